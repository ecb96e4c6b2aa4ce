/*
 * Binds a request item that shows a status text, an updated-at date, a selection overlay and a
 * nested list fed by an adapter. Each setter stores its value, marks one dirty bit (data holder 1,
 * request 2, Resources 4, selected 8, adapter 0x10) and requests a rebind, while invalidateAll
 * sets 0x20 to refresh everything. The observable boolean in the data holder is registered as
 * local field 0, so flipping it also re-marks bit 1 through onFieldChange. executeBindings
 * snapshots the bits and updates only the views whose inputs changed.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.jaldedex.client.R;
import com.jaldedex.common.retrofit.model.RequestAdditional;

import java.util.Date;

public final class RequestListBinding extends LiveListItemBinding  {

    /**
     * Lists views that have an id but no expression of their own, so mapBindings still places them
     * at a known slot; the close view goes to slot 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 5);
    }

    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;
    public final FrameLayout mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public RequestListBinding(View[] root) {
        // Slots 0 to 3 are the bound views below, slot 4 is the recycler view and slot 5 is the
        // close image, all handed on to the base class by the next constructor.
        this(root, ViewDataBinding.mapBindings(root, 6, null, sViewsWithIds));
    }

    private RequestListBinding(View[] root, Object[] bindings) {
        // The close image and the recycler view become the base class's imageView and recyclerView
        // fields, which executeBindings later reads.
        super(null, root[0], (ImageView) bindings[5], (RecyclerView) bindings[4]);
        this.recyclerView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every known id is routed to its typed setter, so direct setter calls and setVariable
        // mark the same bits; unknown ids return false.
        if (55 == variableId) {
            setRequestAdditional((RequestAdditional) variable);
            return true;
        }
        else if (17 == variableId) {
            setDataHolder((androidx.databinding.ObservableBoolean) variable);
            return true;
        }
        else if (79 == variableId) {
            setResources((Resources) variable);
            return true;
        }
        else if (116 == variableId) {
            // Unboxing means a null Boolean throws NullPointerException before the setter runs.
            setSelected((Boolean) variable);
            return true;
        }
        else if (2 == variableId) {
            setAdapter((LiveListRecyclerViewAdapter) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setAdapter(LiveListRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setDataHolder(androidx.databinding.ObservableBoolean DataHolder) {
        // Moves the observation from any earlier holder to this one under local id 0, so only the
        // current holder's changes trigger a rebind.
        updateRegistration(0, DataHolder);
        this.dataHolder = DataHolder;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setRequestAdditional(RequestAdditional RequestAdditional) {
        this.requestAdditional = RequestAdditional;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void setResources(Resources Resources) {
        this.resources = Resources;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override
    public final void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(116);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveListRecyclerViewAdapter adapter = this.adapter;
        String requestAdditionalStatusResourcesResources = null;
        boolean dataHolderB = false;
        androidx.databinding.ObservableBoolean dataHolder = this.dataHolder;
        RequestAdditional requestAdditional = this.requestAdditional;
        String dateViewResourcesGetStringRequestAdditionalUpdatedAt = null;
        boolean selected = this.selected;
        Resources resources = this.resources;
        Date requestAdditionalUpdatedAtEmpty2 = null;

        // 0x26 covers the request, the Resources and the full bits because the status text needs
        // both inputs; the inner 0x22 test limits the date work to request or full changes.
        if ((dirtyFlags & 0x26L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {

                if (requestAdditional != null) {
                    // read requestAdditional.updatedAt
                    requestAdditionalUpdatedAtEmpty2 = requestAdditional.getUpdatedAt();
                }

                // With a null request the date is null and is still passed as the format argument
                // of the string resource.
                dateViewResourcesGetStringRequestAdditionalUpdatedAt = this.mboundView3.getResources().getString(2132082852, requestAdditionalUpdatedAtEmpty2);
            }

                if (requestAdditional != null) {
                    // read requestAdditional.status(resources)
                    requestAdditionalStatusResourcesResources = requestAdditional.status(resources);
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {

                // A null holder leaves the value false.
                if (dataHolder != null) {
                    // read dataHolder.mValue
                    dataHolderB = dataHolder.mValue;
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // The adapter is reattached only when it changed or on a full refresh, since 0x30
                // is the adapter bit 0x10 plus 0x20.
                BindingAdapters.setRecyclerView(this.recyclerView, null, null, null, null, null, null, adapter, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                BindingAdapters.setViewVisibleAnim(this.mboundView0, null, selected, null, null);
        }
        if ((dirtyFlags & 0x21L) != 0) {

                // Reruns only on holder or full changes, passing the recycler view, the close
                // image, a fixed true, the holder's current value and an integer resource read
                // from the frame's Resources.
                BindingAdapters.setView(this.mboundView1, this.recyclerView, (java.lang.Boolean) true, null, this.imageView, (java.lang.Boolean) dataHolderB, (java.lang.Integer) mboundView1.getResources().getInteger(2131492880));
        }
        if ((dirtyFlags & 0x26L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView2, requestAdditionalStatusResourcesResources);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView3, dateViewResourcesGetStringRequestAdditionalUpdatedAt);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            androidx.databinding.ObservableBoolean dataHolder = (androidx.databinding.ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized(this) {
                    // Field id 0 is the observable boolean changing its value; bit 1 makes the
                    // next pass reread it and rerun the setView call.
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
}
