/*
 * Binds the edit-profile screen's views to an EditProfileFragment and a Resources object, and
 * keeps one long of dirty bits that records what must be refreshed. Field observers and
 * setVariable set bits. executeBindings snapshots and clears those bits, reads only the LiveData
 * and ObservableField values they call for, and re-registers each value under a fixed slot id so
 * later changes come back through onFieldChange. It then writes the text, errors, image, click
 * listeners and the confirm button's enabled state. Bits from 0x2000 upward are set only inside
 * executeBindings, to record which branch of a condition was taken, such as whether the user has
 * an Apple ID or whether the trimmed name still equals the stored one. The included toolbar
 * binding receives the lifecycle owner, invalidation, pending checks and execution along with this
 * one.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldedex.client.fragment.profile.EditProfileFragment;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.Me;
import com.jaldedex.common.retrofit.model.SocialProfile;

public final class EditProfileBinding3 extends EditProfileFragmentBinding {
    /**
     * Describes one include for mapBindings: slot 9 holds the layout named layout_toolbar_common
     * under the root at slot 0, which is why the constructor can cast objectArray[9] to
     * ToolbarBinding.
     */
    public static final IncludedLayouts includes;
    /**
     * Inverse listener for the name field. It is installed as a text watcher only during a full
     * rebind and copies the edit text's current text into the fragment's name LiveData. Setting
     * that value fires the slot 0 observer (bit 0x1), which schedules a pass that writes the same
     * text back. Nothing is written when no fragment is bound or its name LiveData is null.
     */
    public final androidx.databinding.InverseBindingListener refreshCallback = () -> {
        // Typed text goes back into the fragment's name.
        EditProfileFragment fragment = super.editProfileFragment;
        if (fragment != null && fragment.getName() != null) {
            fragment.getName().setValue(TextViewBindingAdapter.getText(super.nameEditText));
        }
    };
    /**
     * Bits 0x1 to 0x200 follow the ten observed slots in order: name, email, email error, name
     * error, description, loading, profile image url, username, Me and social profile. 0x400 is
     * the resources variable, 0x800 is the fragment variable and 0x1000 is a full invalidation.
     * The field starts with every bit set, but the constructor's invalidateAll replaces that value
     * with 0x1000 alone.
     */
    public long dirtyFlags = -1L;
    public final CoordinatorLayout coordinatorLayout;
    public final ToolbarBinding toolbarBinding;
    public final ShapeableImageView profileImageView;
    public final ImageView profileImagePlaceholder;
    public final TextInputLayout nameInputLayout;
    public final TextInputLayout emailInputLayout;
    public final ImageView emailVerifiedIcon;
    public final MaterialButton confirmButton;

    static {
        // Ten slots, matching slots 0 to 9 that the constructor reads from objectArray.
        includes = new IncludedLayouts(10);
        int[] intArray = new int[]{9};
        int[] intArray2 = new int[]{2131624344};
        String[] stringArray = new String[]{"layout_toolbar_common"};
        includes.setIncludes(0, intArray, intArray2, stringArray);
    }

    public EditProfileBinding3(View view) {
        // mapBindings walks the view tree and returns the tagged views and the included toolbar
        // binding, indexed as the private constructor expects.
        this(view, mapBindings(view, 10, includes, null));
    }

    private EditProfileBinding3(View view, Object[] objectArray) {
        // Slots 6 and 4 hold the two TextInputEditText fields kept by the superclass. The other
        // slots map to this class's fields as assigned below.
        super(null, view, (TextInputEditText)objectArray[6], (TextInputEditText)objectArray[4]);
        this.coordinatorLayout = (CoordinatorLayout)objectArray[0];
        // Each bound view's tag is cleared once mapBindings has used it to locate the view.
        this.coordinatorLayout.setTag(null);
        this.toolbarBinding = (ToolbarBinding)objectArray[9];
        // Registering the include as contained makes it a child of this binding. The null check
        // covers a slot 9 that mapBindings left empty.
        if(this.toolbarBinding != null) {
            this.setContainedBinding(this.toolbarBinding);
        }
        this.profileImageView = (ShapeableImageView)objectArray[1];
        this.profileImageView.setTag(null);
        this.profileImagePlaceholder = (ImageView)objectArray[2];
        this.profileImagePlaceholder.setTag(null);
        this.nameInputLayout = (TextInputLayout)objectArray[3];
        this.nameInputLayout.setTag(null);
        this.emailInputLayout = (TextInputLayout)objectArray[5];
        this.emailInputLayout.setTag(null);
        this.emailVerifiedIcon = (ImageView)objectArray[7];
        this.emailVerifiedIcon.setTag(null);
        this.confirmButton = (MaterialButton)objectArray[8];
        this.confirmButton.setTag(null);
        super.emailEditText.setTag(null);
        super.nameEditText.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then sets the full-rebind
        // bit and requests the first pass.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so that LiveData observed by the toolbar binding follows the same lifecycle
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int id, int fieldId, Object observable) {
        // The id is the slot number passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings, and it picks the dirty bit to set. An unknown id returns false, so no
        // rebind is requested. For example, a change to the loading LiveData arrives as id 5 and
        // sets 0x20.
        switch(id) {
            case 0: {
                return this.onChangeEditProfileFragmentName(((MutableLiveData)observable), fieldId);
            }
            case 1: {
                return this.onChangeEditProfileFragmentEmail(((MutableLiveData)observable), fieldId);
            }
            case 2: {
                return this.onChangeEditProfileFragmentEmailError(((ObservableField)observable), fieldId);
            }
            case 3: {
                return this.onChangeEditProfileFragmentNameError(((ObservableField)observable), fieldId);
            }
            case 4: {
                return this.onChangeEditProfileFragmentDescription(((MutableLiveData)observable), fieldId);
            }
            case 5: {
                return this.onChangeEditProfileFragmentListenerLoading(((MutableLiveData)observable), fieldId);
            }
            case 6: {
                return this.onChangeEditProfileFragmentProfileImageUrl(((ObservableField)observable), fieldId);
            }
            case 7: {
                return this.onChangeEditProfileFragmentUsername(((MutableLiveData)observable), fieldId);
            }
            case 8: {
                return this.onChangeEditProfileFragmentMainViewModelMe(((LiveData)observable), fieldId);
            }
            case 9: {
                return this.onChangeEditProfileFragmentMainViewModelSocialProfile(((LiveData)observable), fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Only a whole-object change (BR._all) marks the bit; any other field id returns false. The
     * bit is set under the same lock that executeBindings uses to swap the flags out, so a change
     * that arrives during a pass is kept for the next one.
     */
    private boolean onChangeEditProfileFragmentDescription(MutableLiveData mutableLiveData, int fieldId) {
        boolean changed = false;
        if(fieldId == com.jaldedex.client.BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return changed;
    }

    /**
     * Email changes feed both the email text (mask 0x1902) and the confirm-button chain (mask
     * 0x1bf3).
     */
    private boolean onChangeEditProfileFragmentEmail(MutableLiveData mutableLiveData, int fieldId) {
        boolean changed = false;
        if(fieldId == com.jaldedex.client.BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return changed;
    }

    /**
     * Email error changes reach only the email input layout, through mask 0x1804.
     */
    private boolean onChangeEditProfileFragmentEmailError(ObservableField observableField, int fieldId) {
        boolean changed = false;
        if(fieldId == com.jaldedex.client.BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return changed;
    }

    /**
     * Loading changes reach only the confirm-button state, through mask 0x1bf3.
     */
    private boolean onChangeEditProfileFragmentListenerLoading(MutableLiveData mutableLiveData, int fieldId) {
        boolean changed = false;
        if(fieldId == com.jaldedex.client.BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return changed;
    }

    /**
     * A Me change touches the email text, the placeholder, the verified icon and the
     * confirm-button comparisons.
     */
    private boolean onChangeEditProfileFragmentMainViewModelMe(LiveData liveData, int fieldId) {
        boolean changed = false;
        if(fieldId == com.jaldedex.client.BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x100L;
                return true;
            }
        }
        return changed;
    }

    /**
     * Social profile changes affect the displayed image and the description comparison.
     */
    private boolean onChangeEditProfileFragmentMainViewModelSocialProfile(LiveData liveData, int fieldId) {
        boolean changed = false;
        if(fieldId == com.jaldedex.client.BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x200L;
                return true;
            }
        }
        return changed;
    }

    private boolean onChangeEditProfileFragmentName(MutableLiveData mutableLiveData, int fieldId) {
        boolean changed = false;
        if(fieldId == com.jaldedex.client.BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return changed;
    }

    /**
     * Name error changes reach only the name input layout, through mask 0x1808.
     */
    private boolean onChangeEditProfileFragmentNameError(ObservableField observableField, int fieldId) {
        boolean changed = false;
        if(fieldId == com.jaldedex.client.BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return changed;
    }

    private boolean onChangeEditProfileFragmentProfileImageUrl(ObservableField observableField, int fieldId) {
        // Although the local starts as true, the result matches the other handlers: true only when
        // the bit was set, false otherwise.
        boolean changed = true;
        if(fieldId == com.jaldedex.client.BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x40L;
                return changed;
            }
        }
        return false;
    }

    /**
     * Username changes reach only the confirm-button chain.
     */
    private boolean onChangeEditProfileFragmentUsername(MutableLiveData mutableLiveData, int fieldId) {
        boolean changed = false;
        if(fieldId == com.jaldedex.client.BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return changed;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. An observer that fires while this pass
        // runs sets fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Resources resources = super.resources;
        EditProfileFragment editProfileFragment = super.editProfileFragment;
        MainViewModel mainViewModel;
        LiveData mainViewModelMe;
        Me mainViewModelMeValue;
        boolean emailVerified;
        boolean hasAppleId;
        View.OnClickListener handleConfirmOnClick;
        LiveData name;
        boolean profileImageUrlIsNull;
        boolean notLoading;
        String nameError;
        String meProfileImageUrl;
        String profileImageUrl;
        View.OnClickListener handleImageOnClick;
        String emailError;
        ToolbarViewModel toolbarViewModel;
        ObservableField profileImageUrlField;
        String nameValue;
        // 0x1fff covers every externally set bit. This block reads the values that depend on those
        // bits directly and decides several derived bits for the second stage.
        if((dirtyFlags & 0x1fffL) != 0L) {
            // The email text depends on the email field, Me, the fragment or a full rebind (0x2,
            // 0x100, 0x800, 0x1000).
            long meDirtyFlags = dirtyFlags & 0x1902L;
            if(meDirtyFlags != 0L) {
                if(editProfileFragment != null) {
                    mainViewModel = editProfileFragment.getMainViewModel();
                }
                else {
                    mainViewModel = null;
                }
                if(mainViewModel != null) {
                    mainViewModelMe = mainViewModel.getMe();
                }
                else {
                    mainViewModelMe = null;
                }
                // Slot 8 is re-registered on every pass with whatever Me LiveData is current, so a
                // new view model or fragment moves the observer to the new source.
                this.updateLiveDataRegistration(8, mainViewModelMe);
                if(mainViewModelMe != null) {
                    mainViewModelMeValue = (Me)mainViewModelMe.getValue();
                }
                else {
                    mainViewModelMeValue = null;
                }
                // The verified flag and Me's own image url are needed only by the placeholder and
                // the verified icon, which update under 0x1900. An email-only change leaves them
                // false and null, and they are not applied on that pass.
                if((dirtyFlags & 0x1900L) != 0L && mainViewModelMeValue != null) {
                    emailVerified = mainViewModelMeValue.getEmailVerified();
                    meProfileImageUrl = mainViewModelMeValue.get_profileImageUrl();
                }
                else {
                    emailVerified = false;
                    meProfileImageUrl = null;
                }
                String appleId;
                if(mainViewModelMeValue != null) {
                    appleId = mainViewModelMeValue.getAppleId();
                }
                else {
                    appleId = null;
                }
                // A missing and an empty Apple ID both count as none. For example, an appleId of
                // "" has length 0 and gives hasAppleId false.
                hasAppleId = (appleId != null ? appleId.length() : 0) > 0;
                if(meDirtyFlags != 0L) {
                    // Records the branch taken: 0x10000 when an Apple ID exists, 0x8000 when not.
                    // Only the 0x8000 branch reads the email LiveData for display later, because
                    // with an Apple ID the field shows a resource string instead.
                    if(hasAppleId) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
            else {
                // Each of these values reaches a view only under a mask that includes 0x1902. Me
                // itself is fetched again below if the confirm chain needs it.
                emailVerified = false;
                hasAppleId = false;
                mainViewModel = null;
                mainViewModelMe = null;
                mainViewModelMeValue = null;
                meProfileImageUrl = null;
            }
            // Click handlers and the toolbar view model come only from the fragment, so they are
            // read again only when the fragment or a full rebind is dirty.
            if((dirtyFlags & 0x1800L) != 0L && editProfileFragment != null) {
                handleConfirmOnClick = editProfileFragment.getHandleConfirmOnClick();
                handleImageOnClick = editProfileFragment.getHandleImageOnClick();
                toolbarViewModel = editProfileFragment.getToolbarViewModel();
            }
            else {
                handleConfirmOnClick = null;
                handleImageOnClick = null;
                toolbarViewModel = null;
            }
            // The name text is needed when the name LiveData, the fragment or a full rebind is
            // dirty. Slot 0 is re-registered each time.
            if((dirtyFlags & 0x1801L) != 0L) {
                if(editProfileFragment != null) {
                    name = editProfileFragment.getName();
                }
                else {
                    name = null;
                }
                this.updateLiveDataRegistration(0, name);
                if(name != null) {
                    nameValue = (String)name.getValue();
                }
                else {
                    nameValue = null;
                }
            }
            else {
                name = null;
                nameValue = null;
            }
            // The email error is an ObservableField, so it registers through updateRegistration
            // rather than the LiveData variant and is read with get().
            if((dirtyFlags & 0x1804L) != 0L) {
                ObservableField emailErrorField;
                if(editProfileFragment != null) {
                    emailErrorField = editProfileFragment.getEmailError();
                }
                else {
                    emailErrorField = null;
                }
                this.updateRegistration(2, emailErrorField);
                if(emailErrorField != null) {
                    emailError = (String)emailErrorField.get();
                }
                else {
                    emailError = null;
                }
            }
            else {
                emailError = null;
            }
            // Same pattern as the email error, on slot 3 under mask 0x1808.
            if((dirtyFlags & 0x1808L) != 0L) {
                ObservableField nameErrorField;
                if(editProfileFragment != null) {
                    nameErrorField = editProfileFragment.getNameError();
                }
                else {
                    nameErrorField = null;
                }
                this.updateRegistration(3, nameErrorField);
                if(nameErrorField != null) {
                    nameError = (String)nameErrorField.get();
                }
                else {
                    nameError = null;
                }
            }
            else {
                nameError = null;
            }
            // The displayed image depends on the fragment's url field, the social profile,
            // resources (passed to SocialProfile.profileImageUrl), the fragment and a full rebind.
            long imageDirtyFlags = dirtyFlags & 0x1e40L;
            if(imageDirtyFlags != 0L) {
                if(editProfileFragment != null) {
                    profileImageUrlField = editProfileFragment.getProfileImageUrl();
                }
                else {
                    profileImageUrlField = null;
                }
                this.updateRegistration(6, profileImageUrlField);
                if(profileImageUrlField != null) {
                    profileImageUrl = (String)profileImageUrlField.get();
                }
                else {
                    profileImageUrl = null;
                }
                // Records 0x400000 when the fragment's url is null, meaning the social profile
                // image will be shown, or 0x200000 when the url is set.
                profileImageUrlIsNull = profileImageUrl == null;
                if(imageDirtyFlags != 0L) {
                    if(profileImageUrlIsNull) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            }
            else {
                profileImageUrlIsNull = false;
                profileImageUrl = null;
                profileImageUrlField = null;
            }
            // 0x1bf3 covers every input to the confirm-button state: all observed slots except the
            // two error fields, plus the fragment and a full rebind. A resources change alone does
            // not reach it.
            long loadingDirtyFlags = dirtyFlags & 0x1bf3L;
            if(loadingDirtyFlags != 0L) {
                BaseFragment.OnFragmentInteractionListener listener;
                if(editProfileFragment != null) {
                    listener = editProfileFragment.getListener();
                }
                else {
                    listener = null;
                }
                LiveData loading;
                if(listener != null) {
                    loading = listener.getLoading();
                }
                else {
                    loading = null;
                }
                this.updateLiveDataRegistration(5, loading);
                // safeUnbox turns a missing LiveData or a null value into false, so an absent
                // loading state counts as not loading. The not-loading bit 0x100000 gates every
                // comparison that follows; while loading, those comparisons are skipped and the
                // button stays disabled.
                boolean isLoading = safeUnbox(loading != null ? (Boolean)loading.getValue() : null);
                notLoading = !isLoading;
                if(loadingDirtyFlags != 0L) {
                    if(!isLoading) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            }
            else {
                notLoading = false;
            }
        }
        else {
            // With no external bit set, no bind step below runs except the toolbar's own pending
            // bindings.
            meProfileImageUrl = null;
            handleImageOnClick = null;
            handleConfirmOnClick = null;
            toolbarViewModel = null;
            emailError = null;
            notLoading = false;
            profileImageUrl = null;
            mainViewModel = null;
            mainViewModelMe = null;
            mainViewModelMeValue = null;
            name = null;
            nameValue = null;
            emailVerified = false;
            profileImageUrlField = null;
            hasAppleId = false;
            profileImageUrlIsNull = false;
            nameError = null;
        }
        // The social profile image is looked up only when the fragment has no image url of its own
        // (0x400000).
        long socialProfileDirtyFlags = dirtyFlags & 0x400000L;
        String socialProfileImageUrl;
        boolean nameChanged;
        String emailValue;
        SocialProfile socialProfileValue;
        LiveData socialProfile;
        LiveData email;
        // The second stage runs when the user is not loading, when an image-url branch was
        // decided, or when there is no Apple ID. Each of these derived bits unlocks one group of
        // reads.
        if((dirtyFlags & 0x708000L) != 0L) {
            String meName;
            // Not loading requires Me's name for the comparison, and a null fragment url requires
            // the social profile. Both come through the view model, which is read from the
            // fragment again or carried over from the first stage.
            if((dirtyFlags & 0x500000L) != 0L) {
                if(editProfileFragment != null) {
                    mainViewModel = editProfileFragment.getMainViewModel();
                }
                if((dirtyFlags & 0x100000L) != 0L) {
                    if(mainViewModel != null) {
                        mainViewModelMe = mainViewModel.getMe();
                    }
                    this.updateLiveDataRegistration(8, mainViewModelMe);
                    if(mainViewModelMe != null) {
                        mainViewModelMeValue = (Me)mainViewModelMe.getValue();
                    }
                    if(mainViewModelMeValue != null) {
                        meName = mainViewModelMeValue.getName();
                    }
                    else {
                        meName = null;
                    }
                }
                else {
                    meName = null;
                }
                if(socialProfileDirtyFlags != 0L) {
                    if(mainViewModel != null) {
                        socialProfile = mainViewModel.getSocialProfile();
                    }
                    else {
                        socialProfile = null;
                    }
                    this.updateLiveDataRegistration(9, socialProfile);
                    if(socialProfile != null) {
                        socialProfileValue = (SocialProfile)socialProfile.getValue();
                    }
                    else {
                        socialProfileValue = null;
                    }
                    if(socialProfileValue != null) {
                        // Resources are passed in here, which is why a resources change (0x400)
                        // belongs to the image mask 0x1e40.
                        socialProfileImageUrl = socialProfileValue.profileImageUrl(resources);
                    }
                    else {
                        socialProfileImageUrl = null;
                    }
                }
                else {
                    socialProfileImageUrl = null;
                    socialProfileValue = null;
                    socialProfile = null;
                }
            }
            else {
                socialProfileImageUrl = null;
                socialProfileValue = null;
                meName = null;
                socialProfile = null;
            }
            // The typed name is trimmed and compared with Me's name. If they are equal, 0x2000 is
            // set and the email comparison runs. If they differ, 0x4000 is set and the chain stops
            // with the name counting as changed. A null name counts as changed. Example: " Ann"
            // typed against a stored "Ann" trims to equal, so the check moves on to email.
            long nameDirtyFlags = dirtyFlags & 0x100000L;
            if(nameDirtyFlags != 0L) {
                if(editProfileFragment != null) {
                    name = editProfileFragment.getName();
                }
                this.updateLiveDataRegistration(0, name);
                if(name != null) {
                    nameValue = (String)name.getValue();
                }
                String trimmedName;
                if(nameValue != null) {
                    trimmedName = nameValue.trim();
                }
                else {
                    trimmedName = null;
                }
                boolean nameEquals;
                if(trimmedName != null) {
                    nameEquals = trimmedName.equals(meName);
                }
                else {
                    nameEquals = false;
                }
                nameChanged = !nameEquals;
                if(nameDirtyFlags != 0L) {
                    if(!nameEquals) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
            else {
                nameChanged = false;
            }
            // The email value is read for display only when there is no Apple ID. The comparison
            // stage reads it again under 0x2000.
            if((dirtyFlags & 0x8000L) != 0L) {
                if(editProfileFragment != null) {
                    email = editProfileFragment.getEmail();
                }
                else {
                    email = null;
                }
                this.updateLiveDataRegistration(1, email);
                if(email != null) {
                    emailValue = (String)email.getValue();
                }
                else {
                    emailValue = null;
                }
            }
            else {
                emailValue = null;
                email = null;
            }
            // On the non-null url branch, the url is read again and slot 6 is kept registered
            // before the image url is chosen.
            if((dirtyFlags & 0x200000L) != 0L) {
                if(editProfileFragment != null) {
                    profileImageUrlField = editProfileFragment.getProfileImageUrl();
                }
                this.updateRegistration(6, profileImageUrlField);
                if(profileImageUrlField != null) {
                    profileImageUrl = (String)profileImageUrlField.get();
                }
            }
        }
        else {
            email = null;
            nameChanged = false;
            socialProfile = null;
            emailValue = null;
            socialProfileValue = null;
            socialProfileImageUrl = null;
        }
        // With an Apple ID, the email field shows a fixed string resource instead of the email
        // LiveData. The value is null when nothing behind the email text is dirty, and in that
        // case the text is not written.
        String emailText = (dirtyFlags & 0x1902L) != 0L ? hasAppleId ? super.emailEditText.getResources().getString(2132082835) : emailValue : null;
        // The fragment's own url takes precedence; when it is null, the social profile's image url
        // is used. The value is null when no image input is dirty, and the image is then not
        // rebound.
        String imageUrl = (dirtyFlags & 0x1e40L) != 0L ? !profileImageUrlIsNull ? profileImageUrl : socialProfileImageUrl : null;
        boolean emailOrNameChanged;
        // Runs only if the name matched (0x2000). The email is trimmed and compared with Me's
        // email, and a null email counts as changed.
        if((dirtyFlags & 0x2000L) != 0L) {
            if(editProfileFragment != null) {
                email = editProfileFragment.getEmail();
            }
            this.updateLiveDataRegistration(1, email);
            String meEmail = mainViewModelMeValue != null ? mainViewModelMeValue.getEmail() : null;
            if(email != null) {
                emailValue = (String)email.getValue();
            }
            String trimmedEmail;
            if(emailValue != null) {
                trimmedEmail = emailValue.trim();
            }
            else {
                trimmedEmail = null;
            }
            emailOrNameChanged = !(trimmedEmail != null ? trimmedEmail.equals(meEmail) : false);
        }
        else {
            emailOrNameChanged = false;
        }
        long emailDirtyFlags = dirtyFlags & 0x100000L;
        // Merges the name result. When not loading, sets 0x1000000 if the name or email changed;
        // otherwise sets 0x800000 so the username check runs.
        if(emailDirtyFlags != 0L) {
            if(nameChanged) {
                emailOrNameChanged = true;
            }
            if(emailDirtyFlags != 0L) {
                if(emailOrNameChanged) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }
        else {
            emailOrNameChanged = false;
        }
        boolean usernameOrAboveChanged;
        // The username is compared only if both name and email matched, using the same
        // trim-and-equals rule, with null counting as changed.
        if((dirtyFlags & 0x800000L) != 0L) {
            String meUsername = mainViewModelMeValue != null ? mainViewModelMeValue.getUsername() : null;
            LiveData username;
            if(editProfileFragment != null) {
                username = editProfileFragment.getUsername();
            }
            else {
                username = null;
            }
            this.updateLiveDataRegistration(7, username);
            String usernameValue;
            if(username != null) {
                usernameValue = (String)username.getValue();
            }
            else {
                usernameValue = null;
            }
            String trimmedUsername;
            if(usernameValue != null) {
                trimmedUsername = usernameValue.trim();
            }
            else {
                trimmedUsername = null;
            }
            usernameOrAboveChanged = !(trimmedUsername != null ? trimmedUsername.equals(meUsername) : false);
        }
        else {
            usernameOrAboveChanged = false;
        }
        long usernameDirtyFlags = dirtyFlags & 0x100000L;
        // Sets 0x40000 if the name, email or username changed. Sets 0x20000 if none did, which
        // unlocks the description check.
        if(usernameDirtyFlags != 0L) {
            if(emailOrNameChanged) {
                usernameOrAboveChanged = true;
            }
            if(usernameDirtyFlags != 0L) {
                if(usernameOrAboveChanged) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        else {
            usernameOrAboveChanged = false;
        }
        boolean canConfirm;
        boolean anyFieldChanged;
        // The trimmed description is compared with the social profile's user description. If the
        // view model is null, the social profile LiveData found earlier is used instead.
        // canConfirm starts as true and is lowered below only when nothing changed.
        if((dirtyFlags & 0x20000L) != 0L) {
            LiveData description;
            if(editProfileFragment != null) {
                description = editProfileFragment.getDescription();
            }
            else {
                description = null;
            }
            this.updateLiveDataRegistration(4, description);
            LiveData socialProfileData = mainViewModel != null ? mainViewModel.getSocialProfile() : socialProfile;
            this.updateLiveDataRegistration(9, socialProfileData);
            String descriptionValue;
            if(description != null) {
                descriptionValue = (String)description.getValue();
            }
            else {
                descriptionValue = null;
            }
            if(socialProfileData != null) {
                socialProfileValue = (SocialProfile)socialProfileData.getValue();
            }
            String trimmedDescription;
            if(descriptionValue != null) {
                trimmedDescription = descriptionValue.trim();
            }
            else {
                trimmedDescription = null;
            }
            String userDescription = socialProfileValue != null ? socialProfileValue.getUserDescription() : null;
            boolean descriptionEquals = trimmedDescription != null ? trimmedDescription.equals(userDescription) : false;
            canConfirm = true;
            anyFieldChanged = !descriptionEquals;
        }
        else {
            canConfirm = true;
            anyFieldChanged = false;
        }
        long descriptionDirtyFlags = dirtyFlags & 0x100000L;
        // Sets 0x4000000 if any of the four fields changed and 0x2000000 if none did. Example:
        // name, email and username match but the description differs, so anyFieldChanged is true
        // and the button can be enabled regardless of the image.
        if(descriptionDirtyFlags != 0L) {
            if(usernameOrAboveChanged) {
                anyFieldChanged = true;
            }
            if(descriptionDirtyFlags != 0L) {
                if(anyFieldChanged) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        }
        else {
            anyFieldChanged = false;
        }
        boolean hasProfileImageUrl;
        // With no field changed, confirming still counts when the fragment holds a non-empty image
        // url. An empty string is treated the same as null.
        if((dirtyFlags & 0x2000000L) != 0L) {
            ObservableField imageUrlField = editProfileFragment != null ? editProfileFragment.getProfileImageUrl() : profileImageUrlField;
            this.updateRegistration(6, imageUrlField);
            if(imageUrlField != null) {
                profileImageUrl = (String)imageUrlField.get();
            }
            if((profileImageUrl != null ? profileImageUrl.length() : 0) > 0) {
                hasProfileImageUrl = true;
            }
            else {
                hasProfileImageUrl = false;
            }
        }
        else {
            hasProfileImageUrl = false;
        }
        // Without any changed text field, confirming needs a picked profile image
        if((dirtyFlags & 0x100000L) != 0L) {
            // Example: nothing changed and the image url is "", so hasProfileImageUrl is false and
            // canConfirm becomes false.
            if(!anyFieldChanged) {
                canConfirm = hasProfileImageUrl;
            }
        }
        else {
            // While loading, or when no confirm input is dirty, canConfirm ends as false.
            canConfirm = false;
        }
        long confirmDirtyFlags = dirtyFlags & 0x1bf3L;
        // Enabled only when not loading and canConfirm holds. The result is applied only under
        // 0x1bf3, so a change to just an error field or to resources leaves the button as it was.
        boolean confirmEnabled = confirmDirtyFlags != 0L ? notLoading ? canConfirm : false : false;
        if((dirtyFlags & 0x1000L) != 0L) {
            // Only a full rebind (0x1000) runs the coordinator layout adapter and attaches the
            // name text watcher, so both happen once per invalidateAll rather than on every pass.
            BindingAdapters.setViewGroup(this.coordinatorLayout, Boolean.TRUE, null, null, null);
            TextViewBindingAdapter.setTextWatcher(super.nameEditText, this.refreshCallback);
        }
        if((dirtyFlags & 0x1800L) != 0L) {
            // Listeners and the toolbar view model change only with the fragment. A null fragment
            // clears all three.
            this.toolbarBinding.setViewModel(toolbarViewModel);
            this.profileImageView.setOnClickListener(handleImageOnClick);
            this.confirmButton.setOnClickListener(handleConfirmOnClick);
        }
        if((dirtyFlags & 0x1e40L) != 0L) {
            ShapeableImageView imageView = this.profileImageView;
            Boolean trueValue = Boolean.TRUE;
            // Loads the chosen url into the profile view with a fallback drawable. Rebinding under
            // 0x1e40 covers changes to the url, social profile, resources and fragment.
            BindingAdapters.setImageViewPicasso2(imageView, null, trueValue, null, null, null, trueValue, null,
                    AppCompatResources.getDrawable(imageView.getContext(), 2131231028), null, null, trueValue, null, null, null, null, imageUrl, null);
        }
        if((dirtyFlags & 0x1900L) != 0L) {
            // Placeholder visibility uses Me's own stored image url, not the displayed url. The
            // verified icon follows Me's email-verified flag.
            BindingAdapters.setViewInvisible(this.profileImagePlaceholder, null, meProfileImageUrl);
            BindingAdapters.setViewVisibleAnim(this.emailVerifiedIcon, null, emailVerified, null, null);
        }
        if((dirtyFlags & 0x1808L) != 0L) {
            // Each input layout shows its own error text under its own mask, so an error change
            // rebinds only that layout.
            BindingAdapters.setTextInputLayout2(this.nameInputLayout, nameError, null, null, null, 3, null);
        }
        if((dirtyFlags & 0x1804L) != 0L) {
            BindingAdapters.setTextInputLayout2(this.emailInputLayout, emailError, null, null, null, 3, null);
        }
        if(confirmDirtyFlags != 0L) {
            this.confirmButton.setEnabled(confirmEnabled);
        }
        if((dirtyFlags & 0x1902L) != 0L) {
            // The email field is written only under its mask, using the Apple ID choice made
            // above.
            TextViewBindingAdapter.setText(super.emailEditText, emailText);
        }
        if((dirtyFlags & 0x1801L) != 0L) {
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // the round trip through refreshCallback does not reset the typed text.
            TextViewBindingAdapter.setText(super.nameEditText, nameValue);
        }
        // Runs the toolbar's own pass every time, whether or not any bit here was set.
        this.toolbarBinding.executePendingBindings();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // Pending if any bit is set here or the toolbar still has work.
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        if(this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x1000 alone. Every bind mask includes 0x1000, so the next
            // pass refreshes every view.
            this.dirtyFlags = 4096L;
        }
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        boolean bl = true;
        // Id 79 (0x4F) sets the resources variable and bit 0x400, which affects only the profile
        // image.
        if(79 == variableId) {
            super.resources = (Resources)variable;
            synchronized(this) {
                this.dirtyFlags |= 0x400L;
            }
            this.notifyPropertyChanged(0x4F);
            this.requestRebind();
            return bl;
        }
        // Id 30 sets the fragment and bit 0x800. That bit is in every bind mask, so every step
        // runs except those guarded by 0x1000 alone.
        if(30 == variableId) {
            super.editProfileFragment = (EditProfileFragment)variable;
            synchronized(this) {
                this.dirtyFlags |= 0x800L;
            }
            this.notifyPropertyChanged(30);
            this.requestRebind();
            return bl;
        }
        // Any other id returns false, meaning not handled, and nothing is marked dirty.
        return false;
    }
}
