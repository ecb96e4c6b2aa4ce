/*
 * Abstract binding base for a gift code dialog: keeps the code input view passed to its
 * constructor and a public, mutable dialog field, and hands the root view, the count 8 and the
 * binding component to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.jaldedex.client.dialog.GiftCodeDialog;

public abstract class GiftCodeDialogBinding extends androidx.databinding.ViewDataBinding {
  public final TextInputEditText codeInput;

  public GiftCodeDialog dialog;

  public GiftCodeDialogBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root_,
      final TextInputEditText codeInput) {
    super(root_, 8, bindingComponent);
    this.codeInput = codeInput;
  }
}
