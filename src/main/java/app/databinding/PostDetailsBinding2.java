/*
 * Connects the post details screen's views to its fragment and view models through AndroidX data
 * binding. Variables set through setVariable and observable sources reported through onFieldChange
 * each OR a bit into dirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits under the object lock, reads the fragment's current values only for the groups whose
 * bits are set, and pushes them into the views and the two included bindings. Typed text flows the
 * other way, through refreshCallback into the view model's comment LiveData. The included post and
 * toolbar bindings share the lifecycle owner and are invalidated and executed together with this
 * one.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.github.fennoza.android.view.SwipeRefreshReversedLayout;
import com.jaldedex.client.fragment.social.PostDetailsFragment;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.client.viewmodel.SocialViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.SocialPost;
import com.jaldedex.common.retrofit.model.SocialPostComment;
import com.jaldedex.common.retrofit.model.SocialPostImage;
import com.jaldedex.common.retrofit.response.PaginatedResponse;
import androidx.databinding.InverseBindingListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the post details screen: the post and toolbar through included bindings, the comments list
 * with its reversed refresh layout, and the comment input with its send button. Each source owns
 * one bit in dirtyFlags, so executeBindings() re-applies only the views that depend on what changed.
 */
public final class PostDetailsBinding2 extends PostDetailsBinding {

