/*
 * First screen, which decides between a consent view and a timed splash using the "appprivacy"
 * flag. The flag lives in a private store named after the package. When the flag is set, a
 * SplashTimerThread is started with this activity and the consent layout stays hidden. Otherwise
 * the consent layout is shown, with a policy link. Tapping letsGo sets the flag, opens Chooser and
 * finishes.
 */
package com.vm.shivawallpaper;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.SplashTimerThread;

public class Privacy extends Activity {
	public RelativeLayout splashLayout,
								mainLayout, mainImageLayout;

	public ImageView letsGoButton;

	public TextView policyText;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashscreen);

		policyText = (TextView) findViewById(R.id.sampleText);


		// This store is separate from the "data" store used by Chooser and DialogChooser.
		SharedPreferences prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);

		letsGoButton = (ImageView) findViewById(R.id.letsGo);

		mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);
		mainImageLayout = (RelativeLayout) findViewById(R.id.mainImage);
		splashLayout = (RelativeLayout) findViewById(R.id.splash);
		// Hidden by default; it is shown only when the flag is not set.
		mainLayout.setVisibility(View.GONE);

		// The movement method lets the anchor produced by Html.fromHtml respond to taps.
		policyText.setMovementMethod(LinkMovementMethod.getInstance());

		String text = "\"I\" read <a href='http://policy-site.example/2018/09/privacy-policy.html'> Privacy Policy </a> and accepting to";

		policyText.setText(Html.fromHtml(text));
		policyText.setLinkTextColor(Color.parseColor("#ffffff"));

		// A missing flag reads as false, so a first launch shows the consent layout.
		if(prefs.getBoolean("appprivacy", false)) {
			Thread splashTimer = new SplashTimerThread(this);
			splashTimer.start();
		} else {
			mainLayout.setVisibility(View.VISIBLE);
		}

		letsGoButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				SharedPreferences sharedPreferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
				SharedPreferences.Editor editor = sharedPreferences.edit();

				// commit writes synchronously, so the flag is saved before Chooser starts; the
				// next launch takes the splash path.
				editor.putBoolean("appprivacy", true);
				editor.commit();

				Intent intent = new Intent(Privacy.this, Chooser.class);
				startActivity(intent);
				// Finishing keeps this screen from staying under Chooser in the back stack.
				Privacy.this.finish();
			}
		});
	}
}
