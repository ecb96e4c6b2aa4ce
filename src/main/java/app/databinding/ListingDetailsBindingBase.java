package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.marketplace.ListingDetailsFragment;

/**
 * The base class for {@code ListingDetailsFragment}'s layout binding.
 */
public abstract class ListingDetailsBindingBase extends ViewDataBinding {
  /**
   * The data binding value for fragment; null until set.
   */
  @Nullable
  public ListingDetailsFragment fragment;

  /**
   * The constructor.
   *
   * @param view The root view.
   * @param localFieldCount The number of observed fields.
   * @param component The data binding component.
   */
  public ListingDetailsBindingBase(final View view, final int localFieldCount, final Object component) {
    // localFieldCount must cover every local id the subclass registers.
    super(view, localFieldCount, component);
  }
}
