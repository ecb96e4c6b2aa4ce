/*
 * Binds a list screen to a live list, an adapter and a count, and embeds a header layout through
 * an include. Each setter stores its value, sets one dirty bit (0x1 live data, 0x4 adapter, 0x8
 * count), notifies and requests a rebind, while invalidateAll sets 0x10, which every mask in
 * executeBindings contains. executeBindings reads the list and derives its size and whether it has
 * more than one item, and these drive the recycler view and an image. The header binding gets the
 * same lifecycle owner, invalidation and execution.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;

import java.util.List;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class DashListBinding extends LiveListBinding2 {

    /**
     * Five slots, matching the count passed to mapBindings().
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    public long mDirtyFlags = -1L;
    public final HeaderBinding includedDashBinding;
    public final ImageView mboundView2;

    static {
        // Registers an include named layout_dash inside binding slot 1 and stores it at slot 4,
        // which the constructor casts to HeaderBinding.
        sIncludes.setIncludes(1, new int[] {4}, new int[] {2131624287}, new String[] {"layout_dash"});
    }

    public DashListBinding(
            View[] roots
    ) {
        // Maps the root views into five slots: 0 container, 1 linear layout, 2 image, 3 recycler
        // view, 4 included header.
        this(roots, DashListBinding.mapBindings(roots, 5, DashListBinding.sIncludes, null));
    }

    // The bindings are mapped before the base class is constructed.
    private DashListBinding(
            View[] roots,
            Object[] bindings
    ) {
        super(null, roots[0], (FrameLayout) bindings[0], (RecyclerView) bindings[3]);

        this.container.setTag(null);
        this.recyclerView.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.includedDashBinding = ((HeaderBinding) bindings[4]);
        if (this.includedDashBinding != null) {
            // Links the include back to this binding as its containing binding.
            this.includedDashBinding.mContainingBinding = this;
        }
        this.mboundView2 = ((ImageView) bindings[2]);
        this.mboundView2.setTag(null);

        setRootTag(roots);
        // Replaces the initial -1 flags with the full-refresh bit, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on, so the header's live data is observed under the same lifecycle.
        includedDashBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(
            final int variableId,
            final Object variable
    ) {
        if (56 == variableId) {
            setLiveData((LiveData) variable);
        } else if (79 == variableId) {
            // Resources are accepted and cast but not kept, and the call still returns true.
            final Resources resources = (Resources) variable;
        } else if (2 == variableId) {
            setAdapter((LiveListRecyclerViewAdapter) variable);
        } else if (29 == variableId) {
            setCount((Number) variable);
        } else {
            return false;
        }

        return true;
    }

    @Override
    public final void setAdapter(
            final LiveListRecyclerViewAdapter adapter
    ) {
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setCount(
            final Number count
    ) {
        this.count = count;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void setLiveData(final LiveData liveData) {
        // Registers the new live data at local field 0 before storing it, so its changes reach
        // onFieldChange().
        updateLiveDataRegistration(0, liveData);
        this.liveData = liveData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveData liveData = this.liveData;
        LiveListRecyclerViewAdapter adapter = this.adapter;
        Number count = this.count;
        int itemCount = 0;
        boolean moreThanOneItem = false;
        List items = null;

        if ((dirtyFlags & 0x11L) != 0) {
            if (liveData != null) {
                items = (List) liveData.getValue();
            }
            if (items != null) {
                itemCount = items.size();
            }
            // Example: a list of three items gives itemCount 3 and moreThanOneItem true, while a
            // null live data, a null value or a single item leaves the flag false.
            moreThanOneItem = itemCount > 1;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Only the count argument is non-null, and this runs when the count bit or full
            // refresh is set.
            BindingAdapters.setView2(this.container, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    count, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.setRecyclerView(this.recyclerView, null, null, null, null, null, null, adapter, null, null, null, null,
                    null, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Both calls run when the list changes or on full refresh, so the recycler view and
            // the image follow the latest list size.
            BindingAdapters.setViewVisibleAnim(this.recyclerView, null, itemCount, null, null);
            BindingAdapters.setViewVisibleAnim(this.mboundView2, null, moreThanOneItem, null, null);
        }
        // Runs the header binding's pending work at the end of every pass, even when no bit of
        // this binding is set.
        includedDashBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the include also count as pending here.
        if (this.includedDashBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // Invalidates the include too, so both layouts rebind fully.
        this.includedDashBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            final int localFieldId,
            final int fieldId,
            final Object object
    ) {
        if (localFieldId == 0) {
            final LiveData changed = (LiveData) object;
            // Only a change to the live data registered at local field 0, with field id 0, marks
            // the list bit, and returning true asks for a rebind.
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
