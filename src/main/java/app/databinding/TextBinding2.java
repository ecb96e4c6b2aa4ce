/*
 * Abstract binding whose only bound variable is a text String held in mText.
 */
package app.databinding;

import android.view.View;

public abstract class TextBinding2 extends androidx.databinding.ViewDataBinding {
    public String mText;

    public TextBinding2(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }
}
