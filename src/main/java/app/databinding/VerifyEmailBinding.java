/*
 * Keeps the email verification screen in step with a VerifyEmailFragment. The fragment gives the
 * toolbar model and resend handler, its MainViewModel the current user LiveData, and its listener
 * a loading LiveData. setVariable and onFieldChange set bits in mDirtyFlags, and executeBindings
 * takes and clears them under the lock, re-reads the sources whose masks match and writes the
 * title, cancel visibility, enabled state and listeners. Cancel and verify clicks return through
 * _internalCallbackOnClick, and the collapsing toolbar include shares the lifecycle owner,
 * invalidation, pending state and execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.generated.callback.ClickCallback;
import app.generated.callback.ClickHandler;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.jaldedex.client.R;
import com.jaldedex.client.fragment.profile.VerifyEmailFragment;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.Me;

/**
 * Binds the email verification screen: title, cancel, verify and resend buttons, and a collapsing
 * toolbar include. Dirty bits: 1 = current user, 2 = loading, 4 = fragment set, 8 = full rebind
 * from invalidateAll().
 */
public final class VerifyEmailBinding extends VerifyEmailFragmentBinding implements ClickHandler {

    /**
     * Says that the root at slot 0 contains the layout_toolbar_collapsing include, bound into slot
     * 5.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Views that have an id but no binding expression; here the scroll view, at slot 6.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set until the constructor's invalidateAll() replaces it with 8.
     */
    public long mDirtyFlags = -1L;
    public final ToolbarCollapsingBinding layoutToolbar;
    public final MaterialButton buttonCancel;
    public final MaterialButton buttonResend;
    public final MaterialButton buttonVerify;
    public final TextView textViewTitle;
    public final ClickCallback cancelClickListener;
    public final ClickCallback verifyClickListener;

    public VerifyEmailBinding(View view) {
        // Seven slots: 0 root, 1 title, 2 cancel, 3 verify, 4 resend, 5 toolbar include, 6 scroll
        // view.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 7, includedLayouts, sViewsWithIds));
    }

