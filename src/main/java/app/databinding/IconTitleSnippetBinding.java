/*
 * Binds one icon-and-title item to a card that holds one image view: the image is loaded from the
 * item's icon URL and its content description is the item's title, both resolved with a supplied
 * Resources. setVariable() stores the item or the Resources and sets a dirty bit, and
 * invalidateAll() sets the full-rebind bit. executeBindings() takes and clears the bits under the
 * object lock, then refreshes the image view when any bit it watches is set. The position, list
 * and selected-position variables are accepted but never stored.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.jaldedex.common.retrofit.model.IconTitleSnippet;

import java.util.AbstractCollection;

public final class IconTitleSnippetBinding extends IconTitleBinding {

    public final ImageView mboundView1;

    public IconTitleSnippetBinding(View root) {
        // Two bound views are mapped: index 0 is the card and index 1 is the image view.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 2, null, null));
    }
    private IconTitleSnippetBinding(View root, Object[] bindings) {
        super(root, 1, null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first frame binds the image even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full rebind covers every other bit anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since this layout includes no other
            // binding.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (55 == variableId) {
            // A null item is accepted; the next pass then gives the adapter a null URL and a null
            // description.
            this.iconTitle = (IconTitleSnippet) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        }
        if (53 == variableId) {
            // accepted, but not bound by this layout
            Integer position = (Integer) variable;
            return true;
        }
        if (56 == variableId) {
            // accepted, but not bound by this layout
            AbstractCollection iconTitleList = (AbstractCollection) variable;
            return true;
        }
        if (79 == variableId) {
            this.resources = (Resources) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        if (85 == variableId) {
            // accepted, but not bound by this layout
            androidx.lifecycle.LiveData selectedPosition = (androidx.lifecycle.LiveData) variable;
            return true;
        }
        // Returning false tells the caller that this layout does not know the variable id.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field 0 sets bit 0x1, but executeBindings() tests only 0x32. A selected-position change on its
        // own therefore updates no view.
        if (localFieldId == 0) {
            androidx.lifecycle.LiveData selectedPosition = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared while the lock is still held, so a change that arrives during
            // the pass sets fresh bits and schedules another rebind instead of being lost.
            mDirtyFlags = 0L;
        }
        IconTitleSnippet iconTitle = this.iconTitle;
        Resources resources = this.resources;
        // 0x32 combines the full-rebind bit 0x20, the Resources bit 0x10 and the item bit 0x2. For
        // example, invalidateAll() gives 0x20 & 0x32 = 0x20, so the view is bound.
        long bindFlags = dirtyFlags & 0x32L;
        String iconTitleTitleResources;
        String iconTitleIconImageUrlResources;

        // The item is read only when it is non-null; the Resources may still be null here and are
        // passed to both item methods as they are.
        if (bindFlags != 0L && iconTitle != null) {
            // read iconTitle.iconImageUrl(resources)
            iconTitleIconImageUrlResources = iconTitle.iconImageUrl(resources);
            // read iconTitle.title(resources)
            iconTitleTitleResources = iconTitle.title(resources);
        } else {
            iconTitleTitleResources = null;
            iconTitleIconImageUrlResources = null;
        }
        if (bindFlags != 0L) {
            // setContentDescription() is only called on API level 4 or later.
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                this.mboundView1.setContentDescription(iconTitleTitleResources);
            }
            ImageView view = this.mboundView1;
            Boolean booleanTrue = Boolean.TRUE;
            // The placeholder drawable is looked up through AppCompatResources on every pass and
            // passed with the resolved URL to the shared image adapter, which gives meaning to the
            // other positional arguments.
            BindingAdapters.setImageViewPicasso2(view, null, null, booleanTrue, null, null, booleanTrue, null,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(view.getContext(), 2131231512), null, null, booleanTrue, null, null, null, null, iconTitleIconImageUrlResources, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
