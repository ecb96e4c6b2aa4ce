/*
 * Abstract binding base that stores the CoordinatorLayout and RecyclerView it is given as final
 * fields and exposes a settable fragment variable.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.home.ReferralFragment;

public abstract class ReferralBinding extends ViewDataBinding {


    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView recyclerView;

    public ReferralFragment fragment;

    public ReferralBinding(DataBindingComponent obj, View view, CoordinatorLayout coordinatorLayout2, RecyclerView recyclerView2) {
        // Forwards the root view, 7 and the component object to ViewDataBinding before the two
        // views are stored.
        super(view, 7, obj);

        this.coordinatorLayout = coordinatorLayout2;

        this.recyclerView = recyclerView2;

    }
}
