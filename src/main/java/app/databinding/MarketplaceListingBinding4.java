/*
 * Abstract data-binding base for a marketplace listing row. It holds the listing, a Context,
 * Resources, a click listener and a selected flag for the layout.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.MarketplaceListing;

public abstract class MarketplaceListingBinding4 extends ViewDataBinding {
   public Context context;
   public MarketplaceListing listing;
   /**
    * A primitive field, so it defaults to false until it is assigned.
    */
   public boolean selected;
   public Resources resources;
   public View.OnClickListener clickHandler;

   public MarketplaceListingBinding4(View _root, int _localFieldCount, Object _bindingComponent) {
      super(_root, _localFieldCount, _bindingComponent);
   }
}
