/*
 * Base binding that fixes a CoordinatorLayout and a Material TextInputEditText at construction and
 * exposes a public fragment field, left null here.
 */
package binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.jaldedex.client.fragment.profile.ReferralCodeFragment;

public abstract class FragmentReferralCodeBinding extends ViewDataBinding {

    public final CoordinatorLayout rootLayout;

    public final TextInputEditText textCode;

    public ReferralCodeFragment fragment;

    /**
     * Both views arrive already resolved; neither is checked for null, so the final fields hold
     * exactly what the caller passes.
     */
    public FragmentReferralCodeBinding(DataBindingComponent component, View view, CoordinatorLayout coordinatorLayout, TextInputEditText textInputEditText) {
        super(view, 2, component);
        this.rootLayout = coordinatorLayout;
        this.textCode = textInputEditText;
    }
}
