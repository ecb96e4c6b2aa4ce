package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.request.RequestDetailsFragment;
import com.jaldedex.common.retrofit.model.RequestAdditional;

/**
 * The base class for {@code RequestDetailsFragment}'s layout binding.
 */
public abstract class RequestDetailsBindingBase extends ViewDataBinding {
  /**
   * The data binding value for {@code fragment}.
   */
  @Nullable
  public RequestDetailsFragment fragment;
  /**
   * The data binding value for {@code requestAdditional}.
   */
  @Nullable
  public RequestAdditional requestAdditional;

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
  public RequestDetailsBindingBase(final View view, final int localFieldCount, final Object component) {
    // localFieldCount must cover every local id the subclass registers.
    super(view, localFieldCount, component);
  }
}
