package app.databinding;

import android.view.View;

import androidx.databinding.e_2;
import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.social.FollowFragment;

/**
 * Follow list binding: a mutable fragment reference and one fixed list view.
 */
public abstract class FollowFragmentBinding extends r_2 {

    public FollowFragment fragment;

    public final RecyclerView recyclerView;

    public FollowFragmentBinding(e_2 bindingComponent, View view, RecyclerView recyclerView) {
        super(view, 3, bindingComponent);
        this.recyclerView = recyclerView;
    }
}
