/*
 * Binds one brand row: when the resources or the brand change, or after a full invalidation,
 * executeBindings() asks the brand for its icon URL and its title, both computed from the current
 * resources. It then sets the icon's content description, loads the icon through
 * BindingAdapters.setImageViewPicasso2 with a fixed placeholder drawable, and sets the title text.
 * setVariable() only stores an input, flags it and calls requestRebind(). The scheduled pass then
 * reads and clears those flags.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.common.retrofit.model.Brand;

import java.util.AbstractCollection;

/**
 * Binding for a brand row with an icon and a title. Its dirty bits are 0x1 for resources, 0x2 for
 * the brand and 0x10 for a full rebind set by invalidateAll().
 */
public final class BrandItemBinding2 extends BrandBinding {

    public final ImageView iconView;
    public final TextView titleView;

    /**
     * mapBindings collects 3 views for slots 0 to 2, which the private constructor casts by index
     * as the root layout, the icon and the title.
     */
    public BrandItemBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 3, null, null));
    }
    private BrandItemBinding2(View root, Object[] bindings) {
        // 0 observed local fields, which matches onFieldChange() always returning false.
        super(root, 0, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 or 0x2 bits, which loses
                // nothing because 0x10 is tested in the same 0x13 mask.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since it holds no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for the four ids it knows and false for any other. A value of the wrong type
     * for a known id throws ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 53 and 56 still return true, so callers see them as set even though executeBindings() never uses
        // them.
        if (53 == variableId) {
            // accepted without being stored
            Integer integerVisibility = (Integer) variable;
        }
        else if (56 == variableId) {
            // accepted without being stored
            AbstractCollection types = (AbstractCollection) variable;
        }
        else if (79 == variableId) {
            this.resources = (Resources) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // The property id sent to listeners is the same as the variable id, so observers of
            // the binding can tell which input changed.
            notifyPropertyChanged(79);
            requestRebind();
        }
        else if (55 == variableId) {
            this.brand = (Brand) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(55);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setVariable() that lands during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String brandTitleResources = null;
        Resources resources = this.resources;
        String brandIconImageUrlResources = null;
        Brand brand = this.brand;

        // 0x13 covers resources (0x1), brand (0x2) and full rebind (0x10). A null brand leaves
        // both strings null, so the icon gets a null URL and the title text is cleared.
        if ((dirtyFlags & 0x13L) != 0) {
                if (brand != null) {
                    // read brand.iconImageUrl(resources)
                    brandIconImageUrlResources = brand.iconImageUrl(resources);
                    // read brand.title(resources)
                    brandTitleResources = brand.title(resources);
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The content description is set only when SDK_INT is at least 4, and it reuses the
            // title string.
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                this.iconView.setContentDescription(brandTitleResources);
            }
            BindingAdapters.setImageViewPicasso2(this.iconView, null, Boolean.TRUE, null, null, null, Boolean.TRUE, null,
                    AppCompatResources.getDrawable(this.iconView.getContext(), 2131231512), null, null, Boolean.TRUE, null, null, null, null, brandIconImageUrlResources, null);
            TextViewBindingAdapter.setText(this.titleView, brandTitleResources);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
