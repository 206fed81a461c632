/*
 * Home screen activity that shows the chooser layout and wires its three buttons to the system
 * live wallpaper picker, to MainActivity, and to the DialogChooser background picker. onCreate
 * first makes sure the "back" key in the private "data" store holds a value. It then appends
 * bannerAd to the root layout and loads it with a request built here. Pressing back does not leave
 * the screen. Instead it opens a pop-up with a grid of the nine themes, whose exit, cancel and
 * rate buttons are handled by listeners in app.ui.
 */
package com.vm.shivawallpaper;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.ui.ChooserItemClickListener;
import app.ui.DialogDismissListener;
import app.ui.DismissAndFinishListener;
import app.ui.GridItemAdapter;
import app.ui.RateAppClickListener;
import b.b.b.a.a.d;
import b.b.b.a.a.g;
import b.b.b.a.a.j;

public class Chooser extends Activity {
	public static j interstitialAd;
	public g bannerAd;
	public d adRequest;

	/**
	 * Display names for the back-press grid, kept in the same order as themeImages and
	 * packageNames; all three arrays hold nine entries.
	 */
	public String[] themeNames = {
			"Peacock Photo Frames",
			"Tajmahal Photo Frames",
			"Ganesh Live Wallpaper",
			"Durga Mata Photo Frames",
			"Laxmi Mata Clock",
			"DurgaMata Wallpaper",
			"Balaji Clock Live Wallpaper",
			"Shiva Clock Wallpaper",
			"Shiva Photo Frames"
	};
	/**
	 * Drawables paired by index with themeNames; both arrays go to GridItemAdapter together, so
	 * keep their length and order in step.
	 */
	public int[] themeImages = { 
			R.drawable.r1, 
			R.drawable.r2, 
			R.drawable.r3, 
			R.drawable.r4,
			R.drawable.r5,
			R.drawable.r6,
			R.drawable.r7,
			R.drawable.r8,
			R.drawable.r9
	};
	/**
	 * Store ids in the same order as the names; any of them can be given to openPlayStore, which
	 * appends it to the store details URI.
	 */
	public String[] packageNames = {
			"com.vm.peacockphotoframes",
			"com.vm.tajmahalphotoframes",
			"com.visionmaster.GaneshLiveWallpaper",
			"com.vm.Durgamataphotoframes",
			"com.visionmaster.Laxmimataclock",
			"com.vm.Durgamatalivewallpaper",
			"com.visionmaster.Balajiclocklivewallpaper",
			"com.vm.shivaclocklivewallpaper",
			"com.vm.shivaphotoframes"
	};
	/**
	 * Overrides back without calling super, so the activity stays open; a new dialog is built on
	 * every press, and finishing is handed to DismissAndFinishListener on the exit button.
	 */
	@Override
	public void onBackPressed() {
		final Dialog dialog = new Dialog(this);
		// The title feature has to be requested before setContentView, otherwise the window
		// rejects the request.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.pop_up);
		// The grid and buttons belong to the dialog's layout, so they are looked up on the dialog
		// rather than on the activity.
		GridView grid = (GridView) dialog.findViewById(R.id.grid);
		grid.setAdapter(new GridItemAdapter(this, themeNames, themeImages) );
		grid.setOnItemClickListener( new ChooserItemClickListener(this));

		Button exitBtn = (Button) dialog.findViewById(R.id.exitBtn);
		exitBtn.setOnClickListener( new DismissAndFinishListener(this, dialog) );

		Button cancelBtn = (Button) dialog.findViewById(R.id.cancelBtn);
		cancelBtn.setOnClickListener( new DialogDismissListener(this, dialog) );

		Button rateMe = (Button) dialog.findViewById(R.id.rateme);
		rateMe.setOnClickListener( new RateAppClickListener(this, dialog));

		dialog.show();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Seeds "back" with "pic1" when the key is missing or null, so anything reading the "data"
		// store later finds a value; DialogChooser overwrites it with the user's pick.
		SharedPreferences prefs=getSharedPreferences("data", MODE_PRIVATE);
		if(prefs.contains("back")==false||prefs.getString("back",null)==null){
			SharedPreferences.Editor e=getSharedPreferences("data", MODE_PRIVATE).edit();
			e.putString("back","pic1");
			e.commit();
		}
		setContentView(R.layout.chooser);
		
		Button preview=(Button)findViewById(R.id.preview);
		Button edit=(Button)findViewById(R.id.edit);
		Button def=(Button)findViewById(R.id.Default_image);
		
		// bannerAd is configured from the banner string resource and size constant, then added as
		// the last child of rootViewGroup.
		bannerAd=new g(this);
		bannerAd.setAdUnitId(getResources().getString(R.string.banner));
		bannerAd.setAdSize(b.b.b.a.a.e.l);
		LinearLayout parentLayout = (LinearLayout) findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams adLayoutParams = new 
				RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		parentLayout.addView(bannerAd, adLayoutParams);
		// The builder collects two fixed strings in its list before a() produces the request,
		// which is kept in adRequest and passed to bannerAd.a.
		d.a_2 adRequestBuilder=new d.a_2();
		adRequestBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
		adRequestBuilder.a.d.add("1314ECE90DB98A303E59B0DCB122F63B");
		adRequest = adRequestBuilder.a();
		bannerAd.a(adRequest);
		preview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				// No component is named, so the platform resolves which screen handles the live
				// wallpaper chooser action.
				intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
				startActivity(intent);
			}
		});
		edit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i=new Intent(Chooser.this,MainActivity.class);
				// MainActivity treats any action other than 1 as "stay open and show the settings
				// fragment"; 2 takes that path.
				i.putExtra("action", 2);
				startActivity(i);
			}
		});
		def.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Opens the five-option background picker that rewrites the "back" key.
				Intent intent=new Intent(Chooser.this,DialogChooser.class);
				startActivity(intent);
			}
		});
	}
	
	/**
	 * Tries the market scheme first; if starting that intent throws (for example, when nothing
	 * handles the scheme), it opens the same details page over https in whatever handles web
	 * links. The fallback call is not itself guarded.
	 */
	public void openPlayStore(String url) {
		try {
			// first try to open in native mode
			String uri = "market://details?id=" + url;
			Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW);
			myAppLinkToMarket.setData(Uri.parse(uri));
			startActivity(myAppLinkToMarket);
		} catch (Exception anfe) {
			// fallback to browser open
			String uri = "https://play.google.com/store/apps/details?id=" + url;
			Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW);
			myAppLinkToMarket.setData(Uri.parse(uri));
			startActivity(myAppLinkToMarket);
		}
	}
	/**
	 * These three overrides only forward to the superclass and keep the default lifecycle
	 * behaviour.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}
}
