/*
 * Binds a categories fragment to a RecyclerView and an included common toolbar. Bit 0x1 marks a
 * new fragment, which supplies the list adapter and the toolbar view model. Bit 0x2 marks a full
 * rebind, which also sets the list padding. executeBindings() snapshots the flags, pushes values
 * to the list and toolbar, then flushes the toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.ViewBindingAdapter;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.jaldedex.client.fragment.home.CaseCategoriesFragment;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.Category;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class CaseCategoriesToolbarBinding extends CaseCategoriesBinding {
   /**
    * Sized for three binding slots, matching the count passed to mapBindings: 0 is the root
    * coordinator, 1 the list, 2 the included toolbar.
    */
   public static final IncludedLayouts includedLayouts = new IncludedLayouts(3);
   // Bit flags marking which bindings have to be evaluated again
   public long mDirtyFlags = -1L;
   public final ToolbarBinding toolbar;

   static {
      // The common toolbar is included at binding index 2
      String[] layouts = {"layout_toolbar_common"};
      includedLayouts.setIncludes(0, new int[]{2}, new int[]{2131624344}, layouts);
   }

   public CaseCategoriesToolbarBinding(View root) {
      this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 3, includedLayouts, null));
   }

   private CaseCategoriesToolbarBinding(View root, Object[] bindings) {
      // The binding component is null, and the super constructor registers zero local fields, so
      // onFieldChange() has nothing to react to.
      super(null, root, (RecyclerView)bindings[1]);
      this.categoryList.setTag(null);
      ((CoordinatorLayout)bindings[0]).setTag(null);
      this.toolbar = (ToolbarBinding)bindings[2];
      if (this.toolbar != null) {
         this.toolbar.mContainingBinding = this;
      }
      this.setRootTag(root);
      // Replaces the initial all-ones flags with 0x2, so the first pass sets the padding and also
      // hands the fragment values (null if no fragment yet) to the list and toolbar.
      this.invalidateAll();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The included toolbar gets the same owner, so its LiveData observers follow this lifecycle.
      this.toolbar.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Only variable id 30 (the fragment) is accepted. Any other id returns false and leaves the
      // flags untouched.
      if (30 == variableId) {
         this.fragment = (CaseCategoriesFragment)variable;
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }
         this.notifyPropertyChanged(30);
         this.requestRebind();
         return true;
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Reads and clears the flags under the lock, so a setter that runs during this pass marks
         // bits for the next pass instead of losing them.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      CaseCategoriesFragment fragment = this.fragment;
      // Mask 3 means fragment changed or full rebind. With a null fragment, the adapter and view
      // model stay null and are pushed as null.
      long fragmentFlags = 3L & dirtyFlags;
      ToolbarViewModel toolbarViewModel;
      LiveListRecyclerViewAdapter<Category> categoriesAdapter;
      if (fragmentFlags != 0L && fragment != null) {
         toolbarViewModel = fragment.getToolbarViewModel();
         categoriesAdapter = fragment.getCategoriesAdapter();
      } else {
         toolbarViewModel = null;
         categoriesAdapter = null;
      }
      // Padding is the sum of two dimension resources and depends on no variable, so only a full
      // rebind (0x2) recomputes it.
      if ((dirtyFlags & 2L) != 0L) {
         View view = this.categoryList;
         float dimension = view.getResources().getDimension(2131165265);
         ViewBindingAdapter.setPadding(view, this.categoryList.getResources().getDimension(2131165465) + dimension);
      }
      if (fragmentFlags != 0L) {
         // Only the adapter argument is non-null; the other adapter options are left unset.
         BindingAdapters.setRecyclerView(this.categoryList, null, null, null, null, null, null, categoriesAdapter, null, null, null,
               null, null, null, null);
         this.toolbar.setViewModel(toolbarViewModel);
      }
      // Runs on every pass, so changes the toolbar queued itself are applied along with this
      // binding's.
      this.toolbar.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      if (this.toolbar.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs, so a pending fragment bit is folded into the full rebind.
         this.mDirtyFlags = 2L;
      }
      this.toolbar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // No observable fields are registered, so field changes never request a rebind.
      return false;
   }
}
