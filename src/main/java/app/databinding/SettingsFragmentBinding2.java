/*
 * Binds a settings screen (a toolbar, six setting rows and an apply button) to a SettingsFragment,
 * a Resources object and two observed LiveData values: the user profile from the fragment's
 * MainViewModel and a loading flag from the fragment's listener. Variable setters and LiveData
 * change callbacks only record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and writes only the affected values into views
 * and child bindings. Row clicks from settingCallback1 to settingCallback5 come back through
 * _internalCallbackOnClick, which navigates the fragment, so nothing happens on click until the
 * fragment variable is set.
 */
package app.databinding;

import android.content.res.Resources;
import app.util.ViewHelper;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.jaldedex.client.fragment.marketplace.SettingsFragment;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.Me;

/**
 * Acts as the click handler for its own ClickCallback instances, which pass back the number each
 * one was created with.
 */
public final class SettingsFragmentBinding2 extends MarketplaceSettingsBinding implements app.generated.callback.ClickHandler {
    /**
     * Describes which child layouts are included into which parent slots so that mapBindings can
     * build ToolbarBinding and ItemSettingBinding objects for them.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a plain view id to its slot in the bindings array, for a view that has no binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Callbacks 1 to 4 are attached to itemSetting1 to itemSetting4 and callback 5 to
     * itemSetting6, and each passes its number to _internalCallbackOnClick; itemSetting5 instead
     * receives the fragment's bookmark handler.
     */
    public final app.generated.callback.ClickCallback settingCallback3;
    public final app.generated.callback.ClickCallback settingCallback1;
    public final app.generated.callback.ClickCallback settingCallback4;
    public final app.generated.callback.ClickCallback settingCallback2;
    public final app.generated.callback.ClickCallback settingCallback5;
    /**
     * Dirty bits: 1 means the me LiveData changed, 2 the loading LiveData, 4 resources and 8
     * fragment, 16 a full invalidate, and 32 or 64 are added during a pass for loading true or
     * false. The initial -1 is replaced by 16 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public final ToolbarBinding toolbarLayout;

    public final ItemSettingBinding itemSetting1;

    public final ItemSettingBinding itemSetting2;

    public final ItemSettingBinding itemSetting3;

    public final ItemSettingBinding itemSetting4;

    public final ItemSettingBinding itemSetting5;

    public final ItemSettingBinding itemSetting6;

    public final MaterialButton applyButton;

    static {
        // Eleven slots: 0 is the root, 1 the row container, 2 the apply button, 3 to 8 the six
        // rows, 9 the toolbar and 10 the scroll view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new int[]{9}, new int[]{2131624344}, new String[]{"layout_toolbar_common"});
        sIncludes.setIncludes(1, new int[]{3, 4, 5, 6, 7, 8}, new int[]{2131624263, 2131624263, 2131624263, 2131624263, 2131624263, 2131624263}, new String[]{"item_setting", "item_setting", "item_setting", "item_setting", "item_setting", "item_setting"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428669, 10);
    }

    public SettingsFragmentBinding2(View view) {
        // Two observable local fields: 0 is the "me" LiveData and 1 is the loading LiveData,
        // matching onFieldChange() and updateLiveDataRegistration.
        super(view, 2, null);
        // Fills an 11-element array indexed by the slot numbers declared in the static block;
        // included layouts come back as their binding objects.
        Object[] bindings = ViewDataBinding.mapBindings(view, 11, sIncludes, sViewsWithIds);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[10];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view's tag is free for
        // other uses.
        coordinatorLayout.setTag((Object) null);
        toolbarLayout = (ToolbarBinding) bindings[9];
        if (toolbarLayout != null) {
            // Linking each child to this binding lets child changes be treated as part of this
            // binding's pending work.
            toolbarLayout.mContainingBinding = SettingsFragmentBinding2.this;
        }
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        linearLayout.setTag((Object) null);
        itemSetting1 = (ItemSettingBinding) bindings[3];
        if (itemSetting1 != null) {
            itemSetting1.mContainingBinding = SettingsFragmentBinding2.this;
        }
        itemSetting2 = (ItemSettingBinding) bindings[4];
        if (itemSetting2 != null) {
            itemSetting2.mContainingBinding = SettingsFragmentBinding2.this;
        }
        itemSetting3 = (ItemSettingBinding) bindings[5];
        if (itemSetting3 != null) {
            itemSetting3.mContainingBinding = SettingsFragmentBinding2.this;
        }
        itemSetting4 = (ItemSettingBinding) bindings[6];
        if (itemSetting4 != null) {
            itemSetting4.mContainingBinding = SettingsFragmentBinding2.this;
        }
        itemSetting5 = (ItemSettingBinding) bindings[7];
        if (itemSetting5 != null) {
            itemSetting5.mContainingBinding = SettingsFragmentBinding2.this;
        }
        itemSetting6 = (ItemSettingBinding) bindings[8];
        if (itemSetting6 != null) {
            itemSetting6.mContainingBinding = SettingsFragmentBinding2.this;
        }
        MaterialButton materialButton = (MaterialButton) bindings[2];
        applyButton = materialButton;
        materialButton.setTag((Object) null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(view);
        settingCallback3 = new app.generated.callback.ClickCallback(this, 3);
        settingCallback1 = new app.generated.callback.ClickCallback(this, 1);
        settingCallback4 = new app.generated.callback.ClickCallback(this, 4);
        settingCallback2 = new app.generated.callback.ClickCallback(this, 2);
        settingCallback5 = new app.generated.callback.ClickCallback(this, 5);
        // Sets bit 16 and schedules a first pass, so every value is written at least once before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemSetting1.setLifecycleOwner(lifecycleOwner);
        itemSetting2.setLifecycleOwner(lifecycleOwner);
        itemSetting3.setLifecycleOwner(lifecycleOwner);
        itemSetting4.setLifecycleOwner(lifecycleOwner);
        itemSetting5.setLifecycleOwner(lifecycleOwner);
        itemSetting6.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int viewId, Object bindingComponent) {
        if (79 == viewId) {
            resources = (Resources) bindingComponent;
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        } else if (30 != viewId) {
            return false;
        } else {
            fragment = (SettingsFragment) bindingComponent;
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int value) {
        if (value != 1) {
            if (value != 2) {
                if (value != 3) {
                    if (value != 4) {
                        if (value == 5) {
                            BaseFragment baseFragment = fragment;
                            if (baseFragment != null) {
                                baseFragment.navigate(2131427546);
                            }
                        }
                    } else {
                        BaseFragment baseFragment2 = fragment;
                        if (baseFragment2 != null) {
                            baseFragment2.navigate(2131427545);
                        }
                    }
                } else {
                    BaseFragment baseFragment3 = fragment;
                    if (baseFragment3 != null) {
                        baseFragment3.navigate(2131427548);
                    }
                }
            } else {
                BaseFragment baseFragment4 = fragment;
                if (baseFragment4 != null) {
                    baseFragment4.navigate(2131427544);
                }
            }
        } else {
            BaseFragment baseFragment5 = fragment;
            if (baseFragment5 != null) {
                baseFragment5.navigate(2131427547);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        ToolbarViewModel toolbarViewModel;
        View.OnClickListener handleApplyOnClick;
        View.OnClickListener handleBookmarkPublicOnClick;
        MainViewModel viewModel;
        LiveData liveData2;
        Me me;
        String profileImageUrl;
        boolean bookmarkPublic;
        boolean notLoading;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Resources resources2 = resources;
        SettingsFragment settingsFragment = fragment;
        long j = dirtyFlags & 25;
        if (j != 0) {
            if (j != 0) {
                dirtyFlags |= 128;
            }
        }
        long j2 = dirtyFlags & 29;
        // Mask 31 covers every externally set bit; when none is set, every computed value falls
        // back to null or false.
        if ((dirtyFlags & 31) != 0) {
            // The toolbar model and both click handlers depend only on the fragment, so they are
            // read only for bit 8 or 16 and applied only in the matching block below.
            if ((dirtyFlags & 24) == 0 || settingsFragment == null) {
                toolbarViewModel = null;
                handleApplyOnClick = null;
                handleBookmarkPublicOnClick = null;
            } else {
                toolbarViewModel = settingsFragment.getToolbarViewModel();
                handleApplyOnClick = settingsFragment.getHandleApplyOnClick();
                handleBookmarkPublicOnClick = settingsFragment.getHandleBookmarkPublicOnClick();
            }
            if (j2 != 0) {
                if (settingsFragment != null) {
                    viewModel = settingsFragment.getMainViewModel();
                } else {
                    viewModel = null;
                }
                if (viewModel != null) {
                    liveData2 = viewModel.getMe();
                } else {
                    liveData2 = null;
                }
                // Registers the current me LiveData as local field 0 so that later changes reach
                // onFieldChange and set bit 1.
                updateLiveDataRegistration(0, liveData2);
                me = liveData2 != null ? (Me) liveData2.getValue() : null;
                // The avatar URL is derived from both me and resources, which is why its mask 29
                // includes the resources bit 4.
                profileImageUrl = me != null ? me.profileImageUrl(resources2) : null;
                if ((dirtyFlags & 25) == 0 || me == null) {
                    bookmarkPublic = false;
                } else {
                    bookmarkPublic = me.getMarketplaceBookmarkPublic();
                }
            } else {
                bookmarkPublic = false;
                profileImageUrl = null;
                liveData2 = null;
                me = null;
                viewModel = null;
            }
            long j3 = dirtyFlags & 27;
            if (j3 != 0) {
                BaseFragment.OnFragmentInteractionListener listener;
                if (settingsFragment != null) {
                    listener = settingsFragment.getListener();
                } else {
                    listener = null;
                }
                LiveData liveData;
                if (listener != null) {
                    liveData = listener.getLoading();
                } else {
                    liveData = null;
                }
                // Registers the loading LiveData as local field 1, so that its changes set bit 2.
                updateLiveDataRegistration(1, liveData);
                // A missing LiveData or a null value unboxes to false, which counts as not
                // loading.
                boolean loading = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                notLoading = !loading;
                if (j3 != 0) {
                    // Records the loading result as bit 32 or 64 so that the seller-verifying
                    // check below runs only when not loading.
                    if (loading) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
            } else {
                notLoading = false;
            }
        } else {
            notLoading = false;
            bookmarkPublic = false;
            profileImageUrl = null;
            liveData2 = null;
            me = null;
            handleApplyOnClick = null;
            viewModel = null;
            toolbarViewModel = null;
            handleBookmarkPublicOnClick = null;
        }
        boolean enabled;
        // Re-reads the view model and me here because the earlier branch may have skipped them.
        // Example: only loading changes to false, so the flags are 2; then 2 & 29 is 0 and me
        // stays null, 2 & 27 is 2 and adds 64, and this block fetches me and sets enabled to the
        // negation of getSellerVerifying().
        if ((dirtyFlags & 320) != 0) {
            if (settingsFragment != null) {
                viewModel = settingsFragment.getMainViewModel();
            }
            if (viewModel != null) {
                liveData2 = viewModel.getMe();
            }
            updateLiveDataRegistration(0, liveData2);
            if (liveData2 != null) {
                me = (Me) liveData2.getValue();
            }
            if ((dirtyFlags & 256) != 0 && me != null) {
                me.getSellerVerified();
            }
            if ((dirtyFlags & 64) != 0) {
                enabled = !(me != null ? me.getSellerVerifying() : false);
            } else {
                enabled = false;
            }
        } else {
            enabled = false;
        }
        // The apply button stays disabled while loading or while seller verification is pending.
        long j3 = dirtyFlags & 27;
        if (j3 == 0 || !notLoading) {
            enabled = false;
        }
        // Bit 8 or 16: pushes the fragment-derived toolbar model and handlers; a null fragment
        // pushes nulls.
        if ((dirtyFlags & 24) != 0) {
            toolbarLayout.setViewModel(toolbarViewModel);
            itemSetting5.setClickHandler(handleBookmarkPublicOnClick);
            applyButton.setOnClickListener(handleApplyOnClick);
        }
        // Only a full invalidate writes the fixed row content: titles, end images, the badge on
        // itemSetting5 and the numbered click callbacks. itemSetting1 has no end image here and
        // shows the avatar instead.
        if ((dirtyFlags & 16) != 0) {
            itemSetting1.setClickHandler(settingCallback1);
            ViewHelper.setTitle(mRoot, 2132083209, itemSetting1);
            itemSetting2.setEndImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(mRoot.getContext(), 2131231229));
            itemSetting2.setClickHandler(settingCallback2);
            ViewHelper.setTitle(mRoot, 2132083756, itemSetting2);
            itemSetting3.setEndImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(mRoot.getContext(), 2131231228));
            itemSetting3.setClickHandler(settingCallback3);
            ViewHelper.setTitle(mRoot, 2132083755, itemSetting3);
            itemSetting4.setEndImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(mRoot.getContext(), 2131231227));
            itemSetting4.setClickHandler(settingCallback4);
            ViewHelper.setTitle(mRoot, 2132083347, itemSetting4);
            itemSetting5.setEndImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(mRoot.getContext(), 2131231206));
            ViewHelper.setTitle(mRoot, 2132083612, itemSetting5);
            itemSetting5.setStartBadgeVisible(Boolean.TRUE);
            itemSetting6.setEndImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(mRoot.getContext(), 2131231230));
            itemSetting6.setClickHandler(settingCallback5);
            ViewHelper.setTitle(mRoot, 2132083821, itemSetting6);
        }
        if ((dirtyFlags & 29) != 0) {
            // itemSetting1's avatar is bound to the value from profileImageUrl(resources), so it
            // also refreshes when only the resources change (bit 4).
            itemSetting1.setBadge(profileImageUrl);
        }
        if ((dirtyFlags & 25) != 0) {
            // Runs on any change of me, fragment or invalidate (25). It resets the row's visibility, the
            // bookmark indicator and the apply button's visibility each time.
            itemSetting3.setDidSetupChildren(false);
            itemSetting5.setStartBadge2Visible(bookmarkPublic);
            // The apply button is shown only when a profile is loaded and the seller is not yet
            // verified; with no profile it is hidden.
            BindingAdapters.setViewVisibleAnim(applyButton, null, Boolean.valueOf(me != null && !me.getSellerVerified()), null, null);
        }
        // The enabled state is written only when me, loading, the fragment or a full invalidate
        // changed, and is then false unless loading is false and getSellerVerifying() is false.
        if (j3 != 0) {
            applyButton.setEnabled(enabled);
        }
        // Runs the children after their values are set above, so row and toolbar changes show up
        // in this same pass rather than a later frame.
        itemSetting1.executePendingBindings();
        itemSetting2.executePendingBindings();
        itemSetting3.executePendingBindings();
        itemSetting4.executePendingBindings();
        itemSetting5.executePendingBindings();
        itemSetting6.executePendingBindings();
        toolbarLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemSetting1.hasPendingBindings()) {
            return true;
        }
        if (itemSetting2.hasPendingBindings()) {
            return true;
        }
        if (itemSetting3.hasPendingBindings()) {
            return true;
        }
        if (itemSetting4.hasPendingBindings()) {
            return true;
        }
        if (itemSetting5.hasPendingBindings()) {
            return true;
        }
        if (itemSetting6.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 16 instead of adding it, dropping any other bits; this loses nothing,
            // because every mask in executeBindings includes 16.
            mDirtyFlags = 16;
        }
        itemSetting1.invalidateAll();
        itemSetting2.invalidateAll();
        itemSetting3.invalidateAll();
        itemSetting4.invalidateAll();
        itemSetting5.invalidateAll();
        itemSetting6.invalidateAll();
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
    }
}
