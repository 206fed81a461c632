package b.b.b.a.e.a;

import android.os.RemoteException;

/**
 * Stand-in for the ads SDK's interstitial manager: e stays null until a load has finished, and
 * e.I() then says the ad is loaded.
 */
public class hb2 {
    public State e;

    public static class State {
        public boolean I() throws RemoteException {
            return true;
        }
    }
}
