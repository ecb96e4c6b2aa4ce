package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of the marketplace profile rating (layout_marketplace_profile_rating);
 * DimensionImagesBinding binds it. It holds the moved layout, the content layout and the progress
 * variables.
 */
public abstract class MarketplaceProfileRatingBinding extends ViewDataBinding {

    public final LinearLayout layout;
    public final ConstraintLayout contentLayout;
    public float progress;
    public Float progressMax;

    public MarketplaceProfileRatingBinding(DataBindingComponent bindingComponent, View root,
            LinearLayout layout, ConstraintLayout contentLayout) {
        super(root, 0, bindingComponent);
        this.layout = layout;
        this.contentLayout = contentLayout;
    }

    public abstract void setProgress(float progress);
}
