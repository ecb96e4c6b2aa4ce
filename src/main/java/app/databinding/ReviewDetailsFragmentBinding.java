/*
 * Abstract binding for a review-details layout. It holds the RecyclerView plus
 * ReviewDetailsFragment and Resources variables, and reserves one observed-field slot for a
 * concrete subclass to register.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.marketplace.ReviewDetailsFragment;

public abstract class ReviewDetailsFragmentBinding extends androidx.databinding.ViewDataBinding {
    public final RecyclerView recyclerView;
    public ReviewDetailsFragment reviewDetailsFragment;
    public Resources resources;

    public ReviewDetailsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, RecyclerView recyclerView) {
        super(view, 1, bindingComponent);
        this.recyclerView = recyclerView;
    }
}
