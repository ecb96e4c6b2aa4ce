package app.databinding;

import android.view.View;

/**
 * Base binding with one string variable. The constructor only forwards its arguments to
 * ViewDataBinding.
 */
public abstract class TextBinding extends androidx.databinding.ViewDataBinding {
   public String text;

   public TextBinding(View root, int localFieldCount, Object bindingComponent) {
      super(root, localFieldCount, bindingComponent);
   }
}
