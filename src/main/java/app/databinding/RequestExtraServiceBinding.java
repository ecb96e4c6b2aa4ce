/*
 * Fills one extra-service row of a request screen: title, description, URL button, certificate
 * status, date and certificate button. The extra service, the resources and the fragment arrive
 * through setVariable(). Two LiveData values are registered in executeBindings() under local ids 0
 * and 1: the request from the fragment's view model and the loading flag from the fragment's
 * listener. When either changes, onFieldChange() sets bit 0x1 or 0x2 and executeBindings() runs
 * again. That method snapshots and clears the bits and computes values in stages, each stage
 * OR-ing in branch bits that later stages test. It then writes only the views whose masks meet the
 * result.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.jaldedex.client.fragment.request.RequestDetailsFragment;
import com.jaldedex.client.viewmodel.RequestViewModel;
import com.jaldedex.common.retrofit.enums.RequestResult;
import com.jaldedex.common.retrofit.model.ExtraService;
import com.jaldedex.common.retrofit.model.Request;

import java.util.AbstractCollection;
import java.util.Date;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one extra service of a request. Dirty bits: 0x1 request LiveData, 0x2 loading LiveData,
 * 0x4 extra service, 0x8 resources, 0x10 fragment, 0x40 full rebind. Higher bits are set inside
 * executeBindings() to select branches.
 */
public final class RequestExtraServiceBinding extends RequestDetailsBinding2 {

    // Bit mask of bindings that still have to be applied
    public long dirtyFlags = -1L;
    public final TextView titleText;
    public final LinearLayout certificateLayout;
    public final TextView certificateStatusText;
    public final TextView dateText;
    public final TextView descriptionText;
    public final MaterialButton certificateButton;
    public final MaterialButton urlButton;

