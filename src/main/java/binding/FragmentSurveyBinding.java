/*
 * Base binding with final references to a CoordinatorLayout, two RecyclerViews and a
 * NestedScrollView, all set once by the constructor, plus a fragment field that stays null until
 * assigned from outside.
 */
package binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.profile.SurveyFragment;

public abstract class FragmentSurveyBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinator;

    public final RecyclerView recyclerView;

    public final RecyclerView recyclerView2;

    public final NestedScrollView scrollView;

    public SurveyFragment fragment;

    /**
     * The two RecyclerView parameters are stored in the order given, recyclerView first and
     * recyclerView2 second, so swapping them at the call site swaps which list each field refers
     * to.
     */
    public FragmentSurveyBinding(DataBindingComponent component, View view, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, RecyclerView recyclerView2, NestedScrollView nestedScrollView) {
        super(view, 5, component);
        this.coordinator = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.scrollView = nestedScrollView;
    }
}
