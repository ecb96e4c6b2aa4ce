/*
 * Binds the sign-up form to a SignUpFragment. The fragment supplies a toolbar view model, a
 * continue handler, navigation args whose email prefills the email input, two ObservableField
 * error holders for the email and password layouts, and the listener's loading LiveData, which
 * disables the continue button while true. executeBindings registers the two holders and the
 * LiveData as local fields 0, 1 and 2, so their changes return through onFieldChange as bits 0x1,
 * 0x2 and 0x4 and refresh only the matching views. The toolbar include is invalidated, given the
 * lifecycle owner and executed along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldedex.client.fragment.landing.SignUpFragment;
import com.jaldedex.client.fragment.landing.SignUpFragmentArgs;
import com.jaldedex.client.viewmodel.ToolbarViewModel;

/**
 * Binds the sign-up form to a SignUpFragment. Dirty bits: 0x1 password error, 0x2 email error, 0x4
 * loading, 0x8 fragment, 0x10 full rebind from invalidateAll().
 */
public final class SignUpFragmentBinding extends SignUpBinding {

    /**
     * The count 9 must equal the slot count given to mapBindings, covering bindings[0] to
     * bindings[8].
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;
    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    public final ToolbarBinding toolbarLayout;
    public final CoordinatorLayout rootLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final TextView termsText;
    public final MaterialButton continueButton;

    static {
        String[] toolbarIncludes = {"layout_toolbar_common"};
        // The toolbar include is placed in slot 6 under the view in bindings[0].
        sIncludes.setIncludes(0, new int[]{6}, new int[]{2131624344}, toolbarIncludes);
        sViewsWithIds = new SparseIntArray();
        // The two views found by id fill slots 7 and 8, read below as the scroll view and the
        // password input.
        sViewsWithIds.put(2131428669, 7);
        sViewsWithIds.put(2131428835, 8);
    }

    public SignUpFragmentBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 9, sIncludes, sViewsWithIds));
    }

    private SignUpFragmentBinding(View root, Object[] bindings) {
        // bindings[2] becomes mEmailInput in the superclass, which is why mEmailInput gets
        // setTag(null) below without its own assignment.
        super(null, root, (TextInputEditText) bindings[2]);
        // Both stay local; neither the scroll view nor the password input is bound by this class.
        final NestedScrollView scrollView = (NestedScrollView) bindings[7];
        final TextInputEditText passwordInput = (TextInputEditText) bindings[8];
        this.toolbarLayout = (ToolbarBinding) bindings[6];
        if (this.toolbarLayout != null) {
            this.toolbarLayout.mContainingBinding = this;
        }
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailLayout = (TextInputLayout) bindings[1];
        this.emailLayout.setTag(null);
        this.passwordLayout = (TextInputLayout) bindings[3];
        this.passwordLayout.setTag(null);
        this.termsText = (TextView) bindings[4];
        this.termsText.setTag(null);
        this.continueButton = (MaterialButton) bindings[5];
        this.continueButton.setTag(null);
        this.mEmailInput.setTag(null);
        setRootTag(root);
        // invalidateAll() must stay last: it calls invalidateAll() on toolbarLayout, which is null until assigned above.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding can observe LiveData with the same owner.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Ids 0, 1 and 2 match the updateRegistration and updateLiveDataRegistration calls in executeBindings(): two ObservableField error holders and one
        // MediatorLiveData loading holder.
        switch (localFieldId) {
            case 0:
                return onChangeFragmentPasswordError((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeFragmentEmailError((androidx.databinding.ObservableField) object, fieldId);
            case 2:
                return onChangeFragmentLoading((androidx.lifecycle.MediatorLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFragmentPasswordError(androidx.databinding.ObservableField fragmentPasswordError, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-value change, marks the password error dirty; other ids
            // return false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFragmentEmailError(androidx.databinding.ObservableField fragmentEmailError, int fieldId) {
        switch (fieldId) {
            // Same rule for the email error holder, which marks bit 0x2.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFragmentLoading(androidx.lifecycle.MediatorLiveData fragmentLoading, int fieldId) {
        switch (fieldId) {
            // Same rule for the loading LiveData, which marks bit 0x4.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                // 0x8 is in every mask in executeBindings() except 0x10, so a new fragment refreshes all
                // fragment-derived values.
                this.mFragment = (SignUpFragment) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                this.notifyPropertyChanged(30);
                this.requestRebind();
                break;
            default:
                // Any other variable id is reported as not belonging to this layout.
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during this pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SignUpFragment fragment = mFragment;
        // Stays false unless the loading mask runs, and is read only under that mask.
        boolean notLoading = false;
        ToolbarViewModel toolbarViewModel;
        View.OnClickListener fragmentHandleContinueOnClick;
        String fragmentPasswordErrorGet;
        String fragmentEmailErrorGet;
        String fragmentArgsEmail;

        // 0x1f covers every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x18 is fragment or full rebind: toolbar model, click handler and args email are
            // re-read only then.
            if ((dirtyFlags & 0x18L) != 0L) {
                SignUpFragmentArgs fragmentArgs;
                if (fragment != null) {
                    toolbarViewModel = fragment.getToolbarViewModel();
                    fragmentHandleContinueOnClick = fragment.getHandleContinueOnClick();
                    fragmentArgs = fragment.getArgs();
                } else {
                    toolbarViewModel = null;
                    fragmentHandleContinueOnClick = null;
                    fragmentArgs = null;
                }
                // A null fragment or null args yields a null email, which is then written to the
                // input.
                fragmentArgsEmail = fragmentArgs != null ? fragmentArgs.getEmail() : null;
            } else {
                toolbarViewModel = null;
                fragmentHandleContinueOnClick = null;
                fragmentArgsEmail = null;
            }
            // 0x19: a change in the password error holder (0x1) re-reads only that holder's value,
            // leaving the email error untouched.
            if ((dirtyFlags & 0x19L) != 0L) {
                androidx.databinding.ObservableField fragmentPasswordError;
                if (fragment != null) {
                    fragmentPasswordError = fragment.getPasswordError();
                } else {
                    fragmentPasswordError = null;
                }
                // Re-registering on each pass swaps observation to the holder of a newly set
                // fragment.
                updateRegistration(0, fragmentPasswordError);
                if (fragmentPasswordError != null) {
                    // Reads the holder's mValue field directly rather than through a getter.
                    fragmentPasswordErrorGet = (String) fragmentPasswordError.mValue;
                } else {
                    fragmentPasswordErrorGet = null;
                }
            } else {
                fragmentPasswordErrorGet = null;
            }
            // 0x1a does the same for the email error, registered as local field 1.
            if ((dirtyFlags & 0x1aL) != 0L) {
                androidx.databinding.ObservableField fragmentEmailError;
                if (fragment != null) {
                    fragmentEmailError = fragment.getEmailError();
                } else {
                    fragmentEmailError = null;
                }
                updateRegistration(1, fragmentEmailError);
                if (fragmentEmailError != null) {
                    fragmentEmailErrorGet = (String) fragmentEmailError.mValue;
                } else {
                    fragmentEmailErrorGet = null;
                }
            } else {
                fragmentEmailErrorGet = null;
            }
            // 0x1c: the listener's loading LiveData is re-read when loading, the fragment or
            // everything is dirty.
            if ((dirtyFlags & 0x1cL) != 0L) {
                BaseFragment.OnFragmentInteractionListener listener;
                if (fragment != null) {
                    listener = fragment.getListener();
                } else {
                    listener = null;
                }
                androidx.lifecycle.LiveData fragmentLoading;
                if (listener != null) {
                    fragmentLoading = listener.getLoading();
                } else {
                    fragmentLoading = null;
                }
                // Local field 2 routes later loading changes to onChangeFragmentLoading.
                updateLiveDataRegistration(2, fragmentLoading);
                // A null LiveData or null value reaches ViewDataBinding.G as null; the button takes the
                // negated result.
                notLoading = !ViewDataBinding.safeUnbox(fragmentLoading != null ? (Boolean) fragmentLoading.getValue() : null);
            }
        } else {
            fragmentArgsEmail = null;
            toolbarViewModel = null;
            fragmentHandleContinueOnClick = null;
            fragmentPasswordErrorGet = null;
            fragmentEmailErrorGet = null;
        }

        if ((dirtyFlags & 0x18L) != 0L) {
            this.toolbarLayout.setViewModel(toolbarViewModel);
            this.continueButton.setOnClickListener(fragmentHandleContinueOnClick);
            // Runs on every fragment change, so setting the fragment again writes the args email
            // over whatever the field holds.
            TextViewBindingAdapter.setText(this.mEmailInput, fragmentArgsEmail);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            BindingAdapters.setViewGroup(this.rootLayout, Boolean.TRUE, null, null, null);
            // The terms text is a formatted resource string with two other resource strings as its
            // arguments; it depends only on resources, so it is built on the full rebind.
            BindingAdapters.setTextView(this.termsText,
                    this.termsText.getResources()
                            .getString(2132084175, this.termsText.getResources().getString(2132084442),
                                    this.termsText.getResources().getString(2132084420)), Boolean.TRUE, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // The email error string goes to the email layout; a null error is passed as null.
            BindingAdapters.setTextInputLayout2(this.emailLayout, fragmentEmailErrorGet, null, null, null, 3, null);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            BindingAdapters.setTextInputLayout2(this.passwordLayout, fragmentPasswordErrorGet, null, null, null, 3, null);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // The button is enabled while loading is false or unknown, because a null value
            // unboxes to false.
            this.continueButton.setEnabled(notLoading);
        }
        // The toolbar's pending bindings are executed on every pass, regardless of this binding's
        // bits.
        this.toolbarLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The toolbar's pending work counts as pending for this binding too.
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 (0x10) replaces pending bits; every update in executeBindings() sits under a mask containing
            // 0x10.
            mDirtyFlags = 16L;
        }
        // The toolbar is invalidated before the rebind request, so both refresh in the same pass.
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }
}
