/*
 * Ad callback listener whose d() looks up MainActivity's static interstitialAd and calls its a()
 * only when adManager.e.I() returns true. The a(int) callback is empty and a() only logs.
 */
package app.ui;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import b.b.b.a.e.a.hb2;

import com.vm.shivawallpaper.MainActivity;

public class InterstitialAdListener extends AdListenerBase {
	
	public final MainActivity activity;

	public InterstitialAdListener(MainActivity activity, Context appContext) {
		super(appContext);
		this.activity = activity;
	}

	@Override
	public void a(int errorCode){
	}

	@Override
	public void d() {
		Log.d(InterstitialAdListener.class.getName(),"add loaded!!!!");
		// Any exception other than RemoteException thrown in this block is caught and dropped
		// without logging.
		try {
			Log.e("Addddd", "showads");
			if (MainActivity.interstitialAd != null) {
				hb2 adManager = MainActivity.interstitialAd.a_5;
				// show the ad only once it reports itself loaded
				boolean loaded = false;
				try {
					// A null e leaves loaded false, so a() is not called and the not-loaded
					// message is logged.
					if (adManager.e != null) {
						loaded = adManager.e.I();
					}
				} catch (RemoteException e) {
					// The RemoteException is passed to a.b.k.g.e with this message, and loaded
					// stays false.
					a.b.k.g.e("#008 Must be called on the main UI thread.", e);
				}
				if (loaded) {
					Log.e("Addddd", "isLoaded");
					MainActivity.interstitialAd.a();
				} else {
					Log.e("Check Addddd", "Ad is not loaded,Again you are requesting");
				}
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void a() {
        Log.v("Addddd","add closed!!!!");
	}


}
