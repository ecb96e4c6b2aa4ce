package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.e_2;
import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.social.ProfileFragment;

/**
 * Passes 4 as the count to the superclass; the fragment and resources stay null until assigned.
 */
public abstract class AbstractProfileBinding extends r_2 {
   public ProfileFragment profileFragment;
   public final RecyclerView recyclerView;
   public Resources resources;

   public AbstractProfileBinding(e_2 bindingComponent, View root, RecyclerView recyclerView) {
      super(root, 4, bindingComponent);
      this.recyclerView = recyclerView;
   }
}
