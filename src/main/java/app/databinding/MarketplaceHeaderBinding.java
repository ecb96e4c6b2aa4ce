/*
 * Connects a MarketplaceFragment and Resources to the header views and keeps them current.
 * setFragment and setResources store the value, set their dirty bit under the lock and request a
 * rebind. executeBindings registers the listener's loading LiveData, the categories LiveData, the
 * view model's me LiveData and the listingsOnRefresh ObservableBoolean as local fields 0-3, so
 * later changes reach onFieldChange and set those bits. It then snapshots and clears the flags,
 * derives apply-button, card and profile-image values only for the inputs that changed, writes
 * them to the views, and flushes the included floating header, which receives the same fragment.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.ViewBindingAdapter;
import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.client.fragment.marketplace.MarketplaceFragment;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.common.retrofit.model.Category;
import com.jaldedex.common.retrofit.model.Me;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import java.util.List;

/**
 * Binds the marketplace header layout and hosts the floating header as an included binding. Dirty
 * bits 0-6 are set externally; bits 7 and up are derived during executeBindings() and only steer which values it
 * recomputes.
 */
public final class MarketplaceHeaderBinding extends MarketplaceBinding {
    /**
     * Sized to the ten binding slots mapBindings fills; the static block registers the single
     * included layout so that its binding lands in slot 9, which the constructor reads back as
     * floatingHeader.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(10);
    // Bits 0-3: observed loading, categories, me and listingsOnRefresh; 4: resources; 5: fragment; 6: full rebind.
    public long mDirtyFlags = -1L;
    public final MarketplaceHeaderFloatingBinding floatingHeader;
    public final LinearLayout mboundView2;
    public final MaterialButton mboundView3;
    public final MaterialCardView mboundView4;
    public final ShapeableImageView mboundView5;
    public final MaterialCardView mboundView6;
    public final TextView mboundView7;

    static {
        String[] strArr = {"layout_marketplace_header_floating"};
        includes.set(1, new int[]{9}, new int[]{2131624298}, strArr);
    }

    /**
     * Maps the view tree into ten slots: 0 and 1 are the root containers, 2-7 the bound header
     * views, 8 the list and 9 the included floating header binding.
     */
    public MarketplaceHeaderBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 10, includes, null));
    }

    private MarketplaceHeaderBinding(View view, Object[] bindings) {
        // The RecyclerView from slot 8 goes to the MarketplaceBinding superclass and is read back
        // as this.list on the next line.
        super(null, view, (RecyclerView) bindings[8]);
        this.list.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.floatingHeader = (MarketplaceHeaderFloatingBinding) bindings[9];
        // Links the included binding to this one, so rebind requests raised by the floating header
        // are routed through this binding.
        if (this.floatingHeader != null) {
            this.floatingHeader.mContainingBinding = this;
        }
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MaterialCardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ShapeableImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (MaterialCardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // invalidateAll() then replaces the initial all-ones flags with the full-rebind bit only, so the first
        // pass takes the full-rebind paths.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.floatingHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (79 == variableId) {
            setResources((Resources) variable);
            return true;
        } else if (30 == variableId) {
            setFragment((MarketplaceFragment) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override // app.databinding.MarketplaceBinding
    public final void setFragment(MarketplaceFragment marketplaceFragment) {
        this.fragment = marketplaceFragment;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override // app.databinding.MarketplaceBinding
    public final void setResources(Resources resources) {
        this.resources = resources;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and zeroed in one locked step, so a change arriving during this pass sets
        // fresh bits and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Resources resources = this.resources;
        MarketplaceFragment fragment = this.fragment;
        // Categories, fragment or full rebind (mask 0x62) set bit 12, the only route into the
        // categories registration further down.
        long categoriesDirty = dirtyFlags & 0x62L;
        if (categoriesDirty != 0L && categoriesDirty != 0L) {
            dirtyFlags |= 0x1000L;
        }
        // meDirty also includes resources (bit 4), because profileImageUrl(resources) depends on
        // them.
        long meDirty = dirtyFlags & 0x74L;
        boolean applyEnabled = false;
        MainViewModel mainViewModel;
        androidx.lifecycle.LiveData me;
        Me value;
        boolean sellerVerifying;
        boolean applyVisible;
        boolean notVerifying;
        float applyAlpha;
        float profileStrokeWidth;
        View.OnClickListener handleApplyOnClick;
        boolean notLoading;
        String profileImageUrl;
        String applyText;
        float applyInset;
        View.OnClickListener handleProfileOnClick;
        View.OnClickListener handleExploreOnClick;
        LiveListRecyclerViewAdapter<Category> categoriesAdapter;
        // Mask 0x7d is every input bit except categories, so flags of 0x2 alone skip this block,
        // leave all locals at their defaults, and reach the categories step only through bit 12.
        if ((0x7dL & dirtyFlags) != 0L) {
            if (meDirty != 0L) {
                if (fragment != null) {
                    mainViewModel = fragment.getMainViewModel();
                } else {
                    mainViewModel = null;
                }
                if (mainViewModel != null) {
                    me = mainViewModel.getMe();
                } else {
                    me = null;
                }
                // Observed as local field 2, so a change to me sets bit 2 through onFieldChange().
                updateLiveDataRegistration(2, me);
                if (me != null) {
                    value = (Me) me.getValue();
                } else {
                    value = null;
                }
                // Mask 0x64 leaves out resources, so a resources-only change keeps the
                // apply-button values at their defaults here; the view writes under the same mask
                // are skipped too.
                long verificationDirty = dirtyFlags & 0x64L;
                if (verificationDirty != 0L) {
                    boolean sellerVerified;
                    // A null Me counts as neither verified nor verifying, which shows the apply
                    // button at full alpha with the not-verifying label.
                    if (value != null) {
                        sellerVerified = value.getSellerVerified();
                        sellerVerifying = value.getSellerVerifying();
                    } else {
                        sellerVerified = false;
                        sellerVerifying = false;
                    }
                    if (verificationDirty != 0L) {
                        if (sellerVerifying) {
                            dirtyFlags |= 0x50000L;
                        } else {
                            dirtyFlags |= 0x28000L;
                        }
                    }
                    // The apply button is shown only while the seller is not yet verified.
                    applyVisible = !sellerVerified;
                    notVerifying = !sellerVerifying;
                    // Padding and label come from the button's own Resources, not the bound
                    // resources field, and sellerVerifying picks one of two resource ids for each.
                    applyInset = this.mboundView3.getResources().getDimension(sellerVerifying ? 2131165620 : 2131165710);
                    // The button is dimmed to 0.6 while verification is pending and fully opaque
                    // otherwise.
                    applyAlpha = sellerVerifying ? 0.6F : 1.0F;
                    if ((dirtyFlags & 0x64L) != 0L) {
                        if (!sellerVerifying) {
                            dirtyFlags |= 0x100000L;
                        } else {
                            dirtyFlags |= 0x80000L;
                        }
                    }
                    applyText = this.mboundView3.getResources().getString(!sellerVerifying ? 2132082938 : 2132082939);
                } else {
                    applyVisible = false;
                    notVerifying = false;
                    sellerVerifying = false;
                    applyInset = 0.0F;
                    applyAlpha = 0.0F;
                    applyText = null;
                }
                if (value != null) {
                    profileImageUrl = value.profileImageUrl(resources);
                } else {
                    profileImageUrl = null;
                }
                int hasProfileImage;
                // Only a non-null, non-empty URL counts as an image, so both null and "" give a
                // stroke width of 0.
                if ((profileImageUrl != null ? profileImageUrl.length() : 0) > 0) {
                    hasProfileImage = 1;
                } else {
                    hasProfileImage = 0;
                }
                if ((dirtyFlags & 0x74L) != 0L) {
                    dirtyFlags |= hasProfileImage != 0 ? 256L : 128L;
                }
                profileStrokeWidth = hasProfileImage != 0 ? 3.2F : 0.0F;
            } else {
                applyVisible = false;
                notVerifying = false;
                sellerVerifying = false;
                profileImageUrl = null;
                mainViewModel = null;
                applyAlpha = 0.0F;
                me = null;
                value = null;
                applyText = null;
                profileStrokeWidth = 0.0F;
                applyInset = 0.0F;
            }
            // Handlers and the adapter are fetched only on fragment or full rebind; otherwise they
            // stay null, and the views that use them are written under the same 0x60 mask.
            if ((dirtyFlags & 0x60L) != 0L && fragment != null) {
                handleApplyOnClick = fragment.getHandleApplyOnClick();
                handleProfileOnClick = fragment.getHandleProfileOnClick();
                handleExploreOnClick = fragment.getHandleExploreOnClick();
                categoriesAdapter = fragment.getCategoriesAdapter();
            } else {
                handleApplyOnClick = null;
                handleProfileOnClick = null;
                handleExploreOnClick = null;
                categoriesAdapter = null;
            }
            // Also runs on me and listingsOnRefresh changes (mask 0x6d), because those paths need
            // isLoading to decide whether to set bits 10 and 14.
            if ((dirtyFlags & 0x6dL) != 0L) {
                BaseFragment.OnFragmentInteractionListener listener;
                if (fragment != null) {
                    listener = fragment.getListener();
                } else {
                    listener = null;
                }
                androidx.lifecycle.LiveData loading;
                if (listener != null) {
                    loading = listener.getLoading();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(0, loading);
                // safeUnbox turns a missing LiveData, listener or value into false, so any of
                // those counts as not loading.
                boolean isLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                notLoading = !isLoading;
                // Bit 10 (set when not loading) is what later allows the card-enabling step to
                // read listingsOnRefresh.
                if ((dirtyFlags & 0x69L) != 0L) {
                    if (!isLoading) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // Bit 14 (set when not loading) is what later re-reads sellerVerifying for the
                // apply button's enabled state.
                if ((dirtyFlags & 0x65L) != 0L) {
                    if (!isLoading) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                notLoading = false;
            }
        } else {
            applyVisible = false;
            notVerifying = false;
            sellerVerifying = false;
            notLoading = false;
            applyInset = 0.0F;
            handleProfileOnClick = null;
            mainViewModel = null;
            handleApplyOnClick = null;
            applyAlpha = 0.0F;
            me = null;
            value = null;
            handleExploreOnClick = null;
            profileStrokeWidth = 0.0F;
            applyText = null;
            categoriesAdapter = null;
            profileImageUrl = null;
        }
        boolean cardsEnabled;
        // Entered when not loading (bit 10 or 14) or when the categories LiveData must be
        // registered again (bit 12).
        if ((dirtyFlags & 0x5400L) != 0L) {
            // Re-reads sellerVerifying because the me branch may have been skipped: with flags 0x1
            // (loading only), meDirty is 0 and notVerifying stays false, and this path restores it
            // before applyEnabled uses it.
            if ((dirtyFlags & 0x4000L) != 0L) {
                if (fragment != null) {
                    mainViewModel = fragment.getMainViewModel();
                }
                if (mainViewModel != null) {
                    me = mainViewModel.getMe();
                }
                updateLiveDataRegistration(2, me);
                if (me != null) {
                    value = (Me) me.getValue();
                }
                if (value != null) {
                    sellerVerifying = value.getSellerVerifying();
                }
                if ((dirtyFlags & 0x64L) != 0L) {
                    if (sellerVerifying) {
                        dirtyFlags |= 0x50000L;
                    } else {
                        dirtyFlags |= 0x28000L;
                    }
                }
                notVerifying = !sellerVerifying;
                if ((dirtyFlags & 0x64L) != 0L) {
                    if (!sellerVerifying) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            }
            // Registering categories as local field 1 is what makes later list changes set bit 1
            // through onFieldChange().
            if ((0x1000L & dirtyFlags) != 0L) {
                androidx.lifecycle.LiveData categories;
                if (fragment != null) {
                    categories = fragment.getCategories();
                } else {
                    categories = null;
                }
                updateLiveDataRegistration(1, categories);
                List categoryList;
                if (categories != null) {
                    categoryList = (List) categories.getValue();
                } else {
                    categoryList = null;
                }
                if (categoryList != null) {
                    categoryList.size();
                }
            }
            if ((dirtyFlags & 0x400L) != 0L) {
                androidx.databinding.ObservableBoolean listingsOnRefresh;
                if (fragment != null) {
                    listingsOnRefresh = fragment.getListingsOnRefresh();
                } else {
                    listingsOnRefresh = null;
                }
                // Observed as local field 3, so its changes set bit 3 through onFieldChange().
                updateRegistration(3, listingsOnRefresh);
                // Cards are enabled unless a refresh is in progress, and a null listingsOnRefresh
                // counts as not refreshing.
                cardsEnabled = !(listingsOnRefresh != null ? listingsOnRefresh.mValue : false);
            } else {
                cardsEnabled = false;
            }
        } else {
            cardsEnabled = false;
        }
        long cardsDirty = dirtyFlags & 0x69L;
        // While loading, bit 10 is never set and cardsEnabled is forced false. Example: isLoading
        // true gives both cards setEnabled(false).
        if (cardsDirty == 0L || !notLoading) {
            cardsEnabled = false;
        }
        long listDirty = dirtyFlags & 0x62L;
        long applyEnabledDirty = dirtyFlags & 0x65L;
        // The apply button is enabled only when neither loading nor verifying. Example: isLoading
        // false with sellerVerifying true gives applyEnabled false.
        if (applyEnabledDirty != 0L && notLoading) {
            applyEnabled = notVerifying;
        }
        // Click listeners, the categories adapter and the floating header's fragment are rebound
        // together on fragment or full rebind.
        if ((dirtyFlags & 0x60L) != 0L) {
            BindingAdapters.setRecyclerView(this.list, null, null, null, null, null, null, categoriesAdapter, null,
                    null, null, null, null, null, null);
            this.floatingHeader.setFragment(fragment);
            this.mboundView3.setOnClickListener(handleApplyOnClick);
            this.mboundView4.setOnClickListener(handleProfileOnClick);
            this.mboundView6.setOnClickListener(handleExploreOnClick);
        }
        // On categories, fragment or full rebind, both the list and mboundView7 go through
        // setViewVisibleAnim with the fixed Boolean.FALSE argument.
        if (listDirty != 0L) {
            RecyclerView view = this.list;
            Boolean off = Boolean.FALSE;
            BindingAdapters.setViewVisibleAnim(view, null, off, null, null);
            BindingAdapters.setViewVisibleAnim(this.mboundView7, null, off, null, null);
        }
        // Depends on no variable, so it runs only on a full rebind and passes the sum of two
        // dimensions as a single setView2 argument.
        if ((0x40L & dirtyFlags) != 0L) {
            View view = this.mboundView2;
            float baseDimension = view.getResources().getDimension(2131165541);
            BindingAdapters.setView2(view, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    this.mboundView2.getResources().getDimension(2131165465) + baseDimension, null, null, null, null, null,
                    null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            // setAlpha needs API level 11, so the call is guarded for older platforms.
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 11) {
                this.mboundView3.setAlpha(applyAlpha);
            }
            // Start and end padding share applyInset, so the label stays centred as the inset
            // changes with verification state.
            ViewBindingAdapter.setPaddingStart(this.mboundView3, applyInset);
            ViewBindingAdapter.setPaddingEnd(this.mboundView3, applyInset);
            BindingAdapters.setTextView((TextView) this.mboundView3, applyText, (MovementMethod) null, (Boolean) null,
                    (TransformationMethod) null, (Integer) null);
            BindingAdapters.setViewVisibleAnim(this.mboundView3, null, applyVisible, null, null);
        }
        if (applyEnabledDirty != 0L) {
            this.mboundView3.setEnabled(applyEnabled);
        }
        // Both cards share cardsEnabled, so they are enabled and disabled together.
        if (cardsDirty != 0L) {
            this.mboundView4.setEnabled(cardsEnabled);
            this.mboundView6.setEnabled(cardsEnabled);
        }
        // The stroke width and the Picasso load, with its fixed drawable and a URL that may be
        // null, are refreshed on me, resources, fragment or full rebind.
        if ((dirtyFlags & 0x74L) != 0L) {
            this.mboundView5.setStrokeWidth(profileStrokeWidth);
            ShapeableImageView view = this.mboundView5;
            Boolean on = Boolean.TRUE;
            BindingAdapters.setImageViewPicasso2(view, null, on, null, null, null, on, null,
                    AppCompatResources.getDrawable(view.getContext(), 2131231027), null, null, on, null, null, null, null,
                    profileImageUrl, null);
        }
        // Flushing the included header last lets it apply the fragment set earlier in this same
        // pass.
        this.floatingHeader.executePendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.floatingHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 6 alone drives every full-rebind branch in executeBindings(); the included header is
            // invalidated with it.
            this.mDirtyFlags = 64L;
        }
        // The header is invalidated before requestRebind, so the single pass that follows updates
        // both bindings.
        this.floatingHeader.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId == 3 && fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8;
                            return true;
                        }
                    }
                    return false;
                } else if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                        return true;
                    }
                }
            } else if (fieldId != 0) {
                return false;
            } else {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                    return true;
                }
            }
        } else if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
    }
}
