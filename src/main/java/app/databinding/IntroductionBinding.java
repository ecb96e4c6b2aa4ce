/*
 * Connects an inflated introduction screen to an IntroductionFragment. The constructor maps the
 * view tree into nine slots, keeps three nested bindings and three text views, and then schedules
 * a full rebind. setVariable stores the fragment and marks bit 0, while invalidateAll replaces the
 * flags with the full-rebind bit. executeBindings consumes the flags under the lock. On either bit
 * it pushes the fragment's toolbar view model, and only on the full-rebind bit it sets the fixed
 * header, subhead and text content. The nested bindings are flushed, invalidated and given the
 * lifecycle owner together with this one.
 */
package app.databinding;

import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.client.fragment.home.IntroductionFragment;
import com.jaldedex.client.viewmodel.ToolbarViewModel;

public final class IntroductionBinding extends IntroductionBindingBase  {

    /**
     * Describes the included layouts for mapBindings. The container in slot 0 holds one include
     * that fills slot 7, and the container in slot 1 holds two includes that fill slots 5 and 6;
     * the size 9 matches the slot count passed to mapBindings.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Maps one view id to slot 8, so that view is found by its id rather than by a binding tag.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new IncludedLayouts(9);
        INCLUDES.setIncludes(0,
            new int[] {7},
            new int[] {2131624344},
            new String[] {"layout_toolbar_common"});
        INCLUDES.setIncludes(1,
            new int[] {5, 6},
            new int[] {2131624289, 2131624340},
            new String[] {"layout_header", "layout_subhead"});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131428669, 8);
    }

    // bit 0: introduction variable changed, bit 1: full rebind pending
    public long dirtyFlags = -1L;
    public final ToolbarBinding toolbar;
    public final FormBindingBase header;
    public final RewardBindingBase subhead;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;

    public IntroductionBinding(View rootView) {
        // mapBindings fills an array of nine objects, one per slot, which the private constructor
        // then casts by index.
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(rootView, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private IntroductionBinding(View rootView, Object[] bindings) {
        super(rootView, 0, null);
        final NestedScrollView scrollView = (NestedScrollView) bindings[8];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.toolbar = (ToolbarBinding) bindings[7];
        // Each nested binding is linked back to this one through mContainingBinding, behind a null
        // check.
        if (this.toolbar != null) {
            this.toolbar.mContainingBinding = this;
        }
        ((LinearLayout) bindings[1]).setTag(null);
        this.header = (FormBindingBase) bindings[5];
        if (this.header != null) {
            this.header.mContainingBinding = this;
        }
        this.subhead = (RewardBindingBase) bindings[6];
        if (this.subhead != null) {
            this.subhead.mContainingBinding = this;
        }
        this.firstTextView = (TextView) bindings[2];
        this.firstTextView.setTag(null);
        this.secondTextView = (TextView) bindings[3];
        this.secondTextView.setTag(null);
        this.thirdTextView = (TextView) bindings[4];
        this.thirdTextView.setTag(null);
        // Registering the root tag lets this binding be looked up from its root view;
        // invalidateAll then queues the first complete bind.
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings receive the same owner, so their observers follow the same lifecycle
        // as this binding.
        this.header.setLifecycleOwner(lifecycleOwner);
        this.subhead.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 30 is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (30 == variableId) {
            this.introduction = (IntroductionFragment) variable;
            // The flag update is synchronized because executeBindings reads and clears the same
            // field under the same lock.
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
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change marked during this
            // pass sets new bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final IntroductionFragment fragment = this.introduction;
        // Mask 0x3 is nonzero when the fragment changed or a full rebind is pending; for example,
        // flags of 0x2 give 0x2 and still refresh the toolbar. A null fragment yields a null view
        // model for the toolbar.
        final long fragmentChanged = dirtyFlags & 0x3L;
        ToolbarViewModel toolbarViewModel = fragmentChanged != 0L && fragment != null ? fragment.getToolbarViewModel() : null;

        if (fragmentChanged != 0L) {
            this.toolbar.setViewModel(toolbarViewModel);
        }
        // The header, subhead and text content use no variable, so they are applied only on a full
        // rebind and not when just the fragment changes.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.header.setLoading(true);
            this.header.setTitle(mRoot.getResources().getString(2132084478));
            this.header.setSelected(true);
            this.subhead.setAlpha(mRoot.getResources().getDimension(2131165461));
            this.subhead.setTranslationY(mRoot.getResources().getDimension(2131165465));
            this.subhead.setTitle(mRoot.getResources().getString(2132083444));
            TextView view = firstTextView;
            // Each text view gets the same outer format string with a different inner string as
            // its argument, and null for the remaining adapter parameters.
            BindingAdapters.setTextView(view,
                    view.getResources().getString(2132084087, firstTextView.getResources().getString(2132084047)),
                    (MovementMethod) null, (Boolean) null, (TransformationMethod) null, (Integer) null);
            TextView view1 = secondTextView;
            BindingAdapters.setTextView(view1,
                    view1.getResources().getString(2132084087, secondTextView.getResources().getString(2132084051)),
                    (MovementMethod) null, (Boolean) null, (TransformationMethod) null, (Integer) null);
            TextView view2 = thirdTextView;
            BindingAdapters.setTextView(view2,
                    view2.getResources().getString(2132084087, thirdTextView.getResources().getString(2132083198)),
                    (MovementMethod) null, (Boolean) null, (TransformationMethod) null, (Integer) null);
        }
        // Nested bindings are flushed after this one, so their own pending changes, including the
        // view model just set, are applied in the same pass.
        header.executePendingBindings();
        subhead.executePendingBindings();
        toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is reported if this binding or any of its three nested bindings has
            // unapplied changes.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (subhead.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The flags are assigned, not combined, so a pending bit 0 is replaced by the
            // full-rebind bit, which the 0x3 mask in executeBindings also covers.
            dirtyFlags = 0x2L;
        }
        header.invalidateAll();
        subhead.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered by this binding, so a field change is reported as
        // not handled.
        return false;
    }
}
