/*
 * Abstract binding for a tag-plan orders layout that exposes its RecyclerView as list and a
 * TagPlanOrdersFragment variable, reserving five observed-field slots for the concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.legittag.TagPlanOrdersFragment;

public abstract class TagPlanOrdersFragmentBinding extends androidx.databinding.ViewDataBinding {
    public final RecyclerView list;
    public TagPlanOrdersFragment mTagPlanOrdersFragment;

    public TagPlanOrdersFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, RecyclerView recyclerView) {
        super(view, 5, bindingComponent);
        this.list = recyclerView;
    }
}
