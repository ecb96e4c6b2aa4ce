package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.social.PostDetailsFragment;

/**
 * The base class for {@code PostDetailsFragment}'s layout binding.
 */
public abstract class PostDetailsBindingBase extends ViewDataBinding {

  /**
   * The data binding value for fragment.
   */
  public PostDetailsFragment fragment;

  /**
   * The constructor.
   *
   * @param view The root view.
   * @param localFieldCount The number of observed fields.
   * @param component The data binding component.
   */
  public PostDetailsBindingBase(final View view, final int localFieldCount, final Object component) {
    // localFieldCount must cover every local id the subclass registers.
    super(view, localFieldCount, component);
  }
}
