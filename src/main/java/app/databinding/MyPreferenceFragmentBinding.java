/*
 * Abstract binding for a preference list screen. It exposes the root coordinator layout and its
 * RecyclerView as final fields and holds an assignable fragment reference.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.profile.MyPreferenceFragment;

public abstract class MyPreferenceFragmentBinding extends ViewDataBinding {

    public MyPreferenceFragment fragment;

    public final CoordinatorLayout rootLayout;

    public final RecyclerView recyclerView;

    public MyPreferenceFragmentBinding(DataBindingComponent bindingComponent, View view, CoordinatorLayout rootLayout, RecyclerView recyclerView) {
        // Three local field slots are reserved in the base class for observed values.
        super(view, 3, bindingComponent);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}
