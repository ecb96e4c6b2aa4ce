/*
 * Parcelable record of ten strings and a boolean, written as fields 2 to 12 inside one header.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import u3.P4_2;

public final class SessionInfo extends c3.a_2
{

    public static final Parcelable.Creator CREATOR = new A3.d_2(23);
    public String description;
    public boolean enabled;
    public String extra;
    public String iconUrl;
    public String id;
    public String imageUrl;
    public String label;
    public String subtitle;
    public String tag;
    public String title;
    public String url;

    public void writeToParcel(Parcel out, int flags) {
        int p = P4_2.n(out, 20293);
        P4_2.i(out, 2, id);
        P4_2.i(out, 3, title);
        P4_2.i(out, 4, subtitle);
        P4_2.i(out, 5, description);
        P4_2.i(out, 6, url);
        P4_2.i(out, 7, imageUrl);
        P4_2.i(out, 8, iconUrl);
        P4_2.i(out, 9, label);
        P4_2.i(out, 10, tag);
        P4_2.p(out, 11, 4);
        // Written as int 1 or 0 under a 4-byte header, since the boolean has no direct write here.
        out.writeInt(enabled ? 1 : 0);
        P4_2.i(out, 12, extra);
        P4_2.o(out, p);
    }
}
