/*
 * Binds one category card: the category's title and cover image URL, both resolved against a
 * Resources instance, fill the image view and the title text, while the count text comes from a
 * string resource. setVariable stores each input and ORs a bit into dirtyFlags. executeBindings
 * takes and clears those bits under the object lock, then refreshes only the views whose inputs
 * changed. invalidateAll marks a full pass, and that is the only path that writes the count text.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.jaldedex.common.retrofit.model.Category;

import java.util.AbstractCollection;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public final class CategoryItemBinding2 extends CategoryBinding2 {
    /**
     * Bit 0x1 is resources, 0x2 is category and 0x10 is a full refresh from invalidateAll. The
     * field is read and written under synchronized(this), so a setVariable call on another thread
     * can't lose a bit.
     */
    public long dirtyFlags;

    public final ImageView imageView;
    public final TextView titleView;
    public final TextView countView;

    public CategoryItemBinding2(View view) {
        // mapBindings walks the inflated view tree into an array of 4 slots, with the card root at
        // index 0 and the three child views at 1 to 3.
        this(view, ViewDataBinding.mapBindings(view, 4, null , null));
    }

    private CategoryItemBinding2(View view, Object[] objects) {
        super( view,  0, null);

        // -1 marks every bit until the constructor ends, when invalidateAll replaces it with the
        // full-refresh bit.
        dirtyFlags = -1L;

        ((MaterialCardView) objects[0]).setTag(null);

        imageView = (ImageView) objects[1];
        imageView.setTag(null);

        titleView = (TextView) objects[2];
        titleView.setTag(null);

        countView = (TextView) objects[3];
        countView.setTag(null);

        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 79 and 55 are the resources and category variables. Each stores the value, flags its
        // bit, notifies property observers and schedules a rebind. Returning false tells the
        // caller that this binding has no such variable.
        if (79 == variableId) {
            this.resources = (Resources) variable;
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        if (55 == variableId) {
            this.category = (Category) variable;
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        }
        if (53 == variableId) {
            Object layoutPosition = (Integer) variable;
            return true;
        }
        if (56 == variableId) {
            Object immutableSet = (AbstractCollection) variable;
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means that bits set by setVariable during this pass
        // stay in the field and trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Resources resources = this.resources;
        Category category = this.category;
        String categoryCoverImageUrlResourcesNot = null;
        String categoryTitleResources = null;
        // Mask 0x13 covers resources, category and the full refresh, so a change to either input
        // recomputes both strings. A null category leaves both strings null, which clears the
        // title and passes a null URL to the image loader.
        if ((dirtyFlags & 0x13) != 0) {
                if (category != null) {
                    //read category.title(resources)
                    categoryTitleResources = category.title(resources);
                    //read category.coverImageUrl(resources)
                    categoryCoverImageUrlResourcesNot = category.coverImageUrl(resources);
                }
        }
        if ((dirtyFlags & 0x13) != 0) {
            if (ViewDataBinding.SDK_INT >= 4) {
                this.imageView.setContentDescription(categoryTitleResources);
            }
            BindingAdapters.setImageViewPicasso2(imageView, null , true , null , null , null , true , null , AppCompatResources.getDrawable(imageView.getContext(), 2131231512), null , null , true , null , null , null , null , categoryCoverImageUrlResourcesNot, null );
            TextViewBindingAdapter.setText(titleView, categoryTitleResources);
        }
        // Only invalidateAll sets 0x10, so the count text is written on the first pass and after
        // full invalidations, never on a variable change.
        if ((dirtyFlags & 0x10) != 0) {
            TextViewBindingAdapter.setText(countView, countView.getResources().getString(2132084327, 123));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit set since the last executeBindings means a pass is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x10 alone makes every block in
            // executeBindings run.
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

}
