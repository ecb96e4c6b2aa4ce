// Stand-in for the Carbon widget library's LinearLayout (carbon.widget.LinearLayout): the plain Android LinearLayout,
// so layouts and bindings that name the Carbon widget inflate and bind.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class LinearLayout extends android.widget.LinearLayout {
    public LinearLayout(Context context) {
        super(context);
    }

    public LinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
