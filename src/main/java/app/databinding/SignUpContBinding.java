/*
 * Renders the second sign-up screen from one fragment. The fragment supplies the toolbar view
 * model, click handlers, navigation arguments, the listener's loading LiveData, and observable
 * fields for the picked image file and the name error. executeBindings takes and clears the dirty
 * bits under the object lock and re-registers each observable in its slot. It then writes only the
 * views whose masks are dirty. The included toolbar binding is kept in step, since lifecycle
 * owner, invalidation, pending checks and execution are all forwarded to it. The profile image
 * uses the picked file when one exists and otherwise the URL from the arguments.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldedex.client.fragment.landing.SignUpContFragment;
import com.jaldedex.client.fragment.landing.SignUpContFragmentArgs;
import com.jaldedex.client.viewmodel.ToolbarViewModel;

import java.io.File;

/**
 * Binds the sign-up continuation screen. Dirty bits: 1 is the picked image observable, 2 is the
 * name error observable, 4 is loading, 8 is the fragment and 16 is a full rebind. Bits 0x20 and
 * 0x40 exist only inside executeBindings() and mark whether an image file was picked.
 */
public final class SignUpContBinding extends SignUpBindingBase {
    /**
     * Sized for the same 7 binding slots passed to mapBindings; the static block records the one
     * included layout.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray SPARSE_VIEWS_WITH_IDS;
    public final CoordinatorLayout coordinatorLayout;
    public long mDirtyFlags;
    public final ShapeableImageView profileImage;
    public final MaterialButton stateContinueButton;
    public final TextInputLayout stateNameLayout;
    public final ToolbarBinding stateToolbarBinding;

    static {
        String[] includeLayouts = {"layout_toolbar_common"};
        // The included toolbar layout sits under the view in slot 0, and its binding goes into
        // slot 5, where the constructor reads it.
        INCLUDES.setIncludes(0, new int[]{5}, new int[]{2131624344}, includeLayouts);
        SPARSE_VIEWS_WITH_IDS = new SparseIntArray();
        // A view found by id fills slot 6, the scroll view that the constructor reads.
        SPARSE_VIEWS_WITH_IDS.put(2131428669, 6);
    }

    public SignUpContBinding(View view) {
        this(view, mapBindings(view, 7, INCLUDES, SPARSE_VIEWS_WITH_IDS));
    }

    private SignUpContBinding(View view, Object[] os) {
        super(null, view, (TextInputEditText) os[3]);
        NestedScrollView scrollView = (NestedScrollView) os[6];
        // All bits stay set until invalidateAll() at the end of the constructor replaces them with the rebind
        // bit 16.
        mDirtyFlags = -1L;
        ToolbarBinding stateToolbarBinding = (ToolbarBinding) os[5];
        this.stateToolbarBinding = stateToolbarBinding;
        // Pointing the included binding back at this one routes its rebind requests through this
        // binding's pass; the null check covers an empty slot 5.
        if (stateToolbarBinding != null) {
            stateToolbarBinding.mContainingBinding = this;
        }
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) os[0];
        this.coordinatorLayout = coordinatorLayout;
        coordinatorLayout.setTag(null);
        ShapeableImageView profileImage = (ShapeableImageView) os[1];
        this.profileImage = profileImage;
        profileImage.setTag(null);
        TextInputLayout stateNameLayout = (TextInputLayout) os[2];
        this.stateNameLayout = stateNameLayout;
        stateNameLayout.setTag(null);
        MaterialButton stateContinueButton = (MaterialButton) os[4];
        this.stateContinueButton = stateContinueButton;
        stateContinueButton.setTag(null);
        this.input.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so any LiveData it observes follows this
        // screen's lifecycle.
        this.stateToolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (30 == variableId) {
            this.fragment = (SignUpContFragment) variable;
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 8L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing together under the lock means that a change landing while views
            // are written sets a fresh bit and prompts another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SignUpContFragment localFragment = this.fragment;
        ToolbarViewModel toolbarViewModel;
        SignUpContFragmentArgs args;
        boolean continueEnabled;
        String nameErrorText;
        File imageUriLiveDataData;
        View.OnClickListener handleImageOnClick;
        View.OnClickListener handleContinueOnClick;
        String nameText;
        boolean noPickedImage;
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x18 is fragment or full rebind; the handlers, arguments, toolbar view model and
            // name text depend only on the fragment.
            if ((dirtyFlags & 0x18L) != 0L) {
                if (localFragment != null) {
                    toolbarViewModel = localFragment.getToolbarViewModel();
                    handleImageOnClick = localFragment.getHandleImageOnClick();
                    handleContinueOnClick = localFragment.getHandleContinueOnClick();
                    args = localFragment.getArgs();
                } else {
                    toolbarViewModel = null;
                    handleImageOnClick = null;
                    handleContinueOnClick = null;
                    args = null;
                }
                if (args != null) {
                    nameText = args.getName();
                } else {
                    nameText = null;
                }
            } else {
                toolbarViewModel = null;
                handleImageOnClick = null;
                handleContinueOnClick = null;
                args = null;
                nameText = null;
            }
            // 0x19 adds the picked-image observable (bit 1) to the fragment and rebind bits.
            long imageFlags = dirtyFlags & 0x19L;
            if (imageFlags != 0L) {
                androidx.databinding.ObservableField imageUriLiveData;
                if (localFragment != null) {
                    imageUriLiveData = localFragment.getProfileImage();
                } else {
                    imageUriLiveData = null;
                }
                // Slot 0 is the slot that onFieldChange() maps to dirty bit 1.
                updateRegistration(0, imageUriLiveData);
                if (imageUriLiveData != null) {
                    imageUriLiveDataData = (File) imageUriLiveData.mValue;
                } else {
                    imageUriLiveDataData = null;
                }
                // Example: when no file is picked, bit 0x40 is set, which makes the code below
                // read the profile image URL from the arguments; a picked file sets 0x20 instead
                // and leaves that URL null.
                noPickedImage = imageUriLiveDataData == null;
                if (imageFlags != 0L) {
                    if (noPickedImage) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                noPickedImage = false;
                imageUriLiveDataData = null;
            }
            // 0x1a is the name-error observable (bit 2) plus fragment and rebind; it registers in
            // slot 1, which onFieldChange maps to bit 2.
            if ((dirtyFlags & 0x1aL) != 0L) {
                androidx.databinding.ObservableField nameErrorTextLiveData;
                if (localFragment != null) {
                    nameErrorTextLiveData = localFragment.getNameError();
                } else {
                    nameErrorTextLiveData = null;
                }
                updateRegistration(1, nameErrorTextLiveData);
                if (nameErrorTextLiveData != null) {
                    nameErrorText = (String) nameErrorTextLiveData.mValue;
                } else {
                    nameErrorText = null;
                }
            } else {
                nameErrorText = null;
            }
            // 0x1c is loading (bit 4) plus fragment and rebind. The loading LiveData is reached
            // through the fragment's listener, and a missing fragment or listener leaves it null.
            if ((dirtyFlags & 0x1cL) != 0L) {
                BaseFragment.OnFragmentInteractionListener localListener;
                if (localFragment != null) {
                    localListener = localFragment.getListener();
                } else {
                    localListener = null;
                }
                androidx.lifecycle.LiveData loadingLiveData;
                if (localListener != null) {
                    loadingLiveData = localListener.getLoading();
                } else {
                    loadingLiveData = null;
                }
                // Slot 2 is the slot that onFieldChange() maps to dirty bit 4.
                updateLiveDataRegistration(2, loadingLiveData);
                // A null LiveData or null value unboxes to false, which leaves the button enabled;
                // only a loading value of true disables it.
                continueEnabled = !androidx.databinding.ViewDataBinding.safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
            } else {
                continueEnabled = false;
            }
        } else {
            toolbarViewModel = null;
            handleImageOnClick = null;
            handleContinueOnClick = null;
            nameText = null;
            args = null;
            nameErrorText = null;
            imageUriLiveDataData = null;
            noPickedImage = false;
            continueEnabled = false;
        }
        // Without a picked file the image falls back to the URL from the navigation args.
        String profileImageUrl;
        // The arguments are fetched again here because a pass with only bit 1 dirty skips the 0x18
        // branch and leaves args null. For example, clearing the picked file still restores the
        // URL from the arguments.
        if ((0x40L & dirtyFlags) != 0L) {
            if (localFragment != null) {
                args = localFragment.getArgs();
            }
            if (args != null) {
                profileImageUrl = args.getProfileImageUrl();
            } else {
                profileImageUrl = null;
            }
        } else {
            profileImageUrl = null;
        }
        long imageFlags = dirtyFlags & 0x19L;
        // Example: with a picked file the URL string is null and the file goes to the image
        // adapter; with no file, the URL from the arguments is used.
        String imageUrlString = imageFlags != 0L ? (noPickedImage ? profileImageUrl : null) : null;
        // Written only on a fragment change or full rebind, so a name error or loading change
        // never resets what the user has typed in the name input.
        if ((dirtyFlags & 0x18L) != 0L) {
            this.stateToolbarBinding.setViewModel(toolbarViewModel);
            this.profileImage.setOnClickListener(handleImageOnClick);
            this.stateContinueButton.setOnClickListener(handleContinueOnClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, nameText);
        }
        // Bit 16 is set only by invalidateAll(), so the view group setup runs on the first bind and on a full
        // rebind.
        if ((0x10L & dirtyFlags) != 0L) {
            BindingAdapters.setViewGroup(this.coordinatorLayout, Boolean.TRUE, null, null, null);
        }
        if (imageFlags != 0L) {
            ShapeableImageView view = this.profileImage;
            Boolean bool = Boolean.TRUE;
            // The picked file (possibly null) and the URL string both go to the image adapter,
            // along with a drawable loaded from the view's context.
            BindingAdapters.setImageViewPicasso2(view, null, bool, null, null, imageUriLiveDataData, bool, null,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(view.getContext(), 2131231028), null, null, bool, null, null, null, null, imageUrlString, null);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // The error text is null when there is no fragment, no error field or no value in it.
            BindingAdapters.setTextInputLayout2(this.stateNameLayout, nameErrorText, null, null, null, 3, null);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.stateContinueButton.setEnabled(continueEnabled);
        }
        // The toolbar's own pending changes are flushed on every pass, after its view model may
        // have been set above.
        this.stateToolbarBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either this binding or the included toolbar binding counts.
        return !this.stateToolbarBinding.hasPendingBindings() ? false : true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is in every mask here, so the next pass redoes everything, including the one-time
            // view group setup.
            this.mDirtyFlags = 16L;
        }
        // The toolbar binding is invalidated as well, so it also rebinds fully on its next pass.
        this.stateToolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                androidx.lifecycle.MediatorLiveData liveData = (androidx.lifecycle.MediatorLiveData) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            }
            androidx.databinding.ObservableField observable2 = (androidx.databinding.ObservableField) observable;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        androidx.databinding.ObservableField observable3 = (androidx.databinding.ObservableField) observable;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }
}
