/*
 * Abstract data-binding base that carries only a click listener for a subclass's layout to apply.
 */
package app.databinding;

import android.view.View;

public abstract class ClickBinding extends androidx.databinding.ViewDataBinding {
  public View.OnClickListener clickListener;

  public ClickBinding(View root, int localFieldCount, Object lock) {
    super(root, localFieldCount, lock);
  }
}
