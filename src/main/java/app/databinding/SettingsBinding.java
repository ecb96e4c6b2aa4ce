/*
 * Drives the settings screen: it maps a root holding fourteen included child bindings, binds them
 * and its own views from a SettingsFragment and resources, and routes thirteen click callbacks to
 * fragment navigation. setVariable() and onFieldChange() only set bits in mDirtyFlags and schedule
 * or request a rebind. executeBindings() then takes and clears those bits, rereads the fragment's
 * view models and LiveData, and recomputes the version text, the logout button's enabled state and
 * the primary button's visibility. It pushes values only into views whose inputs changed.
 * Lifecycle owner, invalidation, pending checks and execution are all passed down to every
 * include.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.generated.callback.ClickCallback;
import app.generated.callback.ClickHandler;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.appcompat.content.res.AppCompatResources;
import app.util.ViewHelper;
import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.jaldedex.client.R;
import com.jaldedex.client.fragment.profile.SettingsFragment;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.Me;

/**
 * Binding for the settings screen. It holds the included toolbar, profile, shortcut and setting
 * bindings, tracks which inputs changed in mDirtyFlags, and turns click source ids into calls on
 * the fragment. Its own dirty bits are 0x1 for the loading value, 0x2 for the current Me, 0x4 for
 * resources, 0x8 for the fragment and 0x10 for a full rebind. Bits 0x20 to 0x400 are only ever set
 * on the local copy inside executeBindings().
 */
public final class SettingsBinding extends ProfileSettingsBinding implements ClickHandler {

