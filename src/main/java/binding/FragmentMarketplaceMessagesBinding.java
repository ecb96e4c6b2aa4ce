/*
 * Base binding whose constructor fixes a RecyclerView and an EditText, while resources, context
 * and fragment are public fields this class never assigns, so each stays null until set from
 * outside.
 */
package binding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.chat.MarketplaceMessagesFragment;

public abstract class FragmentMarketplaceMessagesBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final EditText messageInput;

    public Resources resources;

    public Context context;

    public MarketplaceMessagesFragment fragment;

    /**
     * Both views arrive already resolved from the caller and are stored as given; the base
     * constructor receives 17 as its integer argument.
     */
    public FragmentMarketplaceMessagesBinding(DataBindingComponent component, View view, RecyclerView recyclerView, EditText editText) {
        super(view, 17, component);
        this.recyclerView = recyclerView;
        this.messageInput = editText;
    }
}
