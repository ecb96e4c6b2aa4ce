/*
 * Binds one EnterpriseProgramItem to a row with an icon and two texts. setVariable stores
 * resources or the item, sets a dirty bit and calls requestRebind; executeBindings then snapshots
 * and clears the bits under the lock and recomputes only what they cover. The icon URL needs both
 * resources and item, while title and description need only the item. Position, fragment and
 * adapter are accepted and discarded, with setVariable still returning true for them.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.client.fragment.home.BusinessPlansFragment;
import com.jaldedex.common.retrofit.model.EnterpriseProgramItem;

import java.util.AbstractCollection;

/**
 * Row binding for an EnterpriseProgramItem. Dirty bits: 0x1 resources, 0x2 item, 0x20 full rebind
 * from invalidateAll().
 */
public final class EnterpriseProgramItemBinding2 extends EnterpriseProgramItemBinding {

    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    public final ImageView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public EnterpriseProgramItemBinding2(View root) {
        // Maps 4 slots with no includes and no id lookups, so bindings[0..3] must be the row
        // layout, the image and the two texts.
        this(root, ViewDataBinding.mapBindings(root, 4, null, null));
    }

    private EnterpriseProgramItemBinding2(View root, Object[] bindings) {
        // Local field count 0: nothing observable is registered, which is why onFieldChange has
        // nothing to react to.
        super(root, 0, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x20, so the first executeBindings fills every view even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 79:
                this.mResources = (Resources) variable;
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(79);
                requestRebind();
                break;
            case 55:
                this.mItem = (EnterpriseProgramItem) variable;
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(55);
                requestRebind();
                break;
            // position, fragment and adapter are accepted but not used by this layout
            case 53:
                Integer position = (Integer) variable;
                break;
            case 30:
                BusinessPlansFragment fragment = (BusinessPlansFragment) variable;
                break;
            case 56:
                AbstractCollection adapter = (AbstractCollection) variable;
                break;
            // Returning false tells the caller this layout has no variable with that id.
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Resources resources = mResources;
        EnterpriseProgramItem item = mItem;
        // 0x23 is 0x20 | 0x2 | 0x1. For example, a resources-only change (0x1) recomputes the icon
        // URL, but 0x1 & 0x22 is 0, so the texts are neither read nor written.
        long iconDirtyFlags = dirtyFlags & 0x23L;
        String itemTitle = null;
        String itemDescriptionText;
        String itemIconImageUrlResources;

        if (iconDirtyFlags != 0L) {
            // Title and description are read only when the item changed or on a full rebind; a
            // null item leaves both null.
            if ((dirtyFlags & 0x22L) != 0L && item != null) {
                itemTitle = item.getTitle();
                itemDescriptionText = item.getDescriptionText();
            } else {
                itemTitle = null;
                itemDescriptionText = null;
            }
            if (item != null) {
                // mResources may still be null if resources was never set; iconImageUrl receives
                // it as it is.
                itemIconImageUrlResources = item.iconImageUrl(resources);
            } else {
                itemIconImageUrlResources = null;
            }
        } else {
            itemDescriptionText = null;
            itemIconImageUrlResources = null;
        }

        if (iconDirtyFlags != 0L) {
            // Only the image URL argument is non-null; every other adapter parameter is left
            // unset.
            BindingAdapters.setImageViewPicasso2(this.mboundView1, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, itemIconImageUrlResources, null);
        }
        // Texts are written only under 0x22, so a resources-only change keeps their current
        // content.
        if ((dirtyFlags & 0x22L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView3, itemDescriptionText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit remains, including the 0x20 set at construction.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 (0x20) replaces pending bits and satisfies both masks in executeBindings().
            mDirtyFlags = 32L;
        }
        requestRebind();
    }
}
