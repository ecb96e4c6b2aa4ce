/*
 * Keeps the marketplace profile screen in step with two variables, resources and fragment, and
 * with three observables the fragment exposes: the listings LiveData and the onLoadMore and
 * onRefresh booleans. setVariable and onFieldChange only OR bits into mDirtyFlags. executeBindings
 * then takes and clears those bits under the lock, re-reads and re-registers only the sources the
 * set bits cover, and writes only the affected views. The three included bindings share this
 * binding's lifecycle owner, invalidation and pending checks, and each pass ends by flushing them.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.NestedScrollableHost;
import com.google.android.material.tabs.TabLayout;
import com.jaldedex.client.fragment.marketplace.ProfileViewPagerFragment;
import com.jaldedex.client.viewmodel.MarketplaceViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;

import java.util.List;

/**
 * Binds the marketplace profile layout: toolbar, header and listings includes, swipe refresh, tabs
 * with pager, and a progress bar under the listings. The bits in mDirtyFlags decide which of these
 * each pass of executeBindings() rewrites.
 */
public final class MarketplaceProfileBinding extends ProfileViewPagerBinding {

   /**
    * Sized for the 11 slots that mapBindings fills from the layout; the static block below marks
    * which of those slots hold included layouts.
    */
   public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);

   // flag mapping
   //   0x1: fragment.marketplaceViewModel.listings
   //   0x2: fragment.onLoadMore
   //   0x4: fragment.onRefresh
   //   0x8: resources
   //   0x10: fragment
   //   0x20: invalidate all
   //   0x40: listings empty
   //   0x80: listings not empty
   public long mDirtyFlags = -1L;

   /**
    * Included toolbar binding from slot 10; its view model is taken from the fragment on passes
    * where a 0x30 bit is set.
    */
   public final ToolbarBinding mboundView10;

   /**
    * Holds the scrolling content; its spinner follows fragment.onRefresh, and pulling it runs
    * mRefreshListener.
    */
   public final SwipeRefreshLayout swipeRefresh;

   /**
    * Included header binding from slot 8; it receives the fragment and the resources.
    */
   public final ProfileViewPagerBinding2 mboundView8;

   /**
    * Included listings binding from slot 9; this class only forwards the lifecycle owner,
    * invalidation and pending flushes to it.
    */
   public final ProfileListingsBinding mboundView9;

   /**
    * Progress bar whose visibility follows progressVisible in executeBindings and whose size is
    * set on full-invalidate passes.
    */
   public final ProgressBar mboundView7;

   /**
    * Handed to the scroll view adapter together with the current onLoadMore value.
    */
   public final Runnable scrollListener0;

   /**
    * Passed to setSwipeRefreshLayout on each pass that has a 0x34 bit set.
    */
   public final SwipeRefreshLayout.OnRefreshListener mRefreshListener;

   static {
      String[] toolbarLayout = {"layout_toolbar_common"};
      // Each call ties a parent slot to the binding index of its include and the include's layout
      // name; here parent 0 gets the toolbar at index 10.
      sIncludes.setIncludes(0, new int[]{10}, new int[]{2131624344}, toolbarLayout);
      String[] headerLayout = {"layout_marketplace_profile_header"};
      sIncludes.setIncludes(3, new int[]{8}, new int[]{2131624302}, headerLayout);
      String[] listingsLayout = {"fragment_marketplace_profile_listings"};
      // The listings include at index 9 has slot 5, the NestedScrollableHost, as its parent.
      sIncludes.setIncludes(5, new int[]{9}, new int[]{2131624129}, listingsLayout);
   }

   public MarketplaceProfileBinding(View rootView) {
      // mapBindings walks the view tree and returns the 11 bound objects indexed by slot, with the
      // includes already bound to their own binding classes.
      this(rootView, ViewDataBinding.mapBindings(rootView, 11, sIncludes, null));
   }

   private MarketplaceProfileBinding(View rootView, Object[] bindings) {
      // The superclass keeps the root layout, scroll view, tab layout and pager from slots 0, 2, 4
      // and 6; this class holds the remaining slots.
      super(null, rootView, (CoordinatorLayout) bindings[0], (NestedScrollView) bindings[2],
            (TabLayout) bindings[4], (ViewPager2) bindings[6]);
      layout.setTag(null);

      mboundView10 = (ToolbarBinding) bindings[10];
      if (mboundView10 != null) {
         mboundView10.mContainingBinding = this;
      }

      swipeRefresh = (SwipeRefreshLayout) bindings[1];
      swipeRefresh.setTag(null);

      ((LinearLayout) bindings[3]).setTag(null);

      mboundView8 = (ProfileViewPagerBinding2) bindings[8];
      if (mboundView8 != null) {
         mboundView8.mContainingBinding = this;
      }

      ((NestedScrollableHost) bindings[5]).setTag(null);

      mboundView9 = (ProfileListingsBinding) bindings[9];
      if (mboundView9 != null) {
         mboundView9.mContainingBinding = this;
      }

      mboundView7 = (ProgressBar) bindings[7];
      mboundView7.setTag(null);

      scrollView.setTag(null);
      tabLayout.setTag(null);
      viewPager.setTag(null);

      // Marks the root view as belonging to this binding.
      setRootTag(rootView);

      // Both run the listener the shown page installed on the fragment.
      scrollListener0 = () -> {
         // The fragment is read when the lambda runs, not when it is built, so a later fragment
         // set through setVariable is used without rebuilding the lambda; a null fragment or
         // listener makes the call do nothing.
         Runnable listener = fragment != null ? fragment.getOnLoadMoreListener() : null;
         if (listener != null) listener.run();
      };

      mRefreshListener = () -> {
         Runnable listener = fragment != null ? fragment.getOnRefreshListener() : null;
         if (listener != null) listener.run();
      };

      // Sets the full-invalidate bit, so the first pass writes every view.
      invalidateAll();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // The includes get the same owner, so their LiveData observers follow the same lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      mboundView8.setLifecycleOwner(lifecycleOwner);
      mboundView9.setLifecycleOwner(lifecycleOwner);
      mboundView10.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Id 79 carries resources; its bit 0x8 reaches only the header's setResources branch, which
      // tests mask 0x28.
      if (79 == variableId) {
         resources = (Resources) variable;
         synchronized (this) {
            mDirtyFlags |= 0x8L;
         }
         notifyPropertyChanged(79);
         requestRebind();
         return true;
      }
      // Id 30 carries the fragment; bit 0x10 is in every mask except the resources one (0x28) and
      // the progress-size one (0x20), so a new fragment re-reads all its observables and adapters.
      if (30 == variableId) {
         fragment = (ProfileViewPagerFragment) variable;
         synchronized (this) {
            mDirtyFlags |= 0x10L;
         }
         notifyPropertyChanged(30);
         requestRebind();
         return true;
      }
      // Any other variable id returns false and leaves the flags unchanged.
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // The copy and the reset happen together under the lock, so a bit set by another thread
         // after this point waits for the next pass and is not lost.
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }
      final Resources resources = this.resources;
      final ProfileViewPagerFragment fragment = this.fragment;
      ToolbarViewModel fragmentToolbarViewModel;
      int listingsNotEmpty;
      androidx.databinding.ObservableBoolean fragmentOnLoadMore;
      boolean fragmentOnLoadMoreB;
      boolean fragmentOnRefreshB;
      androidx.viewpager2.adapter.FragmentStateAdapter fragmentViewPagerAdapter;
      com.google.android.material.tabs.TabLayoutMediator fragmentTabLayoutMediator;

      // When only the resources bit is set, every local below keeps its default and only the
      // header's setResources runs.
      if ((dirtyFlags & 0x37L) != 0L) {
         // The adapters and toolbar model are fetched only when the fragment changed or on a full
         // pass; otherwise they stay null, and the block that applies them tests the same 0x30
         // mask, so those nulls are never written.
         if ((dirtyFlags & 0x30L) != 0L && fragment != null) {
            fragmentToolbarViewModel = fragment.getToolbarViewModel();
            fragmentViewPagerAdapter = fragment.getViewPagerAdapter();
            fragmentTabLayoutMediator = fragment.getTabLayoutMediator();
         } else {
            fragmentToolbarViewModel = null;
            fragmentViewPagerAdapter = null;
            fragmentTabLayoutMediator = null;
         }
         // Listings are re-read for bit 0x2 as well, because progressVisible combines the list
         // with the onLoadMore value.
         long listingsDirty = dirtyFlags & 0x33L;
         if (listingsDirty != 0L) {
            MarketplaceViewModel listingsViewModel = fragment != null ? fragment.getMarketplaceViewModel() : null;
            androidx.lifecycle.LiveData listingsViewModelListings = listingsViewModel != null ? listingsViewModel.getListings() : null;
            // read listingsViewModel.listings value
            updateLiveDataRegistration(0, listingsViewModelListings);
            List listingsValue = listingsViewModelListings != null ? (List) listingsViewModelListings.getValue() : null;
            // A null LiveData, a null value and an empty list all count as empty. For example, 3
            // listings give listingsNotEmpty 1 and add bit 0x80, while none give 0 and add 0x40.
            listingsNotEmpty = (listingsValue != null ? listingsValue.size() : 0) > 0 ? 1 : 0;
            if (listingsDirty != 0L) {
               dirtyFlags |= listingsNotEmpty != 0 ? 0x80L : 0x40L;
            }
         } else {
            listingsNotEmpty = 0;
         }
         if ((dirtyFlags & 0x32L) != 0L) {
            // read fragment.onLoadMore
            fragmentOnLoadMore = fragment != null ? fragment.getOnLoadMore() : null;
            // Slot 1 ties changes of this ObservableBoolean to bit 0x2; with no fragment the slot
            // is registered with null and the value falls back to false.
            updateRegistration(1, fragmentOnLoadMore);
            fragmentOnLoadMoreB = fragmentOnLoadMore != null ? fragmentOnLoadMore.mValue : false;
         } else {
            fragmentOnLoadMore = null;
            fragmentOnLoadMoreB = false;
         }
         if ((dirtyFlags & 0x34L) != 0L) {
            // read fragment.onRefresh
            androidx.databinding.ObservableBoolean fragmentOnRefresh = fragment != null ? fragment.getOnRefresh() : null;
            // Slot 2 ties changes of this ObservableBoolean to bit 0x4; with no fragment the
            // refresh state is false.
            updateRegistration(2, fragmentOnRefresh);
            fragmentOnRefreshB = fragmentOnRefresh != null ? fragmentOnRefresh.mValue : false;
         } else {
            fragmentOnRefreshB = false;
         }
      } else {
         fragmentToolbarViewModel = null;
         fragmentTabLayoutMediator = null;
         fragmentOnLoadMore = null;
         fragmentViewPagerAdapter = null;
         fragmentOnLoadMoreB = false;
         listingsNotEmpty = 0;
         fragmentOnRefreshB = false;
      }
      if ((dirtyFlags & 0x80L) != 0L) {
         if (fragment != null) {
            fragmentOnLoadMore = fragment.getOnLoadMore();
         }
         updateRegistration(1, fragmentOnLoadMore);
         if (fragmentOnLoadMore != null) {
            fragmentOnLoadMoreB = fragmentOnLoadMore.mValue;
         }
      }
      long listingsDirty = dirtyFlags & 0x33L;
      // the progress bar shows only while more listings are loading below existing ones
      boolean progressVisible = listingsDirty != 0L && listingsNotEmpty != 0 ? fragmentOnLoadMoreB : false;
      // The toolbar model, the header's fragment, the tab mediator and the pager adapter are
      // rewritten only when the fragment changes or on a full pass.
      if ((dirtyFlags & 0x30L) != 0L) {
         mboundView10.setViewModel(fragmentToolbarViewModel);
         mboundView8.setFragment(fragment);
         BindingAdapters.setTabLayout(tabLayout, null, fragmentTabLayoutMediator, null);
         BindingAdapters.setViewPager2(viewPager, fragmentViewPagerAdapter, null, null, null, null);
      }
      if ((dirtyFlags & 0x34L) != 0L) {
         SwipeRefreshLayout layout = swipeRefresh;
         // The refresh state comes from fragment.onRefresh, and pulling down calls
         // mRefreshListener; the dimension and the two colors are resource lookups repeated on
         // each such pass.
         BindingAdapters.setSwipeRefreshLayout(layout, null, null, layout.getResources().getDimension(2131165266),
               null, fragmentOnRefreshB, mRefreshListener, ViewDataBinding.getColorFromResource(swipeRefresh, 2131100082),
               ViewDataBinding.getColorFromResource(swipeRefresh, 2131100084), null);
      }
      if ((dirtyFlags & 0x28L) != 0L) {
         mboundView8.setResources(resources);
      }
      // Bit 0x20 is set by invalidateAll, so the progress bar's size, the sum of two dimension
      // resources, is applied on full passes only, not on every change.
      if ((dirtyFlags & 0x20L) != 0L) {
         View progressView = mboundView7;
         float dimension = progressView.getResources().getDimension(2131165575);
         BindingAdapters.setView2(progressView, null, null, null, null,
               mboundView7.getResources().getDimension(2131165425) + dimension, null, null, null, null, null, null, null,
               null, null, null, null, null, null, null, null, null, null);
      }
      // The visibility is applied only on passes that re-read the listings, so progressVisible is
      // never written from its default values.
      if (listingsDirty != 0L) {
         BindingAdapters.setViewVisibleAnim(mboundView7, null, progressVisible, null, null);
      }
      if ((dirtyFlags & 0x32L) != 0L) {
         // The scroll view gets the onLoadMore value together with scrollListener0 as the callback
         // to run.
         BindingAdapters.setNestedScrollView(scrollView, fragmentOnLoadMoreB, scrollListener0, null);
      }
      // The includes are flushed after this binding's own writes, so they apply the variables just
      // set on them.
      mboundView8.executePendingBindings();
      mboundView9.executePendingBindings();
      mboundView10.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      // This binding's own flags are checked first under the lock; after that, pending work in any
      // include also counts.
      synchronized (this) {
         if (mDirtyFlags != 0L) {
            return true;
         }
      }
      if (mboundView8.hasPendingBindings()) {
         return true;
      }
      if (mboundView9.hasPendingBindings()) {
         return true;
      }
      if (mboundView10.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigned rather than ORed: every mask tested in executeBindings includes 0x20, except
         // the check on the derived 0x80 bit, so any other pending bits add nothing.
         mDirtyFlags = 0x20L;
      }
      mboundView8.invalidateAll();
      mboundView9.invalidateAll();
      mboundView10.invalidateAll();
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // localFieldId is the registration slot: 0 for listings, 1 for onLoadMore, 2 for onRefresh.
      // Only fieldId 0, a change of the whole value, sets the matching bit and returns true; any
      // other id returns false and leaves the flags alone.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId == 2) {
               androidx.databinding.ObservableBoolean onRefresh = (androidx.databinding.ObservableBoolean) object;
               if (fieldId == 0) {
                  synchronized (this) {
                     mDirtyFlags |= 0x4L;
                     return true;
                  }
               }
            }
         } else {
            androidx.databinding.ObservableBoolean onLoadMore = (androidx.databinding.ObservableBoolean) object;
            if (fieldId == 0) {
               synchronized (this) {
                  mDirtyFlags |= 0x2L;
                  return true;
               }
            }
         }
      } else {
         androidx.lifecycle.LiveData listings = (androidx.lifecycle.LiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               mDirtyFlags |= 0x1L;
               return true;
            }
         }
      }
      return false;
   }
}
