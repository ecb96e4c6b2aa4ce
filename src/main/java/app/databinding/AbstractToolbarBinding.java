/*
 * Base binding holding Context, Resources and ToolbarViewModel variables, each with an abstract
 * setter for a subclass to implement, plus final references to an AppBarLayout and a
 * ShapeableImageView. The constructor reserves thirteen local field slots for observable values
 * and stores both given views.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.client.viewmodel.ToolbarViewModel;

public abstract class AbstractToolbarBinding extends ViewDataBinding {
   public final AppBarLayout appBarLayout;
   public Context context;
   public Resources resources;
   public ToolbarViewModel toolbarViewModel;
   public final ShapeableImageView toolbarImage;

   public AbstractToolbarBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout, ShapeableImageView toolbarImage) {
      super(root, 13, bindingComponent);
      this.appBarLayout = appBarLayout;
      this.toolbarImage = toolbarImage;
   }

   public abstract void setContext(Context context);

   public abstract void setResources(Resources resources);

   public abstract void setToolbarViewModel(ToolbarViewModel viewModel);
}
