package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.BalanceLog;

/**
 * The base class for {@link BalanceLog} item's layout binding.
 */
public abstract class BalanceLogBindingBase extends ViewDataBinding {
  /**
   * The data binding value for {@code balanceLog}.
   */
  @Nullable
  public BalanceLog balanceLog;

  /**
   * Resources for the subclass's bindings. It is assigned directly, with no change notification
   * here.
   */
  public Resources resources;

  /**
   * The data binding value for {@code context}.
   */
  @Nullable
  public Context context;
  /**
   * The constructor.
   *
   * @param view The root view.
   * @param localFieldCount The number of observed fields.
   * @param component The data binding component.
   */
  public BalanceLogBindingBase(final View view, final int localFieldCount, final Object component) {
    // localFieldCount must cover every local id the subclass registers.
    super(view, localFieldCount, component);
  }
}
