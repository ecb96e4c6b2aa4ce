/*
 * Binds a layout with an included toolbar and two included setting rows to one fragment variable.
 * setVariable stores the fragment and sets dirty bit 1. invalidateAll sets bit 2 and also
 * invalidates the three included bindings. executeBindings takes and clears the bits under the
 * lock, then passes the fragment's toolbar view model and two click handlers down whenever either
 * bit is set. It sets the fixed row titles only on bit 2 and finishes by flushing the included
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaldedex.client.fragment.profile.AboutSettingsFragment;
import com.jaldedex.client.viewmodel.ToolbarViewModel;

import app.util.ViewHelper;

public final class AboutSettingsBinding extends AbstractAboutSettingsBinding {
   /**
    * Six binding slots. As the static block fills them in, slot 0 includes the toolbar into slot
    * 4, and slot 1 includes the two setting rows into slots 2 and 3.
    */
   public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
   public static final SparseIntArray VIEW_IDS;
   /**
    * Bit 1 means the fragment changed; bit 2 means a full rebind.
    */
   public long dirtyFlags;
   public final ToolbarBinding toolbarBinding;
   public final ItemSettingBinding firstSettingBinding;
   public final ItemSettingBinding secondSettingBinding;

   static {
      String[] toolbarLayouts = new String[]{"layout_toolbar_common"};
      INCLUDES.setIncludes(0, new int[]{4}, new int[]{2131624344}, toolbarLayouts);
      String[] settingLayouts = new String[]{"item_setting", "item_setting"};
      INCLUDES.setIncludes(1, new int[]{2, 3}, new int[]{2131624263, 2131624263}, settingLayouts);
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(2131428669, 5);
   }

   public AboutSettingsBinding(View view) {
      // mapBindings fills the six slots from tagged views and VIEW_IDS, and creates the bindings
      // for the included layouts.
      this(view, ViewDataBinding.mapBindings(view, 6, INCLUDES, VIEW_IDS));
   }

   private AboutSettingsBinding(View view, Object[] bindings) {
      super(view, 0, null);
      NestedScrollView scrollView = (NestedScrollView) bindings[5];
      // Every bit is set while the fields are assigned; invalidateAll at the end narrows this to
      // bit 2.
      this.dirtyFlags = -1L;
      ((CoordinatorLayout) bindings[0]).setTag(null);
      this.toolbarBinding = (ToolbarBinding) bindings[4];
      if (this.toolbarBinding != null) {
         // Linking the parent makes a rebind request from the included binding go on to this
         // binding.
         this.toolbarBinding.mContainingBinding = this;
      }
      ((LinearLayout) bindings[1]).setTag(null);
      this.firstSettingBinding = (ItemSettingBinding) bindings[2];
      if (this.firstSettingBinding != null) {
         this.firstSettingBinding.mContainingBinding = this;
      }
      this.secondSettingBinding = (ItemSettingBinding) bindings[3];
      if (this.secondSettingBinding != null) {
         this.secondSettingBinding.mContainingBinding = this;
      }
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.firstSettingBinding.setLifecycleOwner(owner);
      this.secondSettingBinding.setLifecycleOwner(owner);
      this.toolbarBinding.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Only id 30 is handled here; returning false tells the caller that this layout has no such
      // variable.
      if (30 == variableId) {
         this.aboutSettingsFragment = (AboutSettingsFragment) value;
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         this.notifyPropertyChanged(30);
         this.requestRebind();
         return true;
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      AboutSettingsFragment fragment = this.aboutSettingsFragment;
      // Mask 3 is bit 1 or bit 2, so a full rebind also pushes the fragment values again.
      long fragmentDirty = 3L & dirty;
      View.OnClickListener handleHowItWorksOnClick;
      ToolbarViewModel toolbarViewModel;
      View.OnClickListener handleAboutUsOnClick;
      // A null fragment sends nulls, which clears the toolbar view model and both click handlers.
      if (fragmentDirty != 0L && fragment != null) {
         handleHowItWorksOnClick = fragment.getHandleHowItWorksOnClick();
         toolbarViewModel = fragment.getToolbarViewModel();
         handleAboutUsOnClick = fragment.getHandleAboutUsOnClick();
      } else {
         handleHowItWorksOnClick = null;
         handleAboutUsOnClick = null;
         toolbarViewModel = null;
      }
      if (fragmentDirty != 0L) {
         this.toolbarBinding.setViewModel(toolbarViewModel);
         this.firstSettingBinding.setClickHandler(handleAboutUsOnClick);
         this.secondSettingBinding.setClickHandler(handleHowItWorksOnClick);
      }
      // Static content of the included setting rows is bound only on full invalidation
      if ((dirty & 2L) != 0L) {
         ViewHelper.setTitle(this.mRoot, 2132082728, this.firstSettingBinding);
         this.secondSettingBinding.setGravityStartEnabled(true);
         ViewHelper.setTitle(this.mRoot, 2132083410, this.secondSettingBinding);
      }
      // Flushing here makes the values just pushed reach the included views in this same pass.
      this.firstSettingBinding.executePendingBindings();
      this.secondSettingBinding.executePendingBindings();
      this.toolbarBinding.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      if (this.firstSettingBinding.hasPendingBindings()) {
         return true;
      }
      if (this.secondSettingBinding.hasPendingBindings()) {
         return true;
      }
      if (this.toolbarBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      // The children are invalidated too, so a full rebind redraws the toolbar and both rows.
      this.firstSettingBinding.invalidateAll();
      this.secondSettingBinding.invalidateAll();
      this.toolbarBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // The binding is built with zero local fields, so no observed field ever triggers a rebind.
      return false;
   }
}
