/*
 * Rebuilds a g0 from a parcel written by g0.writeToParcel, reading id-tagged fields until the end
 * position obtained from g.b. Fields absent from the parcel keep their defaults (0 for the times,
 * false for the flag, null for the strings and the Bundle), so any subset of fields decodes.
 */
package b.b.b.a.e.d;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import a.b.k.g;

public final class i0 implements Parcelable.Creator<g0> {
    public final g0 createFromParcel(Parcel parcel) {
        int end = g.b(parcel);
        long startTime = 0;
        long endTime = 0;
        String title = null;
        String subtitle = null;
        String url = null;
        Bundle extras = null;
        boolean enabled = false;
        // A repeated id overwrites the earlier value, so the last occurrence wins.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & header) {
                // A header whose low 16 bits equal 5 fills subtitle, whatever its high bits hold.
                case 1:
                    startTime = g.k(parcel, header);
                    break;
                case 2:
                    endTime = g.k(parcel, header);
                    break;
                case 3:
                    enabled = g.g(parcel, header);
                    break;
                case 4:
                    title = g.c(parcel, header);
                    break;
                case 5:
                    subtitle = g.c(parcel, header);
                    break;
                case 6:
                    url = g.c(parcel, header);
                    break;
                case 7:
                    extras = g.a(parcel, header);
                    break;
                // Ids outside 1 to 7 set no field; they are handed to g.m along with the header.
                default:
                    g.m(parcel, header);
            }
        }
        g.f(parcel, end);
        return new g0(startTime, endTime, enabled, title, subtitle, url, extras);
    }

    public final g0[] newArray(int size) {
        // Returns an array of nulls of the requested size.
        return new g0[size];
    }
}
