/*
 * Abstract data-binding base for a header layout; it declares no variables or views.
 */
package app.databinding;

import android.view.View;

public abstract class HeaderBinding extends androidx.databinding.ViewDataBinding {
  public HeaderBinding(View root, int localFieldCount, Object lock) {
    super(root, localFieldCount, lock);
  }
}
