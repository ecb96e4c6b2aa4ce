/*
 * Base binding holding one RecyclerView fixed at construction and a public fragment field left
 * null here; its constructor passes 4 as the base-class integer where the article binding passes
 * 1.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.chat.InboxFragment;

public abstract class FragmentInboxBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public InboxFragment fragment;

    public FragmentInboxBinding(DataBindingComponent component, View view, RecyclerView recyclerView) {
        super(view, 4, component);
        this.recyclerView = recyclerView;
    }
}
