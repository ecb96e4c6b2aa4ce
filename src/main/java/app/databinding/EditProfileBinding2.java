/*
 * Binds an edit-profile screen made of a description input, a save button and an included toolbar,
 * all fed from the fragment held in the inherited fragment field. setVariable stores the fragment
 * and marks bit 16, onFieldChange marks bits 1, 2 and 4 when the observed description, loading and
 * social-profile LiveData change, and invalidateAll marks bit 32. executeBindings takes and clears
 * those bits under the lock, recomputes only the values whose inputs are dirty, pushes them to the
 * views and then flushes the toolbar binding. Typed text flows back through the watcher into the
 * fragment's description, and that change reruns the save-button check.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jaldedex.client.fragment.marketplace.EditProfileFragment;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.SocialProfile;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class EditProfileBinding2 extends EditProfileBinding {
    /**
     * Describes the single included toolbar layout placed under view slot 0 at slot 3; the static
     * block fills it in.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Installed on the description input only when bit 32 is dirty, so it is attached once per
     * full refresh.
     */
    public final androidx.databinding.InverseBindingListener descriptionWatcher;
    /**
     * Pending-change mask: 1 description, 2 loading, 4 social profile, 16 fragment, 32 full
     * refresh; 64 and 128 are only ever set on the local copy inside executeBindings.
     */
    public long mDirtyFlags;
    public final CoordinatorLayout root;
    public final ToolbarBinding toolbar;
    public final TextInputEditText descriptionInput;
    public final MaterialButton saveButton;

    public EditProfileBinding2(View view) {
        super(view, 3, null);
        this.mDirtyFlags = -1;
        // Four slots: 0 root, 1 description input, 2 save button, 3 the included toolbar's
        // binding.
        final Object[] views = ViewDataBinding.mapBindings(view, 4, sIncludes, null);
        this.root = (CoordinatorLayout) views[0];
        this.root.setTag(null);
        this.toolbar = (ToolbarBinding) views[3];
        ToolbarBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            // Links the child binding back to this one, so its rebind requests go through the
            // parent.
            toolbarBinding.mContainingBinding = this;
        }
        this.descriptionInput = (TextInputEditText) views[1];
        this.descriptionInput.setTag(null);
        // Set once the input exists, which the watcher reads.
        this.descriptionWatcher = () -> {
            // Typed text goes back into the fragment's description.
            EditProfileFragment fragment = this.fragment;
            // Skipped when no fragment is set yet or its description is null, so text typed before
            // then is not written anywhere.
            if (fragment != null && fragment.getDescription() != null) {
                fragment.getDescription().setValue(TextViewBindingAdapter.getText(this.descriptionInput));
            }
        };
        this.saveButton = (MaterialButton) views[2];
        this.saveButton.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 mask with 32, and 32 lies inside every mask tested later (48, 49
        // and 55), so the first pass computes and applies every value.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar's LiveData observers tied to the same owner as this binding's.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids other than 79 and 30 return false, so the caller knows this binding does not take
        // them; 79 is cast and accepted but changes nothing here.
        if (79 == variableId) {
            Resources resources = (Resources) variable;
            return true;
        } else if (30 != variableId) {
            return false;
        } else {
            this.fragment = (EditProfileFragment) variable;
            synchronized (this) {
                // Bit 16 lies inside masks 48, 49 and 55, so a new fragment recomputes the
                // toolbar, the click handler, the description and the save state.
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
            // Clearing under the lock means a change arriving during this pass sets fresh bits for
            // the next pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        EditProfileFragment editProfileFragment = this.fragment;
        // 55 covers bits 1, 2, 4, 16 and 32, and a change in any of them can alter whether the
        // save button is enabled.
        long anyDirty = dirtyFlags & 55;
        LiveData description;
        String descriptionValue;
        boolean notLoading;
        ToolbarViewModel toolbarViewModel;
        View.OnClickListener handleSaveOnClick;
        if (anyDirty != 0) {
            // 48 means fragment or full refresh, the only inputs the toolbar model and click
            // handler depend on.
            if ((dirtyFlags & 48) != 0 && editProfileFragment != null) {
                toolbarViewModel = editProfileFragment.getToolbarViewModel();
                handleSaveOnClick = editProfileFragment.getHandleSaveOnClick();
            } else {
                toolbarViewModel = null;
                handleSaveOnClick = null;
            }
            if ((dirtyFlags & 49) != 0) {
                if (editProfileFragment != null) {
                    description = editProfileFragment.getDescription();
                } else {
                    description = null;
                }
                // Moves the slot 0 observer to the current description LiveData, or drops it when
                // that is null, so later edits arrive through onFieldChange.
                updateLiveDataRegistration(0, description);
                if (description != null) {
                    descriptionValue = (String) description.getValue();
                } else {
                    descriptionValue = null;
                }
            } else {
                description = null;
                descriptionValue = null;
            }
            BaseFragment.OnFragmentInteractionListener listener;
            if (editProfileFragment != null) {
                listener = editProfileFragment.getListener();
            } else {
                listener = null;
            }
            LiveData loading;
            if (listener != null) {
                loading = listener.getLoading();
            } else {
                loading = null;
            }
            updateLiveDataRegistration(1, loading);
            // A null LiveData or null value unboxes to false, so with no listener the screen
            // counts as not loading.
            boolean isLoading = safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            notLoading = !isLoading;
            if (anyDirty != 0) {
                // 128 marks that the description comparison below is needed
                if (!isLoading) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
        } else {
            notLoading = false;
            description = null;
            descriptionValue = null;
            toolbarViewModel = null;
            handleSaveOnClick = null;
        }
        boolean descriptionChanged;
        // When only loading or the social profile changed, the 49 branch was skipped and
        // description is still null here, so both LiveData are fetched again before comparing.
        if ((dirtyFlags & 128) != 0) {
            MainViewModel mainViewModel;
            if (editProfileFragment != null) {
                mainViewModel = editProfileFragment.getMainViewModel();
                description = editProfileFragment.getDescription();
            } else {
                mainViewModel = null;
            }
            updateLiveDataRegistration(0, description);
            LiveData socialProfile;
            if (mainViewModel != null) {
                socialProfile = mainViewModel.getSocialProfile();
            } else {
                socialProfile = null;
            }
            // Slot 2 observes the view model's social profile, so a change to the stored profile
            // reruns this comparison.
            updateLiveDataRegistration(2, socialProfile);
            if (description != null) {
                descriptionValue = (String) description.getValue();
            }
            SocialProfile socialProfileValue;
            if (socialProfile != null) {
                socialProfileValue = (SocialProfile) socialProfile.getValue();
            } else {
                socialProfileValue = null;
            }
            String trimmedDescription;
            if (descriptionValue != null) {
                trimmedDescription = descriptionValue.trim();
            } else {
                trimmedDescription = null;
            }
            String userDescription = socialProfileValue != null ? socialProfileValue.getUserDescription() : null;
            // Example: an input of " Hello " against a stored "Hello" trims to an equal string, so
            // nothing changed and saving stays off. A null description counts as changed.
            descriptionChanged = !(trimmedDescription != null ? trimmedDescription.equals(userDescription) : false);
        } else {
            descriptionChanged = false;
        }
        long saveEnabledDirty = dirtyFlags & 55;
        // Saving is only possible while nothing is loading
        if (saveEnabledDirty == 0 || !notLoading) {
            descriptionChanged = false;
        }
        if ((dirtyFlags & 32) != 0) {
            // Runs on a full refresh only, so the root adapter and the text watcher are not
            // reinstalled when just the fragment changes.
            BindingAdapters.setViewGroup(this.root, Boolean.TRUE, null, null, null);
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, this.descriptionWatcher);
        }
        if ((dirtyFlags & 48) != 0) {
            this.toolbar.setViewModel(toolbarViewModel);
            this.saveButton.setOnClickListener(handleSaveOnClick);
        }
        if ((dirtyFlags & 49) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // which keeps the watcher's write-back from looping.
            TextViewBindingAdapter.setText(this.descriptionInput, descriptionValue);
        }
        if (saveEnabledDirty != 0) {
            this.saveButton.setEnabled(descriptionChanged);
        }
        // Flushes the included toolbar in the same pass, after its view model was set above.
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
                // Slot 0 is the description. Only fieldId 0 counts, and returning true lets the
                // base class schedule a rebind.
                MutableLiveData mutableLiveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                break;
            case 1:
                // Slot 1 is the listener's loading LiveData.
                MutableLiveData mutableLiveData2 = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                break;
            case 2:
                // Slot 2 is the social profile LiveData.
                LiveData liveData = (LiveData) object;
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
        sIncludes = new IncludedLayouts(4);
        // The root, slot 0, includes one layout at slot 3, given by the layout id paired with its
        // name.
        sIncludes.setIncludes(0, new int[]{3}, new int[]{2131624344}, layouts);
    }
}
