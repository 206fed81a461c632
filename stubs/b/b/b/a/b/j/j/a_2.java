package b.b.b.a.b.j.j;

import android.os.Parcelable;

/**
 * Stand-in for the abstract parcelable base of the SDK's parcel classes such as g0.
 */
public abstract class a_2 implements Parcelable {
    public int describeContents() {
        return 0;
    }
}
