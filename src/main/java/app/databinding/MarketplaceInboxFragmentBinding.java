package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.chat.MarketplaceInboxFragment;

public abstract class MarketplaceInboxFragmentBinding extends androidx.databinding.r_2 {

    public MarketplaceInboxFragment mInboxFragment;
    public final RecyclerView inboxList;

    public MarketplaceInboxFragmentBinding(androidx.databinding.e_2 bindingComponent, View root,
        RecyclerView inboxList) {
        // The 5 sits where other constructors pass localFieldCount: five observed fields.
        super(root, 5, bindingComponent);
        this.inboxList = inboxList;
    }
}
