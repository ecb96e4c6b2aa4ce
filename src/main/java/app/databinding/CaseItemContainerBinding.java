/*
 * Wraps one included item_case layout in a FrameLayout and forwards a Resources, a Case and a
 * Context to it. setVariable marks a dirty bit for each accepted variable and requests a rebind.
 * executeBindings snapshots the bits, passes only the changed values into the child binding and
 * then flushes the child. invalidateAll sets bit 32, which every mask tests, so a full rebind
 * forwards all three values.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaldedex.common.retrofit.model.Case;

import java.util.AbstractCollection;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class CaseItemContainerBinding extends CaseBinding {

   /**
    * Slot 0, the root, includes item_case at slot 1.
    */
   public static final IncludedLayouts sIncludes;
   /**
    * Bits: 1 Resources, 2 Case, 4 id 53, 8 id 56, 16 Context, 32 full rebind.
    */
   public long dirtyFlags;
   public final CaseBinding2 includedCase;


   public CaseItemContainerBinding(View root) {
      // Two slots: the root FrameLayout at 0 and the included case at 1.
      this(root, ViewDataBinding.mapBindings(root, 2, sIncludes, null));
   }

   // The bound views have to be mapped before the super constructor runs.
   private CaseItemContainerBinding(View root, Object[] bindings) {
      super(root, 0, null);
      this.dirtyFlags = -1L;
      this.includedCase = (CaseBinding2)bindings[1];
      if(this.includedCase != null) {
         // Routes the child's rebind requests through this binding.
         this.includedCase.mContainingBinding = this;
      }

      ((FrameLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Ids 79, 55, 53, 56 and 18 are accepted; any other id returns false.
      if(79 == variableId) {
         Resources resources = (Resources)value;
         this.resources = resources;
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(79);
         this.requestRebind();
         handled = true;
      } else if(55 == variableId) {
         Case caseData = (Case)value;
         this.caseData = caseData;
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(55);
         this.requestRebind();
         handled = true;
      } else if(53 == variableId) {
         Integer integer = (Integer)value;
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }

         this.notifyPropertyChanged(53);
         this.requestRebind();
         handled = true;
      } else if(56 == variableId) {
         AbstractCollection collection = (AbstractCollection)value;
         synchronized(this) {
            this.dirtyFlags |= 8L;
         }

         this.notifyPropertyChanged(56);
         this.requestRebind();
         handled = true;
      } else if(18 == variableId) {
         Context context = (Context)value;
         this.context = context;
         synchronized(this) {
            this.dirtyFlags |= 16L;
         }

         this.notifyPropertyChanged(18);
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // The child gets the same lifecycle owner.
      this.includedCase.setLifecycleOwner(owner);
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // No observable fields are bound, so field changes never request a rebind.
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         // Snapshot and clear under the lock; bits set during binding wait for the next pass.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Resources resources = this.resources;
      Case caseData = this.caseData;
      Context context = this.context;
      // Bit 32 is set by invalidateAll and forces every binding.
      boolean resourcesChanged = 0L != (dirty & 33L);
      // Mask 34 is Case bit 2 plus bit 32. For example, after only setVariable(55, c) dirty is 2,
      // so setCaseItem runs and setContext and setResources are skipped.
      boolean caseChanged = 0L != (dirty & 34L);
      // Mask 48 is Context bit 16 plus bit 32.
      boolean contextChanged = 0L != (dirty & 48L);
      if(contextChanged) {
         this.includedCase.setContext(context);
      }

      if(caseChanged) {
         this.includedCase.setCaseItem(caseData);
      }

      if(resourcesChanged) {
         this.includedCase.setResources(resources);
      }

      // The child is flushed here so the values passed in above are bound in this same pass.
      this.includedCase.executePendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Replaces any pending bits; bit 32 alone makes every mask match.
         this.dirtyFlags = 32L;
      }

      // The child is invalidated too so its own views fully rebind.
      this.includedCase.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Own flags first, then the child's pending state.
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      if(this.includedCase.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   static {
      String[] layouts = new String[]{"item_case"};
      IncludedLayouts includes = new IncludedLayouts(2);
      // One include at slot 1, inflated from a single layout id.
      includes.setIncludes(0, new int[]{1}, new int[]{2131624202}, layouts);
      sIncludes = includes;
   }
}
