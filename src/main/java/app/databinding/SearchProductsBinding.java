/*
 * Abstract data-binding base for a search layout made of a RecyclerView and a TextInputEditText,
 * both fixed at construction, plus a SearchProductsFragment field that can be set later. The
 * constructor declares 6 observable local fields to ViewDataBinding and passes e as its component.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.jaldedex.client.fragment.request.SearchProductsFragment;

public abstract class SearchProductsBinding extends androidx.databinding.ViewDataBinding
{
    public SearchProductsFragment fragment;
    public final RecyclerView recyclerView;
    public final TextInputEditText searchInput;
    
    public SearchProductsBinding(final androidx.databinding.DataBindingComponent e, final View view, final RecyclerView recyclerView, final TextInputEditText searchInput) {
        super(view, 6, (Object)e);
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
    }
}