    public RequestExtraServiceBinding(View view) {
        super(view, 2, null);
        // mapBindings fills eight slots. Slot 0 is the root layout, and slots 1 to 7 map in order
        // to the title, certificate layout, status, date, description, certificate button and URL
        // button.
        Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[1];
        this.titleText = textView;
        textView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        this.certificateLayout = linearLayout;
        linearLayout.setTag(null);
        TextView textView2 = (TextView) bindings[3];
        this.certificateStatusText = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[4];
        this.dateText = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[5];
        this.descriptionText = textView4;
        textView4.setTag(null);
        MaterialButton materialButton = (MaterialButton) bindings[6];
        this.certificateButton = materialButton;
        materialButton.setTag(null);
        MaterialButton materialButton2 = (MaterialButton) bindings[7];
        this.urlButton = materialButton2;
        materialButton2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only field id 0 marks bit 0x1. Any other id is ignored and returns false.
     */
    public final boolean onChangeRequest(int fieldId, androidx.lifecycle.LiveData request) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeLoading(int fieldId, androidx.lifecycle.MediatorLiveData loading) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    // Applies the pending changes to the views
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Bits that setVariable() or onFieldChange() set while the views are being updated
            // stay in dirtyFlags for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ExtraService extraService = this.mExtraService;
        Resources resources = this.mResources;
        RequestDetailsFragment fragment = this.mFragment;
        boolean isCertificate;
        boolean isNotCertificate;
        // 0x5d combines full rebind, fragment, resources, service and request. A null service or a
        // null flag unboxes to false, so the row is then treated as not a certificate.
        if ((dirty & 0x5dL) != 0L) {
            isCertificate = ViewDataBinding.safeUnbox(extraService != null ? extraService.isCertificate() : null);
            if ((dirty & 0x55L) != 0L) {
                if (isCertificate) {
                    // 0x4000 marks that the certificate branch needs the request result further
                    // down.
                    dirty |= 0x4000L;
                } else {
                    dirty |= 0x2000L;
                }
            }
            isNotCertificate = !isCertificate;
            if ((dirty & 0x5dL) != 0L) {
                // 0x1000 (the service is not a certificate) enables the insurance check further
                // down.
                if (isNotCertificate) {
                    dirty |= 0x1000L;
                } else {
                    dirty |= 0x800L;
                }
            }
        } else {
            isCertificate = false;
            isNotCertificate = false;
        }
        long textDirty = dirty & 0x4cL;
        String urlText;
        int descriptionLength;
        boolean hasUrlText;
        String description;
        String title;
        // 0x4c combines full rebind, resources and service, because the title, description and URL
        // text depend only on the service and the resources.
        if (textDirty != 0L) {
            if (extraService != null) {
                urlText = extraService.urlText(resources);
                description = extraService.description(resources);
                title = extraService.title(resources);
            } else {
                urlText = null;
                description = null;
                title = null;
            }
            int urlTextLength = urlText != null ? urlText.length() : 0;
            descriptionLength = description != null ? description.length() : 0;
            hasUrlText = urlTextLength > 0;
            if (textDirty != 0L) {
                // 0x100 or 0x80 records whether the service has a non-empty URL text, for example
                // a length of 12 against 0.
                dirty |= hasUrlText ? 256L : 128L;
            }
        } else {
            hasUrlText = false;
            descriptionLength = 0;
            description = null;
            title = null;
            urlText = null;
        }
        RequestViewModel requestViewModel;
        androidx.lifecycle.LiveData requestLiveData;
        Request request;
        boolean certificateReady;
        String certificateStatus;
        boolean notLoading;
        View.OnClickListener handleExtraServiceUrlOnClick;
        boolean urlButtonEnabled;
        // 0x53 combines full rebind, fragment, loading and request. The click handler is read only
        // when the fragment or a full rebind is dirty.
        if ((dirty & 0x53L) != 0L) {
            if ((dirty & 0x50L) != 0L && fragment != null) {
                handleExtraServiceUrlOnClick = fragment.getHandleExtraServiceUrlOnClick();
            } else {
                handleExtraServiceUrlOnClick = null;
            }
            long requestDirty = dirty & 0x51L;
            if (requestDirty != 0L) {
                if (fragment != null) {
                    requestViewModel = fragment.getRequestViewModel();
                } else {
                    requestViewModel = null;
                }
                if (requestViewModel != null) {
                    requestLiveData = requestViewModel.getRequest();
                } else {
                    requestLiveData = null;
                }
                // Local field id 0 here matches the request case in onFieldChange().
                updateLiveDataRegistration(0, requestLiveData);
                if (requestLiveData != null) {
                    request = (Request) requestLiveData.getValue();
                } else {
                    request = null;
                }
                if (request != null) {
                    certificateReady = request.certificateReady();
                } else {
                    certificateReady = false;
                }
                if (requestDirty != 0L) {
                    if (certificateReady) {
                        // 0x40400 sets 0x400, which asks for the certificate minted date. 0x20200
                        // sets 0x200, which asks for the creation date.
                        dirty |= 0x40400L;
                    } else {
                        dirty |= 0x20200L;
                    }
                }
                // The first string id is used when the certificate is ready, and the second one
                // otherwise, including when the request is null.
                certificateStatus = this.certificateStatusText.getResources().getString(certificateReady ? 2132083974 : 2132083930);
            } else {
                certificateReady = false;
                requestLiveData = null;
                request = null;
                certificateStatus = null;
                requestViewModel = null;
            }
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
            // Local field id 1 matches the loading case in onFieldChange().
            updateLiveDataRegistration(1, loading);
            // A missing listener, LiveData or value unboxes to false, so the row is then treated
            // as not loading.
            boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            notLoading = !isLoading;
            if ((dirty & 0x53L) != 0L) {
                // 0x400000 (not loading) enables a second request lookup below.
                if (!isLoading) {
                    dirty |= 0x400000L;
                } else {
                    dirty |= 0x200000L;
                }
            }
            if ((dirty & 0x52L) != 0L) {
                urlButtonEnabled = notLoading;
            } else {
                urlButtonEnabled = false;
            }
        } else {
            urlButtonEnabled = false;
            notLoading = false;
            certificateReady = false;
            requestLiveData = null;
            request = null;
            certificateStatus = null;
            handleExtraServiceUrlOnClick = null;
            requestViewModel = null;
        }
        // When the service has no URL text (null or length 0), the URL button falls back to a
        // fixed string resource.
        String urlButtonText = (dirty & 0x4cL) != 0L ? hasUrlText ? urlText : this.urlButton.getResources().getString(2132083689) : null;
        boolean isConclusive;
        RequestResult result;
        // This block is reached when not loading or for a certificate. If only the service
        // changed, the block above was skipped and request is still null here. So the view model
        // lookup and the LiveData registration are repeated before the result is read.
        if ((dirty & 0x404000L) != 0L) {
            if (fragment != null) {
                requestViewModel = fragment.getRequestViewModel();
            }
            if (requestViewModel != null) {
                requestLiveData = requestViewModel.getRequest();
            }
            updateLiveDataRegistration(0, requestLiveData);
            if (requestLiveData != null) {
                request = (Request) requestLiveData.getValue();
            }
            if ((dirty & 0x400000L) != 0L) {
                if (request != null) {
                    certificateReady = request.certificateReady();
                }
                if ((dirty & 0x51L) != 0L) {
                    if (certificateReady) {
                        dirty |= 0x40400L;
                    } else {
                        dirty |= 0x20200L;
                    }
                }
            }
            if ((dirty & 0x4000L) != 0L) {
                if (request != null) {
                    result = request.getResult();
                } else {
                    result = null;
                }
                // A null request gives a null result, which is not INCONCLUSIVE, so it counts as
                // conclusive.
                isConclusive = result != RequestResult.INCONCLUSIVE;
            } else {
                isConclusive = false;
                result = null;
            }
        } else {
            isConclusive = false;
            result = null;
        }
        long insuranceDirty = dirty & 0x1000L;
        boolean isInsurance;
        if (insuranceDirty != 0L) {
            // This check runs only for a service that is not a certificate; its outcome picks
            // 0x100000 or 0x80000.
            isInsurance = ViewDataBinding.safeUnbox(extraService != null ? extraService.isInsurance() : null);
            if (insuranceDirty != 0L) {
                if (isInsurance) {
                    dirty |= 0x100000L;
                } else {
                    dirty |= 0x80000L;
                }
            }
        } else {
            isInsurance = false;
        }
        boolean showCertificate;
        // The certificate layout and button show only for a certificate service whose request
        // result is not INCONCLUSIVE.
        if ((dirty & 0x55L) != 0L && isCertificate) {
            showCertificate = isConclusive;
        } else {
            showCertificate = false;
        }
        long certificateButtonDirty = dirty & 0x53L;
        int iconTint;
        boolean certificateButtonEnabled;
        if (certificateButtonDirty != 0L) {
            // The certificate button is enabled only when the row is not loading and the
            // certificate is ready. Otherwise it takes the second color resource as its icon tint.
            if (notLoading) {
                certificateButtonEnabled = certificateReady;
            } else {
                certificateButtonEnabled = false;
            }
            dirty = certificateButtonDirty != 0L ? dirty | (certificateButtonEnabled ? 16777216L : 8388608L) : dirty;
            iconTint = ViewDataBinding.getColorFromResource(this.certificateButton, certificateButtonEnabled ? 2131100045 : 2131100053);
        } else {
            certificateButtonEnabled = false;
            iconTint = 0;
        }
        Date createdAt;
        Date certificateMintedAt;
        // 0x80600 covers the creation date (0x200), the minted date (0x400) and the result check
        // for a non-insurance service (0x80000). The request is fetched again for the same reason
        // as above.
        if ((dirty & 0x80600L) != 0L) {
            if (fragment != null) {
                requestViewModel = fragment.getRequestViewModel();
            }
            if (requestViewModel != null) {
                requestLiveData = requestViewModel.getRequest();
            }
            updateLiveDataRegistration(0, requestLiveData);
            if (requestLiveData != null) {
                request = (Request) requestLiveData.getValue();
            }
            createdAt = (dirty & 0x200L) != 0L && request != null ? request.getCreatedAt() : null;
            certificateMintedAt = (dirty & 0x400L) != 0L && request != null ? request.getCertificateMintedAt() : null;
            // For a service that is neither a certificate nor insurance, isConclusive is
            // recomputed from the request result. A null request falls back to the result read
            // earlier.
            if ((dirty & 0x80000L) != 0L) {
                if ((request != null ? request.getResult() : result) != RequestResult.INCONCLUSIVE) {
                    isConclusive = true;
                } else {
                    isConclusive = false;
                }
            }
        } else {
            createdAt = null;
            certificateMintedAt = null;
        }
        String dateString;
        if ((dirty & 0x51L) != 0L) {
            // The minted date is used when the certificate is ready, and the creation date
            // otherwise. Either date may be null when the request is null, and it is passed as the
            // format argument of the string.
            Date date = certificateReady ? certificateMintedAt : createdAt;
            dateString = this.dateText.getResources().getString(2132082852, date);
        } else {
            dateString = null;
        }
        if ((dirty & 0x1000L) != 0L) {
            if (isInsurance) {
                isConclusive = true;
            }
        } else {
            isConclusive = false;
        }
        // From here on, isConclusive decides whether the URL button may show. It ends true for
        // insurance services and for other non-certificate services with a result that is not
        // INCONCLUSIVE, and false for certificates.
        long urlCheckDirty = dirty & 0x5dL;
        if (urlCheckDirty != 0L) {
            if (!isNotCertificate) {
                isConclusive = false;
            }
            if (urlCheckDirty != 0L) {
                if (isConclusive) {
                    dirty |= 0x10000L;
                } else {
                    dirty |= 0x8000L;
                }
            }
        } else {
            isConclusive = false;
        }
        boolean hasUrl;
        // The service URL is read only when that check passed (0x10000). A null or empty URL
        // leaves hasUrl false.
        if ((dirty & 0x10000L) != 0L) {
            String url;
            if (extraService != null) {
                url = extraService.url(resources);
            } else {
                url = null;
            }
            if ((url != null ? url.length() : 0) > 0) {
                hasUrl = true;
            } else {
                hasUrl = false;
            }
        } else {
            hasUrl = false;
        }
        long urlVisibilityDirty = dirty & 0x5dL;
        // The URL button therefore shows only when the check passed and the URL has at least one
        // character.
        if (urlVisibilityDirty == 0L || !isConclusive) {
            hasUrl = false;
        }
        if ((dirty & 0x4cL) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            // The description's visibility gets the description length, which is 0 when the
            // description is null.
            BindingAdapters.setViewVisibleAnim(this.descriptionText, null, descriptionLength, null, null);
            TextViewBindingAdapter.setText(this.urlButton, urlButtonText);
        }
        if ((dirty & 0x55L) != 0L) {
            BindingAdapters.setViewVisibleAnim(this.certificateLayout, null, showCertificate, null, null);
            BindingAdapters.setViewVisibleAnim(this.certificateButton, null, showCertificate, null, null);
        }
        if ((dirty & 0x51L) != 0L) {
            TextViewBindingAdapter.setText(this.certificateStatusText, certificateStatus);
            TextViewBindingAdapter.setText(this.dateText, dateString);
        }
        if ((dirty & 0x53L) != 0L) {
            this.certificateButton.setEnabled(certificateButtonEnabled);
            this.certificateButton.setIconTint(ColorStateList.valueOf(iconTint));
        }
        if ((dirty & 0x50L) != 0L) {
            // Both buttons share one handler, and the next block sets the tag of each button to
            // the service.
            this.certificateButton.setOnClickListener(handleExtraServiceUrlOnClick);
            this.urlButton.setOnClickListener(handleExtraServiceUrlOnClick);
        }
        if ((dirty & 0x44L) != 0L) {
            this.certificateButton.setTag(extraService);
            this.urlButton.setTag(extraService);
        }
        if ((dirty & 0x52L) != 0L) {
            // The URL button is disabled while the loading flag is true.
            this.urlButton.setEnabled(urlButtonEnabled);
        }
        if (urlVisibilityDirty != 0L) {
            BindingAdapters.setViewVisibleAnim(this.urlButton, null, hasUrl, null, null);
        }
    }

    // Whether any binding is still pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    // Marks every binding as pending
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask tested in executeBindings(), so this bit alone rebinds every view.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    // Observed field change callback: 0 is the request, 1 the loading state
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            return onChangeRequest(fieldId, (androidx.lifecycle.LiveData) object);
        }
        // Any local id other than 0 or 1 is ignored.
        if (localFieldId != 1) {
            return false;
        }
        return onChangeLoading(fieldId, (androidx.lifecycle.MediatorLiveData) object);
    }

    // Sets a binding variable by its id
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (55 == variableId) {
            this.mExtraService = (ExtraService) variable;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        }
        if (79 == variableId) {
            this.mResources = (Resources) variable;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        // Changing the fragment sets 0x10. That bit reaches every block that reads the view model,
        // the listener or the click handler.
        if (30 == variableId) {
            this.mFragment = (RequestDetailsFragment) variable;
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        if (56 == variableId) {
            // Id 56 is accepted and reported as handled, but it is neither stored nor marked
            // dirty.
            AbstractCollection collection = (AbstractCollection) variable;
            return true;
        }
        return false;
    }
}
