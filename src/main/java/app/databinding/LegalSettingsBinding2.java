/*
 * Binds the legal-settings screen to a LegalSettingsFragment that is set as variable 30, filling
 * an included toolbar and two included setting rows (terms and privacy). The fragment supplies the
 * toolbar view model and the two rows' click handlers. No LiveData is observed, so only the
 * fragment variable (bit 0x1) and a full refresh (bit 0x2) mark the binding dirty. executeBindings
 * rebinds fragment-derived values under either bit, sets the row titles only on a full refresh,
 * then flushes the three child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.util.ViewHelper;

import com.jaldedex.client.fragment.profile.LegalSettingsFragment;
import com.jaldedex.client.viewmodel.ToolbarViewModel;

public final class LegalSettingsBinding2 extends LegalSettingsBinding {
  /**
   * Six slots: root 0, list 1, setting rows 2 and 3, toolbar 4, and scroll view 5 found by id.
   */
  public static final IncludedLayouts includedLayouts = new IncludedLayouts(6);

  public static final SparseIntArray indexByViewId;

  /**
   * Bit 0x1 marks the fragment and bit 0x2 a full refresh. The constructor's invalidateAll
   * replaces the all-ones start value with 0x2.
   */
  public long dirtyFlags = -1L;

  public final ToolbarBinding toolbarCommon;

  public final ItemSettingBinding termsSetting;

  public final ItemSettingBinding privacySetting;

  static {
    String[] toolbarLayouts = { "layout_toolbar_common" };
    includedLayouts.setIncludes(0, new int[] { 4 }, new int[] { 2131624344 }, toolbarLayouts);
    String[] settingLayouts = { "item_setting", "item_setting" };
    // Slot 1 includes the same item_setting layout twice, at slots 2 and 3, which yields two
    // separate child bindings.
    includedLayouts.setIncludes(1, new int[] { 2, 3 }, new int[] { 2131624263, 2131624263 }, settingLayouts);
    indexByViewId = new SparseIntArray();
    indexByViewId.put(2131428669, 5);
  }

  public LegalSettingsBinding2(View root) {
    this(root, ViewDataBinding.mapBindings(root, 6, includedLayouts, indexByViewId));
  }

  // Maps the layout's views once, before the base binding is built.
  private LegalSettingsBinding2(View root, Object[] bindings) {
    // Zero local fields, so this binding observes no LiveData.
    super(root, 0, null);
    NestedScrollView scrollView = (NestedScrollView) bindings[5];
    ((CoordinatorLayout) bindings[0]).setTag(null);
    toolbarCommon = (ToolbarBinding) bindings[4];
    // Each included binding gets this binding as its container, so a rebind the child requests
    // goes through this binding. Each assignment is skipped when the slot is null.
    if (toolbarCommon != null) {
      toolbarCommon.mContainingBinding = this;
    }
    ((LinearLayout) bindings[1]).setTag(null);
    termsSetting = (ItemSettingBinding) bindings[2];
    if (termsSetting != null) {
      termsSetting.mContainingBinding = this;
    }
    privacySetting = (ItemSettingBinding) bindings[3];
    if (privacySetting != null) {
      privacySetting.mContainingBinding = this;
    }
    setRootTag(root);
    // Called last because it invalidates the child bindings, which must already be assigned.
    invalidateAll();
  }

  /**
   * Passes the owner down to the two setting rows and the toolbar.
   */
  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    termsSetting.setLifecycleOwner(owner);
    privacySetting.setLifecycleOwner(owner);
    toolbarCommon.setLifecycleOwner(owner);
  }

  /**
   * Handles only variable id 30, the fragment: it sets bit 0x1, notifies observers of property 30
   * and schedules a rebind. Any other id returns false.
   */
  @Override
  public final boolean setVariable(int variableId, Object value) {
    if (30 == variableId) {
      fragment = (LegalSettingsFragment) value;
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      notifyPropertyChanged(30);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    LegalSettingsFragment fragment = this.fragment;
    // 3L covers the fragment bit and the full-refresh bit. With a null fragment, the toolbar model
    // and both handlers are bound as null.
    long fragmentDirty = 3L & flags;
    ToolbarViewModel toolbarViewModel;
    View.OnClickListener handlePrivacyOnClick;
    View.OnClickListener handleTermsOnClick;
    if (fragmentDirty != 0L && fragment != null) {
      toolbarViewModel = fragment.getToolbarViewModel();
      handlePrivacyOnClick = fragment.getHandlePrivacyOnClick();
      handleTermsOnClick = fragment.getHandleTermsOnClick();
    } else {
      toolbarViewModel = null;
      handleTermsOnClick = null;
      handlePrivacyOnClick = null;
    }
    if (fragmentDirty != 0L) {
      toolbarCommon.setViewModel(toolbarViewModel);
      termsSetting.setClickHandler(handleTermsOnClick);
      privacySetting.setClickHandler(handlePrivacyOnClick);
    }
    // The row titles come from fixed string resources, and the privacy row enables start gravity.
    // These are set only on a full refresh because nothing else changes them.
    if ((flags & 2L) != 0L) {
      ItemSettingBinding terms = termsSetting;
      ViewHelper.setTitle(mRoot, 2132084296, terms);
      privacySetting.setGravityStartEnabled(true);
      ItemSettingBinding privacy = privacySetting;
      ViewHelper.setTitle(mRoot, 2132083916, privacy);
    }
    termsSetting.executePendingBindings();
    privacySetting.executePendingBindings();
    toolbarCommon.executePendingBindings();
  }

  /**
   * Returns true when this binding or any of its three children has pending work.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (termsSetting.hasPendingBindings()) {
      return true;
    }
    if (privacySetting.hasPendingBindings()) {
      return true;
    }
    if (toolbarCommon.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 lies inside the 3L mask, so a full refresh also rebinds the fragment-derived
      // values.
      dirtyFlags = 2L;
    }
    termsSetting.invalidateAll();
    privacySetting.invalidateAll();
    toolbarCommon.invalidateAll();
    requestRebind();
  }

  /**
   * No LiveData is registered, so this always returns false and a field change never requests a
   * rebind.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
