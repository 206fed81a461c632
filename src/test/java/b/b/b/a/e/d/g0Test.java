/*
 * Robolectric tests for reading g0 from a Parcel in the tagged format written by the a.b.k.g
 * helpers. readBack rewinds the parcel and reads it through the CREATOR. The tests check that
 * every field written comes back, that fields missing from the parcel keep their defaults while a
 * field with an unknown id is stepped over, and that an object whose declared size ends too early
 * is refused.
 */
package b.b.b.a.e.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import a.b.k.g;

@RunWith(RobolectricTestRunner.class)
public class g0Test {
    private static g0 readBack(Parcel parcel) {
        // Writing leaves the position at the end of the data, so it is rewound before the creator
        // reads.
        parcel.setDataPosition(0);
        return g0.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void allFieldsReadBack() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        Parcel parcel = Parcel.obtain();
        new g0(5L, 9L, true, "title", "subtitle", "https://example.org", extras).writeToParcel(parcel, 0);

        g0 read = readBack(parcel);
        assertEquals(5L, read.startTime);
        assertEquals(9L, read.endTime);
        assertTrue(read.enabled);
        assertEquals("title", read.title);
        assertEquals("subtitle", read.subtitle);
        assertEquals("https://example.org", read.url);
        assertEquals("v", read.extras.getString("k"));
    }

    @Test
    public void absentFieldsKeepDefaultsAndUnknownIdIsSkipped() {
        Parcel parcel = Parcel.obtain();
        int header = g.a(parcel);
        // Id 99 matches no g0 field, so the reader has to skip its long by the field's own size
        // for the subtitle after it to be read.
        g.a(parcel, 99, 42L);
        g.a(parcel, 5, "subtitle", false);
        g.o(parcel, header);

        g0 read = readBack(parcel);
        assertEquals(0L, read.startTime);
        assertEquals(0L, read.endTime);
        assertFalse(read.enabled);
        assertNull(read.title);
        assertEquals("subtitle", read.subtitle);
        assertNull(read.url);
        assertNull(read.extras);
    }

    @Test(expected = BadParcelableException.class)
    public void parcelThatOverrunsItsEndIsRefused() {
        Parcel parcel = Parcel.obtain();
        int header = g.a(parcel);
        g.a(parcel, 1, 5L);
        g.o(parcel, header);
        // The object claims to end in the middle of its only field.
        parcel.setDataPosition(header - 4);
        // header - 4 is the object's size slot. A size of 4 makes the object end inside the 16
        // bytes of its long field (header int, size int, long), so the read runs past the object's
        // end and is refused.
        parcel.writeInt(4);
        readBack(parcel);
    }
}
