/*
 * Binds a card that shows a model and its brand, and forwards the same model and resources into an
 * included layout that has its own binding. setVariable() records a model change as 0x1 and a
 * resources change as 0x8; invalidateAll() sets 0x10 and also invalidates the nested binding.
 * executeBindings() derives the icon URLs and titles, sets them on the two image views, then
 * pushes values into the nested binding and runs its pending bindings in the same pass.
 * hasPendingBindings() and setLifecycleOwner() also reach through to the nested binding, so the
 * two behave as one unit for callers.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.jaldedex.common.retrofit.model.Brand;
import com.jaldedex.common.retrofit.model.Model;

import java.util.AbstractCollection;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.util.ViewHelper;

public final class ModelCardBinding extends ModelBinding {

    public static final IncludedLayouts sIncludes;

    /**
     * -1 sets every bit until invalidateAll() narrows the flags to 0x10.
     */
    public long mDirtyFlags = -1L;

    public final ImageView brandIconView;

    /**
     * Receives model, resources and a loading flag from executeBindings() rather than having its
     * own setVariable() calls here.
     */
    public final AbstractModelBinding includedModelTexts;

    public final ImageView modelIconView;
    static {
        // Sized 5 to match the view count passed to mapBindings() in the constructor.
        sIncludes = new IncludedLayouts(5);
        // layout_model_texts goes into the LinearLayout at index 2 as binding index 4
        String[] layoutBindings0 = {"layout_model_texts"};
        sIncludes.setIncludes(2, new int[]{4}, new int[]{2131624304}, layoutBindings0);
    }

    public ModelCardBinding(final View root) {
        super(root, 0, null);
        Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(root, 5, sIncludes, null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.brandIconView = (ImageView) bindings[1];
        this.brandIconView.setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // Slot 4 holds the included layout's binding, not a plain view. Setting mContainingBinding
        // links it back to this card, and the link is set only when mapping produced that binding.
        this.includedModelTexts = (AbstractModelBinding) bindings[4];
        if (this.includedModelTexts != null) {
            this.includedModelTexts.mContainingBinding = this;
        }
        this.modelIconView = (ImageView) bindings[3];
        this.modelIconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reports pending work when either this card or its nested binding has dirty state.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedModelTexts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Invalidating the nested binding too means a full rebind refreshes both layouts, not just
     * this card's views.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        includedModelTexts.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * The owner is passed on so LiveData observed by the nested binding follows the same lifecycle
     * as this card.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedModelTexts.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Model sets 0x1 and resources sets 0x8. The listed ids return true, and any other id returns
     * false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (55 == variableId) {
            this.model = (Model) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
            this.resources = (Resources) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(79);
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
            mDirtyFlags = 0;
        }
        Model model = this.model;
        Resources resources = this.resources;
        // Mask 0x19 is model, resources or full, the inputs that title() and iconImageUrl() depend
        // on.
        long modelFlags = dirtyFlags & 0x19L;
        String CardViewBrandIconContentDescription = null;
        String BrandIconUrl;
        String brandIconViewModelIconImageUrl;
        String ModelIconContentDescription;

        if (modelFlags != 0) {
            Brand brand;
            if (model != null) {
                // The model's own icon URL and title go to brandIconView, while the brand's title
                // and icon URL, read below, go to modelIconView.
                brand = model.getBrand();
                brandIconViewModelIconImageUrl = model.iconImageUrl(resources);
                CardViewBrandIconContentDescription = model.title(resources);
            } else {
                brand = null;
                brandIconViewModelIconImageUrl = null;
                CardViewBrandIconContentDescription = null;
            }
            // A null model leaves brand null, so all four values end up null and both views
            // receive null descriptions and URLs.
            if (brand != null) {
                ModelIconContentDescription = brand.title(resources);
                BrandIconUrl = brand.iconImageUrl(resources);
            } else {
                ModelIconContentDescription = null;
                BrandIconUrl = null;
            }
        } else {
            ModelIconContentDescription = null;
            brandIconViewModelIconImageUrl = null;
            BrandIconUrl = null;
        }
        if (modelFlags != 0) {
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                this.brandIconView.setContentDescription(CardViewBrandIconContentDescription);
                this.modelIconView.setContentDescription(ModelIconContentDescription);
            }
            ImageView view = this.brandIconView;
            Boolean enabled = Boolean.TRUE;
            BindingAdapters.setImageViewPicasso2(view, null, null, enabled, null, null, enabled, null,
                    AppCompatResources.getDrawable(view.getContext(), 2131231510), null, null, enabled, null, null, null,
                    null, brandIconViewModelIconImageUrl, null);
            ImageView view1 = this.modelIconView;
            // Unlike brandIconView, this view gets a size from a dimension resource and no
            // placeholder drawable.
            BindingAdapters.setImageViewPicasso2(view1, null, enabled, null, null, null, null, null, null, null, null,
                    enabled, null, null, null, null, BrandIconUrl, ViewHelper.getDimension(view1, 2131165290));
        }
        // The nested loading flag is set only on a full rebind. Model and resources are pushed only when
        // their own bit or the full bit is set; a null model is pushed as null.
        if ((dirtyFlags & 0x10L) != 0) {
            this.includedModelTexts.setLoading(true);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.includedModelTexts.setModel(model);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.includedModelTexts.setResources(resources);
        }
        // Called on every executeBindings(), even when none of this card's own bits were set.
        includedModelTexts.executePendingBindings();
    }
}
