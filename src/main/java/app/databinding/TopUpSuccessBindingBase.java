/*
 * Abstract ViewDataBinding base that holds two public binding variables, a SuccessDialog and
 * Resources, and passes its constructor arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.jaldedex.client.fragment.topup.SuccessDialog;

public abstract class TopUpSuccessBindingBase extends ViewDataBinding {

    public SuccessDialog successDialog;
    public Resources resources;

    public TopUpSuccessBindingBase(View root, int localFieldCount, Object dataBindingComponent) {
        super(root, localFieldCount, dataBindingComponent);

    }

}
