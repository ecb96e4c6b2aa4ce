/*
 * Abstract data-binding base holding one RecyclerView, set once in the constructor, and a
 * ProfileBookmarksFragment field that stays settable.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.marketplace.ProfileBookmarksFragment;

public abstract class ProfileBookmarksFragmentBinding extends androidx.databinding.ViewDataBinding {

public final RecyclerView bookmarksList;

/**
 * The constructor does not take this value, so it stays null until something assigns it.
 */
public ProfileBookmarksFragment bookmarksFragment;

    public ProfileBookmarksFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView bookmarksList) {
         super(root, 3, bindingComponent);
        this.bookmarksList = bookmarksList;
    }

}
