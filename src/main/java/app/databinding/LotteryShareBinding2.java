package app.databinding;

import android.content.res.Resources;
import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.jaldedex.client.fragment.home.LotteryShareFragment;
import com.jaldedex.client.viewmodel.ToolbarViewModel;

/**
 * Binds the lottery share layout to a LotteryShareFragment. Dirty bits: 0x1 code, 0x2 loading, 0x8
 * fragment, 0x10 full rebind requested by invalidateAll(); 0x4 is never set here.
 */
public final class LotteryShareBinding2 extends LotteryShareBinding {

    /**
     * The count 8 here and in ViewDataBinding.t must cover bindings[0] to bindings[7].
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    public final ToolbarBinding toolbarLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView codeText;
    public final TextView copyButton;
    public final MaterialButton shareButton;

    static {
        String[] toolbarIncludes = {"layout_toolbar_common"};
        // Include index 7 must match bindings[7], which the constructor casts to ToolbarBinding.
        sIncludes.setIncludes(1, new int[]{7}, new int[]{2131624344}, toolbarIncludes);
    }

    public LotteryShareBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(root, 8, sIncludes, null));
    }

    private LotteryShareBinding2(View root, Object[] bindings) {
        // bindings[1] is the CoordinatorLayout passed up; bindings[0] is the root RelativeLayout.
        super(null, root, (CoordinatorLayout) bindings[1]);
        this.mRoot.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.toolbarLayout = (ToolbarBinding) bindings[7];
        if (toolbarLayout != null) {
            this.toolbarLayout.mContainingBinding = this;
        }
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.codeText = (TextView) bindings[4];
        this.codeText.setTag(null);
        this.copyButton = (TextView) bindings[5];
        this.copyButton.setTag(null);
        this.shareButton = (MaterialButton) bindings[6];
        this.shareButton.setTag(null);
        setRootTag(root);
        // invalidateAll() must stay last: it calls invalidateAll() on toolbarLayout, which is null until assigned above.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded to the included toolbar so both follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId 0 and 1 match the ids given to updateRegistration and updateLiveDataRegistration in executeBindings(); any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeFragmentCode((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeFragmentLoading((androidx.lifecycle.MediatorLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFragmentCode(androidx.databinding.ObservableField fragmentCode, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the code dirty; other field ids return false and leave
            // mDirtyFlags unchanged.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFragmentLoading(androidx.lifecycle.MediatorLiveData fragmentLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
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
            // Returns true but sets no dirty bit, so setting resources never causes a rebind.
            case 79:
                // resources are accepted but not used by this layout
                Resources resources = (Resources) variable;
                break;
            // 0x8 feeds every mask in executeBindings() except 0x10, so a new fragment refreshes everything but
            // the static texts.
            case 30:
                this.mFragment = (LotteryShareFragment) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                this.notifyPropertyChanged(30);
                this.requestRebind();
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits flagged while executeBindings() runs are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LotteryShareFragment fragment = mFragment;
        boolean notLoading = false;
        ToolbarViewModel toolbarViewModel = null;
        View.OnClickListener fragmentHandleCopyOnClick;
        String fragmentCodeGet;
        View.OnClickListener fragmentHandleShareOnClick;

        // 0x1b covers every bit in use; e.g. dirtyFlags 0x2 (loading only) enters here but skips
        // the 0x18 and 0x19 branches.
        if ((dirtyFlags & 0x1bL) != 0L) {
            // Toolbar model and click handlers come from the fragment only when it or a full
            // rebind changed; a null fragment yields nulls.
            if ((dirtyFlags & 0x18L) != 0L && fragment != null) {
                toolbarViewModel = fragment.getToolbarViewModel();
                fragmentHandleCopyOnClick = fragment.getHandleCopyOnClick();
                fragmentHandleShareOnClick = fragment.getHandleShareOnClick();
            } else {
                toolbarViewModel = null;
                fragmentHandleCopyOnClick = null;
                fragmentHandleShareOnClick = null;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                androidx.databinding.ObservableField fragmentCode;
                if (fragment != null) {
                    fragmentCode = fragment.getCode();
                } else {
                    fragmentCode = null;
                }
                // N is called with id 0 even when fragmentCode is null; v maps id 0 back to
                // onChangeFragmentCode.
                updateRegistration(0, fragmentCode);
                if (fragmentCode != null) {
                    // The code is read from field b and may be null; codeText then receives null.
                    fragmentCodeGet = (String) fragmentCode.mValue;
                } else {
                    fragmentCodeGet = null;
                }
            } else {
                fragmentCodeGet = null;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                BaseFragment.OnFragmentInteractionListener listener;
                if (fragment != null) {
                    listener = fragment.getListener();
                } else {
                    listener = null;
                }
                androidx.lifecycle.LiveData fragmentLoading;
                if (listener != null) {
                    // Loading is reached through the fragment's listener, not the fragment; a null
                    // listener leaves fragmentLoading null.
                    fragmentLoading = listener.getLoading();
                } else {
                    fragmentLoading = null;
                }
                updateLiveDataRegistration(1, fragmentLoading);
                // A null LiveData or null value reaches ViewDataBinding.G as null; the buttons take the
                // negated result.
                notLoading = !ViewDataBinding.safeUnbox(fragmentLoading != null ? (Boolean) fragmentLoading.getValue() : null);
            }
        } else {
            fragmentHandleShareOnClick = null;
            fragmentCodeGet = null;
            fragmentHandleCopyOnClick = null;
        }

        if ((dirtyFlags & 0x18L) != 0L) {
            this.toolbarLayout.setViewModel(toolbarViewModel);
            this.copyButton.setOnClickListener(fragmentHandleCopyOnClick);
            this.shareButton.setOnClickListener(fragmentHandleShareOnClick);
        }
        // Title and subtitle depend on no variable, so they are set only on the full rebind from
        // invalidateAll().
        if ((dirtyFlags & 0x10L) != 0L) {
            BindingAdapters.setTextView(this.titleText, this.titleText.getResources().getString(2132083438),
                    (MovementMethod) null, (Boolean) null, (TransformationMethod) null, (Integer) null);
            BindingAdapters.setTextView(this.subtitleText, this.subtitleText.getResources().getString(2132083439),
                    (MovementMethod) null, (Boolean) null, (TransformationMethod) null, (Integer) null);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.codeText, fragmentCodeGet);
        }
        // Copy and share are always enabled or disabled together.
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.copyButton.setEnabled(notLoading);
            this.shareButton.setEnabled(notLoading);
        }
        // executePendingBindings() is called on the toolbar on every pass, independent of this binding's dirty bits.
        this.toolbarLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work here or in the toolbar counts; the toolbar is asked only when this
            // binding is clean.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 16 (0x10) rather than OR-ing drops other pending bits; every update in executeBindings()
            // sits under a mask containing 0x10.
            mDirtyFlags = 16L;
        }
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }
}
