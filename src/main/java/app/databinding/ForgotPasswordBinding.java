/*
 * Connects a forgot-password screen's views to a ForgotPasswordFragment and keeps them in step
 * with that fragment's email error field and its listener's loading LiveData. The constructor maps
 * the view tree once into seven slots, links the two included bindings to this one and marks
 * everything dirty. setVariable and onFieldChange only set bits in dirtyFlags and ask for a
 * rebind. executeBindings later reads and clears those bits and pushes only the affected values
 * into the views. A lifecycle owner must be set before the loading LiveData can be observed.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldedex.client.fragment.landing.ForgotPasswordFragment;
import com.jaldedex.client.viewmodel.ToolbarViewModel;

public final class ForgotPasswordBinding extends AbstractForgotPasswordBinding {
    /**
     * Routes each include to its binding slot: the include under view 0 goes to slot 5 (toolbar)
     * and the include under view 1 goes to slot 4 (subhead).
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Views located by resource id rather than by binding tag; the single entry sends the email
     * edit text to slot 6.
     */
    public static final SparseIntArray viewsWithIds;

    public final CoordinatorLayout coordinatorLayout;
    /**
     * Pending-change bits: 1 is the email error field, 2 is loading, 8 is the fragment variable
     * and 0x10 is a full invalidate.
     */
    public long dirtyFlags;
    public final TextInputLayout emailLayout;
    public final ToolbarBinding layoutToolbarCommon;
    public final RewardBindingBase layoutSubhead;
    public final MaterialButton continueButton;

    static {
        includedLayouts = new IncludedLayouts(7);
        includedLayouts.setIncludes(0, new int[]{5}, new int[]{2131624344}, new String[]{"layout_toolbar_common"});
        includedLayouts.setIncludes(1, new int[]{4}, new int[]{2131624340}, new String[]{"layout_subhead"});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131428819, 6);
    }

    public ForgotPasswordBinding(final View view) {
        // The 2 is the number of observable slots, which matches the registrations made at local
        // ids 0 and 1 in executeBindings.
        super(view, 2, null);

        // All bits are set only until invalidateAll at the end of the constructor replaces them
        // with 0x10.
        dirtyFlags = -1L;

        // Slots: 0 coordinator, 1 linear layout, 2 email layout, 3 continue button, 4 subhead
        // include, 5 toolbar include, 6 email edit text.
        final Object[] mapBindings = ViewDataBinding.mapBindings(view, 7, includedLayouts, viewsWithIds);
        final TextInputEditText _email = (TextInputEditText) mapBindings[6];
        coordinatorLayout = (CoordinatorLayout) mapBindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        coordinatorLayout.setTag(null);
        layoutToolbarCommon = (ToolbarBinding) mapBindings[5];

        if (layoutToolbarCommon != null) {
            // Links the included binding to this parent so its rebind requests are handled through
            // this binding.
            layoutToolbarCommon.mContainingBinding = this;
        }

        final LinearLayout mboundView0 = (LinearLayout) mapBindings[1];
        mboundView0.setTag(null);
        layoutSubhead = (RewardBindingBase) mapBindings[4];

        if (layoutSubhead != null) {
            layoutSubhead.mContainingBinding = this;
        }

        emailLayout = (TextInputLayout) mapBindings[2];
        emailLayout.setTag(null);
        continueButton = (MaterialButton) mapBindings[3];
        continueButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to both includes so their LiveData observation follows the same
        // lifecycle.
        layoutSubhead.setLifecycleOwner(lifecycleOwner);
        layoutToolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean hasVariable;

        // Variable 79 is accepted and returns true, but it is not stored, so it sets no bit and
        // starts no rebind.
        if (79 == variableId) {
            final Resources _resources = (Resources) variable;
            hasVariable = true;
        } else if (30 == variableId) {
            forgotPasswordFragment = (ForgotPasswordFragment) variable;

            synchronized (this) {
                // Bit 8 belongs to all three fragment masks (0x18, 0x19, 0x1a), so a new fragment
                // recomputes every derived value.
                dirtyFlags |= 8L;
            }

            notifyPropertyChanged(30);
            requestRebind();
            hasVariable = true;
        } else {
            hasVariable = false;
        }

        return hasVariable;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Reads and clears the bits under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final ForgotPasswordFragment _forgotPasswordFragment = forgotPasswordFragment;
        boolean showProgress = false;
        String emailError = null;
        View.OnClickListener handleContinueOnClick = null;
        ToolbarViewModel toolbarViewModel = null;

        // Example: setVariable(30) after invalidateAll gives 0x18; 0x18 & 0x1b is 8, so all three
        // inner blocks run. invalidateAll alone gives 0x10, which this mask skips.
        if ((dirtyFlags & 0x1bL) != 0L) {
            if (((dirtyFlags & 0x18L) != 0L) && (_forgotPasswordFragment != null)) {
                toolbarViewModel = _forgotPasswordFragment.getToolbarViewModel();
                handleContinueOnClick = _forgotPasswordFragment.getHandleContinueOnClick();
            }

            if ((dirtyFlags & 0x19L) != 0L) {
                final ObservableField emailErrorField = (_forgotPasswordFragment != null) ? _forgotPasswordFragment.getEmailError() : null;
                // Moves the local id 0 listener to the current field, or drops it when the field
                // is null; a change then reaches onFieldChange case 0.
                updateRegistration(0, emailErrorField);
                emailError = (emailErrorField != null) ? (String) emailErrorField.mValue : null;
            }

            if ((dirtyFlags & 0x1aL) != 0L) {
                final BaseFragment.OnFragmentInteractionListener _listener = (_forgotPasswordFragment != null) ? _forgotPasswordFragment.getListener() : null;
                final LiveData loading = ((_listener) != null) ? _listener.getLoading() : null;
                // Watches loading at local id 1; this only takes effect once a lifecycle owner has
                // been set.
                updateLiveDataRegistration(1, loading);
                final Boolean loadingValue = (loading != null) ? (Boolean) loading.getValue() : null;
                // safeUnbox turns null into false, so a missing listener or loading value makes
                // showProgress true and leaves the button enabled.
                showProgress = !ViewDataBinding.safeUnbox(loadingValue);
            }
        }

        // Bit 0x10 is set only by invalidateAll, so these resource-based values are applied once
        // per invalidate and not on each data change.
        if ((dirtyFlags & 0x10L) != 0L) {
            BindingAdapters.setViewGroup(coordinatorLayout, true, null, null, null);
            layoutSubhead.setScaleX(mRoot.getResources().getDimension(2131165460));
            layoutSubhead.setTitle(mRoot.getResources().getString(2132083359));
        }

        if ((dirtyFlags & 0x18L) != 0L) {
            layoutToolbarCommon.setViewModel(toolbarViewModel);
            continueButton.setOnClickListener(handleContinueOnClick);
        }

        if ((dirtyFlags & 0x19L) != 0L) {
            BindingAdapters.setTextInputLayout2(emailLayout, emailError, null, null, null, 3, null);
        }

        if ((dirtyFlags & 0x1aL) != 0L) {
            continueButton.setEnabled(showProgress);
        }

        // Runs the included bindings now, so the toolbar view model and subhead values set above
        // reach the views in this same pass.
        layoutSubhead.executePendingBindings();
        layoutToolbarCommon.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Also reports pending work from either include, even when this binding's own bits are
        // clear.
        return layoutSubhead.hasPendingBindings() || layoutToolbarCommon.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, so any bits that were pending are replaced by the
            // invalidate bit.
            dirtyFlags = 16L;
        }

        layoutSubhead.invalidateAll();
        layoutToolbarCommon.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object _obj) {
        boolean hasObservers;

        switch (localFieldId) {
            case 0: {
                final ObservableField emailErrorField = (ObservableField) _obj;

                // Field id 0 means the whole object changed; any other field id is ignored and
                // returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }

                    hasObservers = true;
                } else {
                    hasObservers = false;
                }

                break;
            }
            case 1: {
                final MediatorLiveData loading = (MediatorLiveData) _obj;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }

                    hasObservers = true;
                } else {
                    hasObservers = false;
                }

                break;
            }
            default: {
                hasObservers = false;
                break;
            }
        }

        return hasObservers;
    }
}
