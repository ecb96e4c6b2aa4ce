/*
 * Abstract binding base for a layout with one RecyclerView, keeping a RequestsFragment as its only
 * variable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.marketplace.RequestsFragment;

public abstract class RequestsFragmentBinding extends ViewDataBinding{
    public final RecyclerView recyclerView;

    public RequestsFragment fragment;

    public RequestsFragmentBinding(DataBindingComponent component, View rootElem, RecyclerView recyclerView) {
        // The field count passed to the base is fixed at 5 rather than supplied by the caller.
        super(rootElem, 5, component);
        this.recyclerView = recyclerView;
    }
}
