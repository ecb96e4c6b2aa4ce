/*
 * Binds six text views in the request form to the six ProductSourceType constants. Each view's
 * text comes from the type's getKey(), which TextView.setText(int) treats as a string resource id.
 * Each view's tag holds the type's getValue(), boxed as an Integer. All six views share one click
 * listener taken from the fragment. Bit 0x2 means the fragment was set and 0x4 means a full
 * rebind. The constant texts and tags are written only on a full rebind, because nothing changes
 * them afterwards.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldedex.client.fragment.request.RequestCreateFragment;
import com.jaldedex.common.enums.ProductSourceType;

public final class RequestSourceTypeBindingImpl extends RequestCreateFragmentBinding {

    /**
     * Starts with all bits set. The constructor's invalidateAll() then replaces this with 0x4, so
     * the first pass sees a full rebind.
     */
    public long mDirtyFlags = -1L;
    public final TextView onlineMarketplaceView;
    public final TextView onlineStoreView;
    public final TextView offlineStoreView;
    public final TextView instagramSellerView;
    public final TextView friendsView;
    public final TextView otherView;

    public RequestSourceTypeBindingImpl(View view) {
        // Seven slots hold the root layout at index 0 and the six source-type views at indices 1
        // to 6, all found by their layout tags.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 7, null, null));
    }
    private RequestSourceTypeBindingImpl(View view, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange() always returns false.
        super(view, 0, null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Each layout tag is cleared after the view is stored. executeBindings() later reuses the
        // tag to hold the source type's value.
        this.onlineMarketplaceView = (TextView) bindings[1];
        this.onlineMarketplaceView.setTag(null);
        this.onlineStoreView = (TextView) bindings[2];
        this.onlineStoreView.setTag(null);
        this.offlineStoreView = (TextView) bindings[3];
        this.offlineStoreView.setTag(null);
        this.instagramSellerView = (TextView) bindings[4];
        this.instagramSellerView.setTag(null);
        this.friendsView = (TextView) bindings[5];
        this.friendsView.setTag(null);
        this.otherView = (TextView) bindings[6];
        this.otherView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The bit is replaced rather than ORed, so any earlier fragment bit is absorbed
                // into the full rebind that both masks cover.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Resources is accepted but neither stored nor flagged dirty, since nothing in executeBindings() reads
        // it.
        if (79 == variableId) {
            Resources resources = (Resources) variable;
            return true;
        }
        if (30 == variableId) {
            this.fragment = (RequestCreateFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RequestCreateFragment fragment = this.fragment;
        // The enum constants never change between passes, so their texts and tags are computed
        // only on the full-rebind bit.
        long constantsDirty = 0x4L & dirtyFlags;
        int otherValue;
        int onlineMarketplaceValue;
        int friendsValue;
        int onlineMarketplaceKey;
        int onlineStoreKey;
        int onlineStoreValue;
        int friendsKey;
        int instagramSellerValue;
        int instagramSellerKey;
        int otherKey;
        int offlineStoreKey;
        int offlineStoreValue;
        if (constantsDirty != 0L) {
            otherValue = ProductSourceType.OTHER.getValue();
            onlineMarketplaceValue = ProductSourceType.ONLINE_MARKETPLACE.getValue();
            friendsValue = ProductSourceType.FRIENDS.getValue();
            onlineMarketplaceKey = ProductSourceType.ONLINE_MARKETPLACE.getKey();
            onlineStoreKey = ProductSourceType.ONLINE_STORE.getKey();
            onlineStoreValue = ProductSourceType.ONLINE_STORE.getValue();
            friendsKey = ProductSourceType.FRIENDS.getKey();
            instagramSellerValue = ProductSourceType.INSTAGRAM_SELLER.getValue();
            offlineStoreValue = ProductSourceType.OFFLINE_STORE.getValue();
            offlineStoreKey = ProductSourceType.OFFLINE_STORE.getKey();
            instagramSellerKey = ProductSourceType.INSTAGRAM_SELLER.getKey();
            otherKey = ProductSourceType.OTHER.getKey();
        } else {
            // These zeros are never written to a view, because every use is gated by the same
            // constantsDirty test.
            otherValue = 0;
            offlineStoreKey = 0;
            offlineStoreValue = 0;
            otherKey = 0;
            onlineMarketplaceKey = 0;
            onlineMarketplaceValue = 0;
            friendsKey = 0;
            friendsValue = 0;
            onlineStoreValue = 0;
            onlineStoreKey = 0;
            instagramSellerKey = 0;
            instagramSellerValue = 0;
        }
        // Mask 0x6 fires on a fragment change or a full rebind. Example: the first pass has 0x4,
        // so the listeners are set, or set to null if no fragment is bound yet. A later
        // setVariable for the fragment sets 0x2, so only the six listeners are rebound.
        long fragmentDirty = dirtyFlags & 0x6L;
        View.OnClickListener fragmentHandleSourceTypeOnClick;
        if (fragmentDirty != 0L && fragment != null) {
            fragmentHandleSourceTypeOnClick = fragment.getHandleSourceTypeOnClick();
        } else {
            fragmentHandleSourceTypeOnClick = null;
        }
        // All six views get the same listener, so the tag and text written below are the only
        // values that differ per view.
        if (fragmentDirty != 0L) {
            this.friendsView.setOnClickListener(fragmentHandleSourceTypeOnClick);
            this.instagramSellerView.setOnClickListener(fragmentHandleSourceTypeOnClick);
            this.offlineStoreView.setOnClickListener(fragmentHandleSourceTypeOnClick);
            this.onlineMarketplaceView.setOnClickListener(fragmentHandleSourceTypeOnClick);
            this.onlineStoreView.setOnClickListener(fragmentHandleSourceTypeOnClick);
            this.otherView.setOnClickListener(fragmentHandleSourceTypeOnClick);
        }
        if (constantsDirty != 0L) {
            // Integer.valueOf boxes the value for View.setTag(Object). The int passed to setText
            // is taken as a string resource id.
            this.friendsView.setTag(Integer.valueOf(friendsValue));
            this.friendsView.setText(friendsKey);
            this.instagramSellerView.setTag(Integer.valueOf(instagramSellerValue));
            this.instagramSellerView.setText(instagramSellerKey);
            this.offlineStoreView.setTag(Integer.valueOf(offlineStoreValue));
            this.offlineStoreView.setText(offlineStoreKey);
            this.onlineMarketplaceView.setTag(Integer.valueOf(onlineMarketplaceValue));
            this.onlineMarketplaceView.setText(onlineMarketplaceKey);
            this.onlineStoreView.setTag(Integer.valueOf(onlineStoreValue));
            this.onlineStoreView.setText(onlineStoreKey);
            this.otherView.setTag(Integer.valueOf(otherValue));
            this.otherView.setText(otherKey);
        }
    }
}
