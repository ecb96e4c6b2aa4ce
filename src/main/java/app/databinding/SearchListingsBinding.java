/*
 * Abstract binding holding a RecyclerView and a text input as final views set once in the
 * constructor, plus Resources and fragment variables.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.jaldedex.client.fragment.marketplace.SearchListingsFragment;

public abstract class SearchListingsBinding extends androidx.databinding.ViewDataBinding {
    public SearchListingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        RecyclerView recyclerView, TextInputEditText searchInput) {
        // Reserves nine observed-field slots, so subclasses may register local ids 0 through 8.
        super(root, 9, bindingComponent);
        this.recyclerView = recyclerView;
        this.input = searchInput;
    }
    // views
    public final RecyclerView recyclerView;
    public final TextInputEditText input;
    // variables
    public Resources resources;
    public SearchListingsFragment fragment;

}
