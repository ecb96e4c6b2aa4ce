/*
 * Abstract binding base that holds a context, a Case and resources as public variables for a
 * subclass to bind; it adds no behavior to ViewDataBinding.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.Case;

public abstract class CaseBinding extends ViewDataBinding {

    public Context context;
    public Case caseData;
    public Resources resources;

    public CaseBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
