package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.PhotoInstruction;

/**
 * The base class for {@link PhotoInstruction} item's layout binding.
 */
public abstract class PhotoInstructionBindingBase extends ViewDataBinding {
  /**
   * The data binding value for {@code photoInstruction}.
   */
  @Nullable
  public PhotoInstruction photoInstruction;

  /**
   * Resources for the subclass's bindings; may be null.
   */
  @Nullable
  public Resources resources;

  /**
   * The constructor.
   *
   * @param view The root view.
   * @param localFieldCount The number of observed fields.
   * @param component The data binding component.
   */
  public PhotoInstructionBindingBase(final View view, final int localFieldCount, final Object component) {
    // localFieldCount must cover every local id the subclass registers.
    super(view, localFieldCount, component);
  }
}
