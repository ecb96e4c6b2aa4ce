// Stand-in for the Carbon widget library's ImageView (carbon.widget.ImageView): the plain Android ImageView,
// so layouts and bindings that name the Carbon widget inflate and bind.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ImageView extends android.widget.ImageView {
    public ImageView(Context context) {
        super(context);
    }

    public ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