    /**
     * Describes which layouts are included into which slots, so mapBindings can create child
     * bindings for them.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 24 is the total number of slots, 0 to 23, and must match the count passed to ViewDataBinding.t in
        // the constructor.
        sIncludes = new IncludedLayouts(24);
        // Each call names a parent slot, the slots its includes fill and their layouts. Slot 0
        // holds the toolbar at 22, slot 1 the profile at 9, and slot 3 four shortcuts at 10 to 13.
        // Slots 4, 5 and 6 hold two, two and four setting rows at 14 to 21.
        sIncludes.setIncludes(0,
            new int[]{22},
            new int[]{R.layout.layout_toolbar_common},
            new String[]{"layout_toolbar_common"});
        sIncludes.setIncludes(1,
            new int[]{9},
            new int[]{R.layout.layout_settings_profile},
            new String[]{"layout_settings_profile"});
        sIncludes.setIncludes(3,
            new int[]{10, 11, 12, 13},
            new int[]{R.layout.item_setting_shortcut, R.layout.item_setting_shortcut, R.layout.item_setting_shortcut, R.layout.item_setting_shortcut},
            new String[]{"item_setting_shortcut", "item_setting_shortcut", "item_setting_shortcut", "item_setting_shortcut"});
        sIncludes.setIncludes(4,
            new int[]{14, 15},
            new int[]{R.layout.item_setting, R.layout.item_setting},
            new String[]{"item_setting", "item_setting"});
        sIncludes.setIncludes(5,
            new int[]{16, 17},
            new int[]{R.layout.item_setting, R.layout.item_setting},
            new String[]{"item_setting", "item_setting"});
        sIncludes.setIncludes(6,
            new int[]{18, 19, 20, 21},
            new int[]{R.layout.item_setting, R.layout.item_setting, R.layout.item_setting, R.layout.item_setting},
            new String[]{"item_setting", "item_setting", "item_setting", "item_setting"});
        sViewsWithIds = new SparseIntArray();
        // The scroll view is found by its resource id rather than a binding tag and lands in slot
        // 23.
        sViewsWithIds.put(R.id.scroll_view, 23);
    }
    public final ToolbarBinding toolbarCommon;
    public final SettingsFragmentBinding profileSettings;
    public final MaterialButton primaryButton;
    public final ClickableItemBinding shortcutFirst;
    public final ClickableItemBinding shortcutSecond;
    public final ClickableItemBinding shortcutThird;
    public final ClickableItemBinding shortcutFourth;
    public final ItemSettingBinding settingFirst;
    public final ItemSettingBinding settingSecond;
    public final ItemSettingBinding settingThird;
    public final ItemSettingBinding settingFourth;
    public final ItemSettingBinding settingFifth;
    public final ItemSettingBinding settingSixth;
    public final ItemSettingBinding settingSeventh;
    public final ItemSettingBinding settingEighth;
    public final MaterialButton logoutButton;
    public final TextView versionText;
    // listeners
    public final ClickCallback firstClickCallback;
    public final ClickCallback secondClickCallback;
    public final ClickCallback thirdClickCallback;
    public final ClickCallback fourthClickCallback;
    public final ClickCallback fifthClickCallback;
    public final ClickCallback sixthClickCallback;
    public final ClickCallback seventhClickCallback;
    public final ClickCallback eighthClickCallback;
    public final ClickCallback ninthClickCallback;
    public final ClickCallback tenthClickCallback;
    public final ClickCallback eleventhClickCallback;
    public final ClickCallback twelfthClickCallback;
    public final ClickCallback thirteenthClickCallback;

    public SettingsBinding(View root) {
        // mapBindings fills 24 slots using sIncludes and sViewsWithIds, so every index read in the
        // private constructor must follow that same slot layout.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 24, sIncludes, sViewsWithIds));
    }
    private SettingsBinding(View root, Object[] bindings) {
        // The 2 matches the two local field ids, 0 and 1, that onFieldChange() handles.
        super(root, 2, null);
        final NestedScrollView scrollView = (NestedScrollView) bindings[23];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // each included binding is linked back to this one
        this.toolbarCommon = (ToolbarBinding) bindings[22];
        // Included bindings are null-checked here, but setLifecycleOwner(), invalidateAll(), hasPendingBindings() and executeBindings() dereference them
        // without a check, so each include slot must resolve to a binding.
        if (this.toolbarCommon != null) {
            this.toolbarCommon.mContainingBinding = this;
        }
        ((LinearLayout) bindings[1]).setTag(null);
        this.profileSettings = (SettingsFragmentBinding) bindings[9];
        if (this.profileSettings != null) {
            this.profileSettings.mContainingBinding = this;
        }
        // Slots 2, 7 and 8 are the primary button, the logout button and the version text. Each
        // tag is cleared once its view is taken.
        this.primaryButton = (MaterialButton) bindings[2];
        this.primaryButton.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        this.shortcutFirst = (ClickableItemBinding) bindings[10];
        if (this.shortcutFirst != null) {
            this.shortcutFirst.mContainingBinding = this;
        }
        this.shortcutSecond = (ClickableItemBinding) bindings[11];
        if (this.shortcutSecond != null) {
            this.shortcutSecond.mContainingBinding = this;
        }
        this.shortcutThird = (ClickableItemBinding) bindings[12];
        if (this.shortcutThird != null) {
            this.shortcutThird.mContainingBinding = this;
        }
        this.shortcutFourth = (ClickableItemBinding) bindings[13];
        if (this.shortcutFourth != null) {
            this.shortcutFourth.mContainingBinding = this;
        }
        ((LinearLayout) bindings[4]).setTag(null);
        this.settingFirst = (ItemSettingBinding) bindings[14];
        if (this.settingFirst != null) {
            this.settingFirst.mContainingBinding = this;
        }
        this.settingSecond = (ItemSettingBinding) bindings[15];
        if (this.settingSecond != null) {
            this.settingSecond.mContainingBinding = this;
        }
        ((LinearLayout) bindings[5]).setTag(null);
        this.settingThird = (ItemSettingBinding) bindings[16];
        if (this.settingThird != null) {
            this.settingThird.mContainingBinding = this;
        }
        this.settingFourth = (ItemSettingBinding) bindings[17];
        if (this.settingFourth != null) {
            this.settingFourth.mContainingBinding = this;
        }
        ((LinearLayout) bindings[6]).setTag(null);
        this.settingFifth = (ItemSettingBinding) bindings[18];
        if (this.settingFifth != null) {
            this.settingFifth.mContainingBinding = this;
        }
        this.settingSixth = (ItemSettingBinding) bindings[19];
        if (this.settingSixth != null) {
            this.settingSixth.mContainingBinding = this;
        }
        this.settingSeventh = (ItemSettingBinding) bindings[20];
        if (this.settingSeventh != null) {
            this.settingSeventh.mContainingBinding = this;
        }
        this.settingEighth = (ItemSettingBinding) bindings[21];
        if (this.settingEighth != null) {
            this.settingEighth.mContainingBinding = this;
        }
        this.logoutButton = (MaterialButton) bindings[7];
        this.logoutButton.setTag(null);
        this.versionText = (TextView) bindings[8];
        this.versionText.setTag(null);
        // Links the root view back to this binding once every slot has been read.
        setRootTag(root);
        // listeners
        this.firstClickCallback = new ClickCallback(this, 12);
        this.secondClickCallback = new ClickCallback(this, 7);
        this.thirdClickCallback = new ClickCallback(this, 3);
        this.fourthClickCallback = new ClickCallback(this, 1);
        this.fifthClickCallback = new ClickCallback(this, 9);
        this.sixthClickCallback = new ClickCallback(this, 8);
        this.seventhClickCallback = new ClickCallback(this, 4);
        this.eighthClickCallback = new ClickCallback(this, 2);
        this.ninthClickCallback = new ClickCallback(this, 10);
        this.tenthClickCallback = new ClickCallback(this, 5);
        this.eleventhClickCallback = new ClickCallback(this, 13);
        this.twelfthClickCallback = new ClickCallback(this, 11);
        this.thirteenthClickCallback = new ClickCallback(this, 6);
        // The constructor ends by calling invalidateAll(), which leaves only 0x10 set, so the first executeBindings() binds
        // everything.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Every include gets the same owner, so the LiveData each of them observes follows this
        // screen's lifecycle too.
        profileSettings.setLifecycleOwner(owner);
        shortcutFirst.setLifecycleOwner(owner);
        shortcutSecond.setLifecycleOwner(owner);
        shortcutThird.setLifecycleOwner(owner);
        shortcutFourth.setLifecycleOwner(owner);
        settingFirst.setLifecycleOwner(owner);
        settingSecond.setLifecycleOwner(owner);
        settingThird.setLifecycleOwner(owner);
        settingFourth.setLifecycleOwner(owner);
        settingFifth.setLifecycleOwner(owner);
        settingSixth.setLifecycleOwner(owner);
        settingSeventh.setLifecycleOwner(owner);
        settingEighth.setLifecycleOwner(owner);
        toolbarCommon.setLifecycleOwner(owner);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with the single 0x10. Every mask tested in
                // executeBindings() (0x1b, 0x1a, 0x18, 0x19, 0x14 and 0x10) contains that bit, so
                // all inputs are reread.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated as well, so a full rebind here also rebinds every included row
        // and the toolbar.
        profileSettings.invalidateAll();
        shortcutFirst.invalidateAll();
        shortcutSecond.invalidateAll();
        shortcutThird.invalidateAll();
        shortcutFourth.invalidateAll();
        settingFirst.invalidateAll();
        settingSecond.invalidateAll();
        settingThird.invalidateAll();
        settingFourth.invalidateAll();
        settingFifth.invalidateAll();
        settingSixth.invalidateAll();
        settingSeventh.invalidateAll();
        settingEighth.invalidateAll();
        toolbarCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending for the whole screen. The includes are
        // checked in order until one returns true.
        if (profileSettings.hasPendingBindings()) {
            return true;
        }
        if (shortcutFirst.hasPendingBindings()) {
            return true;
        }
        if (shortcutSecond.hasPendingBindings()) {
            return true;
        }
        if (shortcutThird.hasPendingBindings()) {
            return true;
        }
        if (shortcutFourth.hasPendingBindings()) {
            return true;
        }
        if (settingFirst.hasPendingBindings()) {
            return true;
        }
        if (settingSecond.hasPendingBindings()) {
            return true;
        }
        if (settingThird.hasPendingBindings()) {
            return true;
        }
        if (settingFourth.hasPendingBindings()) {
            return true;
        }
        if (settingFifth.hasPendingBindings()) {
            return true;
        }
        if (settingSixth.hasPendingBindings()) {
            return true;
        }
        if (settingSeventh.hasPendingBindings()) {
            return true;
        }
        if (settingEighth.hasPendingBindings()) {
            return true;
        }
        if (toolbarCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 79 and 30 are accepted. Any other id returns false and leaves the flags alone.
        if (79 == variableId) {
            this.resources = (Resources) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(79);
            requestRebind();
        }
        else if (30 == variableId) {
            // The fragment flag 0x8 falls inside every mask except 0x14 and 0x10, so a new
            // fragment rereads the view models, LiveData registrations, texts and listeners.
            this.fragment = (SettingsFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(30);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local id 0 is the loading LiveData and 1 is the Me LiveData, matching the registrations
        // in executeBindings(). Only fieldId 0 counts as a change, and returning true reports that
        // a flag was set.
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.MediatorLiveData fragmentGetListenerLoading = (androidx.lifecycle.MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            }
            case 1 : {
                androidx.lifecycle.LiveData fragmentGetMainViewModelMe = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are taken and zeroed under the lock, so any bit set after this point schedules
            // its own pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Resources resources = this.resources;
        SettingsFragment fragment = this.fragment;
        boolean primaryButtonVisible = false;
        String stringFormatMeVersionNameMeVersionCode;
        Me fragmentGetMainViewModelMeGetValue;
        boolean meEmailNotVerified;
        String fragmentGetLocaleDisplayName;
        ToolbarViewModel fragmentGetToolbarViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxFragmentGetListenerLoading;
        View.OnClickListener fragmentGetHandleLogOutOnClick;

        // 0x1b covers loading, Me, fragment and full rebind. A change only to resources (0x4)
        // skips this block and leaves every derived value at its default.
        if ((dirtyFlags & 0x1bL) != 0) {
            // meDirtyFlags is nonzero when Me, the fragment or a full rebind is flagged. A lone
            // loading change (0x1) takes the else branch, where Me reads as null, but the primary
            // button is not touched then because its mask is the same 0x1a.
            long meDirtyFlags = dirtyFlags & 0x1aL;
            if (meDirtyFlags != 0) {
                MainViewModel fragmentGetMainViewModel;
                if (fragment != null) {
                    fragmentGetMainViewModel = fragment.getMainViewModel();
                } else {
                    fragmentGetMainViewModel = null;
                }
                // The version string is built only when the fragment or a full rebind is flagged.
                // A lone Me change leaves it null, and the 0x18 check further down then keeps the
                // old text on screen.
                if ((dirtyFlags & 0x18L) != 0) {
                    int meVersionCode;
                    String meVersionName;
                    if (fragmentGetMainViewModel != null) {
                        meVersionCode = fragmentGetMainViewModel.getVersionCode();
                        meVersionName = fragmentGetMainViewModel.getVersionName();
                    } else {
                        meVersionName = null;
                        meVersionCode = 0;
                    }
                    // With no view model the format gets a null name and code 0.
                    stringFormatMeVersionNameMeVersionCode = versionText.getResources().getString(2132084453, meVersionName, meVersionCode);
                } else {
                    stringFormatMeVersionNameMeVersionCode = null;
                }
                androidx.lifecycle.LiveData fragmentGetMainViewModelMe;
                if (fragmentGetMainViewModel != null) {
                    fragmentGetMainViewModelMe = fragmentGetMainViewModel.getMe();
                } else {
                    fragmentGetMainViewModelMe = null;
                }
                // Local field id 1 here must match case 1 in onFieldChange(), which sets bit 0x2.
                updateLiveDataRegistration(1, fragmentGetMainViewModelMe);
                if (fragmentGetMainViewModelMe != null) {
                    // The current Me is read straight from the LiveData, so a LiveData that has
                    // not been given a value yet behaves like a missing user.
                    fragmentGetMainViewModelMeGetValue = (Me) fragmentGetMainViewModelMe.getValue();
                } else {
                    fragmentGetMainViewModelMeGetValue = null;
                }
                boolean meEmailVerified;
                if (fragmentGetMainViewModelMeGetValue != null) {
                    meEmailVerified = fragmentGetMainViewModelMeGetValue.getEmailVerified();
                } else {
                    meEmailVerified = false;
                }
                meEmailNotVerified = !meEmailVerified;
                // An unverified or absent Me sets 0x100, which makes the Apple id check below run.
                // A verified Me sets 0x80 instead.
                if (meDirtyFlags != 0) {
                    if (!meEmailVerified) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                stringFormatMeVersionNameMeVersionCode = null;
                fragmentGetMainViewModelMeGetValue = null;
                meEmailNotVerified = false;
            }
            // Locale name, toolbar view model and logout listener are read only when the fragment
            // or a full rebind is flagged. A null fragment yields nulls, which are then pushed to
            // clear those views.
            if ((dirtyFlags & 0x18L) != 0 && fragment != null) {
                fragmentGetLocaleDisplayName = fragment.getLocaleDisplayName();
                fragmentGetToolbarViewModel = fragment.getToolbarViewModel();
                fragmentGetHandleLogOutOnClick = fragment.getHandleLogOutOnClick();
            } else {
                fragmentGetLocaleDisplayName = null;
                fragmentGetToolbarViewModel = null;
                fragmentGetHandleLogOutOnClick = null;
            }
            // 0x19 covers loading, fragment and full rebind. The chain from fragment to listener
            // to loading LiveData allows a null at each step.
            if ((dirtyFlags & 0x19L) != 0) {
                BaseFragment.OnFragmentInteractionListener fragmentGetListener;
                if (fragment != null) {
                    fragmentGetListener = fragment.getListener();
                } else {
                    fragmentGetListener = null;
                }
                androidx.lifecycle.LiveData fragmentGetListenerLoading;
                if (fragmentGetListener != null) {
                    fragmentGetListenerLoading = fragmentGetListener.getLoading();
                } else {
                    fragmentGetListenerLoading = null;
                }
                // Local field id 0 here must match case 0 in onFieldChange(), which sets bit 0x1.
                updateLiveDataRegistration(0, fragmentGetListenerLoading);
                // The result is negated, so the logout button's enabled state is the opposite of
                // what ViewDataBinding.G returns for the loading value. With no listener, a null is passed in.
                androidxDatabindingViewDataBindingSafeUnboxFragmentGetListenerLoading = !androidx.databinding.ViewDataBinding.safeUnbox(fragmentGetListenerLoading != null ? (Boolean) fragmentGetListenerLoading.getValue() : null);
            } else {
                androidxDatabindingViewDataBindingSafeUnboxFragmentGetListenerLoading = false;
            }
        } else {
            fragmentGetLocaleDisplayName = null;
            stringFormatMeVersionNameMeVersionCode = null;
            fragmentGetMainViewModelMeGetValue = null;
            fragmentGetToolbarViewModel = null;
            fragmentGetHandleLogOutOnClick = null;
            meEmailNotVerified = false;
            androidxDatabindingViewDataBindingSafeUnboxFragmentGetListenerLoading = false;
        }
        // the primary button shows only while the e-mail is unverified and no Apple, Facebook or Google id is linked
        int noAppleId;
        // For example, Me unverified with an empty Apple id makes noAppleId 1 here. A null Me
        // counts as unverified with no ids, so it also reaches 1.
        if ((dirtyFlags & 0x100L) != 0) {
            String meAppleId;
            if (fragmentGetMainViewModelMeGetValue != null) {
                meAppleId = fragmentGetMainViewModelMeGetValue.getAppleId();
            } else {
                meAppleId = null;
            }
            if ((meAppleId != null ? meAppleId.length() : 0) == 0) {
                noAppleId = 1;
            } else {
                noAppleId = 0;
            }
        } else {
            noAppleId = 0;
        }
        // The unverified test is applied again, so only an unverified user with no Apple id sets
        // 0x400 and goes on to the Facebook check. Otherwise 0x200 is set and the chain stops.
        long appleDirtyFlags = dirtyFlags & 0x1aL;
        if (appleDirtyFlags != 0) {
            if (!meEmailNotVerified) {
                noAppleId = 0;
            }
            if (appleDirtyFlags != 0) {
                if (noAppleId != 0) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            noAppleId = 0;
        }
        int noFacebookId;
        // The Facebook id is read only when 0x400 was set above, so it is never read for a user
        // with an Apple id or a verified e-mail.
        if ((dirtyFlags & 0x400L) != 0) {
            String meFacebookId;
            if (fragmentGetMainViewModelMeGetValue != null) {
                meFacebookId = fragmentGetMainViewModelMeGetValue.getFacebookId();
            } else {
                meFacebookId = null;
            }
            if ((meFacebookId != null ? meFacebookId.length() : 0) == 0) {
                noFacebookId = 1;
            } else {
                noFacebookId = 0;
            }
        } else {
            noFacebookId = 0;
        }
        long facebookDirtyFlags = dirtyFlags & 0x1aL;
        if (facebookDirtyFlags != 0) {
            // A zero noAppleId forces noFacebookId to 0. That sets 0x20 instead of 0x40 and ends
            // the chain before the Google id.
            if (noAppleId == 0) {
                noFacebookId = 0;
            }
            if (facebookDirtyFlags != 0) {
                if (noFacebookId != 0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            noFacebookId = 0;
        }
        boolean noGoogleId;
        // The Google id is read only when 0x40 was set, which requires an unverified e-mail and no
        // Apple or Facebook id.
        if ((dirtyFlags & 0x40L) != 0) {
            String meGoogleId;
            if (fragmentGetMainViewModelMeGetValue != null) {
                meGoogleId = fragmentGetMainViewModelMeGetValue.getGoogleId();
            } else {
                meGoogleId = null;
            }
            if ((meGoogleId != null ? meGoogleId.length() : 0) == 0) {
                noGoogleId = true;
            } else {
                noGoogleId = false;
            }
        } else {
            noGoogleId = false;
        }
        // Worked case: an unverified e-mail with no Apple, Facebook or Google id sets 0x100, 0x400
        // and 0x40 in turn and makes primaryButtonVisible true. Any linked id or a verified e-mail
        // leaves it false.
        long primaryButtonDirtyFlags = 0x1aL & dirtyFlags;
        if (primaryButtonDirtyFlags != 0 && noFacebookId != 0) {
            primaryButtonVisible = noGoogleId;
        }
        // Fragment-derived values are pushed only under 0x18. A lone Me change therefore updates
        // the primary button but not the version text, toolbar or profile include.
        if ((dirtyFlags & 0x18L) != 0) {
            this.toolbarCommon.setViewModel(fragmentGetToolbarViewModel);
            this.profileSettings.setFragment(fragment);
            this.settingSecond.setTitleBadge(fragmentGetLocaleDisplayName);
            this.logoutButton.setOnClickListener(fragmentGetHandleLogOutOnClick);
            TextViewBindingAdapter.setText(this.versionText, stringFormatMeVersionNameMeVersionCode);
        }
        // Resources reach only the profile include, and only on 0x4 or a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {
            this.profileSettings.setResources(resources);
        }
        // Static icons, labels, titles and click callbacks are set only on a full rebind, which
        // the constructor triggers once. The pairing of rows and callbacks here, together with
        // _internalCallbackOnClick(), decides where each row navigates: settingFirst, for example,
        // gets thirteenthClickCallback, whose source id is 6.
        if ((dirtyFlags & 0x10L) != 0) {
            // primaryButton gets fourthClickCallback, whose source id is 1.
            this.primaryButton.setOnClickListener(this.fourthClickCallback);
            this.shortcutFirst.setIcon(AppCompatResources.getDrawable(mRoot.getContext(), 2131231212));
            this.shortcutFirst.setClickListener(this.eighthClickCallback);
            this.shortcutFirst.setText(mRoot.getResources().getString(2132083534));
            this.shortcutSecond.setIcon(AppCompatResources.getDrawable(mRoot.getContext(), 2131231272));
            this.shortcutSecond.setClickListener(this.thirdClickCallback);
            this.shortcutSecond.setText(mRoot.getResources().getString(2132084119));
            this.shortcutThird.setIcon(AppCompatResources.getDrawable(mRoot.getContext(), 2131231249));
            this.shortcutThird.setClickListener(this.seventhClickCallback);
            this.shortcutThird.setText(mRoot.getResources().getString(2132082877));
            this.shortcutFourth.setIcon(AppCompatResources.getDrawable(mRoot.getContext(), 2131231238));
            this.shortcutFourth.setClickListener(this.tenthClickCallback);
            this.shortcutFourth.setText(mRoot.getResources().getString(2132083785));
            this.settingFirst.setEndImage(AppCompatResources.getDrawable(mRoot.getContext(), 2131231125));
            this.settingFirst.setClickHandler(this.thirteenthClickCallback);
            // ViewHelper.setTitle is given the root, a string resource id and the row binding, and
            // it applies that row's title.
            ViewHelper.setTitle(mRoot, 2132082741, this.settingFirst);
            this.settingSecond.setEndImage(AppCompatResources.getDrawable(mRoot.getContext(), 2131231210));
            this.settingSecond.setGravityStartEnabled(true);
            this.settingSecond.setClickHandler(this.secondClickCallback);
            ViewHelper.setTitle(mRoot, 2132083508, this.settingSecond);
            this.settingThird.setEndImage(AppCompatResources.getDrawable(mRoot.getContext(), 2131231143));
            this.settingThird.setClickHandler(this.sixthClickCallback);
            ViewHelper.setTitle(mRoot, 2132082978, this.settingThird);
            this.settingFourth.setEndImage(AppCompatResources.getDrawable(mRoot.getContext(), 2131231244));
            this.settingFourth.setGravityStartEnabled(true);
            this.settingFourth.setClickHandler(this.fifthClickCallback);
            ViewHelper.setTitle(mRoot, 2132083842, this.settingFourth);
            this.settingFifth.setEndImage(AppCompatResources.getDrawable(mRoot.getContext(), 2131231145));
            this.settingFifth.setClickHandler(this.ninthClickCallback);
            ViewHelper.setTitle(mRoot, 2132082989, this.settingFifth);
            this.settingSixth.setEndImage(AppCompatResources.getDrawable(mRoot.getContext(), 2131231174));
            this.settingSixth.setClickHandler(this.twelfthClickCallback);
            ViewHelper.setTitle(mRoot, 2132083397, this.settingSixth);
            this.settingSeventh.setEndImage(AppCompatResources.getDrawable(mRoot.getContext(), 2131231211));
            this.settingSeventh.setClickHandler(this.firstClickCallback);
            ViewHelper.setTitle(mRoot, 2132083522, this.settingSeventh);
            this.settingEighth.setEndImage(AppCompatResources.getDrawable(mRoot.getContext(), 2131231123));
            this.settingEighth.setGravityStartEnabled(true);
            this.settingEighth.setClickHandler(this.eleventhClickCallback);
            ViewHelper.setTitle(mRoot, 2132082727, this.settingEighth);
        }
        if (primaryButtonDirtyFlags != 0) {
            // Visibility goes through an animated adapter whenever Me, the fragment or a full
            // rebind is flagged. It is never set on a lone loading or resources change.
            BindingAdapters.setViewVisibleAnim(this.primaryButton, null, primaryButtonVisible, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Enabled holds the negated unboxed loading value, so the button is enabled while
            // loading is false or absent, since safeUnbox turns null into false.
            this.logoutButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxFragmentGetListenerLoading);
        }
        // Every include gets its executePendingBindings() call on each pass, whatever bits were set.
        this.profileSettings.executePendingBindings();
        this.shortcutFirst.executePendingBindings();
        this.shortcutSecond.executePendingBindings();
        this.shortcutThird.executePendingBindings();
        this.shortcutFourth.executePendingBindings();
        this.settingFirst.executePendingBindings();
        this.settingSecond.executePendingBindings();
        this.settingThird.executePendingBindings();
        this.settingFourth.executePendingBindings();
        this.settingFifth.executePendingBindings();
        this.settingSixth.executePendingBindings();
        this.settingSeventh.executePendingBindings();
        this.settingEighth.executePendingBindings();
        this.toolbarCommon.executePendingBindings();
    }
    /**
     * Called with the source id of the ClickCallback that fired. Each known id navigates the
     * current fragment to one fixed destination, a null fragment makes the click do nothing, and
     * an unknown id falls through to default.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        switch(sourceId) {
            case 12: {
                // The fragment field is read once into a local, so the null check and the
                // navigate() call see the same object even if setVariable() replaces it meanwhile.
                BaseFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.navigate(2131427619);
                }
                break;
            }

            case 7: {
                BaseFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.navigate(2131427618);
                }
                break;
            }

            case 3: {
                BaseFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.navigate(2131427629);
                }
                break;
            }

            case 1: {
                BaseFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.navigate(2131427634);
                }
                break;
            }

            case 9: {
                BaseFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.navigate(2131427625);
                }
                break;
            }

            case 8: {
                BaseFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.navigate(2131427628);
                }
                break;
            }

            case 4: {
                BaseFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.navigate(2131427620);
                }
                break;
            }

            case 2: {
                BaseFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.navigate(2131427611);
                }
                break;
            }

            case 10: {
                BaseFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.navigate(2131427614);
                }
                break;
            }

            case 5: {
                BaseFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.navigate(2131427624);
                }
                break;
            }

            case 13: {
                BaseFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.navigate(2131427609);
                }
                break;
            }

            case 11: {
                BaseFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.navigate(2131427631);
                }
                break;
            }

            case 6: {
                BaseFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.navigate(2131427610);
                }
                break;
            }

            default:
                break;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
