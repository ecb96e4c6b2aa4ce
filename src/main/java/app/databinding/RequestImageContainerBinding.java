/*
 * Wraps a frame layout that includes one item_request_image layout and forwards its own variables
 * to that child binding. setVariable stores each value and ORs a bit into dirtyFlags: 0x1 for
 * resources, 0x2 for the request image, 0x4 for the position and 0x8 for the items.
 * executeBindings copies the resources and the image into the child when their bit or the
 * full-rebind bit 0x10 is set, then flushes the child. The lifecycle owner, invalidation and
 * pending checks are all passed through to the child.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaldedex.common.retrofit.model.RequestImage;

import java.util.AbstractCollection;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class RequestImageContainerBinding extends RequestImageBinding3 {

    public static final IncludedLayouts includedLayouts = new IncludedLayouts(2);

    static {
        // Include slot 0 places the included layout at view index 1, which the constructor reads
        // as the child binding.
        includedLayouts.setIncludes(0, new int[] {1}, new int[] {2131624254}, new String[] {"item_request_image"});
    }

    public long dirtyFlags = -1L;
    public final RequestImageBinding mboundView0;

    public RequestImageContainerBinding(@NonNull View view) {
        this(view, ViewDataBinding.mapBindings(view, 2, includedLayouts, null));
    }

    private RequestImageContainerBinding(@NonNull View view, Object[] objArr) {
        super(view, 0, null);
        mboundView0 = (RequestImageBinding) objArr[1];
        if (mboundView0 != null) {
            // Links the child back to this binding as its container.
            mboundView0.mContainingBinding = this;
        }
        ((FrameLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The child gets the same owner, so any LiveData it observes follows the same lifecycle.
        mboundView0.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (79 == variableId) {
            this.resources = (Resources) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(79);
            requestRebind();
        }
        else if (55 == variableId) {
            requestImage = (RequestImage) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(55);
            requestRebind();
        }
        else if (53 == variableId) {
            Integer itemPosition = (Integer) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(53);
            requestRebind();
        }
        else if (56 == variableId) {
            AbstractCollection items = (AbstractCollection) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(56);
            requestRebind();
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long j = 0;

        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        Resources resources = this.resources;
        RequestImage requestImage1 = requestImage;

        if ((j & 0x10L) != 0) {
            // The checked state is set only on a full rebind, never when a single variable
            // changes.
            mboundView0.setChecked(Boolean.TRUE);
        }
        if ((j & 0x12L) != 0) {
            mboundView0.setImage(requestImage1);
        }
        if ((j & 0x11L) != 0) {
            mboundView0.setResources(resources);
        }
        // Runs on every pass, so the child's own pending changes are applied in the same pass as
        // this binding's.
        mboundView0.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        // The child is invalidated as well, so both bindings redo everything on the next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
