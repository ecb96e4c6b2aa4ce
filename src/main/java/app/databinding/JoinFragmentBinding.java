/*
 * Keeps the join screen's views in step with a JoinFragment and the loading value exposed by its
 * listener. setVariable and onFieldChange only set bits in mDirtyFlags, and setVariable also
 * requests a rebind. executeBindings later takes and clears those bits under the lock and writes
 * only the views whose masks match. The fragment supplies the toolbar model and the two sign-up
 * handlers, and its listener's loading LiveData sets the enabled state of all four buttons. Login
 * and register clicks return through _internalCallbackOnClick as navigation, while the included
 * toolbar binding shares the lifecycle owner, invalidation, pending state and execution of this
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import app.generated.callback.ClickCallback;
import app.generated.callback.ClickHandler;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.jaldedex.client.R;
import com.jaldedex.client.fragment.landing.JoinFragment;
import com.jaldedex.client.viewmodel.ToolbarViewModel;

/**
 * Binds the join screen: login, register, Facebook and Google sign-up buttons, terms text and an
 * included toolbar. Dirty bits: 1 = loading value, 2 = fragment set, 4 = full rebind from invalidateAll().
 */
public final class JoinFragmentBinding extends JoinFragmentBinding2 implements ClickHandler {

    /**
     * Says that the root at slot 0 contains the layout_toolbar_common include, bound into slot 6;
     * filled once in the static block.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Views that have an id but no binding expression; here only the scroll view, at slot 7.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1, with every bit set, until the constructor's invalidateAll() replaces it with
     * 4; read and written only under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public final ToolbarBinding layoutToolbar;
    public final MaterialButton buttonLogin;
    public final MaterialButton buttonRegister;
    public final MaterialButton buttonSignUpFb;
    public final MaterialButton buttonSignUpGoogle;
    public final TextView textViewTerms;
    /**
     * Fixed listeners built once in the constructor and attached only on a full rebind; each
     * forwards its id to _internalCallbackOnClick.
     */
    public final ClickCallback loginClickListener;
    public final ClickCallback registerClickListener;

    public JoinFragmentBinding(View view) {
        // mapBindings fills eight slots, 0 to 7, which the private constructor casts back to their
        // view types, so the slot numbers must agree with includedLayouts and sViewsWithIds.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 8, includedLayouts, sViewsWithIds));
    }

