/*
 * Binds a model card: the model's title fills the title text and the icon's content description,
 * and its icon URL goes to the setImageViewPicasso2 binding adapter for the icon image. Title and
 * URL are both computed from the model with the Resources variable, so a change to resources (bit
 * 0x1), to the model (0x2) or a full rebind (0x10) each trigger the same single update in
 * executeBindings.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.jaldedex.common.retrofit.model.Model;

import java.util.AbstractCollection;

public final class ModelCardBinding2 extends binding.ItemModelBinding {

    /**
     * Replaced with 0x10 by the constructor's invalidateAll; every access in this class is inside
     * synchronized (this).
     */
    public long mDirtyFlags = -1L;

    public final ImageView iconImage;
    public final TextView titleText;

    public ModelCardBinding2(View root) {
        // mapBindings returns 3 tagged views: the card root at 0, the icon at 1 and the title at
        // 2.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 3, null, null));
    }

    private ModelCardBinding2(View root, Object[] bindings) {
        super(root, 0, null);
        ((MaterialCardView) bindings[0]).setTag(null);
        iconImage = (ImageView) bindings[1];
        iconImage.setTag(null);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // Resources is stored and flagged rather than ignored, because the title and icon URL are
        // both derived with it.
        if (79 == variableId) {
            resources = (Resources) variableValue;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        if (55 == variableId) {
            model = (Model) variableValue;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        }
        // accepted but not used by this layout
        if (53 == variableId) {
            Integer position = (Integer) variableValue;
            return true;
        }
        if (56 == variableId) {
            AbstractCollection rates = (AbstractCollection) variableValue;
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
        Model model = this.model;
        // 0x13 is 0x1 | 0x2 | 0x10. A null model leaves title and URL null, and both are still
        // applied, so the views are written with null values.
        long modelDirty = dirtyFlags & 0x13L;
        String modelTitle;
        String modelImageUrl;
        if (modelDirty != 0L && model != null) {
            modelImageUrl = model.iconImageUrl(resources);
            modelTitle = model.title(resources);
        } else {
            modelTitle = null;
            modelImageUrl = null;
        }
        if (modelDirty != 0L) {
            // Only the content description is guarded by SDK_INT; the image and the title text are
            // set at every platform level.
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                iconImage.setContentDescription(modelTitle);
            }
            ImageView view = iconImage;
            Boolean enabled = Boolean.TRUE;
            // Apart from the two Boolean.TRUE flags, the drawable and modelImageUrl, every adapter
            // argument is null; the drawable is resolved from the icon's context each time this
            // block runs.
            BindingAdapters.setImageViewPicasso2(view, null, null, enabled, null, null, enabled, null,
                    AppCompatResources.getDrawable(view.getContext(), 2131231509), null, null, null, null, null, null,
                    null, modelImageUrl, null);
            TextViewBindingAdapter.setText(titleText, modelTitle);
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
        // 16 is 0x10, the full-rebind bit in the mask used by executeBindings().
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
