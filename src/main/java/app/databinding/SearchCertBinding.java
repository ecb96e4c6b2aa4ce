/*
 * Abstract binding that keeps its CoordinatorLayout in a final field set by the constructor,
 * declares a fragment variable and reserves one observed-field slot in the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jaldedex.client.fragment.home.SearchCertFragment;

public abstract class SearchCertBinding extends androidx.databinding.ViewDataBinding {
    public SearchCertBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        CoordinatorLayout layout) {
        super(root, 1, bindingComponent);
        this.layout = layout;
    }
    // views
    public final CoordinatorLayout layout;
    // variables
    public SearchCertFragment fragment;

}
