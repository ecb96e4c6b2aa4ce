/*
 * Connects a sign-in fragment to its form. The email and password fields are prefilled from the
 * fragment's navigation arguments, the error texts come from two ObservableFields, and the
 * buttons' enabled state follows the listener's loading LiveData. The sign-in button gets the
 * fragment's click listener, and a click callback navigates to password reset. Setting the
 * fragment and the changes reported by the three observables set dirty bits. executeBindings()
 * snapshots and clears those bits, derives each value group whose bits are set, re-registers the
 * observables under local ids 0 to 2, applies the views and then flushes the included toolbar
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldedex.client.fragment.landing.SignInFragment;
import com.jaldedex.client.fragment.landing.SignInFragmentArgs;
import com.jaldedex.client.viewmodel.ToolbarViewModel;

/**
 * Binds a sign-in form: email and password inputs with their layouts, a sign-in button, a view
 * that opens password reset, and an included toolbar. Dirty bits are 0x1 for the password error,
 * 0x2 for the email error, 0x4 for loading, 0x8 for the fragment and 0x10 for a full rebind.
 * Higher bits are set only inside executeBindings(), for the current pass.
 */
public final class SignInBinding2 extends SignInBinding implements app.generated.callback.ClickHandler  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine views are mapped: the bound views, the toolbar include at index 7 and the view with
        // an id at index 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        String[] layouts = {"layout_toolbar_common"};
        sIncludes.setIncludes(0, new int[]{7}, new int[]{2131624344}, layouts);
        sViewsWithIds = new SparseIntArray();
        // The fields view is mapped to index 8 by its id; this class never reads that slot.
        sViewsWithIds.put(com.jaldedex.client.R.id.sign_in_fields_view, 8);
    }
    public final ToolbarBinding layoutToolbarCommon;
    public final CoordinatorLayout mboundView0;
    public final TextInputLayout mboundView1;
    public final TextInputLayout mboundView3;
    public final MaterialButton mboundView5;
    public final TextView mboundView6;
    public final app.generated.callback.ClickCallback mCallback43;

    public SignInBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 9, sIncludes, sViewsWithIds));
    }
    private SignInBinding2(View root, Object[] bindings) {
        // bindings[2] and bindings[4] become the superclass's emailInput and passwordInput fields.
        super(null, root
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[4]
            );
        // A null here would make invalidateAll() throw, since that method uses the toolbar binding
        // without a check.
        this.layoutToolbarCommon = (ToolbarBinding) bindings[7];
        if (this.layoutToolbarCommon != null) {
            // the included toolbar binding is contained in this one
            this.layoutToolbarCommon.mContainingBinding = this;
        }
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        setRootTag(root);
        // Id 1 is the sourceId passed back to _internalCallbackOnClick(); that handler ignores the
        // id, because this class creates only one callback.
        mCallback43 = new app.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-rebind bit and also invalidates the toolbar, so
                // both rebind on the next frame.
                mDirtyFlags = 0x10L;
        }
        layoutToolbarCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (layoutToolbarCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The fragment is the only variable this layout accepts; any other id returns false.
        if (30 == variableId) {
            this.mFragment = (SignInFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar's LiveData observation tied to the same owner as the parent's.
        layoutToolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local id 0 is passwordError, 1 is emailError and 2 is the loading MediatorLiveData. Each
        // marks its bit only for fieldId 0.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId == 2) {
                    androidx.lifecycle.MediatorLiveData loading = (androidx.lifecycle.MediatorLiveData) object;
                    if (fieldId == 0) {
                        synchronized(this) {
                            mDirtyFlags |= 0x4L;
                            return true;
                        }
                    }
                }
            } else {
                androidx.databinding.ObservableField emailError = (androidx.databinding.ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
            }
        } else {
            androidx.databinding.ObservableField passwordError = (androidx.databinding.ObservableField) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SignInFragment fragment = mFragment;
        ToolbarViewModel fragmentToolbarViewModel;
        SignInFragmentArgs fragmentArgs;
        String argsEmail;
        String argsPassword;
        boolean argsPasswordMissing;
        String fragmentPasswordErrorGet;
        boolean notLoading;
        String fragmentEmailErrorGet;
        View.OnClickListener fragmentHandleSignInOnClick;
        boolean argsEmailMissing;

        if ((dirtyFlags & 0x1fL) != 0L) {
            // The argument-derived values, the toolbar model and the click listener depend only on
            // the fragment, so they are recomputed on a fragment change or a full rebind.
            long argsFlags = dirtyFlags & 0x18L;
            if (argsFlags != 0L) {
                if (fragment != null) {
                    // read fragment.toolbarViewModel
                    fragmentToolbarViewModel = fragment.getToolbarViewModel();
                    // read fragment.args
                    fragmentArgs = fragment.getArgs();
                    // read fragment.handleSignInOnClick
                    fragmentHandleSignInOnClick = fragment.getHandleSignInOnClick();
                } else {
                    fragmentToolbarViewModel = null;
                    fragmentArgs = null;
                    fragmentHandleSignInOnClick = null;
                }
                if (fragmentArgs != null) {
                    // read fragment.args.email
                    argsEmail = fragmentArgs.getEmail();
                    // read fragment.args.password
                    argsPassword = fragmentArgs.getPassword();
                } else {
                    argsEmail = null;
                    argsPassword = null;
                }
                // A missing email or password is recorded here; it later turns into an empty
                // string for the matching field.
                argsEmailMissing = argsEmail == null;
                argsPasswordMissing = argsPassword == null;
                // Records which branch applies for this pass: 0x1000 means the email is missing
                // and 0x800 that it is present. For the password, 0x40 means missing and 0x20
                // present.
                if (argsFlags != 0L) {
                    if (argsEmailMissing) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0L) {
                    if (argsPasswordMissing) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            } else {
                argsEmailMissing = false;
                argsPasswordMissing = false;
                fragmentToolbarViewModel = null;
                fragmentArgs = null;
                fragmentHandleSignInOnClick = null;
                argsEmail = null;
                argsPassword = null;
            }
            // The password error is re-read on a full rebind, a fragment change or a
            // password-error change (0x19).
            if ((dirtyFlags & 0x19L) != 0L) {
                androidx.databinding.ObservableField fragmentPasswordError;
                if (fragment != null) {
                    // read fragment.passwordError
                    fragmentPasswordError = fragment.getPasswordError();
                } else {
                    fragmentPasswordError = null;
                }
                // Id 0 pairs with bit 0x1 in onFieldChange() and goes through N, as id 1 does. Id 2 goes
                // through M, matching the observable types cast in onFieldChange().
                updateRegistration(0, fragmentPasswordError);
                // A missing fragment, field or value leaves the password error null.
                if (fragmentPasswordError != null) {
                    // read fragment.passwordError.get()
                    fragmentPasswordErrorGet = (String) fragmentPasswordError.mValue;
                } else {
                    fragmentPasswordErrorGet = null;
                }
            } else {
                fragmentPasswordErrorGet = null;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                androidx.databinding.ObservableField fragmentEmailError;
                if (fragment != null) {
                    // read fragment.emailError
                    fragmentEmailError = fragment.getEmailError();
                } else {
                    fragmentEmailError = null;
                }
                // Id 1 pairs with bit 0x2 in onFieldChange().
                updateRegistration(1, fragmentEmailError);
                if (fragmentEmailError != null) {
                    // read fragment.emailError.get()
                    fragmentEmailErrorGet = (String) fragmentEmailError.mValue;
                } else {
                    fragmentEmailErrorGet = null;
                }
            } else {
                fragmentEmailErrorGet = null;
            }
            // The loading value is re-read on a full rebind, a fragment change or a loading change
            // (0x1c).
            if ((dirtyFlags & 0x1cL) != 0L) {
                BaseFragment.OnFragmentInteractionListener listener;
                if (fragment != null) {
                    // read fragment.listener
                    listener = fragment.getListener();
                } else {
                    listener = null;
                }
                androidx.lifecycle.LiveData listenerLoading;
                if (listener != null) {
                    // read fragment.listener.loading
                    listenerLoading = listener.getLoading();
                } else {
                    listenerLoading = null;
                }
                // Id 2 pairs with bit 0x4 in onFieldChange().
                updateLiveDataRegistration(2, listenerLoading);
                // read !(fragment.listener.loading.getValue())
                notLoading = !androidx.databinding.ViewDataBinding.safeUnbox(listenerLoading != null ? (Boolean) listenerLoading.getValue() : null);
            } else {
                notLoading = false;
            }
        } else {
            // None of these defaults is applied, because every view update below is gated by a
            // mask inside 0x1f.
            fragmentPasswordErrorGet = null;
            fragmentToolbarViewModel = null;
            fragmentHandleSignInOnClick = null;
            fragmentArgs = null;
            argsEmail = null;
            argsPassword = null;
            fragmentEmailErrorGet = null;
            argsEmailMissing = false;
            notLoading = false;
            argsPasswordMissing = false;
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            long passwordFlags = dirtyFlags | 0x100L;
            if ((passwordFlags & 0x40L) != 0L) {
                dirtyFlags |= 0x4100L;
            } else {
                dirtyFlags = passwordFlags;
            }
        }
        if ((dirtyFlags & 0x800L) != 0L) {
            if (fragment != null) {
                fragmentArgs = fragment.getArgs();
            }
            if (fragmentArgs != null) {
                argsEmail = fragmentArgs.getEmail();
            }
        }
        // fragment.args.email == null ? "" : fragment.args.email
        String emailInputText = (dirtyFlags & 0x18L) != 0L ? argsEmailMissing ? "" : argsEmail : null;
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (fragment != null) {
                fragmentArgs = fragment.getArgs();
            }
            if (fragmentArgs != null) {
                fragmentArgs.getEmail();
            }
        }
        long emptyPasswordFlags = dirtyFlags & 0x40L;
        String emptyString;
        if (emptyPasswordFlags != 0L) {
            if (emptyPasswordFlags != 0L) {
                dirtyFlags |= 0x400L;
            }
            emptyString = "";
        } else {
            emptyString = null;
        }
        long argsFlags = dirtyFlags & 0x18L;
        // fragment.args.password == null ? "" : fragment.args.password
        String passwordInputText = argsFlags != 0L ? argsPasswordMissing ? emptyString : argsPassword : null;
        if (argsFlags != 0L) {
            // These four updates depend only on the fragment, so they share the fragment and
            // full-rebind mask.
            this.layoutToolbarCommon.setViewModel(fragmentToolbarViewModel);
            this.mboundView5.setOnClickListener(fragmentHandleSignInOnClick);
            // setText() leaves the field alone when the new text equals the current text. Only a
            // fragment change or a full rebind that carries different argument text replaces what
            // is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, emailInputText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, passwordInputText);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Both of these steps use constant inputs, so they run only on a full rebind.
            BindingAdapters.setViewGroup(this.mboundView0, Boolean.TRUE, null, null, null);
            this.mboundView6.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // The email layout gets the current error text, which is null when the fragment, the
            // field or its value is missing.
            BindingAdapters.setTextInputLayout2(this.mboundView1, fragmentEmailErrorGet, null, null, null, 3, null);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            BindingAdapters.setTextInputLayout2(this.mboundView3, fragmentPasswordErrorGet, null, null, null, 3, null);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // Both the sign-in button and the reset view are disabled while loading is true.
            this.mboundView5.setEnabled(notLoading);
            this.mboundView6.setEnabled(notLoading);
        }
        // The toolbar binding is flushed on every pass, after the parent's views.
        layoutToolbarCommon.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The fragment is read at click time, so navigation goes through whichever fragment is
        // bound then; with none bound, the click does nothing.
        BaseFragment fragment = mFragment;
        if (fragment != null) {
            fragment.navigate(com.jaldedex.client.R.id.action_signInFragment_to_forgotPasswordFragment);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
