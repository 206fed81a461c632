/*
 * Dialog preference that edits a colour stored as one int, using three seek bars for the red,
 * green and blue channels. The constructor reads the default value and the maximum from
 * android-namespace XML attributes. onSetInitialValue and onCreateDialogView split the stored int
 * into channels. Each bar movement then replaces its own byte of color and repaints the preview.
 * color is written only when the positive button is pressed, so a cancelled edit is dropped the
 * next time the dialog is built from the persisted value.
 */
package com.vm.shivawallpaper;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class ColorPreference extends DialogPreference 
		implements SeekBar.OnSeekBarChangeListener
{
	/**
	 * Context kept from the constructor for building views in onCreateDialogView.
	 */
	public Context c=null;
	public SeekBar redSeekBar, greenSeekBar, blueSeekBar;
	public ImageView previewImage;
	
	/**
	 * maxValue is each bar's upper bound, taken from android:max (255 when absent). color packs
	 * the channels as 0xRRGGBB, 8 bits each.
	 */
	public int defaultValue, maxValue = 255;
	public int color = 0;
	public int red = 0;
	public int green = 0;
	public int blue = 0;
	
    public ColorPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        c=context;
        defaultValue = 
        	attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "defaultValue", 0);
        maxValue = 
        	attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "max", 255);
    }
    
    @Override
    public void onBindDialogView(View v) {
    	super.onBindDialogView(v);
    	redSeekBar.setMax(maxValue);
    	redSeekBar.setProgress(red);
    	greenSeekBar.setMax(maxValue);
    	greenSeekBar.setProgress(green);
    	blueSeekBar.setMax(maxValue);
    	blueSeekBar.setProgress(blue);
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
    	// The negative button and dismissal persist nothing.
    	if (which == DialogInterface.BUTTON_POSITIVE && shouldPersist())
    		persistInt(color);
    }
    
    @Override	
    public View onCreateDialogView() {
    	LinearLayout layout = new LinearLayout(c);
    	layout.setOrientation(LinearLayout.VERTICAL);
    	layout.setPadding(6,6,6,6);
    	
    	previewImage = new ImageView(c);
    	previewImage.setMinimumHeight(30);
    	// Placeholder colour only; it is replaced once the stored value is known.
    	previewImage.setBackgroundColor(Color.RED);
    	
    	LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, 
				LinearLayout.LayoutParams.WRAP_CONTENT);
    	lp.bottomMargin=25;
    	layout.addView(previewImage, lp);
    	redSeekBar = new SeekBar(c);
    	redSeekBar.setOnSeekBarChangeListener(this);
    	// Each bar's progress drawable is tinted in its own channel colour.
    	redSeekBar.getProgressDrawable().setColorFilter(0xbbff0000, PorterDuff.Mode.SRC_OVER);
    	layout.addView(redSeekBar, 
    			new LinearLayout.LayoutParams(
    				LinearLayout.LayoutParams.FILL_PARENT,
    				LinearLayout.LayoutParams.WRAP_CONTENT));
    	greenSeekBar = new SeekBar(c);
    	greenSeekBar.setOnSeekBarChangeListener(this);
    	greenSeekBar.getProgressDrawable().setColorFilter(0xbb00ff00, PorterDuff.Mode.SRC_OVER);
    	layout.addView(greenSeekBar, 
    			new LinearLayout.LayoutParams(
    				LinearLayout.LayoutParams.FILL_PARENT,
    				LinearLayout.LayoutParams.WRAP_CONTENT));
    	blueSeekBar = new SeekBar(c);
    	blueSeekBar.setOnSeekBarChangeListener(this);
    	blueSeekBar.getProgressDrawable().setColorFilter(0xbb0000ff, PorterDuff.Mode.SRC_OVER);
    	layout.addView(blueSeekBar, 
    			new LinearLayout.LayoutParams(
    				LinearLayout.LayoutParams.FILL_PARENT,
    				LinearLayout.LayoutParams.WRAP_CONTENT));
    	
    	// Rereads the persisted value on every build. For example, 0x336699 gives red 0x33=51,
    	// green 0x66=102 and blue 0x99=153.
    	if (shouldPersist()) {
    		color = getPersistedInt(defaultValue);
    		red = (color & 0x00ff0000) >> 16;
            green = (color & 0x0000ff00) >> 8;
	        blue = (color & 0x000000ff);	
    	}
    	
    	// Listeners are already attached, so these calls can fire onProgressChanged with fromUser
    	// false; each one rewrites its channel with the value it already holds.
    	redSeekBar.setMax(maxValue);
    	redSeekBar.setProgress(red);
    	greenSeekBar.setMax(maxValue);
    	greenSeekBar.setProgress(green);
    	blueSeekBar.setMax(maxValue);
    	blueSeekBar.setProgress(blue);
    	// OR-ing with black forces the top byte to 0xff, so the preview is opaque whatever alpha
    	// bits color carries.
    	previewImage.setBackgroundColor(Color.BLACK | color);
    	
    	return layout;
    }

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// replace only the channel that belongs to the moved seek bar
		int newColor = progress;
		// For example, moving red to 200 with color 0x336699 keeps 0x006699 and ORs in 0xC80000,
		// giving 0xC86699. A bar that is none of the three leaves newColor equal to progress.
		if (seekBar == redSeekBar)
			newColor = (color & 0x0000ffff) | (progress << 16);
		else if (seekBar == greenSeekBar)
			newColor = (color & 0x00ff00ff) | (progress << 8);
		else if (seekBar == blueSeekBar)
			newColor = (color & 0x00ffff00) | progress;
		
		color = newColor;
		previewImage.setBackgroundColor(Color.BLACK | newColor);
		
		// Change listeners receive only the moved bar's progress, not the packed colour.
		callChangeListener(new Integer(progress));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) { }

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) { }

	@Override
	public void onSetInitialValue(boolean restore, Object defaultValue) {
		super.onSetInitialValue(restore, defaultValue);
		// On restore, color comes from storage, or is 0 when not persisting. Otherwise the
		// supplied default is cast to Integer, so a null default would throw on unboxing. Either
		// way the channels are then unpacked with the same masks used in onCreateDialogView.
		if (restore)
			color = shouldPersist() ? getPersistedInt(this.defaultValue) : 0;
		else
			color = (Integer)defaultValue;
		
		 red = (color & 0x00ff0000) >> 16;
         green = (color & 0x0000ff00) >> 8;
         blue = (color & 0x000000ff);		
	}
}
