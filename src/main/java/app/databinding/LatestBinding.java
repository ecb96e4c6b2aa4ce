/*
 * Abstract binding base for a layout with two RecyclerViews and a NestedScrollView, plus the
 * LatestFragment and Resources it binds to.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.social.LatestFragment;

public abstract class LatestBinding extends ViewDataBinding {
    public LatestFragment fragment;
    public Resources resources;
    public final RecyclerView primaryRecyclerView;
    public final RecyclerView secondaryRecyclerView;
    public final NestedScrollView scrollView;

    /**
     * Reserves five local observable field slots. The three view arguments are stored as final
     * fields, so these references cannot be replaced after construction.
     */
    public LatestBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, RecyclerView recyclerView, RecyclerView recyclerView2, NestedScrollView nestedScrollView) {
        super(view, 5, bindingComponent);
        this.primaryRecyclerView = recyclerView;
        this.secondaryRecyclerView = recyclerView2;
        this.scrollView = nestedScrollView;
    }
}
