/*
 * Abstract data-binding base for a layout that holds a coordinator, three RecyclerViews and a
 * NestedScrollView. All five are fixed at construction, so they can be read straight off the
 * binding. The fragment field is not final and stays null until something assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.home.LotteriesFragment;

public abstract class LotteriesFragmentBinding extends androidx.databinding.ViewDataBinding
{
    public final CoordinatorLayout coordinator;
    public final RecyclerView lotteriesList;
    public final RecyclerView activeList;
    public LotteriesFragment fragment;
    public final RecyclerView pastList;
    public final NestedScrollView scrollView;
    
    public LotteriesFragmentBinding(final androidx.databinding.DataBindingComponent e, final View view, final CoordinatorLayout coordinator, final RecyclerView lotteriesList, final RecyclerView activeList, final RecyclerView pastList, final NestedScrollView scrollView) {
        // Passes 6 as the count of observable local fields, with e as the binding component,
        // before storing the views.
        super(view, 6, (Object)e);
        this.coordinator = coordinator;
        this.lotteriesList = lotteriesList;
        this.activeList = activeList;
        this.pastList = pastList;
        this.scrollView = scrollView;
    }
}
