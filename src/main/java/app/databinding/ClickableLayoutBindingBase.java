package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of the referral button (layout_referral_button); ClickableLayoutBinding
 * binds it. It holds the variables the layout declares; the subclass sets them.
 */
public abstract class ClickableLayoutBindingBase extends ViewDataBinding {

    public View.OnClickListener clickListener;

    public ClickableLayoutBindingBase(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
