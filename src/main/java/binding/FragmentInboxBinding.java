package binding;

import android.view.View;

import androidx.databinding.e_2;
import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.chat.InboxFragment;

/**
 * Exposes the inbox RecyclerView. The fragment field stays null until assigned.
 */
public abstract class FragmentInboxBinding extends r_2 {

    public final RecyclerView recyclerView;

    public InboxFragment fragment;

    public FragmentInboxBinding(e_2 component, View view, RecyclerView recyclerView) {
        super(view, 4, component);
        this.recyclerView = recyclerView;
    }
}
