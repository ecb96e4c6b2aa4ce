/*
 * Keeps a profile listings screen in step with a fragment's LiveData: a self flag, the signed-in
 * user's seller status, the paginated response total and the listings list. onFieldChange and
 * setVariable OR bits into dirtyFlags under a lock. executeBindings takes a snapshot of the flags
 * and clears them, then reads only the sources whose bits are set. It records each branch it takes
 * in higher bits and pushes the results into the recycler, the total count text and two included
 * empty-state bindings. The constructor ends with invalidateAll, so the first pass also applies
 * the static resources of the included layouts.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewHelper;

import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.jaldedex.client.fragment.marketplace.ProfileListingsFragment;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.client.viewmodel.ProfileViewModel;
import com.jaldedex.common.retrofit.model.MarketplaceListing;
import com.jaldedex.common.retrofit.model.Me;
import com.jaldedex.common.retrofit.response.PaginatedResponse;

import java.util.List;

/**
 * Bit layout of dirtyFlags: 0x1 self, 0x2 paginated response, 0x4 listings, 0x8 me, 0x10
 * profileFragment variable, 0x20 full rebind. Bits from 0x40 upward are set inside executeBindings
 * to record which side of a boolean was taken, and later masks test them.
 */
public final class ProfileListingsBinding2 extends ProfileListingsBinding {

