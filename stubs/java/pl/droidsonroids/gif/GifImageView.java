// Stand-in for the gif drawable library's view (pl.droidsonroids.gif.GifImageView): the library decodes
// GIFs in native code that cannot load here, so this image view shows a GIF resource through a
// GifDrawable holding its first frame and its running time, and any other image as ImageView does.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int src = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID_NS, "src", 0);
        if (src != 0) setImageResource(src);
    }

    @Override
    public void setImageResource(int resId) {
        GifDrawable gif = GifDrawable.fromResource(getResources(), resId);
        if (gif != null) setImageDrawable(gif);
        else super.setImageResource(resId);
    }
}
