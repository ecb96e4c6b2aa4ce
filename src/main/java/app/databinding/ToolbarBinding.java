/*
 * Abstract data-binding base for a toolbar inside an app bar. It stores eight views at
 * construction and declares four mutable variables: an icon drawable, a view model and two boolean
 * flags. Each variable has an abstract setter for a subclass to implement.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import carbon.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.client.viewmodel.ToolbarViewModel;

public abstract class ToolbarBinding extends androidx.databinding.ViewDataBinding {
  public final ShapeableImageView bannerImage;

  public final AppBarLayout appBar;

  public final ShapeableImageView avatarImage;

  public final ShapeableImageView logoImage;

  /**
   * Title and subtitle use the carbon library's TextView, while the two action texts below are
   * plain android.widget.TextView, so the two pairs have different types.
   */
  public final TextView titleText;

  public final TextView subtitleText;

  public final android.widget.TextView actionText;

  public final android.widget.TextView secondaryActionText;

  public Drawable icon;

  public ToolbarViewModel viewModel;

  /**
   * Both flags are primitive and read false until assigned.
   */
  public boolean showNavigation;

  public boolean showTitle;

  public ToolbarBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppBarLayout appBar,
      ShapeableImageView avatarImage, ShapeableImageView logoImage,
      ShapeableImageView bannerImage, TextView titleText, TextView subtitleText,
      android.widget.TextView actionText, android.widget.TextView secondaryActionText) {
    // Passes 18 as the local field count. The constructor takes the banner image after the logo,
    // even though that field is declared first, so callers must follow the parameter order.
    super(_root, 18, _bindingComponent);
    this.appBar = appBar;
    this.avatarImage = avatarImage;
    this.logoImage = logoImage;
    this.bannerImage = bannerImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.secondaryActionText = secondaryActionText;
  }

  public abstract void setIcon(Drawable icon);

  public abstract void setViewModel(ToolbarViewModel viewModel);

  public abstract void setShowNavigation(boolean showNavigation);

  public abstract void setShowTitle(boolean showTitle);
}
