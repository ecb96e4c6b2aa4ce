/*
 * Abstract data-binding base holding the Resources and SuccessDialog variables that the concrete
 * success-dialog binding reads and sets.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.request.SuccessDialog;

public abstract class SuccessDialogBindingBase extends ViewDataBinding {
   public Resources resources;
   public SuccessDialog dialog;

   public SuccessDialogBindingBase(View _root, int _localFieldCount, Object _bindingComponent) {
      super(_root, _localFieldCount, _bindingComponent);
   }
}
