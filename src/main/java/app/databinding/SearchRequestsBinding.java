/*
 * Abstract data-binding base for a search layout with a RecyclerView and a TextInputEditText, both
 * fixed at construction. It also has a SearchRequestsFragment field and a Resources field that are
 * assigned later. The constructor declares 8 observable local fields to ViewDataBinding and passes
 * e as its component.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.jaldedex.client.fragment.marketplace.SearchRequestsFragment;

public abstract class SearchRequestsBinding extends androidx.databinding.ViewDataBinding
{
    public SearchRequestsFragment fragment;
    public final RecyclerView recyclerView;
    public Resources resources;
    public final TextInputEditText searchInput;
    
    public SearchRequestsBinding(final androidx.databinding.DataBindingComponent e, final View view, final RecyclerView recyclerView, final TextInputEditText searchInput) {
        super(view, 8, (Object)e);
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
    }
}
