// Stand-in for the Carbon widget library's FrameLayout (carbon.widget.FrameLayout): the plain Android FrameLayout,
// so layouts and bindings that name the Carbon widget inflate and bind.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class FrameLayout extends android.widget.FrameLayout {
    public FrameLayout(Context context) {
        super(context);
    }

    public FrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
