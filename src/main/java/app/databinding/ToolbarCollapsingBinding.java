/*
 * Abstract binding for a collapsing toolbar. Its constructor stores the app bar, two buttons, two
 * images and two text views supplied by a subclass, and it declares fields for a view model and an
 * expanded flag. The two setters are left for subclasses to implement.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.client.viewmodel.ToolbarViewModel;

public abstract class ToolbarCollapsingBinding extends androidx.databinding.ViewDataBinding {

  public final AppBarLayout appBarLayout;

  public final MaterialButton privacyButton;

  public final MaterialButton deleteButton;

  public final ShapeableImageView logoImage;

  public final ShapeableImageView iconImage;

  public final carbon.widget.TextView titleText;

  public final carbon.widget.TextView subtitleText;

  public ToolbarViewModel mViewModel;

  public boolean mExpanded;

  public ToolbarCollapsingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      AppBarLayout appBarLayout, MaterialButton privacyButton, MaterialButton deleteButton,
      ShapeableImageView logoImage, ShapeableImageView iconImage, carbon.widget.TextView titleText,
      carbon.widget.TextView subtitleText) {
    // The subclass's binding component is passed through to ViewDataBinding along with the root
    // and a count of 13.
    super(root, 13, bindingComponent);
    this.appBarLayout = appBarLayout;
    this.privacyButton = privacyButton;
    this.deleteButton = deleteButton;
    this.logoImage = logoImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * HighlightedCasesFragmentBinding calls this during executeBindings() whenever a new fragment or
   * a reset is flagged, and a null argument is possible there.
   */
  public abstract void setViewModel(ToolbarViewModel viewModel);

  public abstract void setExpanded(boolean expanded);
}
