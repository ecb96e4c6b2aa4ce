package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.e_2;
import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.profile.ProfilesFragment;

/**
 * Passes 4 as the count to the superclass; the fragment and resources start as null.
 */
public abstract class AbstractProfilesBinding extends r_2 {
   public ProfilesFragment profilesFragment;
   public final RecyclerView recyclerView;
   public Resources resources;

   public AbstractProfilesBinding(e_2 bindingComponent, View root, RecyclerView recyclerView) {
      super(root, 4, bindingComponent);
      this.recyclerView = recyclerView;
   }
}
