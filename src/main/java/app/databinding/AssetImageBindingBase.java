package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.AssetImage;

/**
 * The base class for {@link AssetImage} item's layout binding.
 */
public abstract class AssetImageBindingBase extends ViewDataBinding {
  /**
   * The data binding value for {@code assetImage}.
   */
  @Nullable
  public AssetImage assetImage;

  /**
   * Resources for the subclass's bindings, assigned directly.
   */
  public Resources resources;

  /**
   * The constructor.
   *
   * @param view The root view.
   * @param localFieldCount The number of observed fields.
   * @param component The data binding component.
   */
  public AssetImageBindingBase(final View view, final int localFieldCount, final Object component) {
    // localFieldCount must cover every local id the subclass registers.
    super(view, localFieldCount, component);
  }
}
