package b.b.b.a.a;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ads SDK's banner view. Nothing is fetched or drawn here: the view keeps the
 * unit id, size and request it is given.
 */
public class g extends View {
    public String adUnitId;
    public e adSize;
    public d request;

    public g(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(e adSize) {
        this.adSize = adSize;
    }

    public void a(d request) {
        this.request = request;
    }
}