    private VerifyEmailBinding(View view, Object[] objects) {
        // The root coordinator layout in slot 0 is handed to the superclass, which exposes it as
        // coordinatorLayout.
        super(null, view, (CoordinatorLayout) objects[0]);
        CoordinatorLayout layout = (CoordinatorLayout) objects[0];
        NestedScrollView scrollView = (NestedScrollView) objects[6];
        this.coordinatorLayout.setTag(null);
        this.layoutToolbar = (ToolbarCollapsingBinding) objects[5];
        if (this.layoutToolbar != null) {
            this.layoutToolbar.mContainingBinding = this;
        }
        this.textViewTitle = (TextView) objects[1];
        this.textViewTitle.setTag(null);
        this.buttonCancel = (MaterialButton) objects[2];
        this.buttonCancel.setTag(null);
        this.buttonVerify = (MaterialButton) objects[3];
        this.buttonVerify.setTag(null);
        this.buttonResend = (MaterialButton) objects[4];
        this.buttonResend.setTag(null);
        setRootTag(view);
        // Id 2 is attached to the verify button and id 1 to cancel in executeBindings(), and
        // _internalCallbackOnClick switches on these ids. Both listeners exist before
        // invalidateAll(), so the first pass can attach them.
        this.verifyClickListener = new ClickCallback(this, 2);
        this.cancelClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, int fieldId, Object obj) {
        // Observable index 0 is the current user and 1 the loading value, matching updateLiveDataRegistration(0, …) and
        // updateLiveDataRegistration(1, …) in executeBindings(). Only field 0 marks a bit.
        if (i != 0) {
            if (i == 1) {
                androidx.lifecycle.MediatorLiveData loading = (androidx.lifecycle.MediatorLiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            androidx.lifecycle.LiveData me = (androidx.lifecycle.LiveData) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 30 is the fragment. Bit 4 is in every mask used in executeBindings().
        if (30 == i) {
            this.verifyFragment = (VerifyEmailFragment) obj;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        // Id 2, the verify button's listener, calls navigateUp() and id 1, the cancel button's,
        // calls requestEmailAgent(); with no fragment set, or any other id, nothing happens.
        if (i != 1) {
            if (i == 2) {
                BaseFragment target = this.verifyFragment;
                if (target != null) {
                    target.navigateUp();
                    return;
                }
            }
        } else {
            BaseFragment target = this.verifyFragment;
            if (target != null) {
                target.requestEmailAgent();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VerifyEmailFragment verifyEmailFragment = this.verifyFragment;
        boolean notLoading = false;
        boolean unverified = false;
        ToolbarViewModel toolbarViewModel;
        View.OnClickListener handleResendOnClick;
        String title;
        boolean enabled;
        // 0xf covers all four bits, so any change enters here; otherwise every output is cleared
        // and only the include's bindings run.
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xc is fragment or rebind, because the toolbar model and resend handler depend on
            // the fragment alone.
            if ((dirtyFlags & 0xcL) != 0L && verifyEmailFragment != null) {
                toolbarViewModel = verifyEmailFragment.getToolbarViewModel();
                handleResendOnClick = verifyEmailFragment.getHandleResendOnClick();
            } else {
                toolbarViewModel = null;
                handleResendOnClick = null;
            }
            boolean emailUnverified;
            // 0xd is user, fragment and rebind; registration index 0 must match the i == 0 branch
            // of onFieldChange().
            if ((dirtyFlags & 0xdL) != 0L) {
                MainViewModel mainViewModel;
                if (verifyEmailFragment != null) {
                    mainViewModel = verifyEmailFragment.getMainViewModel();
                } else {
                    mainViewModel = null;
                }
                androidx.lifecycle.LiveData meData;
                if (mainViewModel != null) {
                    meData = mainViewModel.getMe();
                } else {
                    meData = null;
                }
                updateLiveDataRegistration(0, meData);
                Me me;
                if (meData != null) {
                    me = (Me) meData.getValue();
                } else {
                    me = null;
                }
                boolean emailVerified;
                String email;
                if (me != null) {
                    // With no user, the email counts as unverified and is null; a user whose email
                    // is verified gives emailUnverified false, the value later passed to
                    // setViewVisibleAnim for the cancel button.
                    emailVerified = me.getEmailVerified();
                    email = me.getEmail();
                } else {
                    emailVerified = false;
                    email = null;
                }
                emailUnverified = !emailVerified;
                // The title is rebuilt from format_verify_title whenever this branch runs, even
                // with a null email.
                title = this.textViewTitle.getResources().getString(R.string.format_verify_title, email);
            } else {
                emailUnverified = false;
                title = null;
            }
            // 0xe is loading, fragment and rebind; registration index 1 must match the i == 1
            // branch of onFieldChange().
            if ((dirtyFlags & 0xeL) != 0L) {
                BaseFragment.OnFragmentInteractionListener listener;
                if (verifyEmailFragment != null) {
                    listener = verifyEmailFragment.getListener();
                } else {
                    listener = null;
                }
                androidx.lifecycle.LiveData loading;
                if (listener != null) {
                    loading = listener.getLoading();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(1, loading);
                // safeUnbox maps a null LiveData or a null value to false, so the buttons are
                // enabled unless loading is true.
                notLoading = !androidx.databinding.ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            }
            // If a branch above was skipped these keep their false defaults, but enabled is
            // written only under mask 0xe and unverified only under 0xd, the same masks that guard
            // those branches.
            enabled = notLoading;
            unverified = emailUnverified;
        } else {
            enabled = false;
            title = null;
            toolbarViewModel = null;
            handleResendOnClick = null;
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            this.layoutToolbar.setViewModel(toolbarViewModel);
            this.buttonResend.setOnClickListener(handleResendOnClick);
        }
        // Title and cancel visibility share mask 0xd, so a loading-only change (2 & 0xd = 0)
        // leaves both alone.
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.textViewTitle, title);
            BindingAdapters.setViewVisibleAnim(this.buttonCancel, null, unverified, null, null);
        }
        // All three buttons share one enabled value taken from the loading state.
        if ((dirtyFlags & 0xeL) != 0L) {
            this.buttonCancel.setEnabled(enabled);
            this.buttonVerify.setEnabled(enabled);
            this.buttonResend.setEnabled(enabled);
        }
        // Bit 8 comes only from invalidateAll(), so the fixed click listeners are set once per full rebind.
        if ((dirtyFlags & 8L) != 0L) {
            this.buttonCancel.setOnClickListener(this.cancelClickListener);
            this.buttonVerify.setOnClickListener(this.verifyClickListener);
        }
        // Runs the include's own pending bindings in the same pass, after setViewModel above may
        // have changed them.
        this.layoutToolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending when this binding has any dirty bit or the toolbar include still has work.
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; bit 8 alone passes every mask in
            // executeBindings() (0xf, 0xc, 0xd, 0xe and 8).
            this.mDirtyFlags = 8L;
        }
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    static {
        // Seven slots, matching mapBindings.
        includedLayouts = new IncludedLayouts(7);
        includedLayouts.setIncludes(0, new int[]{5}, new int[]{R.layout.layout_toolbar_collapsing}, new String[]{"layout_toolbar_collapsing"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 6);
    }

}
