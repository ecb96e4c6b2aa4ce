/*
 * Abstract binding for a collapsing toolbar that keeps the app bar, avatar, logo, title and
 * subtitle views handed in by a subclass, along with a collapsed flag and a ToolbarViewModel
 * field.
 */
package app.databinding;

import android.view.View;

import carbon.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.client.viewmodel.ToolbarViewModel;

public abstract class CollapsingToolbarBinding extends androidx.databinding.ViewDataBinding {
    public final AppBarLayout appBar;
    public final ShapeableImageView avatar;
    public final ShapeableImageView logo;
    public final TextView title;
    public final TextView subtitle;
    public boolean collapsed;
    public ToolbarViewModel viewModel;

    public CollapsingToolbarBinding(
        androidx.databinding.DataBindingComponent component,
        View root,
        AppBarLayout appBar,
        ShapeableImageView avatar,
        ShapeableImageView logo,
        TextView title,
        TextView subtitle
    ) {
        super(root, 13, component);

        this.appBar = appBar;
        this.avatar = avatar;
        this.logo = logo;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Left to subclasses, which decide how the model's values reach the toolbar views.
     */
    public abstract void setViewModel(ToolbarViewModel viewModel);
}
