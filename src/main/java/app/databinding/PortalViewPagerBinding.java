/*
 * Binds a tabbed pager screen from a single fragment variable, which supplies the toolbar view
 * model, a FragmentStateAdapter and a TabLayoutMediator. No observable is registered, so bindings
 * rerun only when the fragment variable is set or the binding is invalidated, and onFieldChange
 * never reports a change. The included checks and toolbar bindings share this binding's lifecycle
 * owner and are invalidated, checked for pending work and flushed after each pass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.NestedScrollableHost;
import com.google.android.material.tabs.TabLayout;
import com.jaldedex.client.fragment.check.PortalViewPagerFragment;
import com.jaldedex.client.viewmodel.ToolbarViewModel;

public final class PortalViewPagerBinding extends PortalViewPagerFragmentBinding {

  /**
   * Seven slots: the scrollable host at slot 1 carries the checks include in slot 5, and the frame
   * at slot 3 carries the toolbar include in slot 6.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
  // Dirty flag bits: 0x1 fragment variable, 0x2 invalidate all
  public long mDirtyFlags = -1L;
  public final ChecksFragmentBinding includeChecks;
  public final ToolbarBinding includeToolbar;

  static {
    INCLUDES.setIncludes(1, new int[]{5}, new int[]{2131624090}, new String[]{"fragment_checks"});
    INCLUDES.setIncludes(3, new int[]{6}, new int[]{2131624344}, new String[]{"layout_toolbar_common"});
  }

  public PortalViewPagerBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 7, INCLUDES, null));
  }

  private PortalViewPagerBinding(View root, Object[] bindings) {
    // The tab layout at slot 4 and the pager at slot 2 become the base class's tabLayout and
    // viewPager fields.
    super(null, root, (TabLayout) bindings[4], (ViewPager2) bindings[2]);
    ((FrameLayout) bindings[0]).setTag(null);
    ((NestedScrollableHost) bindings[1]).setTag(null);
    includeChecks = (ChecksFragmentBinding) bindings[5];
    // Linking the include to this parent routes its rebind requests here.
    if (includeChecks != null) {
      includeChecks.mContainingBinding = this;
    }
    ((FrameLayout) bindings[3]).setTag(null);
    includeToolbar = (ToolbarBinding) bindings[6];
    if (includeToolbar != null) {
      includeToolbar.mContainingBinding = this;
    }
    tabLayout.setTag(null);
    viewPager.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeChecks.setLifecycleOwner(lifecycleOwner);
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only id 30 is accepted, and bit 0x1 marks the fragment as changed.
    if (30 == variableId) {
      mPortalFragment = (PortalViewPagerFragment) variable;
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(30);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    PortalViewPagerFragment portalFragment = mPortalFragment;
    // Mask 3 is the fragment bit 0x1 plus the full-invalidate bit 0x2; with neither set, this pass
    // only flushes the includes.
    long fragmentDirty = dirtyFlags & 3L;
    ToolbarViewModel toolbarViewModel;
    androidx.viewpager2.adapter.FragmentStateAdapter viewPagerAdapter;
    com.google.android.material.tabs.TabLayoutMediator tabLayoutMediator;
    // With a null fragment all three values are null and are still pushed, so the views receive
    // nulls.
    if (fragmentDirty != 0L && portalFragment != null) {
      toolbarViewModel = portalFragment.getToolbarViewModel();
      viewPagerAdapter = portalFragment.getViewPagerAdapter();
      tabLayoutMediator = portalFragment.getTabLayoutMediator();
    } else {
      toolbarViewModel = null;
      tabLayoutMediator = null;
      viewPagerAdapter = null;
    }
    if (fragmentDirty != 0L) {
      includeToolbar.setViewModel(toolbarViewModel);
      // The mediator and the adapter are read from the same fragment and applied in one pass.
      BindingAdapters.setTabLayout(tabLayout, null, tabLayoutMediator, null);
      BindingAdapters.setViewPager2(viewPager, viewPagerAdapter, null, null, null, null);
    }
    includeChecks.executePendingBindings();
    includeToolbar.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (includeChecks.hasPendingBindings()) {
      return true;
    }
    if (includeToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 alone triggers the one binding block, since that block's mask is 3.
      mDirtyFlags = 2L;
    }
    includeChecks.invalidateAll();
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Nothing is registered as an observable, so no field change is ever marked dirty.
    return false;
  }
}
