/*
 * Binds a profiles screen made of a ViewPager2 with tabs, an included profiles page and a common
 * toolbar include, all driven by one fragment variable. setVariable() raises bit 0x1 and
 * invalidateAll() sets 0x2. executeBindings() copies and clears the flags under the lock. When
 * either bit is set, it reads the fragment's toolbar view model, pager adapter and starting page
 * from its args, and pushes them into the toolbar and the pager. The includes also receive the
 * lifecycle owner, invalidation, pending checks and pending executions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.NestedScrollableHost;
import com.google.android.material.tabs.TabLayout;
import com.jaldedex.client.R;
import com.jaldedex.client.fragment.profile.ProfilesViewPagerFragment;
import com.jaldedex.client.fragment.profile.ProfilesViewPagerFragmentArgs;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class ProfilesViewPagerFragmentBinding extends ProfilesViewPagerBinding {

  /**
   * Include table sized for 7 slots. The view at index 1 includes the profiles page at binding
   * index 4, and index 3 includes the toolbar at index 5.
   */
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(1, 
        new int[] {4},
        new int[] {2131624151},
        new String[] {"fragment_profiles"});
    sIncludes.setIncludes(3, 
        new int[] {5},
        new int[] {2131624344},
        new String[] {"layout_toolbar_common"});
    sViewsWithIds = new SparseIntArray();
    // Places the view with id tabs in slot 6, which the constructor casts to TabLayout.
    sViewsWithIds.put(R.id.tabs, 6);
  }

  /**
   * Starts at -1, which the constructor's invalidateAll() replaces with 0x2.
   */
  public long dirtyFlags = -1L;

  public final AbstractProfilesBinding profilesPage;

  public final ToolbarBinding toolbarCollapsing;

  public ProfilesViewPagerFragmentBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 7, sIncludes, sViewsWithIds));
  }

  // The mapped views are needed as arguments of the superclass constructor
  @SuppressWarnings("all")
  private ProfilesViewPagerFragmentBinding(View root, Object[] bindings) {
    // The ViewPager2 in slot 2 goes to the superclass, which exposes it as pager.
    super(null, root, (ViewPager2) bindings[2]);
    TabLayout tabs = (TabLayout) bindings[6];
    ((FrameLayout) bindings[0]).setTag(null); 
    ((NestedScrollableHost) bindings[1]).setTag(null); 
    this.profilesPage = (AbstractProfilesBinding) bindings[4]; 
    if (this.profilesPage != null) {
      this.profilesPage.mContainingBinding = this;
    }
    ((FrameLayout) bindings[3]).setTag(null); 
    this.toolbarCollapsing = (ToolbarBinding) bindings[5]; 
    if (this.toolbarCollapsing != null) {
      this.toolbarCollapsing.mContainingBinding = this;
    }
    this.pager.setTag(null); 
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    profilesPage.setLifecycleOwner(owner);
    toolbarCollapsing.setLifecycleOwner(owner);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 still passes the 0x3
      // mask in executeBindings().
      dirtyFlags = 0x2L;
    }
    profilesPage.invalidateAll();
    toolbarCollapsing.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (profilesPage.hasPendingBindings()) {
      return true;
    }
    if (toolbarCollapsing.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only variable id 30 is accepted. It stores the fragment and raises 0x1; every other id
    // returns false.
    if (30 == variableId) {
      this.mProfilesFragment = (ProfilesViewPagerFragment) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(30);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // This binding registers no observables, so no field change can mark it dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and zeroed under the lock, so a flag raised during the rest of executeBindings()
      // survives for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ProfilesViewPagerFragment profilesFragment = mProfilesFragment;
    long profilesFragmentDirtyFlags = dirtyFlags & 0x3L;
    // This stays null when the fragment is null, and the page index then stays 0.
    ProfilesViewPagerFragmentArgs profilesFragmentArgs = null;
    ToolbarViewModel profilesFragmentToolbarViewModel = null;
    int profilesFragmentArgsViewPagerItem = 0;
    FragmentStateAdapter profilesFragmentViewPagerAdapter;
    if (profilesFragmentDirtyFlags != 0L) {
      if (profilesFragment != null) {
        profilesFragmentArgs = profilesFragment.getArgs();
        profilesFragmentToolbarViewModel = profilesFragment.getToolbarViewModel();
        profilesFragmentViewPagerAdapter = profilesFragment.getViewPagerAdapter();
      } else {
        profilesFragmentToolbarViewModel = null;
        profilesFragmentViewPagerAdapter = null;
      }
      if (profilesFragmentArgs != null) {
        // For example, args holding view pager item 2 make setViewPager2() receive 2. With no args
        // the value passed is 0.
        profilesFragmentArgsViewPagerItem = profilesFragmentArgs.getViewPagerItem();
      }
    } else {
      profilesFragmentViewPagerAdapter = null;
    }
    // A null fragment still reaches the setters here, clearing the toolbar view model and the
    // adapter.
    if (profilesFragmentDirtyFlags != 0L) {
      this.toolbarCollapsing.setViewModel(profilesFragmentToolbarViewModel);
      BindingAdapters.setViewPager2(this.pager, profilesFragmentViewPagerAdapter, null, null, Boolean.FALSE, profilesFragmentArgsViewPagerItem);
    }
    // Both includes run their pending bindings on every pass, whatever flags were set.
    profilesPage.executePendingBindings();
    toolbarCollapsing.executePendingBindings();
  }
}
