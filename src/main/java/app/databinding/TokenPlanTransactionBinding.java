/*
 * Abstract binding for one token plan transaction. It carries the transaction and a Resources
 * object as variables and passes its constructor arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.TokenPlanTransaction;

public abstract class TokenPlanTransactionBinding extends ViewDataBinding {

    public TokenPlanTransaction transaction;

    public Resources resources;

    public TokenPlanTransactionBinding(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }
}
