package b.b.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.b.b.a.e.a.hb2;

/**
 * Stand-in for the ads SDK's interstitial ad, with no network. A load finishes on the main looper
 * after the call returns: a_5.e is set, so a_5.e.I() reports loaded, and the listener hears d().
 * a() shows the ad only when loaded; as nothing is displayed here, the listener hears e() (opened)
 * and then a() (closed).
 */
public class j {
    public final hb2 a_5 = new hb2();
    public String adUnitId;
    public b_2 listener;

    public j(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public void a(d request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                a_5.e = new hb2.State();
                if (listener != null) {
                    listener.d();
                }
            }
        });
    }

    public void a() {
        if (a_5.e == null || listener == null) {
            return;
        }
        listener.e();
        listener.a();
    }
}
