package b.b.b.a.e.d;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import a.b.k.g;
import b.b.b.a.b.j.j.a_2;

public final class g0 extends a_2 {

    /**
     * Android finds the creator through this static field named CREATOR when reading a g0 back
     * from a parcel.
     */
    public static final Parcelable.Creator<g0> CREATOR = new i0();

    public final long b;
    public final long c;
    public final boolean d;
    public final String e;
    public final String f;
    public final String g_2;
    public final Bundle h;

    /**
     * Field ids 1 to 7 and their value types must match the cases read back in i0, or stored
     * parcels read into the wrong fields.
     */
    public final void writeToParcel(Parcel dest, int flags) {
        int header = g.a(dest);
        g.a(dest, 1, this.b);
        g.a(dest, 2, this.c);
        g.a(dest, 3, this.d);
        g.a(dest, 4, this.e, false);
        g.a(dest, 5, this.f, false);
        g.a(dest, 6, this.g_2, false);
        g.a(dest, 7, this.h, false);
        g.o(dest, header);
    }

    public g0(long startTime, long endTime, boolean enabled,
              String title, String subtitle, String url, Bundle extras) {
        this.b = startTime;
        this.c = endTime;
        this.d = enabled;
        this.e = title;
        this.f = subtitle;
        this.g_2 = url;
        this.h = extras;
    }
}
