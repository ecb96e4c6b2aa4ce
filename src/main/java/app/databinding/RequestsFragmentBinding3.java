/*
 * Abstract binding for a requests screen layout. It keeps the CoordinatorLayout, RecyclerView and
 * NestedScrollView as final references set once at construction, plus a RequestsFragment variable
 * that subclasses bind.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.request.RequestsFragment;

public abstract class RequestsFragmentBinding3 extends androidx.databinding.ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView recyclerView;
    public RequestsFragment requestsFragment;
    public final NestedScrollView scrollView;

    public RequestsFragmentBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, NestedScrollView nestedScrollView) {
        // Reserves seven observed-field slots, indexes 0-6, for the concrete subclass's
        // registrations.
        super(view, 7, bindingComponent);
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.scrollView = nestedScrollView;
    }
}
