/*
 * Binds an instructions screen to one fragment variable, using three dirty bits. A new fragment
 * (0x2) or a full invalidation (0x4) rereads the toolbar view model, the instructions adapter and
 * the instructions LiveData. A change to that LiveData (0x1), reported through onFieldChange()
 * case 0, reruns only the list-size step that drives the steps list's visibility. The root layout
 * setting and the instruction text are applied only on a full invalidation, and the nested toolbar
 * binding is executed last.
 */
package app.databinding;

import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.google.android.material.textview.MaterialTextView;
import com.jaldedex.client.R;
import com.jaldedex.client.fragment.request.InstructionFragment;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.PhotoInstruction;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import java.util.List;

public final class InstructionBinding extends InstructionFragmentBinding {

    public static final IncludedLayouts sIncludes;
    /**
     * Lists views found by resource id rather than by tag; the view with this id goes into slot 4.
     */
    public static final SparseIntArray sViewsWithIds;

    public final CoordinatorLayout rootLayout;
    public final ToolbarBinding toolbarLayout;
    public final MaterialTextView instructionText;

    public long dirtyFlags;

    static {
        // The view in slot 0 holds the toolbar include in slot 3, out of 5 slots.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(
                0, new int[] {3}, new int[] {2131624344}, new String[] {"layout_toolbar_common"});
        
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stepsList, 4);
    }

    public InstructionBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 5, sIncludes, sViewsWithIds));
    }

    private InstructionBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[2]);
        NestedScrollView view = (NestedScrollView) bindings[4];
        // All bits are set until invalidateAll() replaces them with 0x4.
        this.dirtyFlags = -1L;
        this.stepsList.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarLayout = (ToolbarBinding) bindings[3];
        if (this.toolbarLayout != null) {
            this.toolbarLayout.mContainingBinding = this;
        }
        this.instructionText = (MaterialTextView) bindings[1];
        this.instructionText.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 alone reruns every branch in executeBindings(), because each mask there includes it.
                dirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 30 is the fragment variable id. A new fragment sets 0x2, which every mask except the
        // 0x4-only block contains.
        if (30 == variableId) {
            this.fragment = (InstructionFragment) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(30);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentInstructions((androidx.lifecycle.MediatorLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentInstructions(androidx.lifecycle.MediatorLiveData FragmentInstructions, int fieldId) {
        // Only fieldId 0, a whole-value change of the LiveData, sets 0x1 and triggers a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change during the bind schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ToolbarViewModel fragmentToolbarViewModel = null;
        androidx.lifecycle.LiveData fragmentInstructionsGet = null;


        InstructionFragment Fragment = fragment;
        LiveListRecyclerViewAdapter<PhotoInstruction> fragmentInstructionsAdapter = null;
        int sizeFragmentInstructionsGetValue = 0;

        if ((dirtyFlags & 0x7L) != 0) {



            // 0x6 leaves out 0x1, so a change in the instruction list does not refetch the adapter
            // or the toolbar view model.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (Fragment != null) {
                        // read fragment.toolbarViewModel
                        fragmentToolbarViewModel = Fragment.getToolbarViewModel();
                        // read fragment.instructionsAdapter
                        fragmentInstructionsAdapter = Fragment.getInstructionsAdapter();
                    }
            }

                // This read runs for any bit, so the LiveData is refetched from the fragment even
                // when only its value changed.
                if (Fragment != null) {
                    // read fragment.instructions
                    fragmentInstructionsGet = Fragment.getInstructions();
                }

            // Swaps the observer under id 0 to the current LiveData, or clears it when the
            // LiveData is null.
            updateLiveDataRegistration(0, fragmentInstructionsGet);


                // A null LiveData or a null list gives size 0. A list of 4 steps gives 4.
                if (fragmentInstructionsGet != null) {
                    // read fragment.instructions.value
                    List androidxLifecycleKGetValue = (List) fragmentInstructionsGet.getValue();

                    // read fragment.instructions.value.size()
                    sizeFragmentInstructionsGetValue = androidxLifecycleKGetValue != null ? androidxLifecycleKGetValue.size() : 0;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setRecyclerView(this.stepsList, null, null, null, null, null, null, fragmentInstructionsAdapter, null, null, null, null, null, null, null);
            this.toolbarLayout.setViewModel(fragmentToolbarViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, since the size is recomputed in each case.
            BindingAdapters.setViewVisibleAnim(this.stepsList, null, sizeFragmentInstructionsGetValue, null, null);
        }
        // Applied only on a full invalidation, with fixed arguments and a string resource.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setViewGroup(this.rootLayout, true, null, null, null);
            BindingAdapters.setTextView((TextView) this.instructionText, this.instructionText.getResources().getString(2132084292), (MovementMethod) null, (Boolean) null, (TransformationMethod) null, (Integer) null);
        }
        // Runs after setViewModel() above, so the toolbar binds the view model set in this pass.
        this.toolbarLayout.executePendingBindings();
    }
    /* flag mapping
        flag 0 (0x1L): fragment.instructions
        flag 1 (0x2L): fragment
        flag 2 (0x4L): invalidate all
     */
}
