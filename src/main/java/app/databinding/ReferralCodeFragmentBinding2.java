/*
 * Binds a referral code screen to a ReferralCodeFragment: a code input showing the fragment's
 * error text, enter and skip buttons both disabled while the fragment's listener reports loading,
 * and an included collapsing toolbar. Field change callbacks and setVariable() set dirty bits.
 * executeBindings() snapshots those bits and uses masks to reread only the needed fragment getters
 * and refresh the affected views. The skip button's click goes through a ClickCallback into
 * _internalCallbackOnClick(), which asks the current fragment to navigate up.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.generated.callback.ClickHandler;
import app.generated.callback.ClickCallback;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jaldedex.client.fragment.profile.ReferralCodeFragment;
import com.jaldedex.client.viewmodel.ToolbarViewModel;

public final class ReferralCodeFragmentBinding2 extends binding.FragmentReferralCodeBinding
        implements ClickHandler {
    public static final IncludedLayouts sIncludes = new IncludedLayouts(6);

    public static final SparseIntArray sViewsWithIds;

    static {
        // The root at slot 0 includes the collapsing toolbar layout at slot 4, and one view found
        // only by its id goes to slot 5.
        sIncludes.setIncludes(0, new int[] {4}, new int[] {2131624343}, new String[] {"layout_toolbar_collapsing"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428669, 5);
    }

    public long dirtyFlags = -1L;

    public final ToolbarCollapsingBinding layoutChatHead;

    /**
     * Built in the constructor with source id 1, which comes back to _internalCallbackOnClick().
     * Because it holds this binding, a click uses whatever fragment is set at that moment.
     */
    public final ClickCallback mCallback1;

    // views
    public final MaterialButton buttonEnter;

    public final MaterialButton buttonSkip;

    public ReferralCodeFragmentBinding2(final View root) {
        this(root, ViewDataBinding.mapBindings(root, 6, sIncludes, sViewsWithIds));
    }

    private ReferralCodeFragmentBinding2(final View root, final Object[] bindings) {
        // Slot 0 is the CoordinatorLayout and slot 1 the TextInputEditText, which the superclass
        // exposes as rootLayout and textCode.
        super(null, root, (CoordinatorLayout) bindings[0]
            , (TextInputEditText) bindings[1]
            );
        final NestedScrollView layoutContent = (NestedScrollView) bindings[5];

        this.rootLayout.setTag(null);
        this.layoutChatHead = (ToolbarCollapsingBinding) bindings[4];
        if (this.layoutChatHead != null) {
            this.layoutChatHead.mContainingBinding = this;
        }
        this.buttonEnter = (MaterialButton) bindings[2];
        this.buttonEnter.setTag(null);
        this.buttonSkip = (MaterialButton) bindings[3];
        this.buttonSkip.setTag(null);
        this.textCode.setTag(null);

        setRootTag(root);

        // listeners
        this.mCallback1 = new ClickCallback(this, 1);
        // Runs after the listener and every view field exist, because invalidateAll() needs layoutChatHead and
        // executeBindings() reads mCallback1.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is kept. It is in every mask checked in executeBindings(), so nothing pending is skipped.
            this.dirtyFlags = 0x8L;
        }
        this.layoutChatHead.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutChatHead.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable id 30 is accepted. It stores the fragment and sets 0x4, which lies in the
        // 0xc, 0xd and 0xe masks, so every fragment-derived value is reread.
        if (30 == variableId) {
            this.fragment = (ReferralCodeFragment) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(30);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar include shares the lifecycle owner, so its observers follow the same
        // lifecycle.
        this.layoutChatHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId,
                           final int fieldId,
                           final Object object) {
        // Slot 0 matches updateRegistration(0, ...) for the input error, and slot 1 matches updateLiveDataRegistration(1, ...) for the
        // loading state in executeBindings().
        switch (localFieldId) {
            case 0:
                return onChangeFragmentInputError((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeFragmentListenerLoading((androidx.lifecycle.MediatorLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Both helpers set their bit and return true only for fieldId 0. Any other id returns false
     * with the flags unchanged.
     */
    private boolean onChangeFragmentInputError(final androidx.databinding.ObservableField fragmentInputError, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentListenerLoading(final androidx.lifecycle.MediatorLiveData fragmentListenerLoading, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener handleEnterOnClick = null;
        final ReferralCodeFragment fragment = this.fragment;
        String inputErrorText = null;
        boolean buttonsEnabled = false;
        androidx.databinding.ObservableField fragmentInputError = null;
        ToolbarViewModel toolbarCommon = null;
        androidx.lifecycle.LiveData fragmentListenerLoading = null;
        // 0xf means any change and 0xc the fragment or invalidate-all bit. 0xd adds the input
        // error bit to those two and 0xe the loading bit, so each observed value is reread only
        // when it or the fragment changed.
        final long dirtyFlags1 = dirtyFlags & 0xfL;
        final long dirtyFlags2 = dirtyFlags & 0xcL;
        if (dirtyFlags1 != 0) {
            if (dirtyFlags2 != 0) {
                if (fragment != null) {
                    handleEnterOnClick = fragment.getHandleEnterOnClick();
                    toolbarCommon = fragment.getToolbarViewModel();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (fragment != null) {
                    fragmentInputError = fragment.getInputError();
                }
                updateRegistration(0, fragmentInputError);

                // With no fragment or no field, the error text stays null.
                inputErrorText = fragmentInputError != null ? (String) fragmentInputError.mValue : null;
            }

            // The loading LiveData is reached through the fragment's listener, and a null fragment
            // or listener registers null in slot 1. safeUnbox turns a null value into false, so a
            // missing value leaves both buttons enabled, while a value of true disables them.
            if ((dirtyFlags & 0xeL) != 0) {
                BaseFragment.OnFragmentInteractionListener listener = null;
                if (fragment != null) {
                    listener = fragment.getListener();
                }
                if (listener != null) {
                    fragmentListenerLoading = listener.getLoading();
                }
                updateLiveDataRegistration(1, fragmentListenerLoading);

                // buttons are enabled while not loading
                buttonsEnabled = !ViewDataBinding.safeUnbox(fragmentListenerLoading != null ? (Boolean) fragmentListenerLoading.getValue() : null);
            }
        }
        // dirtyFlags2 is already a subset of dirtyFlags, so this holds exactly when the fragment
        // or invalidate-all bit is set.
        if ((dirtyFlags2 & dirtyFlags) != 0) {
            this.layoutChatHead.setViewModel(toolbarCommon);
            this.buttonEnter.setOnClickListener(handleEnterOnClick);
        }
        // Both buttons follow the same loading value.
        if ((dirtyFlags & 0xeL) != 0) {
            this.buttonEnter.setEnabled(buttonsEnabled);
            this.buttonSkip.setEnabled(buttonsEnabled);
        }
        // The skip listener is the fixed callback object, so it is attached only on full
        // invalidation, which the constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {
            this.buttonSkip.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            final TextInputEditText text = this.textCode;
            // Passes the error text, null when there is none, and a colour resource to the shared
            // adapter.
            BindingAdapters.setTextInputEditText(text, inputErrorText, null, ViewDataBinding.getColorFromResource(text, 2131100084));
        }
        // The toolbar include runs its pending bindings at the end of each pass.
        this.layoutChatHead.executePendingBindings();
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(final int sourceId) {
        // The field is read at click time, so a click with no fragment set does nothing.
        final BaseFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.navigateUp();
        }
    }

    // flag mapping
        // flag 0 (0x1L): fragment.inputError
        // flag 1 (0x2L): fragment.listener.loading
        // flag 2 (0x4L): fragment
        // flag 3 (0x8L): invalidate all
    // flag mapping end
}
