/*
 * Abstract data-binding base for the inbox screen. It holds the fragment variable and the list
 * view that the subclass passes in. Five observed-field slots are reserved for it.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.chat.MarketplaceInboxFragment;

public abstract class MarketplaceInboxFragmentBinding extends androidx.databinding.ViewDataBinding {

    public MarketplaceInboxFragment mFragment;
    public final RecyclerView recyclerView;

    public MarketplaceInboxFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        RecyclerView inboxList) {
        super(root, 5, bindingComponent);
        this.recyclerView = inboxList;
    }
}
