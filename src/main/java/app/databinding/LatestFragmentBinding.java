/*
 * Binds the latest-feed screen: a swipe-refresh layout around a scroll view that holds a banner
 * list, a hashtag list and a progress bar. The fragment and the resources are set as variables.
 * From the fragment, executeBindings pulls adapters, listeners and five observables (banner
 * LiveData, three ObservableBooleans and the view model's paginated-response LiveData),
 * registering each under a local field id from 0 to 4. A change in one of those reaches
 * onFieldChange, which maps the id to dirty bit 0x1, 0x2, 0x4, 0x8 or 0x10. Resources use 0x20,
 * the fragment 0x40 and a full rebind 0x80, and each view block runs only when its mask holds its
 * own bit, the fragment bit or the full-rebind bit.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import androidx.recyclerview.widget.LinearSnapHelper;
import com.jaldedex.client.fragment.social.LatestFragment;
import com.jaldedex.client.viewmodel.SocialViewModel;
import com.jaldedex.common.retrofit.model.Banner;
import com.jaldedex.common.retrofit.model.SocialPostHashtag;
import com.jaldedex.common.retrofit.response.PaginatedResponse;

import java.util.List;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

public final class LatestFragmentBinding extends LatestBinding {

    /**
     * Holds bits 0x1 to 0x80, each changed only inside synchronized (this); starts at -1 until the
     * constructor's invalidateAll() sets 0x80.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final SwipeRefreshLayout mboundView01;
    @NonNull
    public final ProgressBar mboundView4;

    public LatestFragmentBinding(@NonNull View view) {
        // Five view slots: index 0 is the swipe layout, 1 the scroll view, 2 and 3 the recycler
        // views and 4 the progress bar.
        this(view, ViewDataBinding.mapBindings(view, 5, null, null));
    }

    /**
     * Tags are cleared once each view has been picked out of the array. The closing invalidateAll() replaces
     * the initial -1 flags with the full-rebind bit only.
     */
    private LatestFragmentBinding(@NonNull View view, Object[] objArr) {
        // The two recycler views and the scroll view go to the superclass constructor, whose
        // fields are then used in the lines below; the first argument is passed as null.
        super(null, view, (RecyclerView) objArr[2], (RecyclerView) objArr[3], (NestedScrollView) objArr[1]);
        primaryRecyclerView.setTag(null);
        secondaryRecyclerView.setTag(null);
        mboundView01 = (SwipeRefreshLayout) objArr[0];
        mboundView01.setTag(null);
        mboundView4 = (ProgressBar) objArr[4];
        mboundView4.setTag(null);
        scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only ids 79 and 30 are handled; any other id returns false without touching the flags.
        if (79 == variableId) {
            resources = (Resources) variable;
            synchronized (this) {
                // Among the view masks, bit 0x20 appears only in 0xe4, so a resources change
                // redoes just the hashtag list's size value.
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        if (30 == variableId) {
            fragment = (LatestFragment) variable;
            synchronized (this) {
                // Bit 0x40 is in every view mask, so a new fragment rebinds every view and
                // re-registers all five observables against the new fragment's objects.
                dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j = 0;
        List<Banner> listOfBanner = null;
        LinearSnapHelper bannersSnapHelper = null;
        LiveListRecyclerViewAdapter<Banner> bannersAdapter = null;
        boolean hashtagsNestedScrollingEnabledGet = false;
        boolean hashtagsOnLoadMoreGet = false;
        boolean hashtagsOnRefreshGet = false;
        boolean hasNext = false;
        Runnable hashtagsOnLoadMoreListener = null;
        OnRefreshListener hashtagsOnRefreshListener = null;
        int size = 0;
        int heightPixels = 0;
        LiveListRecyclerViewAdapter<SocialPostHashtag> hashtagsAdapter = null;
        Object scrollViewOnScrollListener = null;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        Resources resources = this.resources;
        LatestFragment fragment = this.fragment;
        // 0xff covers every stored bit; the local bits 0x100 and 0x200 are only added inside this
        // block.
        if ((0xffL & j) != 0) {
            if ((j & 0xd0L) != 0) {
                ObservableBoolean hashtagsOnLoadMore = null;
                if (fragment != null) {
                    hashtagsOnLoadMoreListener = fragment.getHashtagsOnLoadMoreListener();
                    hashtagsAdapter = fragment.getHashtagsAdapter();
                    hashtagsOnLoadMore = fragment.getHashtagsOnLoadMore();
                }

                // The first argument is the local field id that onFieldChange() dispatches on. Passing null
                // here still replaces the previously registered observable.
                updateRegistration(4, hashtagsOnLoadMore);

                if (hashtagsOnLoadMore != null) {
                    // Reads the field directly; a null observable, as when no fragment is set,
                    // leaves the value false.
                    hashtagsOnLoadMoreGet = hashtagsOnLoadMore.mValue;
                }
            }
            if ((j & 0xc8L) != 0) {
                ObservableBoolean hashtagsOnRefresh = null;
                if (fragment != null) {
                    hashtagsOnRefreshListener = fragment.getHashtagsOnRefreshListener();
                    hashtagsOnRefresh = fragment.getHashtagsOnRefresh();
                }

                updateRegistration(3, hashtagsOnRefresh);

                if (hashtagsOnRefresh != null) {
                    hashtagsOnRefreshGet = hashtagsOnRefresh.mValue;
                }
            }
            if ((j & 0xe4L) != 0) {
                SocialViewModel socialViewModel = null;
                LiveData paginatedResponse = null;
                PaginatedResponse model = null;
                if (fragment != null) {
                    socialViewModel = fragment.getSocialViewModel();
                }
                if (socialViewModel != null) {
                    paginatedResponse = socialViewModel.getHashtagsPaginatedResponse();
                }

                // Local id 2 matches case 2 in onFieldChange, which sets bit 0x4 whenever this
                // LiveData emits.
                updateLiveDataRegistration(2, paginatedResponse);

                if (paginatedResponse != null) {
                    model = (PaginatedResponse) paginatedResponse.getValue();
                }
                if (model != null) {
                    // With no fragment, view model, value or model, hasNext stays false and the
                    // no-next bit 0x100 is chosen.
                    hasNext = model.hasNext();
                }
                if ((j & 0xe4L) != 0) {
                    if (hasNext) {
                        // 0x200 gates the screen-height read below, so the display metrics are
                        // only touched when a next page exists.
                        j |= 0x200L;
                    }
                    else {
                        j |= 0x100L;
                    }
                }
            }
            if ((j & 0xc0L) != 0) {
                if (fragment != null) {
                    bannersSnapHelper = fragment.getBannersSnapHelper();
                    bannersAdapter = fragment.getBannersAdapter();
                    scrollViewOnScrollListener = fragment.getScrollViewOnScrollListener();
                }
            }
            if ((j & 0xc1L) != 0) {
                LiveData banners = null;
                if (fragment != null) {
                    banners = fragment.getBanners();
                }

                // Local id 0 is cast to MediatorLiveData in onFieldChange, so the LiveData
                // returned by getBanners must be of that type when it emits.
                updateLiveDataRegistration(0, banners);

                if (banners != null) {
                    listOfBanner = (List<Banner>) banners.getValue();
                }
            }
            if ((j & 0xc2L) != 0) {
                ObservableBoolean nestedScrollingEnabled = null;
                if (fragment != null) {
                    nestedScrollingEnabled = fragment.getHashtagsNestedScrollingEnabled();
                }

                updateRegistration(1, nestedScrollingEnabled);

                if (nestedScrollingEnabled != null) {
                    hashtagsNestedScrollingEnabledGet = nestedScrollingEnabled.mValue;
                }
            }
        }
        // If the resources or their display metrics are null, heightPixels stays 0, so a next page
        // yields size 0 rather than the screen height.
        if ((j & 0x200L) != 0) {
            DisplayMetrics displayMetrics = null;
            if (resources != null) {
                displayMetrics = resources.getDisplayMetrics();
            }

            if (displayMetrics != null) {
                heightPixels = displayMetrics.heightPixels;
            }
        }
        if ((j & 0xe4L) != 0) {
            // the screen height is passed while more hashtags can be loaded, otherwise -1
            size = !hasNext ? -1 : heightPixels;
        }
        if ((j & 0xc0L) != 0) {
            BindingAdapters.setRecyclerView(primaryRecyclerView, null, null, null, null, null, null, bannersAdapter, null, bannersSnapHelper, null, null, null, null, null);
            // Any listener object that is not a NestedScrollView.OnScrollChangeListener, including
            // null, is passed as null.
            BindingAdapters.setNestedScrollView(scrollView, null, null, scrollViewOnScrollListener instanceof NestedScrollView.OnScrollChangeListener ? (NestedScrollView.OnScrollChangeListener) scrollViewOnScrollListener : null);
        }
        if ((j & 0xc1L) != 0) {
            // The banner list, which may be null, is handed to setViewVisibleAnim for the primary
            // recycler view.
            BindingAdapters.setViewVisibleAnim(primaryRecyclerView, null, listOfBanner, null, null);
        }
        if ((j & 0xc2L) != 0) {
            // View.setNestedScrollingEnabled exists only from API level 21; on older levels the
            // flag is read but not applied.
            if (ViewDataBinding.SDK_INT >= 0x15) {
                secondaryRecyclerView.setNestedScrollingEnabled(hashtagsNestedScrollingEnabledGet);
            }
        }
        if ((j & 0xd0L) != 0) {
            BindingAdapters.setRecyclerView(secondaryRecyclerView, null, hashtagsOnLoadMoreGet, null, null, null, null, hashtagsAdapter, null, null, null, null, hashtagsOnLoadMoreListener, null, null);
            // The same load-more value feeds both the hashtag list and the progress bar, so the
            // two always change together.
            BindingAdapters.setViewVisibleAnim(mboundView4, null, hashtagsOnLoadMoreGet, null, null);
        }
        if ((j & 0xe4L) != 0) {
            // size is the fifteenth argument counting the view; every other argument is null.
            BindingAdapters.setView2(secondaryRecyclerView, null, null, null, null, null, null, null, null, null, null, null, null, null, size, null, null, null, null, null, null, null, null);
        }
        if ((j & 0xc8L) != 0) {
            // Both dimensions are read from the swipe layout's own resources, not this.resources,
            // on each 0xc8 pass, and their sum is passed as one float.
            float fl1 = mboundView01.getResources().getDimension(2131165265);
            float fl2 = mboundView01.getResources().getDimension(2131165426);

            BindingAdapters.setSwipeRefreshLayout(mboundView01, null, null, fl2 + fl1, null, hashtagsOnRefreshGet, hashtagsOnRefreshListener, ViewDataBinding.getColorFromResource(mboundView01, 2131100259), ViewDataBinding.getColorFromResource(mboundView01, 2131100084), null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed; every view mask includes 0x80, so the next pass redoes
            // everything and re-registers each observable.
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the first argument given to updateRegistration or
        // updateLiveDataRegistration in executeBindings; ids outside 0 to 4 return false.
        switch (localFieldId) {
            case 0: {
                return onChangeBannersValue((MediatorLiveData) object, fieldId);
            }
            case 1: {
                return onChangeHashtagsNestedScrollingEnabled((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeSocialViewModelHashtagsPaginatedResponse((LiveData) object, fieldId);
            }
            case 3: {
                return onChangeHashtagsOnRefresh((ObservableBoolean) object, fieldId);
            }
            case 4: {
                return onChangeHashtagsOnLoadMore((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    // field id 0 means the whole observed value changed
    private boolean onChangeBannersValue(MediatorLiveData banners, int fieldId) {
        // Any other field id is ignored; on a match the handler only sets its bit and returns
        // true, leaving the scheduling of the rebind to the base class.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        return true;
    }

    private boolean onChangeHashtagsNestedScrollingEnabled(ObservableBoolean hashtagsNestedScrollingEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x2 falls only in the 0xc2 mask, so just the nested-scrolling flag is reapplied.
            dirtyFlags |= 0x2L;
        }

        return true;
    }

    private boolean onChangeSocialViewModelHashtagsPaginatedResponse(LiveData paginatedResponse, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x4 falls only in the 0xe4 mask, redoing hasNext and the hashtag list size.
            dirtyFlags |= 0x4L;
        }

        return true;
    }

    private boolean onChangeHashtagsOnRefresh(ObservableBoolean hashtagsOnRefresh, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x8 reruns only the swipe-refresh block.
            dirtyFlags |= 0x8L;
        }

        return true;
    }

    private boolean onChangeHashtagsOnLoadMore(ObservableBoolean hashtagsOnLoadMore, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x10 reruns only the block for the hashtag adapter, load-more state and progress
            // bar.
            dirtyFlags |= 0x10L;
        }

        return true;
    }
}
