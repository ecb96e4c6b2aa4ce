/*
 * Binds a Category and a Resources object onto a card with an icon and a title. The card is
 * outlined in one of two colours, depending on whether the category's id appears in a LiveData
 * list of ids. In mDirtyFlags, bit 1 marks the list, 2 the category, 16 the resources and 32
 * invalidateAll. Title and icon are recomputed under mask 0x32 and the stroke colour under 0x23.
 * So a new list redraws only the outline, and new resources redraw only the text and icon. The
 * list is observed in local field slot 0, whose changes return through onFieldChange.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.jaldedex.common.retrofit.model.Category;

import java.util.AbstractCollection;
import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public final class CategoryItemBinding4 extends CategoryBinding {
    // Bit set of the bindings that still have to be evaluated.
    public long mDirtyFlags = -1L;
    public final MaterialCardView categoryCard;
    public final ImageView categoryIcon;
    public final TextView categoryTitle;
    public LiveData mCategoryIdsLiveData;

    public CategoryItemBinding4(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, null, null));
    }

    // Receives the views that were mapped before the superclass is set up.
    private CategoryItemBinding4(View view, Object[] bindings) {
        super(view, 1, null);
        categoryCard = (MaterialCardView) bindings[0];
        categoryCard.setTag(null);
        categoryIcon = (ImageView) bindings[1];
        categoryIcon.setTag(null);
        categoryTitle = (TextView) bindings[2];
        categoryTitle.setTag(null);
        setRootTag(view);
        // The constructor leaves only bit 32 set, and that bit is in both masks, so the first pass
        // draws the outline, icon and title.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (55 == variableId) {
            // Bit 2 belongs to both masks, so a new category recomputes the outline as well as the
            // title and icon.
            this.category = (Category) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        }
        if (53 == variableId) {
            Integer integer = (Integer) variable;
            return true;
        }
        if (56 == variableId) {
            AbstractCollection collection = (AbstractCollection) variable;
            return true;
        }
        if (79 == variableId) {
            // Bit 16 belongs only to mask 0x32, so new resources change the title and icon but not
            // the outline.
            this.resources = (Resources) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        if (85 == variableId) {
            LiveData categoryIdsLiveData = (LiveData) variable;
            // Registering in slot 0 swaps which LiveData is observed, so its later value changes
            // reach onFieldChange as local field 0. The field keeps the LiveData so
            // executeBindings can read its current value.
            updateLiveDataRegistration(0, categoryIdsLiveData);
            mCategoryIdsLiveData = categoryIdsLiveData;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(85);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Category category = this.category;
        Resources resources = this.resources;
        LiveData categoryIdsLiveData = mCategoryIdsLiveData;
        // Holds whether the category is selected until it is resolved to a color.
        int strokeColor = 0;
        // Both tests reduce to bit 1, 2 or 32 being set. A null category gives an id of 0.
        int categoryId = (0x33L & dirtyFlags) != 0L && (dirtyFlags & 0x23L) != 0L && category != null ? category.getId() : 0;
        List categoryIds = null;
        String title;
        String iconUrl;
        // A null category leaves the title and the URL null, so the title text is cleared.
        if ((dirtyFlags & 0x32L) != 0L && category != null) {
            iconUrl = category.iconImageUrl(resources);
            title = category.title(resources);
        } else {
            title = null;
            iconUrl = null;
        }
        long selectionFlags = dirtyFlags & 0x23L;
        if (selectionFlags != 0L) {
            // With no LiveData or no value yet, categoryIds stays null and the card counts as not
            // selected.
            if (categoryIdsLiveData != null) {
                categoryIds = (List) categoryIdsLiveData.getValue();
            }
            if (categoryIds != null) {
                // contains receives the int boxed as an Integer, so only Integer elements can
                // match. For example, id 7 with a list holding 3 and 7 gives 1, which picks the
                // first colour resource below.
                strokeColor = categoryIds.contains(categoryId) ? 1 : 0;
            }
            if (selectionFlags != 0L) {
                dirtyFlags |= strokeColor != 0 ? 128L : 64L;
            }
            // The 0 or 1 is replaced here by the resolved colour, which the next step applies to
            // the card outline.
            strokeColor = ViewDataBinding.getColorFromResource(categoryCard, strokeColor != 0 ? 2131100106 : 2131100075);
        }
        if ((dirtyFlags & 0x23L) != 0L) {
            categoryCard.setStrokeColor(strokeColor);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // Content descriptions exist from API level 4 on, so only this call is skipped on
            // older devices.
            if (ViewDataBinding.SDK_INT >= 4) {
                categoryIcon.setContentDescription(title);
            }
            ImageView view = categoryIcon;
            Boolean b = Boolean.TRUE;
            // The BindingAdapters image call receives the icon URL and a placeholder drawable
            // loaded from the icon's own context on each pass.
            BindingAdapters.setImageViewPicasso2(view, null, null, b, null, null, b, null,
                    AppCompatResources.getDrawable(view.getContext(), 2131231512), null, null, b, null, null, null, null, iconUrl, null);
            TextViewBindingAdapter.setText(categoryTitle, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone matches both masks, so a full invalidation redraws the outline, icon
            // and title.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // A change in the list registered in slot 0 sets bit 1, which reruns only the outline
        // step. Every other field change is ignored and returns false.
        if (localFieldId == 0) {
            LiveData liveData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }
}
