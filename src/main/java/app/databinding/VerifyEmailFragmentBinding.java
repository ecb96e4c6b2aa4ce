package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jaldedex.client.fragment.profile.VerifyEmailFragment;

/**
 * Holds the coordinator for the email check screen. The verifyFragment field starts null until
 * assigned.
 */
public abstract class VerifyEmailFragmentBinding extends androidx.databinding.ViewDataBinding {

public final CoordinatorLayout coordinatorLayout;

public VerifyEmailFragment verifyFragment;

    public VerifyEmailFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CoordinatorLayout coordinatorLayout) {
         super(root, 2, bindingComponent);
        this.coordinatorLayout = coordinatorLayout;
    }

}
