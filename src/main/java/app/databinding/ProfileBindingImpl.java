/*
 * Binds the profile screen. The root coordinator holds a toolbar include and a swipe-refresh
 * wrapper around a reversed-swipe layout containing the posts RecyclerView, with header and
 * empty-state includes alongside. All screen state comes from the ProfileFragment variable: it
 * supplies the adapter, listeners and two ObservableBooleans, and through its ProfileViewModel two
 * LiveData. executeBindings registers all four under local ids 0–3, so their changes set bits via
 * onFieldChange. Each pass snapshots and clears the bits, recomputes only the values whose masks
 * match, pushes them into the views and the three child bindings, and finally runs the children's
 * pending bindings. invalidateAll, setLifecycleOwner and hasPendingBindings also forward to those
 * children.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.github.fennoza.android.view.SwipeRefreshReversedLayout;
import com.jaldedex.client.fragment.social.ProfileFragment;
import com.jaldedex.client.viewmodel.ProfileViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.SocialPost;
import com.jaldedex.common.retrofit.model.SocialProfile;
import com.jaldedex.common.retrofit.response.PaginatedResponse;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

public final class ProfileBindingImpl extends AbstractProfileBinding {

    /**
     * The 8 slots match the binding count that the constructor passes to mapBindings.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(8);

    /**
     * Bits are 0x1 posts page, 0x2 profile, 0x4 refresh state, 0x8 load-more state, 0x10
     * resources, 0x20 fragment and 0x40 full rebind. All bits start set until the constructor's
     * invalidateAll() replaces them with 0x40.
     */
    public long mDirtyFlags = -1L;
    public final ToolbarBinding appBarLayout;
    public final AbstractProfileFragmentBinding recyclerViewHeader;
    public final EmptyStateBinding recyclerViewHeaderEmpty;
    public final SwipeRefreshLayout swipeRefresh;
    public final SwipeRefreshReversedLayout userPostsRecyclerView;

    static {
        // Slot 0, the root, holds the toolbar include, bound at slot 7. Slot 1, the LinearLayout,
        // holds the header and empty-state includes, bound at slots 5 and 6.
        sIncludes.setIncludes(0, new int[] {7}, new int[] {2131624344}, new String[] {"layout_toolbar_common"});
        sIncludes.setIncludes(1, new int[] {5, 6}, new int[] {2131624315, 2131624288},
                new String[] {"layout_profile_header", "layout_empty"});
    }

    public ProfileBindingImpl(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 8, sIncludes, null));
    }

    private ProfileBindingImpl(View view, Object[] bindings) {
        // Slot 4 is the posts RecyclerView, handed to the superclass as the inherited recyclerView
        // field.
        super(null, view, (RecyclerView) bindings[4]);
        this.recyclerView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.appBarLayout = (ToolbarBinding) bindings[7];
        // The children are used elsewhere without null checks, including invalidateAll() at the
        // end of this constructor, so each include must be present in the layout.
        if (this.appBarLayout != null) {
            this.appBarLayout.mContainingBinding = this;
        }
        ((LinearLayout) bindings[1]).setTag(null);
        this.recyclerViewHeader = (AbstractProfileFragmentBinding) bindings[5];
        if (this.recyclerViewHeader != null) {
            this.recyclerViewHeader.mContainingBinding = this;
        }
        this.recyclerViewHeaderEmpty = (EmptyStateBinding) bindings[6];
        if (this.recyclerViewHeaderEmpty != null) {
            this.recyclerViewHeaderEmpty.mContainingBinding = this;
        }
        this.swipeRefresh = (SwipeRefreshLayout) bindings[2];
        this.swipeRefresh.setTag(null);
        this.userPostsRecyclerView = (SwipeRefreshReversedLayout) bindings[3];
        this.userPostsRecyclerView.setTag(null);
        // invalidateAll() runs last so that every view field above is assigned before the first full rebind is
        // requested.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets each child's own observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.recyclerViewHeader.setLifecycleOwner(lifecycleOwner);
        this.recyclerViewHeaderEmpty.setLifecycleOwner(lifecycleOwner);
        this.appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first. After that, any child with pending work
            // makes the whole binding pending.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (recyclerViewHeader.hasPendingBindings()) {
            return true;
        }
        if (recyclerViewHeaderEmpty.hasPendingBindings()) {
            return true;
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because every update mask in executeBindings() includes
            // 0x40 and the next pass recomputes everything.
            mDirtyFlags = 0x40L;
        }
        // The children are invalidated as well, so the executePendingBindings() calls at the end
        // of executeBindings() rewrite them fully.
        recyclerViewHeader.invalidateAll();
        recyclerViewHeaderEmpty.invalidateAll();
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field ids must match the ids used when executeBindings() reads the observables: 0 posts page, 1
        // profile, 2 refresh state, 3 load-more state. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSocialPostsPaginatedResponse((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeSocialProfile((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangePostsOnRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePostsOnLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means the whole observed value changed
    private boolean onChangeSocialPostsPaginatedResponse(androidx.lifecycle.LiveData socialPostsPaginatedResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 feeds the 0x62 mask, which recomputes the post-count flags for the header and the
     * empty state.
     */
    private boolean onChangeSocialProfile(androidx.lifecycle.LiveData socialProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 feeds the 0x64 mask, which rewrites the swipe-refresh state.
     */
    private boolean onChangePostsOnRefresh(androidx.databinding.ObservableBoolean postsOnRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 feeds the 0x69 mask, which rewrites the reversed-swipe layout.
     */
    private boolean onChangePostsOnLoadMore(androidx.databinding.ObservableBoolean postsOnLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Resources (id 79) reach only the header, through the 0x50 mask. The fragment (id 30)
        // sets 0x20, which appears in every mask except 0x50. Unknown ids return false.
        if (79 == variableId) {
            this.resources = (Resources) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        if (30 == variableId) {
            this.profileFragment = (ProfileFragment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Resources resources = this.resources;
        ProfileFragment profileFragment = this.profileFragment;
        boolean self = false;
        boolean postsOnLoadMoreValue;
        OnRefreshListener postsOnRefreshListener;
        boolean postsOnRefreshValue;
        boolean hasNext;
        String subtitle;
        SwipeRefreshReversedLayout.OnRefreshListener postsOnLoadMoreListener;
        ToolbarViewModel toolbarViewModel;
        LiveListRecyclerViewAdapter<SocialPost> postsAdapter;
        boolean hasPosts;
        String title;
        boolean noPosts;

        // 0x6f is every tracked bit except resources (0x10). A resources-only change therefore
        // skips this block and leaves every derived value at its default.
        if ((dirtyFlags & 0x6fL) != 0L) {
            long fragmentDirty = dirtyFlags & 0x60L;
            if (fragmentDirty != 0L) {
                if (profileFragment != null) {
                    toolbarViewModel = profileFragment.getToolbarViewModel();
                    // self stays false when the fragment is null, so the null-fragment case takes
                    // the other-user branch.
                    self = profileFragment.getSelf();
                    postsAdapter = profileFragment.getPostsAdapter();
                } else {
                    toolbarViewModel = null;
                    postsAdapter = null;
                }
                if (fragmentDirty != 0L) {
                    if (self) {
                        // Of the bits added here, only 0x100 is tested later. The self branch sets
                        // it, and that is what lets handleCreateOnClick be fetched.
                        dirtyFlags |= 0x1500L;
                    } else {
                        dirtyFlags |= 0xa80L;
                    }
                }
                // The title is only set for another user's profile and the subtitle only for the
                // user's own.
                title = self ? null : mRoot.getResources().getString(2132083810);
                subtitle = self ? mRoot.getResources().getString(2132083159) : null;
            } else {
                title = null;
                subtitle = null;
                toolbarViewModel = null;
                postsAdapter = null;
            }
            // 0x69 combines the posts page (0x1), load-more (0x8), fragment and full bits. The
            // same mask later gates the hasNext lookup, because both values feed the
            // reversed-swipe layout.
            long loadMoreDirty = dirtyFlags & 0x69L;
            if (loadMoreDirty != 0L) {
                androidx.databinding.ObservableBoolean postsOnLoadMore;
                if (profileFragment != null) {
                    postsOnLoadMoreListener = profileFragment.getPostsOnLoadMoreListener();
                    postsOnLoadMore = profileFragment.getPostsOnLoadMore();
                } else {
                    postsOnLoadMoreListener = null;
                    postsOnLoadMore = null;
                }
                // 3 is the id onFieldChange() routes to onChangePostsOnLoadMore, so changes to this observable
                // set bit 0x8.
                updateRegistration(3, postsOnLoadMore);
                // The value is read directly, and a null observable counts as not loading.
                postsOnLoadMoreValue = postsOnLoadMore != null ? postsOnLoadMore.mValue : false;
            } else {
                postsOnLoadMoreValue = false;
                postsOnLoadMoreListener = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                androidx.databinding.ObservableBoolean postsOnRefresh;
                if (profileFragment != null) {
                    postsOnRefresh = profileFragment.getPostsOnRefresh();
                    postsOnRefreshListener = profileFragment.getPostsOnRefreshListener();
                } else {
                    postsOnRefresh = null;
                    postsOnRefreshListener = null;
                }
                // 2 is the id onFieldChange() routes to onChangePostsOnRefresh, so changes here set bit 0x4.
                updateRegistration(2, postsOnRefresh);
                postsOnRefreshValue = postsOnRefresh != null ? postsOnRefresh.mValue : false;
            } else {
                postsOnRefreshValue = false;
                postsOnRefreshListener = null;
            }
            // 0x6b excludes refresh (0x4) and resources (0x10), so those changes alone never fetch
            // the view model.
            if ((dirtyFlags & 0x6bL) != 0L) {
                ProfileViewModel profileViewModel = profileFragment != null ? profileFragment.getProfileViewModel() : null;
                if (loadMoreDirty != 0L) {
                    androidx.lifecycle.LiveData socialPostsPaginatedResponse = profileViewModel != null
                            ? profileViewModel.getSocialPostsPaginatedResponse() : null;
                    // Registering under id 0 routes later value changes to
                    // onChangeSocialPostsPaginatedResponse, which sets 0x1. Passing null drops any
                    // earlier registration.
                    updateLiveDataRegistration(0, socialPostsPaginatedResponse);
                    PaginatedResponse paginatedResponse = socialPostsPaginatedResponse != null
                            ? (PaginatedResponse) socialPostsPaginatedResponse.getValue() : null;
                    // hasNext is false until a page has arrived.
                    hasNext = paginatedResponse != null ? paginatedResponse.hasNext() : false;
                } else {
                    hasNext = false;
                }
                if ((dirtyFlags & 0x62L) != 0L) {
                    androidx.lifecycle.LiveData socialProfile = profileViewModel != null ? profileViewModel.getSocialProfile() : null;
                    // Id 1 routes changes to onChangeSocialProfile, which sets bit 0x2.
                    updateLiveDataRegistration(1, socialProfile);
                    SocialProfile profile = socialProfile != null ? (SocialProfile) socialProfile.getValue() : null;
                    // safeUnbox turns a missing count into 0. For example, a count of 3 gives
                    // hasPosts true and noPosts false, while a null profile gives count 0, so
                    // noPosts is true.
                    int userPostCount = androidx.databinding.ViewDataBinding.safeUnbox(profile != null ? profile.getUserPostCount() : null);
                    noPosts = userPostCount == 0;
                    hasPosts = userPostCount != 0;
                } else {
                    hasPosts = false;
                    noPosts = false;
                }
            } else {
                hasNext = false;
                hasPosts = false;
                noPosts = false;
            }
        } else {
            noPosts = false;
            hasPosts = false;
            hasNext = false;
            postsOnLoadMoreValue = false;
            postsOnRefreshValue = false;
            title = null;
            subtitle = null;
            toolbarViewModel = null;
            postsOnRefreshListener = null;
            postsOnLoadMoreListener = null;
            postsAdapter = null;
        }
        // 0x100 is present only when the self branch above added 0x1500 on this pass.
        View.OnClickListener handleCreateOnClick = (dirtyFlags & 0x100L) != 0L && profileFragment != null
                ? profileFragment.getHandleCreateOnClick() : null;
        long fragmentDirty = dirtyFlags & 0x60L;
        // only the own profile offers the create action in the empty state
        View.OnClickListener clickHandler = fragmentDirty != 0L ? (!self ? null : handleCreateOnClick) : null;
        if (fragmentDirty != 0L) {
            // The posts adapter is set whenever the fragment bit or the full bit is set. A null
            // fragment passes a null adapter.
            BindingAdapters.setRecyclerView(this.recyclerView, null, null, null, null, null, null, postsAdapter, null, null,
                    null, null, null, null, null);
            this.appBarLayout.setViewModel(toolbarViewModel);
            this.recyclerViewHeader.setProfileFragment(profileFragment);
            this.recyclerViewHeaderEmpty.setClickHandler(clickHandler);
            this.recyclerViewHeaderEmpty.setSubtitle(subtitle);
            this.recyclerViewHeaderEmpty.setTitle(title);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            // Both flags come from the same post count and are rewritten only under 0x62.
            this.recyclerViewHeader.setOwnProfile(hasPosts);
            this.recyclerViewHeaderEmpty.setEnabled(noPosts);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            // 0x50 is resources or full, the only route by which resources reach the header.
            this.recyclerViewHeader.setResources(resources);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            // The refreshing state and listener are passed together, with two color resources read
            // from this view.
            BindingAdapters.setSwipeRefreshLayout(this.swipeRefresh, null, null, null, null, postsOnRefreshValue,
                    postsOnRefreshListener, androidx.databinding.ViewDataBinding.getColorFromResource(swipeRefresh, 2131100259),
                    androidx.databinding.ViewDataBinding.getColorFromResource(swipeRefresh, 2131100084), null);
        }
        if ((dirtyFlags & 0x69L) != 0L) {
            // The view receives hasNext, the loading state and the load-more listener, plus two
            // colors.
            BindingAdapters.setSwipeRefreshReversedLayout(this.userPostsRecyclerView, hasNext, null, postsOnLoadMoreValue,
                    postsOnLoadMoreListener, androidx.databinding.ViewDataBinding.getColorFromResource(userPostsRecyclerView, 2131100082),
                    androidx.databinding.ViewDataBinding.getColorFromResource(userPostsRecyclerView, 2131100084));
        }
        // The children run their pending writes last, after receiving this pass's variables, so
        // their views are current by the time this method returns.
        recyclerViewHeader.executePendingBindings();
        recyclerViewHeaderEmpty.executePendingBindings();
        appBarLayout.executePendingBindings();
    }
}
