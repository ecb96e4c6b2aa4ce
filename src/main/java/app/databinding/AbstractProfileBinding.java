/*
 * Base binding with settable ProfileFragment and Resources variables and a final RecyclerView
 * reference. The constructor reserves four local field slots for observable values and stores the
 * given view.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.social.ProfileFragment;

public abstract class AbstractProfileBinding extends ViewDataBinding {
   public ProfileFragment profileFragment;
   public final RecyclerView recyclerView;
   public Resources resources;

   public AbstractProfileBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
      super(root, 4, bindingComponent);
      this.recyclerView = recyclerView;
   }
}
