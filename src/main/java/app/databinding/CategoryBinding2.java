/*
 * Abstract data-binding base exposing a Category model and a Resources object as layout variables;
 * the constructor forwards its arguments unchanged.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.Category;

public abstract class CategoryBinding2 extends ViewDataBinding {
   public Category category;
   public Resources resources;

   public CategoryBinding2(View _root, int _localFieldCount, Object _bindingComponent) {
      super(_root, _localFieldCount, _bindingComponent);
   }
}
