/*
 * Activity with five radio options that writes the chosen background name ("pic1" to "pic5") to
 * the "back" key of the "data" store. A single editor is shared by both listeners. Every check
 * change commits at once, and OK commits the checked option again before finishing. The view
 * button opens Themes with the checked option's number, 1 to 5, as the "theme" extra.
 */
package com.vm.shivawallpaper;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class DialogChooser extends Activity{
	public RadioButton pic1,pic2,pic3,pic4,pic5;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog);
		// One editor serves both listeners. Each commit writes whatever value was last put.
		SharedPreferences.Editor e=getSharedPreferences("data", MODE_PRIVATE).edit();
		RadioGroup radioGroup=(RadioGroup)findViewById(R.id.myRadioGroup);
		// This listener is attached before the button fields are assigned; it compares ids only,
		// so it does not need them.
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// An id outside the five matches no branch and leaves the store unchanged.
				if(checkedId==R.id.pic1){
					e.putString("back","pic1");
					e.commit();
				}
				if(checkedId==R.id.pic2){
					e.putString("back","pic2");
					e.commit();
				}
				if(checkedId==R.id.pic3){
					e.putString("back","pic3");
					e.commit();
				}
				if(checkedId==R.id.pic4){
					e.putString("back","pic4");
					e.commit();
				}
				if(checkedId==R.id.pic5){
					e.putString("back","pic5");
					e.commit();
				}
				
			}
		});
		pic1=(RadioButton) findViewById(R.id.pic1);
		pic2=(RadioButton)findViewById(R.id.pic2);
		pic3=(RadioButton)findViewById(R.id.pic3);
		pic4=(RadioButton)findViewById(R.id.pic4);
		pic5=(RadioButton)findViewById(R.id.pic5);
		Button ok=(Button)findViewById(R.id.ok);
		Button view=(Button)findViewById(R.id.view);
		
		// Repeats the write from the current check state, so the stored value matches the
		// selection even when no change event fired. With nothing checked, "back" keeps its
		// earlier value.
		ok.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(pic1.isChecked()){
					e.putString("back","pic1");
					e.commit();
				}
				if(pic2.isChecked()){
					e.putString("back","pic2");
					e.commit();
				}
				if(pic3.isChecked()){
					e.putString("back","pic3");
					e.commit();
				}
				if(pic4.isChecked()){
					e.putString("back","pic4");
					e.commit();
				}
				if(pic5.isChecked()){
					e.putString("back","pic5");
					e.commit();
				}
				DialogChooser.this.finish();
			}
		});
		view.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
					// With nothing checked, no extra is added and Themes reads 0, which it shows
					// as pic1.
					Intent i=new Intent(DialogChooser.this,Themes.class);
					if(pic1.isChecked()){
						i.putExtra("theme",1);
					}
					if(pic2.isChecked()){
						i.putExtra("theme",2);
					}
					if(pic3.isChecked()){
						i.putExtra("theme",3);
					}
					if(pic4.isChecked()){
						i.putExtra("theme",4);
					}
					if(pic5.isChecked()){
						i.putExtra("theme",5);
					}
					startActivity(i);
			}
		});
	}
}
