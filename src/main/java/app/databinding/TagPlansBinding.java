/*
 * Binds a tag-plans screen's click handlers, tab listener and toolbar view model from a fragment.
 * Only the fragment variable is tracked. setVariable() stores it and sets bit 0x2, and
 * invalidateAll() sets bit 0x4. executeBindings() applies the listeners on either bit, applies
 * scroll padding only on 0x4, and then flushes the included toolbar. No LiveData is registered, so
 * onFieldChange() never asks for a rebind.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.jaldedex.client.fragment.home.LegitTagPlansFragment;
import com.jaldedex.client.viewmodel.ToolbarViewModel;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;

public final class TagPlansBinding
  extends LegitTagPlansBindingBase
{
  /**
   * Fourteen slots. Slots 11 to 13 come from view ids instead of tags.
   */
  public static final IncludedLayouts INCLUDES_TAG = new IncludedLayouts(14);
  
  /**
   * Maps view ids to binding slots, for views that mapBindings() finds by id.
   */
  public static final SparseIntArray SPARSE_VIEW_IDS_TAG;
  
  // Pending-binding dirty bits.
  public long dirtyFlags = -1L;
  
  public final MaterialCardView luxeCard;
  
  public final MaterialButton luxeJoinButton;
  
  public final MaterialCardView kicksCard;
  
  public final ConstraintLayout kicksStartLayout;
  
  public final MaterialButton kicksJoinButton;
  
  public final ToolbarBinding toolbar;
  
  static
  {
    // The LinearLayout at slot 8 includes the toolbar layout, bound at slot 10.
    INCLUDES_TAG.setIncludes(8, new int[] { 10 }, new int[] { 2131624344 }, new String[] { "layout_toolbar_common" });
    SPARSE_VIEW_IDS_TAG = new SparseIntArray();
    SPARSE_VIEW_IDS_TAG.put(2131428219, 11);
    SPARSE_VIEW_IDS_TAG.put(2131428218, 12);
    SPARSE_VIEW_IDS_TAG.put(2131427797, 13);
  }
  
  public TagPlansBinding(View view)
  {
    this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 14, INCLUDES_TAG, SPARSE_VIEW_IDS_TAG));
  }
  
  // The mapped views are resolved once and shared with the superclass constructor.
  private TagPlansBinding(View view, Object[] bindings)
  {
    // The superclass gets the root layout (slot 3), coordinator (slot 0), scroll view (slot 1) and
    // tabs (slot 9) from the same array.
    super(null, view, (LinearLayout)bindings[3], (CoordinatorLayout)bindings[0], (NestedScrollView)bindings[1], (TabLayout)bindings[9]);
    this.rootLayout.setTag(null);
    this.coordinatorLayout.setTag(null);
    this.luxeCard = ((MaterialCardView)bindings[2]);
    this.luxeCard.setTag(null);
    this.luxeJoinButton = ((MaterialButton)bindings[4]);
    this.luxeJoinButton.setTag(null);
    this.kicksCard = ((MaterialCardView)bindings[5]);
    this.kicksCard.setTag(null);
    this.kicksStartLayout = ((ConstraintLayout)bindings[6]);
    this.kicksStartLayout.setTag(null);
    this.kicksJoinButton = ((MaterialButton)bindings[7]);
    this.kicksJoinButton.setTag(null);
    ((LinearLayout)bindings[8]).setTag(null);
    this.toolbar = ((ToolbarBinding)bindings[10]);
    if (this.toolbar != null) {
      // Linking the toolbar to this binding routes its rebind requests through this binding's
      // schedule.
      this.toolbar.mContainingBinding = this;
    }
    this.scrollView.setTag(null);
    this.tabLayout.setTag(null);
    setRootTag(view);
    // Replaces the all-ones start value with bit 0x4 and schedules the first pass.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      // The bits are read and cleared together under the lock, so a fragment set during the pass
      // sets a fresh bit for the next one.
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    LegitTagPlansFragment fragment = this.fragment;
    // Bit 0x2 is set when the fragment is assigned and bit 0x4 by invalidateAll(), so listeners rebind on
    // either. After invalidateAll(), 4 & 0x6 = 4, which is nonzero.
    long fragmentFlags = flags & 0x6L;
    View.OnClickListener handleLuxeStartOnClick;
    View.OnClickListener handleKicksJoinOnClick;
    ToolbarViewModel toolbarViewModel;
    View.OnClickListener handleLuxeHowToOnClick;
    View.OnClickListener handleKicksStartOnClick;
    View.OnClickListener handleKicksHowToOnClick;
    OnTabSelectedListener handleOnTabSelected;
    View.OnClickListener handleLuxeJoinOnClick;
    // With no fragment, every handler stays null. Applying them below removes any listeners set
    // before.
    if (fragmentFlags != 0L && fragment != null)
    {
      handleLuxeStartOnClick = fragment.getHandleLuxeStartOnClick();
      handleKicksJoinOnClick = fragment.getHandleKicksJoinOnClick();
      toolbarViewModel = fragment.getToolbarViewModel();
      handleLuxeHowToOnClick = fragment.getHandleLuxeHowToOnClick();
      handleKicksStartOnClick = fragment.getHandleKicksStartOnClick();
      handleKicksHowToOnClick = fragment.getHandleKicksHowToOnClick();
      handleOnTabSelected = fragment.getHandleOnTabSelected();
      handleLuxeJoinOnClick = fragment.getHandleLuxeJoinOnClick();
    }
    else
    {
      handleLuxeJoinOnClick = null;
      handleLuxeStartOnClick = null;
      handleKicksJoinOnClick = null;
      toolbarViewModel = null;
      handleLuxeHowToOnClick = null;
      handleKicksStartOnClick = null;
      handleKicksHowToOnClick = null;
      handleOnTabSelected = null;
    }
    if (fragmentFlags != 0L)
    {
      this.rootLayout.setOnClickListener(handleLuxeStartOnClick);
      this.luxeCard.setOnClickListener(handleLuxeHowToOnClick);
      this.luxeJoinButton.setOnClickListener(handleLuxeJoinOnClick);
      this.kicksCard.setOnClickListener(handleKicksHowToOnClick);
      this.kicksStartLayout.setOnClickListener(handleKicksStartOnClick);
      this.kicksJoinButton.setOnClickListener(handleKicksJoinOnClick);
      this.toolbar.setViewModel(toolbarViewModel);
      // Only the tab-selected listener is passed; the other parameters are null.
      BindingAdapters.setTabLayout(this.tabLayout, null, null, handleOnTabSelected);
    }
    // Only bit 0x4 triggers this, so the padding is applied on the first pass (all bits set) or
    // after invalidateAll(), never on a fragment change alone.
    if ((flags & 0x4L) != 0L)
    {
      View view = this.scrollView;
      // getDimension() returns the dimension in pixels as a float, which is then used as the
      // padding.
      ViewBindingAdapter.setPadding(view, view.getResources().getDimension(2131165541));
    }
    this.toolbar.executePendingBindings();
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // True if this binding or the included toolbar has work pending.
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    if (this.toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Assignment, not OR: a full rebind replaces narrower pending bits with the one bit that
      // passes every check in executeBindings().
      this.dirtyFlags = 4L;
    }
    // The toolbar is invalidated too, so its values are fully reapplied when it is flushed at the
    // end of executeBindings().
    this.toolbar.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object)
  {
    // No LiveData or observable fields are registered, so no change reported here needs a rebind.
    return false;
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner owner)
  {
    super.setLifecycleOwner(owner);
    this.toolbar.setLifecycleOwner(owner);
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value)
  {
    if (79 == variableId)
    {
      // Variable 79 is reported as handled. It sets no dirty bit and schedules no rebind.
      Resources resources = (Resources)value;
      return true;
    }
    if (30 == variableId)
    {
      // A null fragment is accepted; the next pass then clears all handlers.
      this.fragment = ((LegitTagPlansFragment)value);
      synchronized (this)
      {
        this.dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(30);
      requestRebind();
      return true;
    }
    return false;
  }
}
