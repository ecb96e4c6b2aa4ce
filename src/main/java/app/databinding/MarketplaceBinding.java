/*
 * Base binding for a marketplace list: holds fragment and resources variables and a final
 * RecyclerView. It declares abstract setters for both variables.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.marketplace.MarketplaceFragment;

public abstract class MarketplaceBinding extends androidx.databinding.ViewDataBinding {
   public MarketplaceFragment fragment;
   public Resources resources;
   public final RecyclerView list;

   public MarketplaceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView list) {
      // Four local fields are reserved for observables that a concrete binding may register.
      super(root, 4, bindingComponent);
      this.list = list;
   }

   public abstract void setFragment(MarketplaceFragment fragment);

   public abstract void setResources(Resources resources);
}
