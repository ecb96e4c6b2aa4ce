/*
 * Binds an account settings screen that holds a toolbar include and five included setting rows,
 * all driven by one fragment variable. The constructor maps the views, links each include back to
 * this binding, creates three click callbacks and then calls invalidateAll(). setVariable() stores
 * the fragment and raises bit 0x1, and invalidateAll() sets 0x2. executeBindings() snapshots and
 * clears those bits under the lock, then pushes the fragment's toolbar view model and two
 * listeners, plus fixed titles and callbacks, into the includes. Clicks on the first three rows
 * come back through _internalCallbackOnClick(), which reads the fragment at click time and
 * navigates through it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.generated.callback.ClickCallback;
import app.generated.callback.ClickHandler;
import com.github.fennoza.android.fragment.BaseFragment;
import com.jaldedex.client.R;
import com.jaldedex.client.fragment.profile.AccountSettingsFragment;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import app.util.ViewHelper;

public final class AccountSettingsFragmentBinding extends AccountSettingsBinding implements ClickHandler {

  /**
   * Include table for mapBindings(). The view at index 0 includes the toolbar at binding index 8,
   * index 1 holds three setting rows at indexes 3 to 5, and index 2 holds two rows at 6 and 7. Its
   * size of 10 matches the slot count passed to mapBindings() in the constructor.
   */
  public static final IncludedLayouts sIncludes;

  /**
   * Maps one view id to binding index 9, which is the slot the constructor casts to
   * NestedScrollView.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new int[] {8},
        new int[] {2131624344},
        new String[] {"layout_toolbar_common"});
    sIncludes.setIncludes(1, 
        new int[] {3, 4, 5},
        new int[] {2131624263, 2131624263, 2131624263},
        new String[] {"item_setting", "item_setting", "item_setting"});
    sIncludes.setIncludes(2, 
        new int[] {6, 7},
        new int[] {2131624263, 2131624263},
        new String[] {"item_setting", "item_setting"});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131428669, 9);
  }

  /**
   * Bit 0x1 means a new fragment was set and 0x2 means a full reset. Access is synchronized on
   * this binding. The starting value of -1 is replaced by 0x2 when the constructor calls
   * invalidateAll().
   */
  public long dirtyFlags = -1L;

  public final ToolbarBinding toolbarCollapsing;

  /**
   * The first three rows get this binding's ClickCallbacks. The fourth and fifth rows get
   * listeners supplied by the fragment.
   */
  public final ItemSettingBinding firstSettingItem;

  public final ItemSettingBinding secondSettingItem;

  public final ItemSettingBinding thirdSettingItem;

  public final ItemSettingBinding fourthSettingItem;

  public final ItemSettingBinding fifthSettingItem;

  /**
   * These are final and created once, so every reset hands the same callback instances to the
   * rows.
   */
  public final ClickCallback secondCallback;

  public final ClickCallback thirdCallback;

  public final ClickCallback firstCallback;

  @SuppressWarnings("all")
  public AccountSettingsFragmentBinding(View root) {
    super(root, 0, null);
    // Fills 10 slots from the view tree. Include slots hold binding objects and the other slots
    // hold views, which is why the casts below differ by index.
    final Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(root, 10, sIncludes, sViewsWithIds);
    NestedScrollView scrollView = (NestedScrollView) bindings[9];
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.toolbarCollapsing = (ToolbarBinding) bindings[8]; 
    if (this.toolbarCollapsing != null) {
      // Each include is linked to this binding as its container; the same step follows every
      // include assignment below.
      this.toolbarCollapsing.mContainingBinding = this;
    }
    ((LinearLayout) bindings[1]).setTag(null); 
    this.firstSettingItem = (ItemSettingBinding) bindings[3]; 
    if (this.firstSettingItem != null) {
      this.firstSettingItem.mContainingBinding = this;
    }
    this.secondSettingItem = (ItemSettingBinding) bindings[4]; 
    if (this.secondSettingItem != null) {
      this.secondSettingItem.mContainingBinding = this;
    }
    this.thirdSettingItem = (ItemSettingBinding) bindings[5]; 
    if (this.thirdSettingItem != null) {
      this.thirdSettingItem.mContainingBinding = this;
    }
    ((LinearLayout) bindings[2]).setTag(null); 
    this.fourthSettingItem = (ItemSettingBinding) bindings[6]; 
    if (this.fourthSettingItem != null) {
      this.fourthSettingItem.mContainingBinding = this;
    }
    this.fifthSettingItem = (ItemSettingBinding) bindings[7]; 
    if (this.fifthSettingItem != null) {
      this.fifthSettingItem.mContainingBinding = this;
    }
    // Stores this binding as the root view's tag, so the binding can be looked up again from the
    // view.
    setRootTag(root);
    // These are created before invalidateAll(), the constructor's last step. The ids passed here are the cases
    // onClick switches on.
    this.secondCallback = new ClickCallback(this, 2);
    this.thirdCallback = new ClickCallback(this, 3);
    this.firstCallback = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    // The owner is forwarded to all six includes so they share this binding's lifecycle.
    super.setLifecycleOwner(owner);
    firstSettingItem.setLifecycleOwner(owner);
    secondSettingItem.setLifecycleOwner(owner);
    thirdSettingItem.setLifecycleOwner(owner);
    fourthSettingItem.setLifecycleOwner(owner);
    fifthSettingItem.setLifecycleOwner(owner);
    toolbarCollapsing.setLifecycleOwner(owner);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so a pending 0x1 is dropped. 0x2 alone still reaches every
      // block in executeBindings(), because the mask 0x3 includes it.
      dirtyFlags = 0x2L;
    }
    // Each include is reset too, and then a single requestRebind() schedules the next pass.
    firstSettingItem.invalidateAll();
    secondSettingItem.invalidateAll();
    thirdSettingItem.invalidateAll();
    fourthSettingItem.invalidateAll();
    fifthSettingItem.invalidateAll();
    toolbarCollapsing.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true if this binding's flags or any included binding's hasPendingBindings() is set; checking stops
      // at the first true.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (firstSettingItem.hasPendingBindings()) {
      return true;
    }
    if (secondSettingItem.hasPendingBindings()) {
      return true;
    }
    if (thirdSettingItem.hasPendingBindings()) {
      return true;
    }
    if (fourthSettingItem.hasPendingBindings()) {
      return true;
    }
    if (fifthSettingItem.hasPendingBindings()) {
      return true;
    }
    if (toolbarCollapsing.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only variable id 30 is accepted. It stores the fragment, raises 0x1 and requests a rebind;
    // any other id returns false so the caller knows the variable was not taken.
    if (30 == variableId) {
      this.mFragment = (AccountSettingsFragment) variable;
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
  public final void _internalCallbackOnClick(int sourceId) {
    // Source ids 1, 2 and 3 come from firstCallback, secondCallback and thirdCallback. If
    // mFragment is null when a row is clicked, the click does nothing.
    switch(sourceId) {
      case 1: {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        BaseFragment fragment = mFragment;
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.navigate(R.id.action_accountSettingsFragment_to_editProfileFragment);
        }
        break;
      }
      case 2: {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        BaseFragment fragment = mFragment;
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.navigate(R.id.action_accountSettingsFragment_to_editPasswordFragment);
        }
        break;
      }
      case 3: {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        BaseFragment fragment = mFragment;
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.navigate(2131427391);
        }
        break;
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and zeroed under the lock, so a flag raised while the rest of executeBindings() runs
      // stays set for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    AccountSettingsFragment fragment = mFragment;
    // This is nonzero when either a new fragment (0x1) or a reset (0x2) is pending. For example,
    // setVariable() alone gives 0x3 & 0x1 = 1.
    long fragmentDirtyFlags = 0x3L & dirtyFlags;
    ToolbarViewModel fragmentToolbarViewModel;
    View.OnClickListener fragmentHandlePrivacyOnClick;
    View.OnClickListener fragmentHandleDeleteOnClick;
    // A new fragment or a reset rebinds these. With a null fragment, the toolbar view model and
    // both handlers are set to null. For example, invalidateAll() leaves 0x2, and 0x3 & 0x2 is 2, so this
    // block runs on the first pass.
    if (fragmentDirtyFlags != 0L && fragment != null) {
      fragmentToolbarViewModel = fragment.getToolbarViewModel();
      fragmentHandlePrivacyOnClick = fragment.getHandlePrivacyOnClick();
      fragmentHandleDeleteOnClick = fragment.getHandleDeleteOnClick();
    } else {
      fragmentToolbarViewModel = null;
      fragmentHandleDeleteOnClick = null;
      fragmentHandlePrivacyOnClick = null;
    }
    // Rows four and five get their handlers only here, and the toolbar gets its view model only
    // here. A null fragment clears all three.
    if (fragmentDirtyFlags != 0L) {
      this.toolbarCollapsing.setViewModel(fragmentToolbarViewModel);
      this.fourthSettingItem.setClickHandler(fragmentHandlePrivacyOnClick);
      this.fifthSettingItem.setClickHandler(fragmentHandleDeleteOnClick);
    }
    // Titles and the three callbacks do not depend on the fragment, so they are set only on a
    // reset. After setVariable() alone, 0x1 & 0x2 = 0 and this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
      this.firstSettingItem.setClickHandler(this.firstCallback);
      ViewHelper.setTitle(mRoot, 2132083211, this.firstSettingItem);
      this.secondSettingItem.setClickHandler(this.secondCallback);
      ViewHelper.setTitle(mRoot, 2132083039, this.secondSettingItem);
      this.thirdSettingItem.setGravityStartEnabled(true);
      this.thirdSettingItem.setClickHandler(this.thirdCallback);
      ViewHelper.setTitle(mRoot, 2132083758, this.thirdSettingItem);
      ViewHelper.setTitle(mRoot, 2132083916, this.fourthSettingItem);
      this.fifthSettingItem.setGravityStartEnabled(true);
      ViewHelper.setTitle(mRoot, 2132083184, this.fifthSettingItem);
    }
    // Included bindings get executePendingBindings() on every pass, whatever flags were set.
    firstSettingItem.executePendingBindings();
    secondSettingItem.executePendingBindings();
    thirdSettingItem.executePendingBindings();
    fourthSettingItem.executePendingBindings();
    fifthSettingItem.executePendingBindings();
    toolbarCollapsing.executePendingBindings();
  }
}
