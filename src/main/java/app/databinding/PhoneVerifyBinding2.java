/*
 * Binds a phone-verification screen made of an error label, a resend button, a verify button and
 * an included toolbar, all fed from the fragment in the inherited fragment field. The fragment's
 * resend countdown and code error ObservableFields and the listener's loading LiveData are
 * observed in slots 0, 1 and 2 and mark bits 1, 2 and 4. Setting the fragment marks bit 16 and
 * invalidateAll marks bit 32. executeBindings clears the mask under the lock, derives text,
 * visibility and enabled states from the dirty inputs, adds local bits recording which branch each
 * value took, then applies only the affected views and flushes the toolbar.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jaldedex.client.fragment.landing.PhoneVerifyFragment;
import com.jaldedex.client.viewmodel.ToolbarViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class PhoneVerifyBinding2 extends PhoneVerifyBinding {
    public static final IncludedLayouts sIncludes;
    /**
     * Maps one view id to slot 5, so mapBindings finds that view even though it carries no binding
     * tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change mask: 1 countdown, 2 code error, 4 loading, 16 fragment, 32 full refresh;
     * bits 64 to 2048 are set only on the local copy during executeBindings.
     */
    public long mDirtyFlags;
    public final CoordinatorLayout root;
    public final ToolbarBinding toolbar;
    public final TextView errorText;
    public final TextView resendButton;
    public final MaterialButton verifyButton;

    public PhoneVerifyBinding2(View view) {
        super(view, 3, null);
        this.mDirtyFlags = -1;
        // Six slots: 0 root, 1 error label, 2 resend button, 3 verify button, 4 toolbar binding, 5
        // the code input.
        final Object[] views = ViewDataBinding.mapBindings(view, 6, sIncludes, sViewsWithIds);
        TextInputEditText codeInput = (TextInputEditText) views[5];
        this.root = (CoordinatorLayout) views[0];
        this.root.setTag(null);
        this.toolbar = (ToolbarBinding) views[4];
        ToolbarBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            toolbarBinding.mContainingBinding = this;
        }
        this.errorText = (TextView) views[1];
        this.errorText.setTag(null);
        this.resendButton = (TextView) views[2];
        this.resendButton.setTag(null);
        this.verifyButton = (MaterialButton) views[3];
        this.verifyButton.setTag(null);
        setRootTag(view);
        // 32 lies inside every mask tested later, so the first pass computes and applies every
        // value.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 30 stores anything; 79 is accepted without effect and any other id returns
        // false.
        if (79 == variableId) {
            Resources resources = (Resources) variable;
            return true;
        } else if (30 != variableId) {
            return false;
        } else {
            this.fragment = (PhoneVerifyFragment) variable;
            synchronized (this) {
                // Bit 16 lies inside masks 48, 49, 50, 52 and 53, so a new fragment redoes every
                // derived value.
                this.mDirtyFlags |= 16;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock lets changes that arrive during this pass set bits for the
            // next one.
            this.mDirtyFlags = 0;
        }
        PhoneVerifyFragment phoneVerifyFragment = this.fragment;
        boolean resendEnabled = false;
        ToolbarViewModel toolbarViewModel;
        ObservableField resendCountdown;
        Integer resendCountdownValue;
        boolean countingDown;
        String codeErrorText;
        int errorVisibility;
        boolean notLoading;
        boolean verifyEnabled;
        View.OnClickListener handleResendOnClick;
        View.OnClickListener handleVerifyOnClick;
        if ((dirtyFlags & 55) != 0) {
            // The toolbar model and both click handlers depend only on the fragment (16) or a full
            // refresh (32).
            if ((dirtyFlags & 48) != 0 && phoneVerifyFragment != null) {
                toolbarViewModel = phoneVerifyFragment.getToolbarViewModel();
                handleResendOnClick = phoneVerifyFragment.getHandleResendOnClick();
                handleVerifyOnClick = phoneVerifyFragment.getHandleVerifyOnClick();
            } else {
                toolbarViewModel = null;
                handleResendOnClick = null;
                handleVerifyOnClick = null;
            }
            long countdownDirty = dirtyFlags & 49;
            if (countdownDirty != 0) {
                if (phoneVerifyFragment != null) {
                    resendCountdown = phoneVerifyFragment.getResendCountdown();
                } else {
                    resendCountdown = null;
                }
                // Uses updateRegistration, not the LiveData variant, because the countdown is an
                // ObservableField; its changes reach onFieldChange as slot 0.
                updateRegistration(0, resendCountdown);
                if (resendCountdown != null) {
                    resendCountdownValue = (Integer) resendCountdown.mValue;
                } else {
                    resendCountdownValue = null;
                }
                // A null countdown unboxes to 0, so it counts as not counting down, and so does a
                // negative value.
                countingDown = safeUnbox(resendCountdownValue) > 0;
                if (countdownDirty != 0) {
                    // 128 marks that the countdown text is needed
                    if (countingDown) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
            } else {
                countingDown = false;
                resendCountdown = null;
                resendCountdownValue = null;
            }
            long codeErrorDirty = dirtyFlags & 50;
            if (codeErrorDirty != 0) {
                ObservableField codeError;
                if (phoneVerifyFragment != null) {
                    codeError = phoneVerifyFragment.getCodeError();
                } else {
                    codeError = null;
                }
                updateRegistration(1, codeError);
                String codeErrorValue;
                if (codeError != null) {
                    codeErrorValue = (String) codeError.mValue;
                } else {
                    codeErrorValue = null;
                }
                int codeErrorLength = codeErrorValue != null ? codeErrorValue.length() : 0;
                // Example: the error "Wrong code" has length 10, so the label shows "*Wrong code"
                // with visibility 0 (VISIBLE). A null or empty error gives length 0 and visibility
                // 4 (INVISIBLE), which keeps the label's space in the layout.
                codeErrorText = "*" + codeErrorValue;
                boolean noCodeError = codeErrorLength == 0;
                if (codeErrorDirty != 0) {
                    dirtyFlags = noCodeError ? dirtyFlags | 512 : dirtyFlags | 256;
                }
                errorVisibility = noCodeError ? 4 : 0;
            } else {
                errorVisibility = 0;
                codeErrorText = null;
            }
            // 53 adds the countdown bit to loading, fragment and refresh, because resend
            // enablement below needs both loading and the countdown.
            long loadingDirty = dirtyFlags & 53;
            if (loadingDirty != 0) {
                BaseFragment.OnFragmentInteractionListener listener;
                if (phoneVerifyFragment != null) {
                    listener = phoneVerifyFragment.getListener();
                } else {
                    listener = null;
                }
                LiveData loading;
                if (listener != null) {
                    loading = listener.getLoading();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(2, loading);
                boolean isLoading = safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                notLoading = !isLoading;
                if (loadingDirty != 0) {
                    // 2048 marks that the countdown has to be checked for the resend button
                    if (!isLoading) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                // Verify is enabled whenever nothing is loading. The result is applied only under
                // mask 52, so a change to the countdown alone leaves the button as it is.
                verifyEnabled = (dirtyFlags & 52) != 0 ? notLoading : false;
            } else {
                verifyEnabled = false;
                notLoading = false;
            }
        } else {
            errorVisibility = 0;
            verifyEnabled = false;
            notLoading = false;
            countingDown = false;
            toolbarViewModel = null;
            codeErrorText = null;
            resendCountdown = null;
            resendCountdownValue = null;
            handleResendOnClick = null;
            handleVerifyOnClick = null;
        }
        String resendText;
        boolean countdownFinished;
        // 2176 is 128 or 2048. When only loading changed, the countdown branch was skipped and
        // resendCountdown is null here, so it is fetched and observed again before the zero check.
        if ((dirtyFlags & 2176) != 0) {
            if (phoneVerifyFragment != null) {
                resendCountdown = phoneVerifyFragment.getResendCountdown();
            }
            updateRegistration(0, resendCountdown);
            if (resendCountdown != null) {
                resendCountdownValue = (Integer) resendCountdown.mValue;
            }
            // Example: a countdown of 30 sets bit 128, and the resource string is formatted with
            // 30.
            resendText = (dirtyFlags & 128) != 0 ? this.resendButton.getResources().getString(2132084080, resendCountdownValue) : null;
            // Needs both bit 2048 (not loading) and a countdown of exactly 0. A countdown of -1 is
            // neither counting down nor finished, so resend stays disabled. A null countdown
            // unboxes to 0 and counts as finished.
            countdownFinished = (dirtyFlags & 2048) != 0 && safeUnbox(resendCountdownValue) == 0;
        } else {
            countdownFinished = false;
            resendText = null;
        }
        long resendTextDirty = dirtyFlags & 49;
        if (resendTextDirty != 0) {
            if (!countingDown) {
                // Once the countdown is no longer above 0, the fixed resource string replaces the
                // formatted one.
                resendText = this.resendButton.getResources().getString(2132084079);
            }
        } else {
            // The resend label is not written unless bit 1, 16 or 32 is dirty.
            resendText = null;
        }
        long resendEnabledDirty = dirtyFlags & 53;
        // Resending is possible once the countdown is over and nothing is loading
        if (resendEnabledDirty != 0 && notLoading) {
            // Left false while loading, so a finished countdown alone does not enable resending.
            resendEnabled = countdownFinished;
        }
        if ((dirtyFlags & 32) != 0) {
            // The root adapter is applied only on a full refresh.
            BindingAdapters.setViewGroup(this.root, Boolean.TRUE, null, null, null);
        }
        if ((dirtyFlags & 48) != 0) {
            this.toolbar.setViewModel(toolbarViewModel);
            this.resendButton.setOnClickListener(handleResendOnClick);
            this.verifyButton.setOnClickListener(handleVerifyOnClick);
        }
        if ((dirtyFlags & 50) != 0) {
            TextViewBindingAdapter.setText(this.errorText, codeErrorText);
            // INVISIBLE, not GONE, so showing or hiding the error does not shift the views around
            // it.
            this.errorText.setVisibility(errorVisibility);
        }
        if (resendEnabledDirty != 0) {
            this.resendButton.setEnabled(resendEnabled);
        }
        if (resendTextDirty != 0) {
            TextViewBindingAdapter.setText(this.resendButton, resendText);
        }
        if ((dirtyFlags & 52) != 0) {
            this.verifyButton.setEnabled(verifyEnabled);
        }
        // Flushes the included toolbar after its view model was set above.
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Looks at this binding's bits first, then at the included toolbar's.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because every mask tested in executeBindings contains 32.
            this.mDirtyFlags = 32;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the resend countdown. Only fieldId 0 marks it dirty, and returning
                // true lets the base class schedule a rebind.
                ObservableField observableField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                break;
            case 1:
                // Slot 1 is the code error field.
                ObservableField observableField2 = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                break;
            case 2:
                // Slot 2 is the listener's loading LiveData.
                MutableLiveData mutableLiveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    static {
        String[] layouts = new String[1];
        layouts[0] = "layout_toolbar_common";
        sIncludes = new IncludedLayouts(6);
        // The root, slot 0, includes one layout at slot 4, given by the layout id paired with its
        // name.
        sIncludes.setIncludes(0, new int[]{4}, new int[]{2131624344}, layouts);
        sViewsWithIds = new SparseIntArray();
        // Puts the view with this id at slot 5 of the mapped views.
        sViewsWithIds.put(2131428811, 5);
    }
}
