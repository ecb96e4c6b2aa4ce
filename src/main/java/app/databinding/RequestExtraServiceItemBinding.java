/*
 * Binds one extra-service row of the request form: a description, a URL button, a price area, a
 * check image, and a card whose stroke shows whether the current request already includes this
 * service, plus an included inner layout that receives the same service, fragment and resources.
 * Dirty bits: 1 is the request LiveData, 2 the loading LiveData, 4 extraService, 8 position, 0x10
 * tags, 0x20 resources, 0x40 fragment and 0x80 full refresh. executeBindings takes and clears them
 * under the lock, derives values only for the masks that hit, observes the request and loading
 * LiveData reached through the fragment, writes the matching views and finally flushes the inner
 * binding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.client.fragment.request.RequestCreateFragment;
import com.jaldedex.client.viewmodel.RequestViewModel;
import com.jaldedex.common.retrofit.model.ExtraService;
import com.jaldedex.common.retrofit.model.Request;

import java.util.AbstractCollection;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class RequestExtraServiceItemBinding extends RequestCreateBinding3 {

    /**
     * Describes the one included layout; 9 is the total number of binding slots, the same count
     * used in the mapBindings call.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(9);

    // Bit set of bound variables and observed fields whose views still need to be refreshed.
    public long dirtyFlags = -1L;

    public final RelativeLayout rootLayout;

    public final MaterialCardView cardView;

    public final RequestCreateBindingBase extraServiceInner;

    public final FrameLayout priceLayout;

    public final ShapeableImageView imageView;

    public final TextView descriptionText;

    public final LinearLayout urlLayout;

    public final TextView urlButton;

    static {
        String[] layouts = {"item_request_extra_service_inner"};
        // Registers the inner layout so that mapBindings creates its binding in slot 8, which the
        // constructor reads as extraServiceInner.
        includedLayouts.setIncludes(2, new int[]{8}, new int[]{2131624253}, layouts);
    }

    public RequestExtraServiceItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 9, includedLayouts, null));
    }

    private RequestExtraServiceItemBinding(View root, Object[] bindings) {
        // Two observable fields are declared, matching the request (id 0) and loading (id 1) cases
        // of onFieldChange.
        super(root, 2, null);
        ((LinearLayout) bindings[0]).setTag(null);
        rootLayout = (RelativeLayout) bindings[1];
        rootLayout.setTag(null);
        cardView = (MaterialCardView) bindings[2];
        cardView.setTag(null);
        extraServiceInner = (RequestCreateBindingBase) bindings[8];
        if (extraServiceInner != null) {
            // Links the inner binding to this one as its containing binding, done only when the
            // include was found.
            extraServiceInner.mContainingBinding = this;
        }
        priceLayout = (FrameLayout) bindings[3];
        priceLayout.setTag(null);
        imageView = (ShapeableImageView) bindings[4];
        imageView.setTag(null);
        descriptionText = (TextView) bindings[5];
        descriptionText.setTag(null);
        urlLayout = (LinearLayout) bindings[6];
        urlLayout.setTag(null);
        urlButton = (TextView) bindings[7];
        urlButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout uses the same lifecycle owner as this row.
        extraServiceInner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the inner binding also counts, so flushing this row also flushes the
        // include.
        if (extraServiceInner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 (0x80) lies inside every mask used by executeBindings, so it forces a full
            // recompute; the inner binding is invalidated as well.
            dirtyFlags = 128L;
        }
        extraServiceInner.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only fieldId 0 sets a bit, and returning true signals that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                androidx.lifecycle.LiveData request = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;

            case 1 :
                androidx.lifecycle.MediatorLiveData loading = (androidx.lifecycle.MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        return true;
                    }
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (55 == variableId) {
            this.extraService = (ExtraService) variable;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        }
        if (53 == variableId) {
            // Position and tags are not stored here but still mark bits 8 and 0x10, which the pass
            // checks with masks 0x88 and 0x90.
            Integer position = (Integer) variable;
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            notifyPropertyChanged(53);
            requestRebind();
            return true;
        }
        if (56 == variableId) {
            AbstractCollection tags = (AbstractCollection) variable;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(56);
            requestRebind();
            return true;
        }
        if (79 == variableId) {
            this.resources = (Resources) variable;
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        if (30 == variableId) {
            this.fragment = (RequestCreateFragment) variable;
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ExtraService extraService = this.extraService;
        Resources resources = this.resources;
        RequestCreateFragment fragment = this.fragment;

        // Computed only when extraService or a full refresh is pending (0x84 lies inside 0xe5) and
        // null otherwise; the price layout is written under that same 0x84 mask.
        Boolean codeChecking = (0xe5L & dirtyFlags) != 0L && (dirtyFlags & 0x84L) != 0L && extraService != null
                ? extraService.isCodeChecking() : null;

        String urlText;
        int descriptionLength;
        boolean hasUrl;
        String description;
        int hasUrlText;

        // 0xe4 covers extraService, resources, fragment and full refresh; the URL is recomputed
        // for all of them, but the texts only under 0xa4, which leaves out fragment.
        if ((dirtyFlags & 0xe4L) != 0L) {
            long textFlags = dirtyFlags & 0xa4L;
            if (textFlags != 0L) {
                if (extraService != null) {
                    urlText = extraService.urlText(resources);
                    description = extraService.description(resources);
                } else {
                    urlText = null;
                    description = null;
                }
                int urlTextLength = urlText != null ? urlText.length() : 0;
                descriptionLength = description != null ? description.length() : 0;
                // hasUrlText is 1 for any non-empty urlText; a null or empty one gives 0, which
                // later makes the button fall back to a string resource.
                if (urlTextLength > 0) {
                    hasUrlText = 1;
                } else {
                    hasUrlText = 0;
                }
                if (textFlags != 0L) {
                    // Bit 512 or bit 256 records which way hasUrlText went.
                    dirtyFlags |= hasUrlText != 0 ? 512L : 256L;
                }
            } else {
                hasUrlText = 0;
                descriptionLength = 0;
                urlText = null;
                description = null;
            }

            String url;
            if (extraService != null) {
                url = extraService.url(resources);
            } else {
                url = null;
            }

            // Example: a null or empty url gives length 0, so hasUrl is false, the URL layout is
            // hidden and the button is not clickable.
            if ((url != null ? url.length() : 0) > 0) {
                hasUrl = true;
            } else {
                hasUrl = false;
            }
        } else {
            hasUrl = false;
            descriptionLength = 0;
            description = null;
            urlText = null;
            hasUrlText = 0;
        }

        boolean extraServicesContains;
        int strokeColor;
        boolean notLoading;
        View.OnClickListener handleExtraServiceUrlOnClick;
        View.OnClickListener handleExtraServiceOnClick;

        if ((dirtyFlags & 0xe7L) != 0L) {
            // The row click listener depends only on fragment (0xc0), while the URL listener also
            // follows extraService and resources (0xe4).
            if ((dirtyFlags & 0xc0L) != 0L && fragment != null) {
                handleExtraServiceOnClick = fragment.getHandleExtraServiceOnClick();
            } else {
                handleExtraServiceOnClick = null;
            }

            if ((dirtyFlags & 0xe4L) != 0L && fragment != null) {
                handleExtraServiceUrlOnClick = fragment.getHandleExtraServiceUrlOnClick();
            } else {
                handleExtraServiceUrlOnClick = null;
            }

            // 0xc5 includes the request LiveData bit, so a new request value re-runs this
            // membership check.
            long requestFlags = dirtyFlags & 0xc5L;
            if (requestFlags != 0L) {
                RequestViewModel requestViewModel;
                if (fragment != null) {
                    requestViewModel = fragment.getRequestViewModel();
                } else {
                    requestViewModel = null;
                }

                androidx.lifecycle.LiveData request;
                if (requestViewModel != null) {
                    request = requestViewModel.getRequest();
                } else {
                    request = null;
                }

                // Observes the request LiveData under local id 0, replacing whatever was observed
                // there before; its changes come back through onFieldChange case 0 as bit 1.
                updateLiveDataRegistration(0, request);

                Request value;
                if (request != null) {
                    value = (Request) request.getValue();
                } else {
                    value = null;
                }

                if (value != null) {
                    // A null fragment, view model, LiveData or value each lead to false, meaning
                    // the service counts as not selected.
                    extraServicesContains = value.extraServicesContains(extraService);
                } else {
                    extraServicesContains = false;
                }

                if (requestFlags != 0L) {
                    dirtyFlags |= extraServicesContains ? 2048L : 1024L;
                }

                // The card stroke takes one color resource when the request includes this service
                // and another when it does not.
                strokeColor = extraServicesContains ? ViewDataBinding.getColorFromResource(cardView, 2131100106)
                        : ViewDataBinding.getColorFromResource(cardView, 2131100264);
            } else {
                strokeColor = 0;
                extraServicesContains = false;
            }

            if ((dirtyFlags & 0xc2L) != 0L) {
                BaseFragment.OnFragmentInteractionListener listener;
                if (fragment != null) {
                    listener = fragment.getListener();
                } else {
                    listener = null;
                }

                androidx.lifecycle.LiveData loading;
                if (listener != null) {
                    loading = listener.getLoading();
                } else {
                    loading = null;
                }

                // Observes the loading LiveData under local id 1, whose changes come back as bit
                // 2.
                updateLiveDataRegistration(1, loading);

                // safeUnbox turns null into false, so a missing listener, LiveData or value counts
                // as not loading; for example, a loading value of TRUE gives notLoading false and
                // the URL button is disabled.
                notLoading = !ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            } else {
                notLoading = false;
            }
        } else {
            notLoading = false;
            strokeColor = 0;
            extraServicesContains = false;
            handleExtraServiceOnClick = null;
            handleExtraServiceUrlOnClick = null;
        }

        long textFlags = dirtyFlags & 0xa4L;
        // Uses the service's URL text when it is non-empty, else a string resource read through
        // the button's resources; it is null when the texts are not being refreshed.
        String urlLabel = textFlags != 0L
                ? hasUrlText != 0 ? urlText : urlButton.getResources().getString(2132083519)
                : null;

        if ((dirtyFlags & 0xc0L) != 0L) {
            this.rootLayout.setOnClickListener(handleExtraServiceOnClick);
            this.extraServiceInner.setFragment(fragment);
        }

        if ((dirtyFlags & 0x84L) != 0L) {
            // The service is set as the tag of both the row and the URL button and handed to the
            // inner binding, so each of these carries the service it shows.
            this.rootLayout.setTag(extraService);
            this.extraServiceInner.setExtraService(extraService);
            BindingAdapters.setViewVisibleAnim(this.priceLayout, null, codeChecking, null, null);
            this.urlButton.setTag(extraService);
        }

        if ((dirtyFlags & 0xc5L) != 0L) {
            this.cardView.setStrokeColor(strokeColor);
            // The check image is shown only when the request contains this service.
            BindingAdapters.setViewVisibleAnim(this.imageView, null, extraServicesContains, null, null);
        }

        if ((0x88L & dirtyFlags) != 0L) {
            this.extraServiceInner.getClass();
        }

        if ((0x90L & dirtyFlags) != 0L) {
            this.extraServiceInner.getClass();
        }

        if ((0xa0L & dirtyFlags) != 0L) {
            this.extraServiceInner.setResources(resources);
        }

        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
            // descriptionText's visibility takes the description length, for example 0 for a null
            // or empty description.
            BindingAdapters.setViewVisibleAnim(this.descriptionText, null, descriptionLength, null, null);
            BindingAdapters.setViewVisibleAnim(this.urlLayout, null, hasUrl, null, null);
            TextViewBindingAdapter.setText(this.urlButton, urlLabel);
        }

        if ((dirtyFlags & 0xc2L) != 0L) {
            // The URL button is disabled while the loading LiveData holds TRUE.
            this.urlButton.setEnabled(notLoading);
        }

        if ((dirtyFlags & 0xe4L) != 0L) {
            View view = this.urlButton;
            view.setOnClickListener(handleExtraServiceUrlOnClick);
            // The URL button is clickable only when the service has a non-empty URL.
            view.setClickable(hasUrl);
        }

        // Runs on every pass, after the setters above, so the include shows the values just handed
        // to it.
        this.extraServiceInner.executePendingBindings();
    }
}
