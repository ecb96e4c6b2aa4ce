package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.marketplace.SearchFiltersFragment;

/**
 * The base class for {@code SearchFiltersFragment}'s layout binding.
 */
public abstract class SearchFiltersBindingBase extends ViewDataBinding {
  /**
   * The data binding value for {@code fragment}.
   */
  @Nullable
  public SearchFiltersFragment fragment;

  /**
   * Resources for the subclass's bindings. It is assigned directly, with no change notification
   * here.
   */
  public Resources resources;

  /**
   * The constructor.
   *
   * @param view The root view.
   * @param localFieldCount The number of observed fields.
   * @param component The data binding component.
   */
  public SearchFiltersBindingBase(final View view, final int localFieldCount, final Object component) {
    // localFieldCount must cover every local id the subclass registers.
    super(view, localFieldCount, component);
  }
}
