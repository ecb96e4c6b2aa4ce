package app.databinding;

import android.view.View;

/**
 * Base binding with one string variable. setText is abstract, so the concrete binding decides how
 * a new value is stored and rebound.
 */
public abstract class TextHandlerBinding extends androidx.databinding.ViewDataBinding {
   public String text;

   public abstract void setText(String text);

   public TextHandlerBinding(View root, int localFieldCount, Object bindingComponent) {
      super(root, localFieldCount, bindingComponent);
   }
}
