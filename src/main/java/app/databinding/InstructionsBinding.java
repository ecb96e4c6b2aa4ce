/*
 * Base binding for an instructions screen: holds a fragment variable and a final coordinator
 * layout, and registers no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jaldedex.client.fragment.legittag.InstructionsFragment;

public abstract class InstructionsBinding extends androidx.databinding.ViewDataBinding {
   public InstructionsFragment mFragment;
   public final CoordinatorLayout coordinatorLayout;

   public InstructionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CoordinatorLayout coordinatorLayout) {
      super(root, 0, bindingComponent);
      this.coordinatorLayout = coordinatorLayout;
   }
}
