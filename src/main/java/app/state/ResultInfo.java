/*
 * Parcelable, immutable record of a name, a summary and two int dimensions, written as fields 2 to
 * 5.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import u3.P4_2;

public final class ResultInfo extends c3.a_2
{

    public static final Parcelable.Creator CREATOR = new A3.d_2(19);
    public final int height;
    public final String name;
    public final String summary;
    public final int width;

    public ResultInfo(int width, int height, String name, String summary) {
        this.name = name;
        this.summary = summary;
        this.width = width;
        this.height = height;
    }

    public void writeToParcel(Parcel out, int flags) {
        int p = P4_2.n(out, 20293);
        P4_2.i(out, 2, name);
        P4_2.i(out, 3, summary);
        // Writes the header for field 4 with a size of 4 bytes, which must directly precede the
        // raw int; field 5 follows the same pattern.
        P4_2.p(out, 4, 4);
        out.writeInt(width);
        P4_2.p(out, 5, 4);
        out.writeInt(height);
        P4_2.o(out, p);
    }
}
