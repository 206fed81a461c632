/*
 * Activity that hosts SettingsFragment and chooses its path from the "action" extra. Action 1
 * commits the fragment and finishes at once. Any other value stays open: it builds a request,
 * shows a loading dialog that the user cannot cancel, starts DelayedDismissTask on a new thread,
 * and sets up the static interstitialAd. That static field is cleared on back, pause and destroy.
 */
package com.vm.shivawallpaper;

import a.i.a.d;

import android.app.ProgressDialog;
import android.os.Bundle;

import app.ui.DelayedDismissTask;
import app.ui.InterstitialAdListener;
import app.ui.SettingsFragment;
import b.b.b.a.a.j;

public class MainActivity extends d {
	public b.b.b.a.a.d adRequest;
	public ProgressDialog loadingDialog = null;
	/**
	 * Static, so it is shared by every instance. onCreate is the only place it is assigned;
	 * returning via onResume does not rebuild it.
	 */
	public static j interstitialAd;
	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called here; only f.a() runs before the static reference is
		// cleared.
		f.a();
		interstitialAd = null;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Defaults to 0 when the extra is absent; Chooser sends 2.
		int action = this.getIntent().getIntExtra("action", 0);
		if(action==1){
			getFragmentManager()
			.beginTransaction()
			.replace(android.R.id.content, new SettingsFragment())
			.commit();
			// On this path no request, loading dialog, thread or interstitialAd is created.
			finish();
			return;
		}else{
			getFragmentManager()
			.beginTransaction()
			.replace(android.R.id.content, new SettingsFragment())
			.commit();
		}
		b.b.b.a.a.d.a_2 adRequestBuilder=new b.b.b.a.a.d.a_2();
		adRequestBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
		adRequestBuilder.a.d.add("1314ECE90DB98A303E59B0DCB122F63B");
		adRequest=adRequestBuilder.a();

		// The last two arguments make the dialog determinate and not cancelable, so the back key
		// cannot close it. The activity is handed to DelayedDismissTask on its own thread.
		loadingDialog=ProgressDialog.show(MainActivity.this,"","Loading...",false,false);
		Thread thread=new Thread(new DelayedDismissTask(this));
		thread.start();

		// Set up in order: the id string resource, the request built above, then an
		// InterstitialAdListener holding this activity.
		interstitialAd = new j(this);
		interstitialAd.a(getResources().getString(R.string.admob_interstetial_id));
		interstitialAd.a(adRequest);
		interstitialAd.a(new InterstitialAdListener(this, this));
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		interstitialAd = null;
	}
	@Override
	public void onPause() {
		super.onPause();
		interstitialAd = null;
	}
	@Override
	public void onResume() {
		super.onResume();
	}
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
}
