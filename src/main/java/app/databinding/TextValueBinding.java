package app.databinding;

import android.view.View;

public abstract class TextValueBinding extends androidx.databinding.ViewDataBinding {


/**
 * Starts null and has no setter in this class.
 */
public String text;

    public TextValueBinding(View root, int localFieldCount, Object bindingComponent) {
         super(root, localFieldCount, bindingComponent);
    }

}