    private JoinFragmentBinding(View view, Object[] objects) {
        // The 1 is the count of tracked observables, matching the single registration index 0 used
        // in executeBindings().
        super(view, 1, null);
        NestedScrollView scrollView = (NestedScrollView) objects[7];
        ((CoordinatorLayout) objects[0]).setTag(null);
        this.layoutToolbar = (ToolbarBinding) objects[6];
        // The back-reference to this binding is set only when the include was actually bound into
        // slot 6.
        if (this.layoutToolbar != null) {
            this.layoutToolbar.mContainingBinding = this;
        }
        this.buttonLogin = (MaterialButton) objects[3];
        this.buttonLogin.setTag(null);
        this.buttonRegister = (MaterialButton) objects[4];
        this.buttonRegister.setTag(null);
        this.buttonSignUpFb = (MaterialButton) objects[1];
        this.buttonSignUpFb.setTag(null);
        this.buttonSignUpGoogle = (MaterialButton) objects[2];
        this.buttonSignUpGoogle.setTag(null);
        this.textViewTerms = (TextView) objects[5];
        this.textViewTerms.setTag(null);
        // Stores this binding as the root view's tag so it can be found again from the view.
        setRootTag(view);
        // Ids 2 and 1 are the values handleNavigation switches on. Both listeners exist before invalidateAll()
        // is called, because the bit-4 branch of executeBindings() attaches them.
        this.registerClickListener = new ClickCallback(this, 2);
        this.loginClickListener = new ClickCallback(this, 1);
        // Sets the flags to 4 and requests a rebind, so the first executeBindings() pass attaches
        // the fixed listeners and the terms text.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, int fieldId, Object obj) {
        // Only observable index 0 (the loading value passed to updateLiveDataRegistration(0, …) in executeBindings()) with field 0 marks
        // bit 1. Every other change returns false.
        if (i == 0) {
            androidx.lifecycle.MediatorLiveData loading = (androidx.lifecycle.MediatorLiveData) obj;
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
        // Passes the owner on so the toolbar include's LiveData bindings observe the same
        // lifecycle as this one.
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 30 is the fragment. Bit 2 makes executeBindings() re-read the toolbar model, sign-up
        // handlers and enabled state.
        if (30 == i) {
            this.fragment = (JoinFragment) obj;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        // Id 1, the login listener, navigates to sign-in and id 2, the register listener, to
        // sign-up; with no fragment set, or any other id, the click does nothing.
        if (i != 1) {
            if (i == 2) {
                BaseFragment target = this.fragment;
                if (target != null) {
                    target.navigate(R.id.action_joinFragment_to_signUpFragment);
                    return;
                }
            }
        } else {
            BaseFragment target = this.fragment;
            if (target != null) {
                target.navigate(R.id.action_joinFragment_to_signInFragment);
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
        JoinFragment joinFragment = this.fragment;
        // Mask 7 covers the loading, fragment and rebind bits, so any of them re-reads the
        // fragment chain. Example: after setVariable only bit 2 is set, 2 & 7 = 2 enters this
        // branch and 2 & 6 = 2 also fetches the handlers.
        long loadingDirty = dirtyFlags & 7L;
        boolean enabled = false;
        ToolbarViewModel toolbarViewModel = null;
        View.OnClickListener handleSignUpGoogleOnClick;
        View.OnClickListener handleSignUpFbOnClick;
        if (loadingDirty != 0L) {
            // The toolbar model and sign-up handlers depend only on the fragment. A loading-only
            // change (1 & 6 = 0) leaves them null here, but they are not written then, because the
            // same mask guards the writes below.
            if ((dirtyFlags & 6L) != 0L && joinFragment != null) {
                toolbarViewModel = joinFragment.getToolbarViewModel();
                handleSignUpGoogleOnClick = joinFragment.getHandleSignUpGoogleOnClick();
                handleSignUpFbOnClick = joinFragment.getHandleSignUpFbOnClick();
            } else {
                toolbarViewModel = null;
                handleSignUpGoogleOnClick = null;
                handleSignUpFbOnClick = null;
            }
            BaseFragment.OnFragmentInteractionListener listener;
            if (joinFragment != null) {
                listener = joinFragment.getListener();
            } else {
                listener = null;
            }
            androidx.lifecycle.LiveData loading;
            if (listener != null) {
                loading = listener.getLoading();
            } else {
                loading = null;
            }
            // Index 0 here must match the i == 0 branch in onFieldChange(). With no fragment or listener, null
            // is passed and the buttons still get a computed state.
            updateLiveDataRegistration(0, loading);
            // Buttons stay enabled only while nothing is loading.
            enabled = !androidx.databinding.ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
        } else {
            handleSignUpGoogleOnClick = null;
            handleSignUpFbOnClick = null;
        }
        // Runs on a fragment change or a full rebind; a null fragment clears the toolbar model and
        // both sign-up listeners.
        if ((dirtyFlags & 6L) != 0L) {
            this.layoutToolbar.setViewModel(toolbarViewModel);
            this.buttonSignUpFb.setOnClickListener(handleSignUpFbOnClick);
            this.buttonSignUpGoogle.setOnClickListener(handleSignUpGoogleOnClick);
        }
        if (loadingDirty != 0L) {
            this.buttonSignUpFb.setEnabled(enabled);
            this.buttonSignUpGoogle.setEnabled(enabled);
            this.buttonLogin.setEnabled(enabled);
            this.buttonRegister.setEnabled(enabled);
        }
        // Bit 4 is set only by invalidateAll(), so the fixed listeners and the terms text are applied once per
        // full rebind.
        if ((dirtyFlags & 4L) != 0L) {
            this.buttonLogin.setOnClickListener(this.loginClickListener);
            this.buttonRegister.setOnClickListener(this.registerClickListener);
            TextView textView = this.textViewTerms;
            // Formats the terms string with the terms-of-service and privacy-policy strings as its
            // two arguments before passing it to BindingAdapters.setTextView.
            BindingAdapters.setTextView(textView,
                    textView.getResources().getString(R.string.terms,
                            this.textViewTerms.getResources().getString(R.string.terms_and_service),
                            this.textViewTerms.getResources().getString(R.string.privacy_policy)),
                    Boolean.TRUE, null, null, null);
        }
        // Runs the include's own pending bindings in the same pass, after setViewModel above may
        // have changed them.
        this.layoutToolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending when this binding has any dirty bit or the toolbar include still has work.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, so earlier bits are dropped, but bit 4 alone
            // passes every mask in executeBindings() (7, 6 and 4).
            this.mDirtyFlags = 4L;
        }
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    static {
        // Eight slots, as in mapBindings.
        includedLayouts = new IncludedLayouts(8);
        includedLayouts.setIncludes(0, new int[]{6}, new int[]{R.layout.layout_toolbar_common}, new String[]{"layout_toolbar_common"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 7);
    }

}
