/*
 * Base binding for a categories screen: holds the fragment variable and a final category
 * RecyclerView, and registers no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.home.CaseCategoriesFragment;

public abstract class CaseCategoriesBinding extends androidx.databinding.ViewDataBinding {
   public CaseCategoriesFragment fragment;
   public final RecyclerView categoryList;

   public CaseCategoriesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView categoryList) {
      // Zero local fields are passed, so this base registers no LiveData for change callbacks.
      super(root, 0, bindingComponent);
      this.categoryList = categoryList;
   }
}
