/*
 * Binds a Brand to an item card's image and title, and also uses the title as the image's content
 * description. setVariable stores the resources or the brand, sets bit 0x1 or 0x2 and requests a
 * rebind. executeBindings recomputes both strings and the image when either bit or the
 * invalidate-all bit 0x10 is set.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.jaldedex.common.retrofit.model.Brand;

import java.util.AbstractCollection;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public final class BrandItemBinding extends BrandBinding {

    public long mDirtyFlags = -1L;
    public final ImageView brandImage;
    public final TextView brandTitle;

    public BrandItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, null, null));
    }

    private BrandItemBinding(View view, Object[] bindings) {
        super(view, 0, null);
        ((MaterialCardView) bindings[0]).setTag(null);
        brandImage = (ImageView) bindings[1];
        brandImage.setTag(null);
        brandTitle = (TextView) bindings[2];
        brandTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (79 == variableId) {
            this.resources = (Resources) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        if (55 == variableId) {
            this.brand = (Brand) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        }
        // These two ids are accepted, so setVariable reports success, but their values are only
        // cast and never kept, so they never cause a rebind. A value of another type still throws
        // at the cast.
        if (53 == variableId) {
            Integer position = (Integer) variable;
            return true;
        }
        if (56 == variableId) {
            AbstractCollection brands = (AbstractCollection) variable;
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
        Resources resources = this.resources;
        Brand brand = this.brand;
        // 0x13 covers resources, brand and invalidate-all, because both derived strings take the
        // resources as input.
        long brandDirty = dirtyFlags & 0x13L;
        String brandTitleResources;
        String brandIconImageUrlResources;
        // A null brand yields a null title and URL. This clears the text and the content
        // description and passes a null URL to the image loader.
        if (brandDirty != 0L && brand != null) {
            brandIconImageUrlResources = brand.iconImageUrl(resources);
            brandTitleResources = brand.title(resources);
        } else {
            brandTitleResources = null;
            brandIconImageUrlResources = null;
        }
        if (brandDirty != 0L) {
            if (ViewDataBinding.SDK_INT >= 4) {
                brandImage.setContentDescription(brandTitleResources);
            }
            ImageView imageView = brandImage;
            Boolean enabled = Boolean.TRUE;
            // Loads the icon URL into the image along with a drawable resource fetched through
            // AppCompatResources from the image's own context; the remaining arguments are fixed
            // null or TRUE values.
            BindingAdapters.setImageViewPicasso2(imageView, null, enabled, null, null, null, enabled, null,
                    AppCompatResources.getDrawable(imageView.getContext(), 2131231512), null, null, enabled, null,
                    null, null, null, brandIconImageUrlResources, null);
            TextViewBindingAdapter.setText(brandTitle, brandTitleResources);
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
            // Sets only the invalidate-all bit, which the 0x13 mask includes, so the next pass
            // rebinds everything.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
