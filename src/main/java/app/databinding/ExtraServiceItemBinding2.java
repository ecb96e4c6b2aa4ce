/*
 * Binds one extra-service row. It shows the service's title and subtitle, drives the visibility of
 * the row container and the subtitle from the token string, and colors the image, title and
 * subtitle by whether the current request already contains this service. The setters store the
 * service, resources and fragment in the base fields, set a dirty bit and request a rebind.
 * executeBindings then reads and clears the bits under the lock and updates only the views whose
 * inputs changed. The request comes from the fragment's view model as a LiveData, which is
 * observed so that its changes set bit 0x1 through onFieldChange and recolor the row.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.client.fragment.request.RequestCreateFragment;
import com.jaldedex.client.viewmodel.RequestViewModel;
import com.jaldedex.common.retrofit.model.ExtraService;
import com.jaldedex.common.retrofit.model.Request;

import java.util.AbstractCollection;

public final class ExtraServiceItemBinding2 extends RequestCreateBindingBase {
    /**
     * Starts at -1 so that every bit is dirty until the constructor's invalidateAll replaces it
     * with 0x40. It is read and written only inside synchronized(this). Bits: 0x1 request
     * LiveData, 0x2 service, 0x10 resources, 0x20 fragment, 0x40 everything.
     */
    public long dirtyFlags = -1L;
    public final TextView titleView;
    public final LinearLayout containerLayout;
    public final TextView subtitleView;

    public ExtraServiceItemBinding2(View view) {
        // Five tagged views are mapped: index 0 root, 1 title, 2 container, 3 image, 4 subtitle,
        // as the private constructor casts them.
        this(view, ViewDataBinding.mapBindings(view, 5, null, null));
    }

    // The views are mapped before the base constructor runs.
    private ExtraServiceItemBinding2(View view, Object[] views) {
        // The image view goes to the base constructor, which exposes it as imageView. The other
        // views are stored here, and each tag is cleared after mapping.
        super(null, view, (ImageView) views[3]);
        this.imageView.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        this.titleView = (TextView) views[1];
        this.titleView.setTag(null);
        this.containerLayout = (LinearLayout) views[2];
        this.containerLayout.setTag(null);
        this.subtitleView = (TextView) views[4];
        this.subtitleView.setTag(null);
        this.setRootTag(view);
        // Marks everything dirty so that the first executeBindings fills every view.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the request LiveData registered in executeBindings, is observed.
        // Returning true tells the framework that a rebind is needed, and bit 0x1 limits it to the
        // color work.
        if (localFieldId == 0) {
            LiveData request = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 53 and 56 are accepted but ignored. Unknown ids return false so that the caller
        // knows the variable is not part of this layout.
        switch (variableId) {
            case 55: {
                this.setExtraService((ExtraService) variable);
                return true;
            }
            case 53: {
                // Not bound by this layout; the cast still checks the type.
                Integer intValue = (Integer) variable;
                return true;
            }
            case 56: {
                // Not bound by this layout; the cast still checks the type.
                AbstractCollection collection = (AbstractCollection) variable;
                return true;
            }
            case 79: {
                this.setResources((Resources) variable);
                return true;
            }
            case 30: {
                this.setFragment((RequestCreateFragment) variable);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void setFragment(RequestCreateFragment fragment) {
        // Bit 0x20 falls only in the 0x63 mask, so a new fragment re-resolves the request and
        // recolors the row but leaves the texts alone.
        this.fragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public final void setExtraService(ExtraService extraService) {
        // Bit 0x2 is in every mask tested, so a new service refreshes the texts, the colors and
        // the all-caps setting.
        this.extraService = extraService;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(55);
        this.requestRebind();
    }

    @Override
    public final void setResources(Resources resources) {
        // Bit 0x10 is only in the 0x52 mask, so new resources recompute the title and subtitle
        // texts but not the colors.
        this.resources = resources;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(79);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking the snapshot and clearing it under the lock means a setter running during binding
        // sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ExtraService extraService = this.extraService;
        Resources resources = this.resources;
        RequestCreateFragment fragment = this.fragment;
        int imageColor = 0;
        boolean insurance;
        long serviceFlags;
        // The insurance flag is needed only when the texts are refreshed (mask 0x52). safeUnbox
        // turns a missing service into false. The 1024/512 bits only record the branch in the
        // local copy.
        if ((flags & 0x73L) != 0L && (serviceFlags = flags & 0x52L) != 0L) {
            insurance = ViewDataBinding.safeUnbox(extraService != null ? extraService.isInsurance() : null);
            if (serviceFlags != 0L) {
                flags |= insurance ? 1024L : 512L;
            }
        } else {
            insurance = false;
        }
        String tokenString;
        String title;
        // For example, after setResources alone the flags are 0x10, and 0x10 & 0x52 is nonzero, so
        // title and token are recomputed with the new resources. With a null service both stay
        // null.
        if ((flags & 0x52L) != 0L && extraService != null) {
            tokenString = extraService.tokenString(resources);
            title = extraService.title(resources);
        } else {
            title = null;
            tokenString = null;
        }
        // Mask 0x63 covers service, fragment, request change and full invalidation. For example, a
        // request LiveData update gives flags 0x1, so only this color branch runs.
        long requestFlags = flags & 0x63L;
        int subtitleColor;
        int titleColor;
        if (requestFlags != 0L) {
            RequestViewModel requestViewModel;
            if (fragment != null) {
                requestViewModel = fragment.getRequestViewModel();
            } else {
                requestViewModel = null;
            }
            LiveData request;
            if (requestViewModel != null) {
                request = requestViewModel.getRequest();
            } else {
                request = null;
            }
            // Re-registered on every such pass because the fragment or its view model may have
            // changed. Changes to this LiveData come back through onFieldChange() as bit 0x1.
            this.updateLiveDataRegistration(0, request);
            Request value;
            if (request != null) {
                value = (Request) request.getValue();
            } else {
                value = null;
            }
            // Stays false when the fragment, view model, request or its value is missing, which
            // picks the second color for every view.
            boolean selected = false;
            if (value != null) {
                selected = value.extraServicesContains(extraService);
            }
            if (requestFlags != 0L) {
                flags |= selected ? 20736L : 10368L;
            }
            // Each color is resolved against its own view, and all three views share the same pair
            // of colors.
            imageColor = selected ? ViewDataBinding.getColorFromResource(this.imageView, 2131100084)
                    : ViewDataBinding.getColorFromResource(this.imageView, 2131100264);
            subtitleColor = selected ? ViewDataBinding.getColorFromResource(this.subtitleView, 2131100084)
                    : ViewDataBinding.getColorFromResource(this.subtitleView, 2131100264);
            titleColor = selected ? ViewDataBinding.getColorFromResource(this.titleView, 2131100084)
                    : ViewDataBinding.getColorFromResource(this.titleView, 2131100264);
        } else {
            titleColor = 0;
            subtitleColor = 0;
        }
        long textFlags = flags & 0x52L;
        // Insurance services show a fixed label instead of their token string.
        String subtitle = textFlags != 0L
                ? insurance ? this.subtitleView.getResources().getString(2132083361) : tokenString
                : null;
        // Colors are written only when request-related inputs changed; otherwise the views keep
        // their previous colors.
        if ((flags & 0x63L) != 0L) {
            BindingAdapters.setImageView(this.imageView, null, null, Integer.valueOf(imageColor), null);
            this.titleView.setTextColor(titleColor);
            this.subtitleView.setTextColor(subtitleColor);
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
            // The container and the subtitle both pass tokenString to the same visibility adapter.
            // They therefore follow the same value even when an insurance subtitle shows the fixed
            // label.
            BindingAdapters.setViewVisibleAnim(this.containerLayout, null, tokenString, null, null);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            BindingAdapters.setViewVisibleAnim(this.subtitleView, null, tokenString, null, null);
        }
        // setAllCaps exists from API 14. Insurance subtitles are shown in capitals, and others are
        // reset to normal case.
        if ((flags & 0x42L) != 0L && ViewDataBinding.SDK_INT >= 14) {
            this.subtitleView.setAllCaps(insurance);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any dirty bit is still set.
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 alone already satisfies every mask that
            // executeBindings tests.
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }
}
