/*
 * Abstract data-binding base whose only layout variable is a click listener.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OnClickBinding extends ViewDataBinding {
   public View.OnClickListener clickHandler;

   public OnClickBinding(View _root, int _localFieldCount, Object _bindingComponent) {
      super(_root, _localFieldCount, _bindingComponent);
   }
}
