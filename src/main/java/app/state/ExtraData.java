/*
 * Parcelable pair of a string key and a Bundle, written as fields 2 and 3 within one header.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import u3.P4_2;

public final class ExtraData extends c3.a_2
{

    public static final Parcelable.Creator CREATOR = new A3.d_2(22);
    public Bundle extras;
    public String key;

    public ExtraData()
    {
    }

    public void writeToParcel(Parcel out, int flags)
    {
        // n opens the header and returns its position, which o uses at the end to close it.
        int p = P4_2.n(out, 20293);
        P4_2.i(out, 2, key);
        P4_2.a(out, 3, extras);
        P4_2.o(out, p);
    }
}
