/*
 * Abstract binding for a cases screen layout. It keeps the CoordinatorLayout and RecyclerView as
 * final view references set at construction, plus a CasesFragment variable for the concrete
 * subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.home.CasesFragment;

public abstract class CasesFragmentBinding extends androidx.databinding.ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public CasesFragment casesFragment;
    public final RecyclerView recyclerView;

    public CasesFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView) {
        // Reserves six observed-field slots, indexes 0-5, for the subclass's updateRegistration
        // calls.
        super(view, 6, bindingComponent);
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
    }
}
