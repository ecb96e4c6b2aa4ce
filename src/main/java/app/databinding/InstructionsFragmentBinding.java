/*
 * Binds an instructions screen whose text, image, code and button listener all come from one
 * fragment variable. The data-binding mapper pulls the views from the inflated layout into the
 * final fields. setVariable stores the fragment, and executeBindings reads its args, toolbar view
 * model and click handler and pushes them into the views. The dirty flags are read and written
 * only under the object's lock, and invalidateAll seeds them so the first pass binds everything.
 * The included toolbar binding is forwarded the lifecycle owner, invalidation and pending-binding
 * execution.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.jaldedex.client.fragment.legittag.InstructionsFragment;
import com.jaldedex.client.fragment.legittag.InstructionsFragmentArgs;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.enums.LegitTagType;

public final class InstructionsFragmentBinding extends InstructionsBinding
{
  /**
   * Eight binding slots; the static block registers the included toolbar layout so that it sits
   * inside the view in slot 1 and its binding lands in slot 7.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
  /**
   * Starts with every bit set until the constructor's invalidateAll() replaces it with 4.
   */
  public long mDirtyFlags = -1L;
  public final ToolbarBinding mboundView01;
  public final TextView mboundView2;
  public final ImageView mboundView3;
  public final TextView mboundView4;
  public final TextView mboundView5;
  public final MaterialButton mboundView6;

  static {
    String[] ss = {"layout_toolbar_common"};
    sIncludes.setIncludes(1, new int[]{7}, new int[]{2131624344}, ss);
  }

  public InstructionsFragmentBinding(final View view)
  {
    // mapBindings walks the view tree and fills the eight slots that the private constructor reads
    // by index.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 8, sIncludes, null));
  }

  private InstructionsFragmentBinding(final View view, final Object[] bindings)
  {
    // Slot 1 is handed to the superclass as coordinatorLayout, and slot 0 is the RelativeLayout
    // whose tag is cleared next.
    super(null, view, (CoordinatorLayout)bindings[1]);
    this.coordinatorLayout.setTag(null);
    ((RelativeLayout)bindings[0]).setTag(null);
    this.mboundView01 = (ToolbarBinding)bindings[7];
    if (this.mboundView01 != null) {
      this.mboundView01.mContainingBinding = this;
    }
    this.mboundView2 = (TextView)bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView)bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView)bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView)bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (MaterialButton)bindings[6];
    this.mboundView6.setTag(null);
    // The root is tagged with this binding before invalidateAll() schedules the first pass.
    this.setRootTag(view);
    this.invalidateAll();
  }

  @Override
  public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar's observers then follow the same lifecycle as this binding.
    this.mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(final int n, final Object o) {
    // Variable 79 is reported as handled, but its value is not kept in any field.
    if (79 == n) {
      final Resources mResources = (Resources)o;
      return true;
    }
    if (30 != n) {
      return false;
    }
    this.mFragment = (InstructionsFragment)o;
    synchronized (this) {
      // Bit 0x2 marks the fragment as changed; executeBindings() tests it through mask 0x6.
      this.mDirtyFlags |= 0x2L;
    }
    this.notifyPropertyChanged(30);
    this.requestRebind();
    return true;
  }

  @Override
  public final void executeBindings() {
    long mDirtyFlags;
    synchronized (this) {
      // The flags are copied and cleared under the lock, so a change made during the pass sets
      // fresh bits for the next one.
      mDirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    final InstructionsFragment mFragment = this.mFragment;
    // Mask 0x6 covers the fragment bit 0x2 and the invalidateAll bit 0x4; after invalidateAll the
    // flags are 4, 4 & 6 = 4, and every view is refreshed.
    final long n = mDirtyFlags & 0x6L;
    ToolbarViewModel toolbarViewModel = null;
    Object type = null;
    String code;
    Drawable drawable;
    String string;
    View.OnClickListener handleCompleteOnClick;
    String instructionsWarning;
    if (n != 0L) {
      InstructionsFragmentArgs args;
      if (mFragment != null) {
        args = mFragment.getArgs();
        toolbarViewModel = mFragment.getToolbarViewModel();
        handleCompleteOnClick = mFragment.getHandleCompleteOnClick();
      }
      else {
        handleCompleteOnClick = null;
        args = null;
        toolbarViewModel = null;
      }
      // With no fragment or no args, type stays null, so b is false and the non-KICKS drawable and
      // strings are chosen.
      if (args != null) {
        type = args.getType();
        code = args.getCode();
      }
      else {
        code = null;
      }
      final boolean b = type == LegitTagType.KICKS;
      if (n != 0L) {
        if (b) {
          mDirtyFlags |= 0x150L;
        }
        else {
          mDirtyFlags |= 0xA8L;
        }
      }
      drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3.getContext(), b ? 2131231347 : 2131231382);
      string = this.mboundView2.getResources().getString(b ? 2132083892 : 2132083894);
      if (b) {
        instructionsWarning = this.mboundView4.getResources().getString(2132083893);
      }
      else {
        instructionsWarning = this.mboundView4.getResources().getString(2132083895);
      }
    }
    else {
      instructionsWarning = null;
      drawable = null;
      code = null;
      handleCompleteOnClick = null;
      string = null;
    }
    // When neither bit is set, the views keep their old values and the null locals are never
    // applied.
    if ((mDirtyFlags & 0x6L) != 0x0L) {
      this.mboundView01.setViewModel(toolbarViewModel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, string);
      this.mboundView3.setImageDrawable(drawable);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, instructionsWarning);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, code);
      this.mboundView6.setOnClickListener(handleCompleteOnClick);
    }
    // Runs after the toolbar's view model is set, so the toolbar binds the new model in this same
    // pass.
    this.mboundView01.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // Bindings are pending if either this binding or the toolbar binding has dirty flags.
    return this.mboundView01.hasPendingBindings();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so any earlier bits are replaced by the single full-refresh bit.
      this.mDirtyFlags = 4L;
    }
    this.mboundView01.invalidateAll();
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int n, final int n2, final Object o) {
    // No observable is registered here, so a field change never marks this binding dirty.
    return false;
  }
}
