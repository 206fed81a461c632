package a.b.k;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

/**
 * Stand-in for the shrunk library's parcel helpers that g0, i0 and InterstitialAdListener call.
 * The format is tagged: every field, and the object around them, starts with a header int whose
 * low 16 bits hold the field id, followed by an int with the size of the value in bytes. A reader
 * thus finds each field by its id, and can step over one it does not know.
 */
public class g {
    private static final int OBJECT = 0xFFFF;

    /** Writes the object header and returns where its content starts, for o to finish. */
    public static int a(Parcel p) {
        return begin(p, OBJECT);
    }

    /** Fills in the size of the object or field that started at start. */
    public static void o(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    public static void a(Parcel p, int id, long value) {
        int start = begin(p, id);
        p.writeLong(value);
        o(p, start);
    }

    public static void a(Parcel p, int id, boolean value) {
        int start = begin(p, id);
        p.writeInt(value ? 1 : 0);
        o(p, start);
    }

    /** A null value is left out, or written as an empty field when writeNull is set. */
    public static void a(Parcel p, int id, String value, boolean writeNull) {
        if (value != null || writeNull) {
            int start = begin(p, id);
            if (value != null) {
                p.writeString(value);
            }
            o(p, start);
        }
    }

    public static void a(Parcel p, int id, Bundle value, boolean writeNull) {
        if (value != null || writeNull) {
            int start = begin(p, id);
            if (value != null) {
                p.writeBundle(value);
            }
            o(p, start);
        }
    }

    /** Reads the object header and returns where the object ends. */
    public static int b(Parcel p) {
        int header = p.readInt();
        int size = p.readInt();
        int end = p.dataPosition() + size;
        if ((header & 0xFFFF) != OBJECT || size < 0 || end > p.dataSize()) {
            throw new BadParcelableException("Bad object header " + header + ", size " + size);
        }
        return end;
    }

    /** Refuses a parcel whose fields did not end exactly where the object ends. */
    public static void f(Parcel p, int end) {
        if (p.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    public static long k(Parcel p, int header) {
        int end = fieldEnd(p);
        long value = p.readLong();
        p.setDataPosition(end);
        return value;
    }

    public static boolean g(Parcel p, int header) {
        int end = fieldEnd(p);
        boolean value = p.readInt() != 0;
        p.setDataPosition(end);
        return value;
    }

    public static String c(Parcel p, int header) {
        int end = fieldEnd(p);
        String value = end == p.dataPosition() ? null : p.readString();
        p.setDataPosition(end);
        return value;
    }

    public static Bundle a(Parcel p, int header) {
        int end = fieldEnd(p);
        Bundle value = end == p.dataPosition() ? null : p.readBundle(g.class.getClassLoader());
        p.setDataPosition(end);
        return value;
    }

    /** Steps over a field whose id the reader does not know. */
    public static void m(Parcel p, int header) {
        p.setDataPosition(fieldEnd(p));
    }

    public static void e(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    private static int begin(Parcel p, int id) {
        p.writeInt(id & 0xFFFF);
        p.writeInt(0);
        return p.dataPosition();
    }

    private static int fieldEnd(Parcel p) {
        int size = p.readInt();
        return p.dataPosition() + size;
    }
}
