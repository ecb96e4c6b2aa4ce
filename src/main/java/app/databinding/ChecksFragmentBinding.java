/*
 * Binding base for the checks screen that keeps the fragment variable and the recycler and scroll
 * views handed in at construction.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.check.ChecksFragment;

public abstract class ChecksFragmentBinding extends ViewDataBinding {
    public ChecksFragment fragment;

    public final RecyclerView recyclerView;

    public final NestedScrollView scrollView;

    public ChecksFragmentBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, NestedScrollView scrollView) {
        // The base class reserves 5 local field slots for observable registrations.
        super(root, 5, bindingComponent);
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
    }
}
