/*
 * Binds one row of a country list: a logo, a name and a divider under the row. Each of four
 * setVariable ids stores its value and sets its own dirty bit: country 1, selected index 2,
 * country collection 4 and resources 8. invalidateAll sets bit 32. executeBindings takes and
 * clears the flags under the lock. It recomputes the logo and title only when bit 1, 8 or 32 is
 * set, and the divider only when bit 2, 4 or 32 is set, so the two groups of views update
 * independently.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.common.retrofit.model.Country;

import java.util.AbstractCollection;

public final class CountryItemBinding
        extends CountrySelectBinding {
    public final TextView countryName;
    public final ImageView countryLogo;
    public final View divider;
    public long dirtyFlags;

    public CountryItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 4, null, null));
    }

    /**
     * mapBindings must return four views in the order container, logo, name, divider. Their tags
     * are cleared, and the final invalidateAll schedules the first full bind.
     */
    private CountryItemBinding(View root, Object[] bindings) {
        super(root, 0, null);
        dirtyFlags = -1L;
        LinearLayout container = (LinearLayout) bindings[0];
        container.setTag(null);
        countryLogo = (ImageView) bindings[1];
        countryLogo.setTag(null);
        countryName = (TextView) bindings[2];
        countryName.setTag(null);
        divider = (View) bindings[3];
        divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in both masks used by executeBindings(), so everything rebinds.
            dirtyFlags = 32L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int variableId, int bindingIndex, Object value) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (55 == variableId) {
            country = (Country) value;
            synchronized (this) {
                // Each variable ORs in a separate bit, so several changes made before one rebind
                // are all applied in the same pass.
                dirtyFlags = dirtyFlags | 1L;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        } else if (53 == variableId) {
            selectedIndex = (Integer) value;
            synchronized (this) {
                dirtyFlags = dirtyFlags | 2L;
            }
            notifyPropertyChanged(53);
            requestRebind();
            return true;
        } else if (56 == variableId) {
            countries = (AbstractCollection) value;
            synchronized (this) {
                dirtyFlags = dirtyFlags | 4L;
            }
            notifyPropertyChanged(56);
            requestRebind();
            return true;
        } else if (79 == variableId) {
            resources = (Resources) value;
            synchronized (this) {
                dirtyFlags = dirtyFlags | 8L;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        } else if (84 == variableId) {
            Country viewModel = (Country) value;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long bindingFlags;
        int selIndex = 0;
        int countSize;
        String countryTitle = null;
        String countryUrl = null;
        Integer selectedIdx = null;
        boolean isLast = false;

        synchronized (this) {
            bindingFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Country country = this.country;
        selectedIdx = this.selectedIndex;
        AbstractCollection countryList = this.countries;
        Resources resources = this.resources;
        // Mask 41 covers country, resources and full refresh, the inputs of the logo URL and the
        // title. With no country both stay null, and the null logo URL is still passed to
        // ViewHelper.concat together with the resize query.
        if ((bindingFlags & 41L) != 0L) {
            String logoUrl;
            if (country != null) {
                logoUrl = country.logoImageUrl(resources);
                countryTitle = country.title(resources);
            } else {
                logoUrl = null;
                countryTitle = null;
            }
            countryUrl = app.util.ViewHelper.concat(logoUrl, "?x-oss-process=image/resize,h_30");
        }

        // Mask 38 covers selected index, collection and full refresh. A null index unboxes to 0
        // and a null collection counts as size 0, so with no data 0 is compared to -1 and isLast
        // is false. With index 2 of a three-item collection, 2 equals 3 - 1 and isLast is true.
        if ((bindingFlags & 38L) != 0L) {
            selIndex = androidx.databinding.ViewDataBinding.safeUnbox(selectedIdx);
            if (countryList != null) {
                countSize = countryList.size();
            } else {
                countSize = 0;
            }
            // The divider is hidden under the last row
            isLast = selIndex == countSize - 1;
        }

        if ((bindingFlags & 41L) != 0L) {
            // The content description, which accessibility services read for the logo, is set to
            // the country title only when the SDK level check passes.
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                countryLogo.setContentDescription(countryTitle);
            }
            // Passes the resized logo URL, a fixed drawable resource and a dimension read from
            // resources to the image-loading adapter.
            BindingAdapters.setImageViewPicasso2(countryLogo, null, Boolean.TRUE, null, null, null, null, null,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(countryLogo.getContext(), 2131231513), null, null, Boolean.TRUE, null, null, null, null, countryUrl,
                    app.util.ViewHelper.getDimension(countryLogo, 2131165274));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(countryName, countryTitle);
        }

        if ((bindingFlags & 38L) != 0L) {
            BindingAdapters.setViewInvisible(divider, null, isLast);
        }
    }
}
