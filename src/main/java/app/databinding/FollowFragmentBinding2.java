/*
 * Binds a screen of social posts to its fragment: a swipe-refresh container, a recycler view, an
 * included empty-state layout and a load-more progress bar. setVariable and onFieldChange only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * and re-reads only the inputs whose masks match. Three observables are registered by index: 0 is
 * the posts LiveData, 1 the refreshing ObservableBoolean and 2 the loading-more ObservableBoolean,
 * and onFieldChange maps each index back to its dirty bit. The included empty-state binding shares
 * this binding's lifecycle owner, invalidation, pending check and execution pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.jaldedex.client.fragment.social.FollowFragment;
import com.jaldedex.client.viewmodel.SocialViewModel;
import com.jaldedex.common.retrofit.model.SocialPost;

import java.util.List;

public final class FollowFragmentBinding2
extends FollowFragmentBinding {
    /**
     * Sized for the five mapped objects, the same count passed to mapBindings below.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    // 0x1 posts, 0x2 refreshing, 0x4 loading more, 0x8 fragment, 0x10 initial bind
    public long mDirtyFlags = -1L;
    public final SwipeRefreshLayout refreshLayout;
    public final EmptyStateBinding mboundView3;
    public final ProgressBar mboundView4;

    static {
        // Records that the container at index 1 holds one included layout, whose binding is placed
        // in slot 4 of the mapped array.
        sIncludes.setIncludes(1, new int[]{4}, new int[]{2131624288}, new String[]{"layout_empty"});
    }

    public FollowFragmentBinding2(View view) {
        // mapBindings walks the view tree once and returns the tagged views and include bindings
        // at the indexes the private constructor casts.
        this(view, ViewDataBinding.mapBindings(view, 5, sIncludes, null));
    }

    private FollowFragmentBinding2(View view, Object[] objectArray) {
        super(null, view, (RecyclerView)objectArray[2]);
        RecyclerView recyclerView = (RecyclerView)objectArray[2];
        // Clears the tag mapBindings used to locate this view.
        this.recyclerView.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout)objectArray[0];
        this.refreshLayout.setTag(null);
        ((LinearLayout)objectArray[1]).setTag(null);
        this.mboundView3 = (EmptyStateBinding)objectArray[4];
        if (this.mboundView3 != null) {
            // Links the include back to this binding as its container.
            this.mboundView3.mContainingBinding = this;
        }
        this.mboundView4 = (ProgressBar)objectArray[3];
        this.mboundView4.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        this.setRootTag(view);
        // Replaces the field's initial -1 with the initial-bind bit alone and requests the first
        // pass. Every mask in executeBindings includes 0x10, so that pass fills every view.
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes data too, so it gets the same owner.
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int n10, Object object) {
        // Only variable id 30 is handled, and it replaces the fragment; any other id returns false
        // without touching the flags.
        int n11 = 30;
        if (n11 != n10) {
            return false;
        }
        this.fragment = (FollowFragment)object;
        synchronized (this) {
            // The fragment bit 0x8 is part of every mask below, so a new fragment re-reads all
            // inputs.
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(n11);
        this.requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long l11;
        synchronized (this) {
            // Taking and resetting the flags under the setters' lock means a change that arrives
            // during binding sets bits for the next pass instead of being lost.
            l11 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FollowFragment fragment = this.fragment;
        boolean refreshing = false;
        boolean loadingMore = false;
        boolean postsEmpty;
        OnRefreshListener postsOnRefreshListener;
        Runnable postsOnLoadMoreListener;
        LiveListRecyclerViewAdapter<SocialPost> postsAdapter;
        // 0x1F covers all five bits; when none is set, the else branch leaves every derived value
        // at its default.
        if ((0x1FL & l11) != 0L) {
            // 0x19 means posts, fragment or initial bind. A missing fragment, view model or list
            // counts as empty: a null list gives size 0, so postsEmpty is true.
            if ((l11 & 0x19L) != 0L) {
                SocialViewModel socialViewModel = fragment != null ? fragment.getSocialViewModel() : null;
                LiveData posts = socialViewModel != null ? socialViewModel.getPosts() : null;
                // Registering under index 0 routes later posts changes to onFieldChange, which
                // sets bit 0x1 so only the posts-dependent steps rerun.
                this.updateLiveDataRegistration(0, posts);
                List list = posts != null ? (List)posts.getValue() : null;
                postsEmpty = (list != null ? list.size() : 0) == 0;
            } else {
                postsEmpty = false;
            }
            // The adapter and load-more listener depend only on the fragment, so they are read
            // under 0x18 alone.
            if ((l11 & 0x18L) != 0L && fragment != null) {
                postsOnLoadMoreListener = fragment.getPostsOnLoadMoreListener();
                postsAdapter = fragment.getPostsAdapter();
            } else {
                postsOnLoadMoreListener = null;
                postsAdapter = null;
            }
            // 0x1A means refreshing, fragment or initial bind. With no fragment, null is
            // registered at index 1 and refreshing keeps its false default.
            if ((l11 & 0x1AL) != 0L) {
                ObservableBoolean postsOnRefresh;
                if (fragment != null) {
                    postsOnRefresh = fragment.getPostsOnRefresh();
                    postsOnRefreshListener = fragment.getPostsOnRefreshListener();
                } else {
                    postsOnRefresh = null;
                    postsOnRefreshListener = null;
                }
                this.updateRegistration(1, postsOnRefresh);
                refreshing = postsOnRefresh != null ? postsOnRefresh.mValue : false;
            } else {
                postsOnRefreshListener = null;
            }
            // 0x1C covers the loading-more flag, registered as index 2; without it loadingMore
            // stays false.
            if ((l11 & 0x1CL) != 0L) {
                ObservableBoolean postsOnLoadMore = fragment != null ? fragment.getPostsOnLoadMore() : null;
                this.updateRegistration(2, postsOnLoadMore);
                if (postsOnLoadMore != null) {
                    loadingMore = postsOnLoadMore.mValue;
                }
            }
        } else {
            postsOnRefreshListener = null;
            postsAdapter = null;
            postsOnLoadMoreListener = null;
            postsEmpty = false;
        }
        if ((l11 & 0x18L) != 0L) {
            BindingAdapters.setRecyclerView(this.recyclerView, null, null, null, null, null, null, postsAdapter, null, null, null, null, postsOnLoadMoreListener, null, null);
        }
        if ((l11 & 0x1AL) != 0L) {
            SwipeRefreshLayout layout = this.refreshLayout;
            float f10 = layout.getResources().getDimension(2131165265);
            // The sum of two dimension resources, the refreshing state, the refresh listener and
            // two colors are pushed together, so the indicator and listener change in step.
            BindingAdapters.setSwipeRefreshLayout(layout, null, null, this.refreshLayout.getResources().getDimension(2131165426) + f10, null, refreshing, postsOnRefreshListener, ViewDataBinding.getColorFromResource(this.refreshLayout, 2131100259), ViewDataBinding.getColorFromResource(this.refreshLayout, 2131100084), null);
        }
        // These values depend on no input, so they are set only on the initial bind.
        if ((l11 & 0x10L) != 0L) {
            this.mboundView3.setTitle(this.mRoot.getResources().getString(2132083812));
            View view = this.mboundView4;
            float f12 = view.getResources().getDimension(2131165425);
            BindingAdapters.setView2(view, null, null, null, null, this.mboundView4.getResources().getDimension(2131165265) + f12, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        if ((l11 & 0x19L) != 0L) {
            // The empty state is enabled exactly when the posts list is empty or missing.
            this.mboundView3.setEnabled(postsEmpty);
        }
        if ((l11 & 0x1CL) != 0L) {
            BindingAdapters.setViewVisibleAnim(this.mboundView4, null, loadingMore, null, null);
        }
        // Flushes the include's pending bindings in this pass, so its title and enabled state
        // appear together with this layout's.
        this.mboundView3.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits or the included empty state still has work.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags; the initial bit alone already selects every
            // section.
            this.mDirtyFlags = 16L;
        }
        this.mboundView3.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n10, int n11, Object object) {
        // Field id 0 is the whole-object change that data binding reports; any other index or
        // field id returns false and leaves the flags untouched.
        if (n10 == 0) {
            object = (LiveData)object;
            if (n11 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
        } else if (n10 == 1) {
            object = (ObservableBoolean)object;
            if (n11 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
        } else if (n10 == 2) {
            object = (ObservableBoolean)object;
            if (n11 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }
}
