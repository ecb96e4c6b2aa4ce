package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.social.PostsFragment;

public abstract class PostsFragmentBinding extends androidx.databinding.ViewDataBinding {

    public PostsFragment mPostsFragment;
    public Resources mResources;
    public final RecyclerView postsList;

    public PostsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        RecyclerView postsList) {
        // The 4 sits where other constructors pass localFieldCount: four observed fields.
        super(root, 4, bindingComponent);
        this.postsList = postsList;
    }
}
