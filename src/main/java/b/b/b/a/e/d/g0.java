/*
 * Immutable parcelable record of two long times, a flag, three strings and a Bundle. writeToParcel
 * emits each field under a numbered id from 1 to 7, and the CREATOR, an i0, rebuilds the object by
 * matching those ids.
 */
package b.b.b.a.e.d;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import a.b.k.g;
import b.b.b.a.b.j.j.a_2;

public final class g0 extends a_2 {

    public static final Parcelable.Creator<g0> CREATOR = new i0();

    public final long startTime;
    public final long endTime;
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final String url;
    public final Bundle extras;

    public final void writeToParcel(Parcel dest, int flags) {
        // The value from this opening call is passed to g.o after the last field, so every field
        // write must stay between the two.
        int header = g.a(dest);
        g.a(dest, 1, this.startTime);
        g.a(dest, 2, this.endTime);
        g.a(dest, 3, this.enabled);
        g.a(dest, 4, this.title, false);
        g.a(dest, 5, this.subtitle, false);
        g.a(dest, 6, this.url, false);
        g.a(dest, 7, this.extras, false);
        g.o(dest, header);
    }

    /**
     * Stores the arguments as given with no checks, so the strings and the Bundle may be null.
     */
    public g0(long startTime, long endTime, boolean enabled,
              String title, String subtitle, String url, Bundle extras) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.extras = extras;
    }
}
