/*
 * Abstract binding base for a RequestMessagesFragment layout with a RecyclerView and an EditText,
 * plus fragment, Context and Resources variables.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.chat.RequestMessagesFragment;

public abstract class RequestMessagesFragmentBinding extends ViewDataBinding {
    public final EditText editText;
    public final RecyclerView recyclerView;
    public RequestMessagesFragment fragment;
    public Context context;
    public Resources resources;
    public RequestMessagesFragmentBinding(DataBindingComponent component, View rootElem, RecyclerView recyclerView, EditText editText) {
        // The field count is fixed at 5, and the constructor takes the list before the text field.
        super(rootElem, 5, component);
        this.recyclerView = recyclerView;
        this.editText = editText;
    }
}
