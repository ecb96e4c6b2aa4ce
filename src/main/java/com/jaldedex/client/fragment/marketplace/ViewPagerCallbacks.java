/*
 * Gathers three separate callbacks in one class, keeping the target object untyped and casting it
 * in each method. a() passes the title of the profile view pager's menu item at a position to the
 * tab, b() scrolls a listing RecyclerView to a position, and onSuccess forwards a result to the
 * stored callback.
 */
package com.jaldedex.client.fragment.marketplace;

import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewPagerCallbacks implements J3.f, r7.b_2, r4.k_2 {

   public final int kind;

   public final Object fragment;

   public ViewPagerCallbacks(Object object, int kind) {
      this.kind = kind;
      this.fragment = object;
   }

   @Override
   public void a(r4.g_2 tab, int position) {
      // position must be a valid index into getViewPagerItems, otherwise get throws.
      tab.b(((MenuItem) ((ProfileViewPagerFragment) this.fragment).getViewPagerItems().get(position)).getTitle());
   }

   @Override
   public void b(int position) {
      // Kind 1 expects a ListingDetailsFragment and every other kind a ListingEditFragment;
      // requireView throws if that fragment has no view yet, and a missing RecyclerView is
      // skipped.
      switch (this.kind) {
         case 1:
            RecyclerView detailsView = (RecyclerView) ((ListingDetailsFragment) this.fragment).requireView().findViewById(2131428257);
            if (detailsView != null) {
               detailsView.scrollToPosition(position);
            }
            return;
         default:
            RecyclerView editView = (RecyclerView) ((ListingEditFragment) this.fragment).requireView().findViewById(2131428257);
            if (editView != null) {
               editView.scrollToPosition(position);
            }
            return;
      }
   }

   @Override
   public void onSuccess(Object result) {
      // Every kind forwards the result to the stored object in the same way.
      switch (this.kind) {
         case 0:
            ((A2.d_2) this.fragment).invoke(result);
            return;
         default:
            ((A2.d_2) this.fragment).invoke(result);
            return;
      }
   }
}
