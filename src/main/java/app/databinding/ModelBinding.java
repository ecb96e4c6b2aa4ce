/*
 * Base binding holding a model and resources as public variables. The constructor passes its
 * arguments unchanged to ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import com.jaldedex.common.retrofit.model.Model;

public abstract class ModelBinding extends androidx.databinding.ViewDataBinding {
   public Model model;
   public Resources resources;

   public ModelBinding(View root, int localFieldCount, Object bindingComponent) {
      super(root, localFieldCount, bindingComponent);
   }
}
