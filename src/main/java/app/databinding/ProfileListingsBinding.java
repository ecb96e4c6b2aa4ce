/*
 * Abstract binding base for a profile listings layout: it keeps the profile fragment variable and
 * the listings recycler view, and tells ViewDataBinding to track four observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.marketplace.ProfileListingsFragment;

public abstract class ProfileListingsBinding extends ViewDataBinding {

    public ProfileListingsFragment profileFragment;
    public final RecyclerView listingsRecycler;

    public ProfileListingsBinding(
            DataBindingComponent component,
            View        root,
            RecyclerView listingsRecycler
    ) {
        super(root, 4, component);
        this.listingsRecycler = listingsRecycler;
    }
}
