package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.client.viewmodel.ToolbarViewModel;

/**
 * Base of the social collapsing toolbar's binding (layout_toolbar_social): the app bar, the start
 * and end image and text slots, and the view model and transparent variables its subclass binds.
 */
public abstract class ToolbarCollapsingBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final ShapeableImageView imageEndView;

    public final ShapeableImageView imageStartView;

    public final TextView textEndView;

    public final TextView textStartView;

    public ToolbarViewModel viewModel;

    public boolean transparent;

    public ToolbarCollapsingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            AppBarLayout appBar, ShapeableImageView imageEndView, ShapeableImageView imageStartView,
            TextView textEndView, TextView textStartView) {
        // Thirteen observed fields: the view model's live data, bits 0-12 of the subclass.
        super(root, 13, bindingComponent);
        this.appBar = appBar;
        this.imageEndView = imageEndView;
        this.imageStartView = imageStartView;
        this.textEndView = textEndView;
        this.textStartView = textStartView;
    }

    public abstract void setViewModel(ToolbarViewModel viewModel);
}
