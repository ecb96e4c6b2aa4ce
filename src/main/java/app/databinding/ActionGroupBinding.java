/*
 * Binds a vertical group of four included action rows, one for each listing condition from new to
 * fair, to a Resources variable. The public constructor maps the root layout and the four included
 * rows, and the private one stores the rows, links each back to this binding and schedules a full
 * rebind. setVariable stores Resources and marks it dirty. executeBindings snapshots the dirty
 * bits, sets fixed titles and disables the rows only on a full rebind, and sets subtitles from
 * resource strings when Resources or the full-rebind bit is set. It then flushes each row's own
 * pending bindings.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaldedex.common.retrofit.enums.MarketplaceListingCondition;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class ActionGroupBinding extends ResourcesBinding {

   /**
    * Declares that slot 0, the root, includes four item_action layouts at slots 1 to 4;
    * mapBindings uses this to create the row bindings.
    */
   public static final IncludedLayouts sIncludes;
   /**
    * Bit 1 means Resources changed and bit 2 is the full-rebind bit. The initial -1 is replaced
    * with 2 when the constructor calls invalidateAll.
    */
   public long dirtyFlags;
   public final ActionItemBinding newItem;
   public final ActionItemBinding likeNewItem;
   public final ActionItemBinding goodItem;
   public final ActionItemBinding fairItem;


   public ActionGroupBinding(View root) {
      // Five slots: the root LinearLayout at 0 and the four included rows at 1 to 4.
      this(root, ViewDataBinding.mapBindings(root, 5, sIncludes, null));
   }

   // The bound views have to be mapped before the super constructor runs.
   private ActionGroupBinding(View root, Object[] bindings) {
      super(root, 0, null);
      this.dirtyFlags = -1L;
      this.newItem = (ActionItemBinding)bindings[1];
      if(this.newItem != null) {
         // Setting the containing binding routes the row's rebind requests through this binding.
         this.newItem.mContainingBinding = this;
      }

      ((LinearLayout)bindings[0]).setTag((Object)null);
      this.likeNewItem = (ActionItemBinding)bindings[2];
      if(this.likeNewItem != null) {
         this.likeNewItem.mContainingBinding = this;
      }

      this.goodItem = (ActionItemBinding)bindings[3];
      if(this.goodItem != null) {
         this.goodItem.mContainingBinding = this;
      }

      this.fairItem = (ActionItemBinding)bindings[4];
      if(this.fairItem != null) {
         this.fairItem.mContainingBinding = this;
      }

      this.setRootTag(root);
      // Leaves dirtyFlags at 2, so the first pass sets every title, disables every row and
      // computes the subtitles.
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Only variable id 79 (Resources) is accepted; any other id returns false and changes
      // nothing.
      if(79 == variableId) {
         Resources resources = (Resources)value;
         this.resources = resources;
         // Flags are written and cleared under the same lock, so a set that happens during a
         // rebind leaves its bit for the next pass.
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(79);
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
      // The same owner is passed on to each of the four rows.
      this.newItem.setLifecycleOwner(owner);
      this.likeNewItem.setLifecycleOwner(owner);
      this.goodItem.setLifecycleOwner(owner);
      this.fairItem.setLifecycleOwner(owner);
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
         // Snapshot and clear happen together; bits set while the views are being bound are kept
         // for the next pass.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Resources resources = this.resources;
      // Mask 3 covers the Resources bit 1 and the full-rebind bit 2, so subtitles are recomputed
      // in either case.
      long resourcesChanged = 3L & dirty;
      String fairText;
      String likeNewText;
      String newText;
      String goodText;
      conditionTexts: {
         if(resourcesChanged != 0L) {
            // Each condition's key is used as its string resource id.
            int fairKey = MarketplaceListingCondition.USED_FAIR.getKey();
            int likeNewKey = MarketplaceListingCondition.USED_LIKE_NEW.getKey();
            int newKey = MarketplaceListingCondition.NEW.getKey();
            int goodKey = MarketplaceListingCondition.USED_GOOD.getKey();
            if(resources != null) {
               fairText = resources.getString(fairKey);
               likeNewText = resources.getString(likeNewKey);
               newText = resources.getString(newKey);
               goodText = resources.getString(goodKey);
               break conditionTexts;
            }
         }

         // Reached when Resources is null or neither bit is set. The null subtitles are applied
         // only in the first case, where they clear the rows.
         fairText = null;
         goodText = null;
         likeNewText = null;
         newText = null;
      }

      // Only a full rebind sets the fixed titles and disables the rows; a Resources change alone
      // leaves them as they are.
      if(0L != (dirty & 2L)) {
         // Titles come from the root view's own resources, not from the Resources variable.
         this.newItem.setTitle(this.mRoot.getResources().getString(2132083932));
         this.newItem.setEnabled(false);
         this.likeNewItem.setTitle(this.mRoot.getResources().getString(2132083935));
         this.likeNewItem.setEnabled(false);
         this.goodItem.setTitle(this.mRoot.getResources().getString(2132083934));
         this.goodItem.setEnabled(false);
         this.fairItem.setTitle(this.mRoot.getResources().getString(2132083933));
         this.fairItem.setEnabled(false);
      }

      if(resourcesChanged != 0L) {
         this.newItem.setSubtitle(newText);
         this.likeNewItem.setSubtitle(likeNewText);
         this.goodItem.setSubtitle(goodText);
         this.fairItem.setSubtitle(fairText);
      }

      // Children are flushed last so the titles, enabled state and subtitles just set reach their
      // views in this pass.
      this.newItem.executePendingBindings();
      this.likeNewItem.executePendingBindings();
      this.goodItem.executePendingBindings();
      this.fairItem.executePendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns instead of ORing; a pending Resources bit is not needed because mask 3 also
         // matches bit 2.
         this.dirtyFlags = 2L;
      }

      // Each row is also invalidated so its own views fully rebind.
      this.newItem.invalidateAll();
      this.likeNewItem.invalidateAll();
      this.goodItem.invalidateAll();
      this.fairItem.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Own flags are checked first, then each row in turn; any pending row makes the result
         // true.
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      if(this.newItem.hasPendingBindings()) {
         return true;
      } else if(this.likeNewItem.hasPendingBindings()) {
         return true;
      } else if(this.goodItem.hasPendingBindings()) {
         return true;
      } else if(this.fairItem.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   static {
      String[] layouts = new String[]{"item_action", "item_action", "item_action", "item_action"};
      IncludedLayouts includes = new IncludedLayouts(5);
      // Root slot 0 holds includes at slots 1 to 4, and all four use the same layout id.
      includes.setIncludes(0, new int[]{1, 2, 3, 4}, new int[]{2131624190, 2131624190, 2131624190, 2131624190}, layouts);
      sIncludes = includes;
   }
}
