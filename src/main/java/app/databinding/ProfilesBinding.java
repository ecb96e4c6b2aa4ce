/*
 * Connects a list of FollowProfile entries to a ProfilesFragment and a Resources variable. The
 * list sits in a swipe-to-refresh layout, a reversed load-more layout and an included empty state.
 * Four observables from the fragment (load-more flag, paginated response, profile list, refresh
 * flag), the two variables and a full invalidate each own one dirtyFlags bit. Each view update is
 * guarded by a mask of the bits that feed it. For example, a new profile list only toggles the
 * list and empty-state visibility, while a new fragment rebinds nearly everything. A lifecycle
 * owner is needed for the three LiveData sources to be observed.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.github.fennoza.android.view.SwipeRefreshReversedLayout;
import com.jaldedex.client.fragment.profile.ProfilesFragment;
import com.jaldedex.client.fragment.profile.ProfilesViewPagerFragmentArgs;
import com.jaldedex.common.retrofit.model.FollowProfile;
import com.jaldedex.common.retrofit.response.PaginatedResponse;

import java.util.List;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

public final class ProfilesBinding extends AbstractProfilesBinding {
    public static final IncludedLayouts includedLayouts;

    public final LinearLayout contentLayout;
    /**
     * Bits: 0x1 load-more flag, 0x2 paginated response, 0x4 profile list, 0x8 refresh flag, 0x10
     * resources, 0x20 fragment, 0x40 full invalidate.
     */
    public long dirtyFlags;
    public final EmptyStateBinding layoutEmpty;
    public final SwipeRefreshLayout swipeRefresh;
    public final SwipeRefreshReversedLayout swipeRefreshReversed;

    static {
        includedLayouts = new IncludedLayouts(5);
        // Sends the include under view 2 (the content layout) to binding slot 4.
        includedLayouts.setIncludes(2, new int[]{4}, new int[]{2131624288}, new String[]{"layout_empty"});
    }

    public ProfilesBinding(final View view) {
        // Slots: 0 swipe refresh, 1 reversed refresh, 2 content layout, 3 recycler view, 4
        // empty-state include.
        this(view, ViewDataBinding.mapBindings(view, 5, includedLayouts, null));
    }

    // Takes the views already found by mapBindings, so the view tree is mapped only once.
    private ProfilesBinding(final View view, final Object[] mapBindings) {
        // The recycler view is passed to the parent class and read back below as recyclerView.
        super(null, view, (RecyclerView) mapBindings[3]);

        // This value holds only until invalidateAll below sets 0x40.
        dirtyFlags = -1L;

        recyclerView.setTag(null);
        swipeRefresh = (SwipeRefreshLayout) mapBindings[0];
        swipeRefresh.setTag(null);
        swipeRefreshReversed = (SwipeRefreshReversedLayout) mapBindings[1];
        swipeRefreshReversed.setTag(null);
        contentLayout = (LinearLayout) mapBindings[2];
        contentLayout.setTag(null);
        layoutEmpty = (EmptyStateBinding) mapBindings[4];

        if (layoutEmpty != null) {
            // Links the empty-state include to this parent so its rebind requests are handled
            // through this binding.
            layoutEmpty.mContainingBinding = this;
        }

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Needed before the paginated response and profile list LiveData can be observed; the
        // include receives the same owner.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean hasVariable;

        if (79 == variableId) {
            resources = (Resources) variable;

            synchronized (this) {
                // Bit 0x10 belongs only to the 0x70 mask, so new resources only recompute
                // isPrivate and the empty-state title.
                dirtyFlags |= 0x10L;
            }

            notifyPropertyChanged(79);
            requestRebind();
            hasVariable = true;
        } else if (30 == variableId) {
            profilesFragment = (ProfilesFragment) variable;

            synchronized (this) {
                // Bit 0x20 belongs to every inner mask, so a new fragment recomputes every derived
                // value.
                dirtyFlags |= 0x20L;
            }

            notifyPropertyChanged(30);
            requestRebind();
            hasVariable = true;
        } else {
            hasVariable = false;
        }

        return hasVariable;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock; a change during binding sets bits for the next
            // pass.
            this.dirtyFlags = 0L;
        }

        final Resources _resources = resources;
        final ProfilesFragment _profilesFragment = profilesFragment;
        boolean isPrivate = false;
        boolean hasNext = false;
        boolean loadingMore = false;
        com.github.fennoza.android.view.SwipeRefreshReversedLayout.OnRefreshListener profilesOnLoadMoreListener = null;
        OnRefreshListener profilesOnRefreshListener = null;
        boolean refreshing = false;
        LiveListRecyclerViewAdapter<FollowProfile> profilesAdapter = null;
        String emptyTitle = null;
        boolean profilesEmpty = false;
        boolean profilesNotEmpty = false;

        // 0x7f covers every bit, so any pending change enters here, and each inner block then
        // checks its own narrower mask.
        if ((dirtyFlags & 0x7fL) != 0L) {
            if ((dirtyFlags & 0x63L) != 0L) {
                final ObservableBoolean profilesOnLoadMore = (_profilesFragment != null) ? _profilesFragment.getProfilesOnLoadMore() : null;
                final LiveData profilesPaginatedResponse = (_profilesFragment != null) ? _profilesFragment.getProfilesPaginatedResponse() : null;
                profilesOnLoadMoreListener = (_profilesFragment != null) ? _profilesFragment.getProfilesOnLoadMoreListener() : null;
                // Local ids 0 and 1 here must match cases 0 and 1 of onFieldChange, which set bits
                // 0x1 and 0x2 that this same mask covers.
                updateRegistration(0, profilesOnLoadMore);
                updateLiveDataRegistration(1, profilesPaginatedResponse);
                loadingMore = (profilesOnLoadMore != null) ? profilesOnLoadMore.mValue : false;
                final PaginatedResponse paginatedResponse = (profilesPaginatedResponse != null) ? (PaginatedResponse) profilesPaginatedResponse.getValue() : null;
                // A null LiveData or value gives hasNext false, so load-more has no next page to
                // offer.
                hasNext = (paginatedResponse != null) ? paginatedResponse.hasNext() : false;
            }

            if ((dirtyFlags & 0x60L) != 0L) {
                profilesAdapter = (_profilesFragment != null) ? _profilesFragment.getProfilesAdapter() : null;
            }

            if ((dirtyFlags & 0x68L) != 0L) {
                profilesOnRefreshListener = (_profilesFragment != null) ? _profilesFragment.getProfilesOnRefreshListener() : null;
                final ObservableBoolean profilesOnRefresh = (_profilesFragment != null) ? _profilesFragment.getProfilesOnRefresh() : null;
                // Id 3 feeds onFieldChange case 3 and bit 0x8; a null flag leaves refreshing
                // false.
                updateRegistration(3, profilesOnRefresh);
                refreshing = ((profilesOnRefresh) != null) ? profilesOnRefresh.mValue : false;
            }

            if ((dirtyFlags & 0x70L) != 0L) {
                final ProfilesViewPagerFragmentArgs _args = (_profilesFragment != null) ? _profilesFragment.getArgs() : null;
                final int viewPagerItem = (_args != null) ? _args.getViewPagerItem() : 0;
                // When resources is null, 0 is compared with the reference integer instead; the
                // result picks which of two strings becomes the empty-state title.
                isPrivate = ((_resources != null) ? _resources.getInteger(viewPagerItem) : 0) == mRoot.getResources().getInteger(2131492986);
                if ((dirtyFlags & 0x70L) != 0L) {
                    dirtyFlags |= isPrivate ? 256L : 128L;
                }

                emptyTitle = isPrivate ? mRoot.getResources().getString(2132083799) : mRoot.getResources().getString(2132083800);
            }

            if ((dirtyFlags & 0x64L) != 0L) {
                final LiveData profiles = (_profilesFragment != null) ? _profilesFragment.getProfiles() : null;
                // Id 2 maps to bit 0x4, so each new list value reruns only this block and its 0x64
                // view update.
                updateLiveDataRegistration(2, profiles);
                final List<FollowProfile> profilesList = (profiles != null) ? (List) profiles.getValue() : null;
                final int profilesCount = (profilesList != null) ? profilesList.size() : 0;
                profilesEmpty = profilesCount == 0;
                // Example: an empty or null list gives a count of 0, so profilesEmpty is true and
                // the recycler is hidden; three entries give a count of 3, so the list shows and
                // profilesEmpty is false.
                profilesNotEmpty = profilesCount > 0;
            }
        }

        if ((dirtyFlags & 0x60L) != 0L) {
            // Only a new fragment or an invalidate resets the adapter; list changes leave the
            // adapter in place.
            BindingAdapters.setRecyclerView(recyclerView, null, null, null, null, null, null, profilesAdapter, null, null, null, null, null, null, null);
        }

        if ((dirtyFlags & 0x64L) != 0L) {
            BindingAdapters.setViewVisibleAnim(recyclerView, null, profilesNotEmpty, null, null);
            // The empty-state include receives profilesEmpty as its enabled state, the opposite of
            // the recycler's visibility.
            layoutEmpty.setEnabled(profilesEmpty);
        }

        if ((dirtyFlags & 0x68L) != 0L) {
            // The third argument adds three dimensions, and its first two are the same ones used
            // for the content layout's top padding below.
            BindingAdapters.setSwipeRefreshLayout(swipeRefresh, null, null, swipeRefresh.getResources().getDimension(2131165265) + swipeRefresh.getResources().getDimension(2131166455) + swipeRefresh.getResources().getDimension(2131165460), swipeRefresh.getResources().getDimension(2131165265), refreshing, profilesOnRefreshListener, ViewDataBinding.getColorFromResource(swipeRefresh, 2131100259), ViewDataBinding.getColorFromResource(swipeRefresh, 2131100084), null);
        }

        if ((dirtyFlags & 0x63L) != 0L) {
            // Runs on changes to the load-more flag or the paginated response, and on a new
            // fragment or an invalidate.
            BindingAdapters.setSwipeRefreshReversedLayout(swipeRefreshReversed, hasNext, null, loadingMore, profilesOnLoadMoreListener, ViewDataBinding.getColorFromResource(swipeRefreshReversed, 2131100082), ViewDataBinding.getColorFromResource(swipeRefreshReversed, 2131100084));
        }

        if ((dirtyFlags & 0x40L) != 0L) {
            // Depends only on bit 0x40, so the padding is applied once per invalidate.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(contentLayout, contentLayout.getResources().getDimension(2131165265) + contentLayout.getResources().getDimension(2131166455));
        }

        if ((dirtyFlags & 0x70L) != 0L) {
            layoutEmpty.setTitle(emptyTitle);
        }

        // Applies the empty-state title and enabled state set above in this same pass.
        layoutEmpty.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return layoutEmpty.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x40, which the outer 0x7f mask and every inner mask
            // include.
            dirtyFlags = 0x40L;
        }

        layoutEmpty.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object _obj) {
        boolean hasObservers;

        switch (localFieldId) {
            case 0: {
                final ObservableBoolean profilesOnLoadMore = (ObservableBoolean) _obj;

                // Field id 0 means the whole value changed; other field ids are left unhandled and
                // return false.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }

                    hasObservers = true;
                } else {
                    hasObservers = false;
                }

                break;
            }
            case 1: {
                final LiveData profilesPaginatedResponse = (LiveData) _obj;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }

                    hasObservers = true;
                } else {
                    hasObservers = false;
                }

                break;
            }
            case 2: {
                final MutableLiveData profiles = (MutableLiveData) _obj;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }

                    hasObservers = true;
                } else {
                    hasObservers = false;
                }

                break;
            }
            case 3: {
                final ObservableBoolean profilesOnRefresh = (ObservableBoolean) _obj;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }

                    hasObservers = true;
                } else {
                    hasObservers = false;
                }

                break;
            }
            default: {
                hasObservers = false;
                break;
            }
        }

        return hasObservers;
    }
}
