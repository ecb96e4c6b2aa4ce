/*
 * Binds one category record to a card with an icon and a title. setVariable stores the value, ORs
 * its bit into dirtyFlags (0x1 for resources, 0x2 for the category) and requests a rebind, and
 * invalidateAll sets the full-rebind bit 0x10. executeBindings takes and clears the flags under
 * the lock, and when any of those three bits is set it refreshes both views together.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.jaldedex.common.retrofit.model.Category;

import java.util.AbstractCollection;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CategoryItemBinding extends CategoryBinding {

    /**
     * Starts at -1 until the constructor's invalidateAll() replaces it with 0x10.
     */
    public long dirtyFlags = -1L;
    public final ImageView categoryIcon;
    @NonNull
    public final TextView categoryTitle;

    public Category mCategory;
    public Resources mResources;
    public androidx.lifecycle.LiveData mLabel;

    public CategoryItemBinding(@NonNull View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, null, null));
    }

    private CategoryItemBinding(@NonNull View view, Object[] objArr) {
        super(view, 0, null);
        ((MaterialCardView) objArr[0]).setTag(null);
        categoryIcon = (ImageView) objArr[1];
        categoryIcon.setTag(null);
        categoryTitle = (TextView) objArr[2];
        categoryTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 53 and 56 are accepted but only cast; they store nothing and request no rebind, and
        // any id other than the four listed returns false.
        boolean handled = true;
        if (79 == variableId) {
            mResources = (Resources) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(79);
            requestRebind();
        }
        else if (55 == variableId) {
            mCategory = (Category) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(55);
            requestRebind();
        }
        else if (53 == variableId) {
            Integer itemPosition = (Integer) variable;
        }
        else if (56 == variableId) {
            AbstractCollection items = (AbstractCollection) variable;
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long j = 0;
        String iconUrl = null;
        String title = null;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        Resources resources = mResources;
        Category category = mCategory;
        // A null category leaves iconUrl and title null; they are still pushed to the views below,
        // which clears the title text and the content description.
        if ((j & 0x13L) != 0 && category != null) {
            iconUrl = category.iconImageUrl(resources);
            title = category.title(resources);
        }

        if ((j & 0x13L) != 0) {
            if (ViewDataBinding.SDK_INT >= 0x04) {
                categoryIcon.setContentDescription(title);
            }
            // The icon URL goes to the image call with a placeholder drawable from the icon's own
            // context; every other argument is a fixed Boolean.TRUE or null.
            BindingAdapters.setImageViewPicasso2(categoryIcon, null, null, 
                    Boolean.TRUE, null, null, Boolean.TRUE, null, AppCompatResources.getDrawable(categoryIcon.getContext(), 2131231512), 
                    null, null, Boolean.TRUE, null, null, null, null, iconUrl, null);
            TextViewBindingAdapter.setText(categoryTitle, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so only the full-rebind bit remains; 0x13 includes it, so the
            // next pass refreshes both views.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Nothing is observed here, so field changes are never handled.
        return false;
    }
}
