/*
 * Fills five text views from a Model. The category name appears in a title view and a subtitle
 * view, and so does the brand name, while the model name has its own view; all three names are
 * resolved through the supplied Resources. The selected flag shows the category and brand title
 * views and hides their subtitle views, or the reverse, and the loading flag switches the gravity
 * of all five views. Each setter marks one bit in mDirtyFlags and requests a rebind, and
 * executeBindings clears the bits and writes only the groups whose masks they touch. No observable
 * is registered, so changes arrive only through the setters.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.common.retrofit.model.Brand;
import com.jaldedex.common.retrofit.model.Category;
import com.jaldedex.common.retrofit.model.Model;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ModelInfoBinding extends AbstractModelBinding {
    /**
     * Bits: 0x1 model, 0x2 selected, 0x4 loading, 0x8 resources, 0x10 full invalidation; 0x20 and
     * 0x40 are only set inside executeBindings. Masks: 0x19 for texts, 0x12 for visibility, 0x14
     * for gravity.
     */
    public long mDirtyFlags = -1L;
    public final TextView categoryTitle;
    public final TextView brandTitle;
    public final TextView brandSubtitle;
    public final TextView modelTitle;
    public final TextView categorySubtitle;

    public ModelInfoBinding(final View[] array) {
        // The layout has several root views. Five text views are mapped from all of them, and the
        // first root is passed up as the binding's root.
        this(array, ViewDataBinding.mapBindings(array, 5, null, null));
    }

    private ModelInfoBinding(final View[] array, final Object[] bindings) {
        // Nothing is observed, so onFieldChange() always returns false.
        super(array[0], 0, (Object) null);
        final TextView textView = (TextView) bindings[0];
        this.categoryTitle = textView;
        textView.setTag((Object) null);
        final TextView textView2 = (TextView) bindings[1];
        this.brandTitle = textView2;
        textView2.setTag((Object) null);
        final TextView textView3 = (TextView) bindings[2];
        this.brandSubtitle = textView3;
        textView3.setTag((Object) null);
        final TextView textView4 = (TextView) bindings[3];
        this.modelTitle = textView4;
        textView4.setTag((Object) null);
        final TextView textView5 = (TextView) bindings[4];
        this.categorySubtitle = textView5;
        textView5.setTag((Object) null);
        setRootTag(array);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 overlaps all three masks, so the next pass writes the texts, the visibility
            // and the gravity.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Ids: 64 is model, 7 is selected, 3 is loading and 79 is resources. The selected branch
        // runs the setter pattern inline, using bit 0x2 and notifying id 7.
        if (64 == n) {
            this.setModel((Model) o);
            return true;
        }
        if (7 == n) {
            this.selected = (Boolean) o;
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            requestRebind();
            return true;
        }
        if (3 == n) {
            this.setLoading((Boolean) o);
            return true;
        }
        if (79 == n) {
            this.setResources((Resources) o);
            return true;
        }
        return false;
    }

    @Override
    public final void setLoading(final boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setModel(final Model model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public final void setResources(final Resources resources) {
        this.resources = resources;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Model model = this.model;
        final boolean mSelected = this.selected;
        final boolean mLoading = this.loading;
        final Resources resources = this.resources;
        String modelName;
        String categoryName;
        String brandName;
        // A change to the model or resources, or a full invalidation, rewrites every text. A null
        // model leaves all three names null, and a model without a category or brand nulls only
        // that name.
        if ((dirtyFlags & 0x19L) != 0L) {
            Category category;
            Brand brand;
            if (model != null) {
                category = model.getCategory();
                brand = model.getBrand();
                modelName = model.title(resources);
            } else {
                modelName = null;
                category = null;
                brand = null;
            }
            if (category != null) {
                categoryName = category.title(resources);
            } else {
                categoryName = null;
            }
            if (brand != null) {
                brandName = brand.title(resources);
            } else {
                brandName = null;
            }
        } else {
            modelName = null;
            brandName = null;
            categoryName = null;
        }
        // Gravity stays 0 only when the gravity mask is clear, and in that case it is never
        // applied.
        int gravity = 0;
        boolean notSelected;
        if ((dirtyFlags & 0x12L) != 0L) {
            // The subtitle views get the opposite of the flag given to the title views, so the
            // selected state decides which view of each pair is shown.
            notSelected = !mSelected;
        } else {
            notSelected = false;
        }
        final long n = dirtyFlags & 0x14L;
        if (n != 0L) {
            if (n != 0L) {
                // The gravity is chosen from the loading flag alone: loading picks the
                // start-aligned value, otherwise the centered one.
                dirtyFlags |= mLoading ? 64L : 32L;
            }
            // Gravity.START or Gravity.CENTER_HORIZONTAL
            gravity = mLoading ? 8388611 : 1;
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            this.categoryTitle.setGravity(gravity);
            this.brandTitle.setGravity(gravity);
            this.brandSubtitle.setGravity(gravity);
            this.modelTitle.setGravity(gravity);
            this.categorySubtitle.setGravity(gravity);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.categoryTitle, categoryName);
            TextViewBindingAdapter.setText(this.brandTitle, brandName);
            // The same brand name feeds both brand views and the same category name feeds both
            // category views; visibility then decides which of each pair is seen.
            TextViewBindingAdapter.setText(this.brandSubtitle, brandName);
            TextViewBindingAdapter.setText(this.modelTitle, modelName);
            TextViewBindingAdapter.setText(this.categorySubtitle, categoryName);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            BindingAdapters.setViewVisibleAnim(this.categoryTitle, null, mSelected, null, null);
            BindingAdapters.setViewVisibleAnim(this.brandTitle, null, mSelected, null, null);
            BindingAdapters.setViewVisibleAnim(this.brandSubtitle, null, notSelected, null, null);
            BindingAdapters.setViewVisibleAnim(this.categorySubtitle, null, notSelected, null, null);
        }
    }
}
