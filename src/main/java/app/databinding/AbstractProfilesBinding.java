/*
 * Base binding with settable ProfilesFragment and Resources variables and a final RecyclerView
 * reference. The constructor reserves four local field slots for observable values and keeps the
 * given view.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.profile.ProfilesFragment;

public abstract class AbstractProfilesBinding extends ViewDataBinding {
   public ProfilesFragment profilesFragment;
   public final RecyclerView recyclerView;
   public Resources resources;

   public AbstractProfilesBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
      super(root, 4, bindingComponent);
      this.recyclerView = recyclerView;
   }
}
