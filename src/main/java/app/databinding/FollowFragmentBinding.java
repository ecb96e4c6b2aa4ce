/*
 * Abstract binding for a follow list screen. It exposes its RecyclerView as a final field, keeps
 * an assignable fragment reference and reserves three local field slots in the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.social.FollowFragment;

public abstract class FollowFragmentBinding extends ViewDataBinding {

    public FollowFragment fragment;

    public final RecyclerView recyclerView;

    public FollowFragmentBinding(DataBindingComponent bindingComponent, View view, RecyclerView recyclerView) {
        super(view, 3, bindingComponent);
        this.recyclerView = recyclerView;
    }
}
