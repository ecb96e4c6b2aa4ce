// Stand-in for the gif drawable library's drawable (pl.droidsonroids.gif.GifDrawable): shows the first
// frame of a GIF and knows the GIF's running time, read from the frame delays in the file.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class GifDrawable extends BitmapDrawable {
    private final int duration;

    private GifDrawable(Resources res, Bitmap firstFrame, int duration) {
        super(res, firstFrame);
        this.duration = duration;
    }

    /** The GIF in a resource, or null when the resource is not a GIF. */
    static GifDrawable fromResource(Resources res, int resId) {
        byte[] data;
        try (InputStream in = res.openRawResource(resId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            data = out.toByteArray();
        } catch (IOException | Resources.NotFoundException e) {
            return null;
        }
        if (data.length < 13 || data[0] != 'G' || data[1] != 'I' || data[2] != 'F') return null;
        return new GifDrawable(res, BitmapFactory.decodeByteArray(data, 0, data.length), delaysMillis(data));
    }

    /** The sum of the frame delays (graphic control extensions, in hundredths of a second). */
    private static int delaysMillis(byte[] d) {
        int total = 0;
        int i = 13 + colorTableSize(d[10]);
        try {
            while (i < d.length && d[i] != 0x3B) {
                if (d[i] == 0x21) {
                    if ((d[i + 1] & 0xFF) == 0xF9) total += ((d[i + 4] & 0xFF) | (d[i + 5] & 0xFF) << 8) * 10;
                    i = skipSubBlocks(d, i + 2);
                } else if (d[i] == 0x2C) {
                    i = skipSubBlocks(d, i + 10 + colorTableSize(d[i + 9]) + 1);
                } else {
                    break;
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // A cut-off file counts the delays read so far.
        }
        return total;
    }

    private static int colorTableSize(byte packed) {
        return (packed & 0x80) != 0 ? 3 * (1 << ((packed & 0x07) + 1)) : 0;
    }

    private static int skipSubBlocks(byte[] d, int i) {
        while (d[i] != 0) i += (d[i] & 0xFF) + 1;
        return i + 1;
    }

    public int getDuration() {
        return duration;
    }

    /** Only the first frame is shown, so the drawable always stands at its start. */
    public void reset() {
    }
}
