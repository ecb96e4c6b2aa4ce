// Stand-in for the Carbon widget library's TextView (carbon.widget.TextView): the plain Android TextView,
// so layouts and bindings that name the Carbon widget inflate and bind.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class TextView extends android.widget.TextView {
    public TextView(Context context) {
        super(context);
    }

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
