/*
 * Shows one of five full images chosen by the "theme" extra, and closes on the close button.
 */
package com.vm.shivawallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public class Themes extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.themes);
		int i=getIntent().getIntExtra("theme",0);
		ImageView themes=(ImageView)findViewById(R.id.image1);
		Button close=(Button)findViewById(R.id.close);
		// 0 (no extra) and 1 both show pic1. Values outside 0 to 5 match nothing and leave the
		// image set by the layout.
		if(i==0)themes.setImageResource(R.drawable.pic1);
		if(i==1)themes.setImageResource(R.drawable.pic1);
		if(i==2)themes.setImageResource(R.drawable.pic2);
		if(i==3)themes.setImageResource(R.drawable.pic3);
		if(i==4)themes.setImageResource(R.drawable.pic4);
		if(i==5)themes.setImageResource(R.drawable.pic5);
		close.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Themes.this.finish();
			}
		});
	}
}
