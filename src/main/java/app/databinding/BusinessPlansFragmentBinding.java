/*
 * Abstract binding with three variables (the fragment, a token plan and a Resources object) that
 * passes its view, field count and component straight to ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.home.BusinessPlansFragment;
import com.jaldedex.common.retrofit.model.TokenPlan;

public abstract class BusinessPlansFragmentBinding extends ViewDataBinding {

    public BusinessPlansFragment fragment;

    public TokenPlan plan;

    public Resources resources;

    public BusinessPlansFragmentBinding(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }
}