    /**
     * Describes five mapped views, where the root at index 0 includes two copies of the same empty
     * layout, placed at binding indices 3 and 4.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * The two included bindings are fed only through setters in executeBindings and are flushed at
     * the end of every pass.
     */
    public final EmptyStateBinding firstEmptyLayout;
    public final EmptyStateBinding secondEmptyLayout;
    public final TextView totalCountView;
    /**
     * Shared between the UI thread and any thread that reports a change, so every read and write
     * of it below happens inside synchronized (this).
     */
    public long dirtyFlags;

    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new int[]{3, 4}, new int[]{2131624288, 2131624288}, new String[]{"layout_empty", "layout_empty"});
    }

    public ProfileListingsBinding2(View view) {
        this(view, bindings(view));
    }

    /**
     * Indices in bindings follow mapBindings: 0 root LinearLayout, 1 total count TextView, 2
     * recycler, 3 and 4 the included bindings.
     */
    private ProfileListingsBinding2(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[2]);
        // All bits are set while fields are assigned, and invalidateAll at the end of the
        // constructor replaces them with 0x20.
        this.dirtyFlags = -1;

        // Clearing the tags that mapBindings used to locate these views leaves them free for other
        // use.
        this.listingsRecycler.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);

        firstEmptyLayout = (EmptyStateBinding) bindings[3];
        // Linking the child back to this binding lets the child's changes reach this binding as
        // the containing one.
        if (firstEmptyLayout != null) firstEmptyLayout.mContainingBinding = this;
        secondEmptyLayout = (EmptyStateBinding) bindings[4];
        if (secondEmptyLayout != null) secondEmptyLayout.mContainingBinding = this;

        totalCountView = (TextView) bindings[1];
        this.totalCountView.setTag(null);

        // setRootTag is called before invalidateAll, so the root view is already tied to this
        // binding when the first rebind is requested.
        setRootTag(view);
        invalidateAll();
    }

    private static Object[] bindings(View view) {
        return androidx.databinding.ViewDataBinding.mapBindings(view, 5, includes, null);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets both included bindings observe their own LiveData on the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        firstEmptyLayout.setLifecycleOwner(lifecycleOwner);
        secondEmptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Each case index matches the index passed next to that value in executeBindings(): 0 self, 1 paginated
        // response, 2 listings, 3 me. Only fieldId 0 marks a change. Any other field id or index
        // returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0:
                // profileFragment.self
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            case 1:
                // profileFragment.profileViewModel.marketplaceListingsPaginatedResponse
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        return true;
                    }
                }
                break;
            case 2:
                // profileFragment.profileViewModel.marketplaceListings
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        return true;
                    }
                }
                break;
            case 3:
                // profileFragment.mainViewModel.me
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                        return true;
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileListingsFragment profileFragment = this.profileFragment;
        Me profileFragmentMainViewModelMeGetValue;
        boolean profileFragmentMainViewModelMeSellerVerified;
        boolean profileFragmentMainViewModelMeSellerVerifiedFalse;
        String profileFragmentMainViewModelMeSellerVerifiedTitle;
        View.OnClickListener profileFragmentHandleApplyOnClick;
        boolean profileFragmentSelfTrue;
        boolean profileFragmentSelfFalse;
        ProfileViewModel profileFragmentProfileViewModel;
        Integer profileFragmentProfileViewModelMarketplaceListingsPaginatedResponseGetValueTotal;
        boolean profileFragmentProfileViewModelMarketplaceListingsPaginatedResponseTotalIsNull;
        androidx.lifecycle.LiveData profileFragmentProfileViewModelMarketplaceListings;
        LiveListRecyclerViewAdapter<MarketplaceListing> profileFragmentListingsAdapter;
        List profileFragmentProfileViewModelMarketplaceListingsGetValue;

        // 0x3f covers the six change bits, and when none is set every derived value falls back to
        // its default in the else branch.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // The me block runs when me changed, the fragment was replaced or a full rebind is
            // pending.
            if ((dirtyFlags & 0x38L) != 0L) {
                MainViewModel profileFragmentMainViewModel;
                if (profileFragment != null) {
                    profileFragmentMainViewModel = profileFragment.getMainViewModel();
                } else {
                    profileFragmentMainViewModel = null;
                }
                androidx.lifecycle.LiveData profileFragmentMainViewModelMe;
                if (profileFragmentMainViewModel != null) {
                    profileFragmentMainViewModelMe = profileFragmentMainViewModel.getMe();
                } else {
                    profileFragmentMainViewModelMe = null;
                }
                // Registering under id 3 makes later changes to me arrive in onFieldChange as
                // localFieldId 3 and set bit 0x8.
                updateLiveDataRegistration(3, profileFragmentMainViewModelMe);
                if (profileFragmentMainViewModelMe != null) {
                    profileFragmentMainViewModelMeGetValue = (Me) profileFragmentMainViewModelMe.getValue();
                } else {
                    profileFragmentMainViewModelMeGetValue = null;
                }
                // A null me, view model or fragment is read as not verified.
                if (profileFragmentMainViewModelMeGetValue != null) {
                    profileFragmentMainViewModelMeSellerVerified = profileFragmentMainViewModelMeGetValue.getSellerVerified();
                } else {
                    profileFragmentMainViewModelMeSellerVerified = false;
                }
                if ((dirtyFlags & 0x38L) != 0L) {
                    if (profileFragmentMainViewModelMeSellerVerified) {
                        // Verified sets 0x20000 and 0x80000, and not verified sets 0x10000 and
                        // 0x40000; the 0x40800 mask further down tests the not-verified side.
                        dirtyFlags |= 0xa0000L;
                    } else {
                        dirtyFlags |= 0x50000L;
                    }
                }
                profileFragmentMainViewModelMeSellerVerifiedFalse = !profileFragmentMainViewModelMeSellerVerified;
                // The title of the first empty layout depends only on whether the seller is
                // verified.
                if (profileFragmentMainViewModelMeSellerVerified) {
                    profileFragmentMainViewModelMeSellerVerifiedTitle = this.mRoot.getResources().getString(2132083805);
                } else {
                    profileFragmentMainViewModelMeSellerVerifiedTitle = this.mRoot.getResources().getString(2132082837);
                }
                if ((dirtyFlags & 0x38L) != 0L) {
                    // 0x800 marks not verified and 0x400 marks verified; either one, together with
                    // 0x40000, decides whether seller verifying is read below.
                    if (profileFragmentMainViewModelMeSellerVerifiedFalse) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                profileFragmentMainViewModelMeSellerVerifiedFalse = false;
                profileFragmentMainViewModelMeSellerVerified = false;
                profileFragmentMainViewModelMeGetValue = null;
                profileFragmentMainViewModelMeSellerVerifiedTitle = null;
            }
            // The click handler and adapter come from the fragment itself, so they are reread only
            // when the fragment changes or on a full rebind, and a null fragment gives null for
            // both.
            if ((dirtyFlags & 0x30L) != 0L && profileFragment != null) {
                profileFragmentHandleApplyOnClick = profileFragment.getHandleApplyOnClick();
                profileFragmentListingsAdapter = profileFragment.getListingsAdapter();
            } else {
                profileFragmentHandleApplyOnClick = null;
                profileFragmentListingsAdapter = null;
            }
            if ((dirtyFlags & 0x35L) != 0L) {
                androidx.lifecycle.LiveData profileFragmentSelf;
                if (profileFragment != null) {
                    profileFragmentSelf = profileFragment.getSelf();
                } else {
                    profileFragmentSelf = null;
                }
                // Registering under id 0 routes later self changes to bit 0x1.
                updateLiveDataRegistration(0, profileFragmentSelf);
                // safeUnbox turns a null LiveData value into false, so a missing self flag counts
                // as not self.
                profileFragmentSelfTrue = androidx.databinding.ViewDataBinding.safeUnbox(profileFragmentSelf != null ? (Boolean) profileFragmentSelf.getValue() : null);
                if ((dirtyFlags & 0x35L) != 0L) {
                    // self sets 0x8000 and not-self sets 0x4000 plus 0x200, so one bit of mask
                    // 0x8200 is set whenever this block runs, and the listings size check below
                    // then runs too.
                    if (profileFragmentSelfTrue) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                profileFragmentSelfFalse = !profileFragmentSelfTrue;
                if ((dirtyFlags & 0x35L) != 0L) {
                    if (profileFragmentSelfFalse) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                profileFragmentSelfTrue = false;
                profileFragmentSelfFalse = false;
            }
            if ((dirtyFlags & 0x36L) != 0L) {
                if (profileFragment != null) {
                    profileFragmentProfileViewModel = profileFragment.getProfileViewModel();
                } else {
                    profileFragmentProfileViewModel = null;
                }
                // The total is read for response changes, fragment changes and full rebinds, but
                // not for a change to the listings alone (mask 0x36 without 0x2).
                if ((dirtyFlags & 0x32L) != 0L) {
                    androidx.lifecycle.LiveData profileFragmentProfileViewModelMarketplaceListingsPaginatedResponse;
                    if (profileFragmentProfileViewModel != null) {
                        profileFragmentProfileViewModelMarketplaceListingsPaginatedResponse = profileFragmentProfileViewModel.getMarketplaceListingsPaginatedResponse();
                    } else {
                        profileFragmentProfileViewModelMarketplaceListingsPaginatedResponse = null;
                    }
                    updateLiveDataRegistration(1, profileFragmentProfileViewModelMarketplaceListingsPaginatedResponse);
                    PaginatedResponse profileFragmentProfileViewModelMarketplaceListingsPaginatedResponseGetValue;
                    if (profileFragmentProfileViewModelMarketplaceListingsPaginatedResponse != null) {
                        profileFragmentProfileViewModelMarketplaceListingsPaginatedResponseGetValue = (PaginatedResponse) profileFragmentProfileViewModelMarketplaceListingsPaginatedResponse.getValue();
                    } else {
                        profileFragmentProfileViewModelMarketplaceListingsPaginatedResponseGetValue = null;
                    }
                    if (profileFragmentProfileViewModelMarketplaceListingsPaginatedResponseGetValue != null) {
                        profileFragmentProfileViewModelMarketplaceListingsPaginatedResponseGetValueTotal = profileFragmentProfileViewModelMarketplaceListingsPaginatedResponseGetValue.getTotal();
                    } else {
                        profileFragmentProfileViewModelMarketplaceListingsPaginatedResponseGetValueTotal = null;
                    }
                    // 0x2000 marks a null total and 0x1000 a present one; the null case is checked
                    // before unboxing at the text step.
                    profileFragmentProfileViewModelMarketplaceListingsPaginatedResponseTotalIsNull = profileFragmentProfileViewModelMarketplaceListingsPaginatedResponseGetValueTotal == null;
                    if ((dirtyFlags & 0x32L) != 0L) {
                        if (profileFragmentProfileViewModelMarketplaceListingsPaginatedResponseTotalIsNull) {
                            dirtyFlags |= 0x2000L;
                        } else {
                            dirtyFlags |= 0x1000L;
                        }
                    }
                } else {
                    profileFragmentProfileViewModelMarketplaceListingsPaginatedResponseGetValueTotal = null;
                    profileFragmentProfileViewModelMarketplaceListingsPaginatedResponseTotalIsNull = false;
                }
                if ((dirtyFlags & 0x34L) != 0L) {
                    if (profileFragmentProfileViewModel != null) {
                        profileFragmentProfileViewModelMarketplaceListings = profileFragmentProfileViewModel.getMarketplaceListings();
                    } else {
                        profileFragmentProfileViewModelMarketplaceListings = null;
                    }
                    // Registering under id 2 routes later listings changes to bit 0x4.
                    updateLiveDataRegistration(2, profileFragmentProfileViewModelMarketplaceListings);
                    if (profileFragmentProfileViewModelMarketplaceListings != null) {
                        profileFragmentProfileViewModelMarketplaceListingsGetValue = (List) profileFragmentProfileViewModelMarketplaceListings.getValue();
                    } else {
                        profileFragmentProfileViewModelMarketplaceListingsGetValue = null;
                    }
                } else {
                    profileFragmentProfileViewModelMarketplaceListings = null;
                    profileFragmentProfileViewModelMarketplaceListingsGetValue = null;
                }
            } else {
                profileFragmentProfileViewModelMarketplaceListingsPaginatedResponseGetValueTotal = null;
                profileFragmentProfileViewModelMarketplaceListings = null;
                profileFragmentProfileViewModel = null;
                profileFragmentProfileViewModelMarketplaceListingsPaginatedResponseTotalIsNull = false;
                profileFragmentProfileViewModelMarketplaceListingsGetValue = null;
            }
        } else {
            profileFragmentProfileViewModelMarketplaceListingsPaginatedResponseGetValueTotal = null;
            profileFragmentMainViewModelMeSellerVerifiedFalse = false;
            profileFragmentProfileViewModelMarketplaceListings = null;
            profileFragmentMainViewModelMeGetValue = null;
            profileFragmentMainViewModelMeSellerVerified = false;
            profileFragmentMainViewModelMeSellerVerifiedTitle = null;
            profileFragmentHandleApplyOnClick = null;
            profileFragmentSelfTrue = false;
            profileFragmentSelfFalse = false;
            profileFragmentProfileViewModel = null;
            profileFragmentProfileViewModelMarketplaceListingsPaginatedResponseTotalIsNull = false;
            profileFragmentProfileViewModelMarketplaceListingsGetValue = null;
            profileFragmentListingsAdapter = null;
        }

        String totalCountViewAndroidStringXmlListingTotalTotal;
        if ((dirtyFlags & 0x32L) != 0L) {
            // a missing total counts as zero listings
            int listingTotal;
            // For example, a response with no total gives listingTotal 0, so the quantity string
            // is chosen for zero; a total of 7 selects the plural form for 7 and formats 7 into
            // it.
            if (profileFragmentProfileViewModelMarketplaceListingsPaginatedResponseTotalIsNull) {
                listingTotal = 0;
            } else {
                listingTotal = profileFragmentProfileViewModelMarketplaceListingsPaginatedResponseGetValueTotal;
            }
            totalCountView.getResources().getQuantityString(2131951631, listingTotal, Integer.valueOf(listingTotal));
            totalCountViewAndroidStringXmlListingTotalTotal = totalCountView.getResources().getQuantityString(2131951631, listingTotal, Integer.valueOf(listingTotal));
        } else {
            totalCountViewAndroidStringXmlListingTotalTotal = null;
        }

        boolean profileFragmentProfileViewModelMarketplaceListingsSizeZero;
        // When only self changed (bit 0x1), the block above that loads the view model was skipped,
        // so the view model and list are fetched here when the fragment is not null.
        if ((dirtyFlags & 0x8200L) != 0L) {
            if (profileFragment != null) {
                profileFragmentProfileViewModel = profileFragment.getProfileViewModel();
            }
            if (profileFragmentProfileViewModel != null) {
                profileFragmentProfileViewModelMarketplaceListings = profileFragmentProfileViewModel.getMarketplaceListings();
            }
            updateLiveDataRegistration(2, profileFragmentProfileViewModelMarketplaceListings);
            if (profileFragmentProfileViewModelMarketplaceListings != null) {
                profileFragmentProfileViewModelMarketplaceListingsGetValue = (List) profileFragmentProfileViewModelMarketplaceListings.getValue();
            }
            // A null list counts as zero items, so it yields the empty case just like an empty
            // list.
            if ((profileFragmentProfileViewModelMarketplaceListingsGetValue != null ? profileFragmentProfileViewModelMarketplaceListingsGetValue.size() : 0) == 0) {
                profileFragmentProfileViewModelMarketplaceListingsSizeZero = true;
            } else {
                profileFragmentProfileViewModelMarketplaceListingsSizeZero = false;
            }
        } else {
            profileFragmentProfileViewModelMarketplaceListingsSizeZero = false;
        }

        boolean profileFragmentMainViewModelMeSellerVerifying;
        String profileFragmentMeSellerVerifyingTitle;
        // 0x40000 and 0x800 are both set only on the not-verified side, so verifying is read only
        // for a seller who is not verified.
        if ((dirtyFlags & 0x40800L) != 0L) {
            if (profileFragmentMainViewModelMeGetValue != null) {
                profileFragmentMainViewModelMeSellerVerifying = profileFragmentMainViewModelMeGetValue.getSellerVerifying();
            } else {
                profileFragmentMainViewModelMeSellerVerifying = false;
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                // Example: not verified and currently verifying gives bit 0x80 and the first
                // subtitle; not verified and not verifying gives 0x40 and the second.
                if (profileFragmentMainViewModelMeSellerVerifying) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                if (profileFragmentMainViewModelMeSellerVerifying) {
                    profileFragmentMeSellerVerifyingTitle = this.mRoot.getResources().getString(2132082840);
                } else {
                    profileFragmentMeSellerVerifyingTitle = this.mRoot.getResources().getString(2132082839);
                }
            } else {
                profileFragmentMeSellerVerifyingTitle = null;
            }
        } else {
            profileFragmentMainViewModelMeSellerVerifying = false;
            profileFragmentMeSellerVerifyingTitle = null;
        }

        boolean profileFragmentSelfFalseListingsSizeZero;
        if ((dirtyFlags & 0x35L) != 0L) {
            // The second empty layout is enabled only when not self and the list is empty; self
            // with an empty list gives false here.
            profileFragmentSelfFalseListingsSizeZero = profileFragmentSelfFalse ? profileFragmentProfileViewModelMarketplaceListingsSizeZero : false;
            // The first empty layout takes the other case: enabled only when self and the list is
            // empty. Example: self true with zero listings enables the first and disables the
            // second.
            if (!profileFragmentSelfTrue) {
                profileFragmentProfileViewModelMarketplaceListingsSizeZero = false;
            }
        } else {
            profileFragmentProfileViewModelMarketplaceListingsSizeZero = false;
            profileFragmentSelfFalseListingsSizeZero = false;
        }
        // Once verified, the checked state is forced to false and the subtitle is replaced by a
        // fixed string, overriding the verifying values computed above.
        if ((dirtyFlags & 0x38L) != 0L) {
            if (!profileFragmentMainViewModelMeSellerVerifiedFalse) {
                profileFragmentMainViewModelMeSellerVerifying = false;
            }
            if (profileFragmentMainViewModelMeSellerVerified) {
                profileFragmentMeSellerVerifyingTitle = this.mRoot.getResources().getString(2132084145);
            }
        } else {
            profileFragmentMainViewModelMeSellerVerifying = false;
            profileFragmentMeSellerVerifyingTitle = null;
        }

        if ((dirtyFlags & 0x30L) != 0L) {
            // Only the adapter argument is passed, and each other setting is given as null.
            BindingAdapters.setRecyclerView(this.listingsRecycler, null, null, null, null, null, null, profileFragmentListingsAdapter, null, null, null, null, null, null, null);
            // The fragment's apply handler goes to the first empty layout only.
            this.firstEmptyLayout.setClickHandler(profileFragmentHandleApplyOnClick);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            // Both the recycler and the total count view take their visibility from the same list
            // value, so they change together whenever the listings, the fragment or a full rebind
            // is dirty.
            BindingAdapters.setViewVisibleAnim(this.listingsRecycler, null, profileFragmentProfileViewModelMarketplaceListingsGetValue, null, null);
            BindingAdapters.setViewVisibleAnim(this.totalCountView, null, profileFragmentProfileViewModelMarketplaceListingsGetValue, null, null);
        }
        // 0x20 is only set by a full rebind: static resources of the empty layouts
        if ((dirtyFlags & 0x20L) != 0L) {
            // The resources set here do not depend on any data source, so they are set only on a
            // full rebind (0x20) and never again on partial passes.
            this.firstEmptyLayout.setLeftIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mRoot.getContext(), 2131230888));
            this.firstEmptyLayout.setRightIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mRoot.getContext(), 2131231478));
            this.firstEmptyLayout.setAlpha(this.mRoot.getResources().getDimension(2131165310));
            this.secondEmptyLayout.setRightIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mRoot.getContext(), 2131231478));
            this.secondEmptyLayout.setAlpha(this.mRoot.getResources().getDimension(2131165310));
            EmptyStateBinding secondLayout = this.secondEmptyLayout;
            // ViewHelper resolves the title for the second layout from the root view and a string
            // id.
            ViewHelper.setTitle(this.mRoot, 2132083811, secondLayout);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            // Checked, subtitle and title of the first layout all derive from me, so they share
            // the 0x38 gate with the block that computed them.
            this.firstEmptyLayout.setChecked(profileFragmentMainViewModelMeSellerVerifying);
            this.firstEmptyLayout.setSubtitle(profileFragmentMeSellerVerifyingTitle);
            this.firstEmptyLayout.setTitle(profileFragmentMainViewModelMeSellerVerifiedTitle);
        }
        if ((dirtyFlags & 0x35L) != 0L) {
            // Enabled flags use mask 0x35 because they depend on both self and the listings size.
            this.firstEmptyLayout.setEnabled(profileFragmentProfileViewModelMarketplaceListingsSizeZero);
            this.secondEmptyLayout.setEnabled(profileFragmentSelfFalseListingsSizeZero);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // totalCount text is null when 0x32 is clear, but this setter is gated by the same
            // mask, so a null never overwrites the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCountView, totalCountViewAndroidStringXmlListingTotalTotal);
        }
        // The included bindings apply their own pending values at the end of every pass, including
        // values that the setters above have just queued.
        this.firstEmptyLayout.executePendingBindings();
        this.secondEmptyLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work in this binding or in either included binding counts, so callers that flush
        // when this returns true also flush the children.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (firstEmptyLayout.hasPendingBindings()) {
            return true;
        }
        if (secondEmptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is plain assignment, not OR. A full rebind drops other pending bits because
            // 0x20 alone passes every primary mask checked in executeBindings().
            dirtyFlags = 0x20L;
        }
        // Both children are invalidated and then one rebind is requested, so the next pass redraws
        // this binding and both included layouts together.
        firstEmptyLayout.invalidateAll();
        secondEmptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // 30 is the id of the profileFragment variable
        if (30 == variableId) {
            // A value that is not a ProfileListingsFragment throws ClassCastException here, before
            // any flag is set.
            this.profileFragment = (ProfileListingsFragment) variableValue;
            synchronized (this) {
                // 0x10 is inside each data-driven mask, so a new fragment causes every source to
                // be reread and re-registered, but the static 0x20 block does not run.
                dirtyFlags |= 0x10L;
            }
            // Notifies observers of property id 30 before the rebind is requested.
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        // Any other variable id is rejected without changing state, so the caller can offer it to
        // another binding.
        return false;
    }
}