    /**
     * Describes the two included layouts for mapBindings: the layout root at index 0 holds the
     * toolbar include stored in slot 8, and the view at index 3 holds the post include stored in
     * slot 7. The size 10 must equal the slot count passed to mapBindings.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Maps one view ID to slot 9 so mapBindings can find that view; slot 9 is not kept in any
     * field here.
     */
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new IncludedLayouts(10);
        includedLayouts.setIncludes(0, new int[]{8}, new int[]{2131624344}, new String[]{"layout_toolbar_common"});
        includedLayouts.setIncludes(3, new int[]{7}, new int[]{2131624266}, new String[]{"item_social_post"});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131428669, 9);
    }

    // Text change callback for the comment input
    public final InverseBindingListener refreshCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the typed comment back into the view model's comment.
            String text = TextViewBindingAdapter.getTextString(commentInput);
            // Each step tolerates null, so text typed before the fragment or its view model is
            // available is dropped instead of throwing.
            PostDetailsFragment fragment = PostDetailsBinding2.this.fragment;
            SocialViewModel socialViewModel = fragment != null ? fragment.getSocialViewModel() : null;
            MutableLiveData<String> comment = socialViewModel != null ? socialViewModel.getComment() : null;
            if (comment != null) {
                // Setting the LiveData marks slot 0 dirty, so the next pass rewrites the input
                // text and recolours the send button.
                comment.setValue(text);
            }
        }
    };
    /**
     * Bits: 0x1 comment, 0x2 loading, 0x4 comments page, 0x8 load-more, 0x10 refresh, 0x20 post,
     * 0x40 resources, 0x80 fragment, 0x100 full rebind. It starts at -1 so every bit counts as set
     * until invalidateAll() in the constructor replaces it.
     */
    public long dirtyFlags = -1L;
    public final CoordinatorLayout coordinatorLayout;
    public final ToolbarBinding toolbarBinding;
    public final SwipeRefreshLayout refreshLayout;
    public final SwipeRefreshReversedLayout commentsRefreshLayout;
    public final SocialPostBinding3 postBinding;
    public final ImageView sendButton;

    /**
     * Finds the views of the inflated layout, including the two included bindings, and passes them
     * as a 10-slot array to the private constructor.
     */
    public PostDetailsBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(view, 10, includedLayouts, viewIdMap));
    }

    /**
     * Slot 4 is the comments RecyclerView and slot 5 the comment input, both held by the
     * superclass; the other slots are stored here. Clearing each view's tag removes the marker
     * that mapBindings used to locate it.
     */
    private PostDetailsBinding2(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[4], (EditText) bindings[5]);
        this.recyclerView.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.toolbarBinding = (ToolbarBinding) bindings[8];
        if (this.toolbarBinding != null) {
            // Linking the include back to this binding makes its rebind requests go through this
            // binding.
            this.toolbarBinding.mContainingBinding = this;
        }
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.commentsRefreshLayout = (SwipeRefreshReversedLayout) bindings[2];
        this.commentsRefreshLayout.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        this.postBinding = (SocialPostBinding3) bindings[7];
        if (this.postBinding != null) {
            this.postBinding.mContainingBinding = this;
        }
        this.sendButton = (ImageView) bindings[6];
        this.sendButton.setTag(null);
        this.commentInput.setTag(null);
        setRootTag(view);
        // invalidateAll() runs last, so the first pass sees every field assigned and the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so the LiveData they bind follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.postBinding.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 79:
                this.resources = (Resources) variable;
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                notifyPropertyChanged(79);
                requestRebind();
                break;
            case 30:
                this.fragment = (PostDetailsFragment) variable;
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                notifyPropertyChanged(30);
                requestRebind();
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeComment((MutableLiveData) object, fieldId);
            case 1:
                return onChangeLoading((MediatorLiveData) object, fieldId);
            case 2:
                return onChangeCommentsPaginatedResponse((LiveData) object, fieldId);
            case 3:
                return onChangeDetailsOnLoadMore((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeDetailsOnRefresh((ObservableBoolean) object, fieldId);
            case 5:
                return onChangePost((MediatorLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeComment(MutableLiveData comment, int fieldId) {
        // Field ID 0 means the whole value changed; any other field ID returns false, so only
        // value replacements mark a bit. The other handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(MediatorLiveData loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommentsPaginatedResponse(LiveData commentsPaginatedResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailsOnLoadMore(ObservableBoolean detailsOnLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailsOnRefresh(ObservableBoolean detailsOnRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0X10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePost(MediatorLiveData post, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        // The included bindings are invalidated too, so a full rebind also refreshes the post and
        // toolbar views.
        this.postBinding.invalidateAll();
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.postBinding.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags inside the lock means that a change reported while views
        // are being set adds fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Resources resources = this.resources;
        PostDetailsFragment fragment = this.fragment;
        boolean refreshing;
        View.OnClickListener handleProfileOnClick;
        View.OnClickListener handleLikeOnClick;
        boolean hasNext;
        boolean loadingMore;
        OnRefreshListener detailsOnRefreshListener;
        LiveListRecyclerViewAdapter<SocialPostImage> imagesAdapter;
        SnapHelper imagesSnapHelper;
        LiveListRecyclerViewAdapter<SocialPostComment> commentsAdapter;
        SwipeRefreshReversedLayout.OnRefreshListener detailsOnLoadMoreListener;
        int sendButtonColor;
        boolean isOwnPost;
        SocialPost post;
        View.OnClickListener handleSendOnClick;
        String commentStr;
        boolean inputEnabled;
        ToolbarViewModel toolbarViewModel;
        // 0x1bf covers every source bit except resources, so a pass started only by
        // setVariable(79, ...) skips all value gathering and reaches only the 0x140 step.
        if ((dirtyFlags & 0x1bfL) != 0L) {
            if ((dirtyFlags & 0x190L) != 0L) {
                ObservableBoolean detailsOnRefresh;
                if (fragment != null) {
                    detailsOnRefreshListener = fragment.getDetailsOnRefreshListener();
                    detailsOnRefresh = fragment.getDetailsOnRefresh();
                } else {
                    detailsOnRefreshListener = null;
                    detailsOnRefresh = null;
                }
                // Registering again on each pass keeps slot 4 on whatever ObservableBoolean the
                // fragment returns now; a null source ends the observation. When the fragment or
                // its source is missing, refreshing is false.
                updateRegistration(4, detailsOnRefresh);
                refreshing = detailsOnRefresh != null ? detailsOnRefresh.mValue : false;
            } else {
                refreshing = false;
                detailsOnRefreshListener = null;
            }
            long postFlags = dirtyFlags & 0x1a0L;
            if (postFlags != 0L) {
                MainViewModel mainViewModel;
                LiveData postLiveData;
                if (fragment != null) {
                    mainViewModel = fragment.getMainViewModel();
                    postLiveData = fragment.getPost();
                } else {
                    postLiveData = null;
                    mainViewModel = null;
                }
                // Slot 5 follows the post LiveData, so a new post value marks 0x20 and runs this
                // step again.
                updateLiveDataRegistration(5, postLiveData);
                String userId = mainViewModel != null ? mainViewModel.getUserId() : null;
                if (postLiveData != null) {
                    post = (SocialPost) postLiveData.getValue();
                } else {
                    post = null;
                }
                // Ownership compares the post's user ID as text with the main view model's user
                // ID. For example, a post user ID 42 becomes "42" and matches only a getUserId()
                // of "42"; with no post, "0" is compared instead.
                String postUserId = String.valueOf(post != null ? post.getUserId() : 0);
                if (postUserId != null) {
                    isOwnPost = postUserId.equals(userId);
                } else {
                    isOwnPost = false;
                }
                if (postFlags != 0L) {
                    // Bit 0x400 marks an own post and 0x200 any other post; only 0x200 later lets
                    // the follow listener be fetched.
                    if (isOwnPost) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                isOwnPost = false;
                post = null;
            }
            // Listeners, adapters and the toolbar view model are fetched only on a full rebind or
            // a new fragment. None of them is observed, so they change only through setVariable.
            if ((dirtyFlags & 0x180L) != 0L && fragment != null) {
                handleSendOnClick = fragment.getHandleSendOnClick();
                handleProfileOnClick = fragment.getHandleProfileOnClick();
                handleLikeOnClick = fragment.getHandleLikeOnClick();
                imagesAdapter = fragment.getImagesAdapter();
                imagesSnapHelper = fragment.getImagesSnapHelper();
                commentsAdapter = fragment.getCommentsAdapter();
                toolbarViewModel = fragment.getToolbarViewModel();
            } else {
                handleSendOnClick = null;
                handleProfileOnClick = null;
                handleLikeOnClick = null;
                imagesAdapter = null;
                imagesSnapHelper = null;
                commentsAdapter = null;
                toolbarViewModel = null;
            }
            if ((dirtyFlags & 0x18dL) != 0L) {
                SocialViewModel socialViewModel;
                if (fragment != null) {
                    socialViewModel = fragment.getSocialViewModel();
                } else {
                    socialViewModel = null;
                }
                // 0x181 limits the comment step to comment, fragment or full-rebind changes; a
                // comments-page or load-more change enters the outer block but skips this step.
                long commentFlags = dirtyFlags & 0x181L;
                if (commentFlags != 0L) {
                    LiveData comment;
                    if (socialViewModel != null) {
                        comment = socialViewModel.getComment();
                    } else {
                        comment = null;
                    }
                    updateLiveDataRegistration(0, comment);
                    if (comment != null) {
                        commentStr = (String) comment.getValue();
                    } else {
                        commentStr = null;
                    }
                    // Null and empty text both count as no comment. For example, "a" has length 1,
                    // so hasComment is true and the first of the two colour resources is chosen.
                    boolean hasComment = (commentStr != null ? commentStr.length() : 0) > 0;
                    if (commentFlags != 0L) {
                        dirtyFlags |= hasComment ? 0x1000L : 0x800L;
                    }
                    sendButtonColor = ViewDataBinding.getColorFromResource(this.sendButton, hasComment ? 2131100106 : 2131100264);
                } else {
                    sendButtonColor = 0;
                    commentStr = null;
                }
                if ((dirtyFlags & 0x18cL) != 0L) {
                    LiveData commentsPaginatedResponse;
                    if (socialViewModel != null) {
                        commentsPaginatedResponse = socialViewModel.getCommentsPaginatedResponse();
                    } else {
                        commentsPaginatedResponse = null;
                    }
                    // Slot 2 follows the comments page LiveData. hasNext stays false until a
                    // response is present, for example before the first page arrives.
                    updateLiveDataRegistration(2, commentsPaginatedResponse);
                    PaginatedResponse response;
                    if (commentsPaginatedResponse != null) {
                        response = (PaginatedResponse) commentsPaginatedResponse.getValue();
                    } else {
                        response = null;
                    }
                    if (response != null) {
                        hasNext = response.hasNext();
                    } else {
                        hasNext = false;
                    }
                } else {
                    hasNext = false;
                }
            } else {
                sendButtonColor = 0;
                commentStr = null;
                hasNext = false;
            }
            if ((dirtyFlags & 0x18cL) != 0L) {
                ObservableBoolean detailsOnLoadMore;
                if (fragment != null) {
                    // Gathered under the same mask as hasNext, because the reversed refresh layout
                    // step near the end takes all three values together.
                    detailsOnLoadMoreListener = fragment.getDetailsOnLoadMoreListener();
                    detailsOnLoadMore = fragment.getDetailsOnLoadMore();
                } else {
                    detailsOnLoadMore = null;
                    detailsOnLoadMoreListener = null;
                }
                // Refresh and load-more sources are registered through N and the others through M;
                // the slot number must match the case in onFieldChange().
                updateRegistration(3, detailsOnLoadMore);
                if (detailsOnLoadMore != null) {
                    loadingMore = detailsOnLoadMore.mValue;
                } else {
                    loadingMore = false;
                }
            } else {
                loadingMore = false;
                detailsOnLoadMoreListener = null;
            }
            // Loading comes from the fragment's interaction listener, not from a view model. A
            // null listener or a null loading value leaves input enabled, because safeUnbox turns
            // null into false and the result is negated.
            if ((dirtyFlags & 0x182L) != 0L) {
                BaseFragment.OnFragmentInteractionListener listener;
                if (fragment != null) {
                    listener = fragment.getListener();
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
                inputEnabled = !ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            } else {
                inputEnabled = false;
            }
        } else {
            imagesSnapHelper = null;
            toolbarViewModel = null;
            isOwnPost = false;
            inputEnabled = false;
            sendButtonColor = 0;
            refreshing = false;
            commentStr = null;
            handleSendOnClick = null;
            post = null;
            handleProfileOnClick = null;
            handleLikeOnClick = null;
            hasNext = false;
            imagesAdapter = null;
            detailsOnLoadMoreListener = null;
            loadingMore = false;
            detailsOnRefreshListener = null;
            commentsAdapter = null;
        }
        // The follow listener is fetched only when the not-own-post bit 0x200 was set in this
        // pass.
        View.OnClickListener followClickListener = (dirtyFlags & 0x200L) != 0L && fragment != null
                ? fragment.getHandleFollowOnClick() : null;
        long postFlags = dirtyFlags & 0x1a0L;
        // No follow button action on the user's own post
        if (postFlags == 0L || isOwnPost) {
            followClickListener = null;
        }
        // The comments adapter, the toolbar view model and the post's like, profile and image
        // hooks are all replaced together whenever the fragment is new.
        if ((dirtyFlags & 0x180L) != 0L) {
            BindingAdapters.setRecyclerView(this.recyclerView, null, null, null, null, null, null, commentsAdapter,
                    null, null, null, null, null, null, null);
            this.toolbarBinding.setViewModel(toolbarViewModel);
            this.postBinding.setSecondClickListener(handleLikeOnClick);
            this.postBinding.setThirdClickListener(handleProfileOnClick);
            this.postBinding.setAdapter(imagesAdapter);
            this.postBinding.setPagerAdapter(imagesSnapHelper);
            this.sendButton.setOnClickListener(handleSendOnClick);
        }
        if ((dirtyFlags & 0x100L) != 0L) {
            // Runs only on full rebinds, not on each value change: layout setup and the text
            // watcher that drives refreshCallback are attached here.
            BindingAdapters.setViewGroup(this.coordinatorLayout, Boolean.TRUE, null, null, null);
            TextViewBindingAdapter.setAfterTextChanged(this.commentInput, this.refreshCallback);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            SwipeRefreshLayout layout = this.refreshLayout;
            // The refreshing state and listener are sent together with fixed dimension and colour
            // resources, so a refresh-source change sends all of them again.
            BindingAdapters.setSwipeRefreshLayout(layout, null, null, layout.getResources().getDimension(2131165265),
                    null, refreshing, detailsOnRefreshListener, ViewDataBinding.getColorFromResource(this.refreshLayout, 2131100259),
                    ViewDataBinding.getColorFromResource(this.refreshLayout, 2131100084), null);
        }
        if ((dirtyFlags & 0x18cL) != 0L) {
            // hasNext and loadingMore are passed with the load-more listener; before any comments
            // page arrives, hasNext is false.
            BindingAdapters.setSwipeRefreshReversedLayout(this.commentsRefreshLayout, hasNext, null, loadingMore,
                    detailsOnLoadMoreListener, ViewDataBinding.getColorFromResource(this.commentsRefreshLayout, 2131100082),
                    ViewDataBinding.getColorFromResource(this.commentsRefreshLayout, 2131100084));
        }
        if (postFlags != 0L) {
            // On an own post, or when no post data was gathered in this pass, the follow listener
            // passed here is null.
            this.postBinding.setFirstClickListener(followClickListener);
            this.postBinding.setPost(post);
        }
        if ((dirtyFlags & 0x140L) != 0L) {
            // Resources reach the post binding only on a resources change or a full rebind; 0x40
            // is not in the fragment mask.
            this.postBinding.setResources(resources);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            // The input and the send button are enabled together, so while loading is true neither
            // one accepts input.
            this.sendButton.setEnabled(inputEnabled);
            this.commentInput.setEnabled(inputEnabled);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            BindingAdapters.setImageView(this.sendButton, null, null, Integer.valueOf(sendButtonColor), null);
            // TextViewBindingAdapter.setText leaves the view untouched when the text already
            // matches, so the write-back from refreshCallback does not feed into another change.
            TextViewBindingAdapter.setText(this.commentInput, commentStr);
        }
        // Includes run last, after their variables were set above, so they apply this pass's
        // values before the method returns.
        this.postBinding.executePendingBindings();
        this.toolbarBinding.executePendingBindings();
    }
}
