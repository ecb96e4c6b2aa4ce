/*
 * Binds a chat inbox screen to an InboxFragment: a chat list under pull-to-refresh, a reversed
 * swipe layout that loads more pages, an included empty state and an included toolbar. Each of two
 * ObservableBooleans and two LiveData holders from the fragment owns one dirty bit, set through
 * onFieldChange() and its helpers. The fragment variable and invalidateAll() own two more bits.
 * executeBindings() snapshots the bits, groups them with four masks, rereads only the fragment
 * getters a mask needs, re-registers observed objects in their slots and writes only the affected
 * views. Both includes share invalidation, pending checks, the lifecycle owner and each binding
 * pass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import app.util.ViewHelper;

import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.github.fennoza.android.view.SwipeRefreshReversedLayout;
import com.jaldedex.client.fragment.chat.InboxFragment;
import com.jaldedex.client.viewmodel.ChatViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.Chat;
import com.jaldedex.common.retrofit.response.PaginatedResponse;

import java.util.List;

public final class ChatInboxFragmentBinding extends binding.FragmentInboxBinding {
    public static final IncludedLayouts sIncludes = new IncludedLayouts(7);

    static {
        // The root at slot 0 includes the toolbar at slot 6, and the LinearLayout at slot 3
        // includes the empty-state layout at slot 5.
        sIncludes.setIncludes(0, new int[] {6}, new int[] {2131624344}, new String[] {"layout_toolbar_common"});
        sIncludes.setIncludes(3, new int[] {5}, new int[] {2131624288}, new String[] {"layout_empty"});
    }

    public long dirtyFlags = -1L;

    public final ToolbarBinding layoutChatHead;

    // views
    public final SwipeRefreshLayout chatListRoot;

    public final SwipeRefreshReversedLayout chatsList;

    public final EmptyStateBinding emptyStateLayout;

    public ChatInboxFragmentBinding(final View root) {
        // No view is mapped by id alone, so null is passed for the id table.
        this(root, ViewDataBinding.mapBindings(root, 7, sIncludes, null));
    }

    private ChatInboxFragmentBinding(final View root, final Object[] bindings) {
        // Slot 4 is the RecyclerView that the superclass exposes as recyclerView.
        super(null, root, (RecyclerView) bindings[4]);

        this.recyclerView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.layoutChatHead = (ToolbarBinding) bindings[6];
        if (this.layoutChatHead != null) {
            this.layoutChatHead.mContainingBinding = this;
        }
        this.chatListRoot = (SwipeRefreshLayout) bindings[1];
        this.chatListRoot.setTag(null);
        this.chatsList = (SwipeRefreshReversedLayout) bindings[2];
        this.chatsList.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        this.emptyStateLayout = (EmptyStateBinding) bindings[5];
        // When the empty-state include was mapped, this binding is registered as its parent.
        if (this.emptyStateLayout != null) {
            this.emptyStateLayout.mContainingBinding = this;
        }

        setRootTag(root);

        // Called last because invalidateAll() reaches into emptyStateLayout and layoutChatHead, which must be
        // assigned first.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask used by executeBindings(), so overwriting the other pending bits loses
            // nothing.
            this.dirtyFlags = 0x20L;
        }
        // Both includes are invalidated, so their bindings rerun along with this one.
        this.emptyStateLayout.invalidateAll();
        this.layoutChatHead.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include makes the whole binding pending.
        if (this.emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        if (this.layoutChatHead.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable id 30 is accepted. It stores the fragment and sets 0x10, which is part of
        // all four masks in executeBindings().
        if (30 == variableId) {
            this.fragment = (InboxFragment) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(30);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes take the same lifecycle owner, so their LiveData updates follow this
        // screen's lifecycle.
        this.emptyStateLayout.setLifecycleOwner(lifecycleOwner);
        this.layoutChatHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId,
                           final int fieldId,
                           final Object object) {
        // Slot numbers match the first argument passed to updateLiveDataRegistration and updateRegistration in executeBindings(): 0 is the load-more
        // state, 1 the paginated response, 2 the refresh state and 3 the chat list.
        switch (localFieldId) {
            case 0:
                return onChangeFragmentChatsOnLoadMore((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeFragmentChatViewModelChatsPaginatedResponse((LiveData) object, fieldId);
            case 2:
                return onChangeFragmentChatsOnRefresh((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeFragmentChats((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each helper sets its own bit and returns true only for fieldId 0. Any other id returns false
     * and leaves the flags unchanged.
     */
    private boolean onChangeFragmentChatsOnLoadMore(final ObservableBoolean fragmentChatsOnLoadMore, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentChatViewModelChatsPaginatedResponse(final LiveData fragmentChatViewModelChatsPaginatedResponse, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentChatsOnRefresh(final ObservableBoolean fragmentChatsOnRefresh, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentChats(final LiveData fragmentChats, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ToolbarViewModel toolbarCommon = null;
        com.github.fennoza.android.view.SwipeRefreshReversedLayout.OnRefreshListener onLoadMore = null;
        ObservableBoolean chatsOnLoadMore = null;
        final InboxFragment fragment = this.fragment;
        boolean fragmentChatsOnLoadMoreGet = false;
        boolean chatsPaginatedResponseHasNext = false;
        LiveData chatViewModelChatsPaginatedResponse = null;
        ObservableBoolean chatsOnRefresh = null;
        boolean fragmentChatsOnRefreshGet = false;
        OnRefreshListener onRefreshListener = null;
        ChatViewModel chatViewModel = null;
        LiveData fragmentChats = null;
        int fragmentChatsSize = 0;
        boolean isEmptyState = false;
        LiveListRecyclerViewAdapter<Chat> chatsAdapter = null;
        // Every mask holds the fragment bit 0x10 and the invalidate-all bit 0x20. 0x33 adds
        // load-more and the paginated response, 0x30 covers only those two, 0x34 adds refresh, and
        // 0x38 adds the chat list.
        final long dirtyFlags1 = dirtyFlags & 0x33L;
        final long dirtyFlags2 = dirtyFlags & 0x30L;
        final long dirtyFlags3 = dirtyFlags & 0x34L;
        final long dirtyFlags4 = dirtyFlags & 0x38L;
        if ((dirtyFlags & 0x3fL) != 0) {
            // Load-more state and the paging response share one block because the reversed layout
            // takes values from both. A change to either rereads the fragment getters and
            // re-registers slots 0 and 1.
            if (dirtyFlags1 != 0) {
                if (fragment != null) {
                    chatsOnLoadMore = fragment.getChatsOnLoadMore();
                    onLoadMore = fragment.getChatsOnLoadMoreListener();
                    chatViewModel = fragment.getChatViewModel();
                }
                updateRegistration(0, chatsOnLoadMore);

                // A missing ObservableBoolean reads as false.
                fragmentChatsOnLoadMoreGet = chatsOnLoadMore != null ? chatsOnLoadMore.mValue : false;
                if (chatViewModel != null) {
                    chatViewModelChatsPaginatedResponse = chatViewModel.getChatsPaginatedResponse();
                }
                updateLiveDataRegistration(1, chatViewModelChatsPaginatedResponse);

                final PaginatedResponse value = chatViewModelChatsPaginatedResponse != null ? (PaginatedResponse) chatViewModelChatsPaginatedResponse.getValue() : null;
                // With no view model, no LiveData or no value yet, hasNext is false. Example: a
                // response whose hasNext() returns true passes true as the first flag to the
                // reversed layout below.
                chatsPaginatedResponseHasNext = value != null ? value.hasNext() : false;
            }
            // Only a fragment change or invalidate-all rereads the toolbar view model and the
            // chats adapter.
            if (dirtyFlags2 != 0 && fragment != null) {
                toolbarCommon = fragment.getToolbarViewModel();
                chatsAdapter = fragment.getChatsAdapter();
            }
            if (dirtyFlags3 != 0) {
                if (fragment != null) {
                    onRefreshListener = fragment.getChatsOnRefreshListener();
                    chatsOnRefresh = fragment.getChatsOnRefresh();
                }
                updateRegistration(2, chatsOnRefresh);

                fragmentChatsOnRefreshGet = chatsOnRefresh != null ? chatsOnRefresh.mValue : false;
            }
            if (dirtyFlags4 != 0) {
                if (fragment != null) {
                    fragmentChats = fragment.getChats();
                }
                updateLiveDataRegistration(3, fragmentChats);

                // A null LiveData or value counts as zero chats. Example: an empty list gives size
                // 0, which hides the list and enables the empty state. A list of 3 shows the list
                // and disables the empty state.
                final List chats = fragmentChats != null ? (List) fragmentChats.getValue() : null;
                fragmentChatsSize = chats != null ? chats.size() : 0;
                isEmptyState = fragmentChatsSize == 0;
            }
        }
        if (dirtyFlags2 != 0) {
            // Only the adapter argument is set, and every other option is passed as null.
            BindingAdapters.setRecyclerView(this.recyclerView, null, null, null, null, null, null, chatsAdapter, null, null, null, null, null, null, null);
            this.layoutChatHead.setViewModel(toolbarCommon);
        }
        if (dirtyFlags4 != 0) {
            BindingAdapters.setViewVisibleAnim(this.recyclerView, null, fragmentChatsSize != 0, null, null);
            this.emptyStateLayout.setEnabled(isEmptyState);
        }
        if (dirtyFlags3 != 0) {
            final SwipeRefreshLayout layout = this.chatListRoot;
            // The first offset passed is the sum of two dimension resources, and the second is the
            // one read here alone. The refresh state and listener come from the 0x34 block.
            final float dimension = layout.getResources().getDimension(2131165265);
            BindingAdapters.setSwipeRefreshLayout(layout, null, null,
                    this.chatListRoot.getResources().getDimension(2131165460) + dimension,
                    this.chatListRoot.getResources().getDimension(2131165265),
                    fragmentChatsOnRefreshGet, onRefreshListener, ViewDataBinding.getColorFromResource(this.chatListRoot, 2131100259),
                    ViewDataBinding.getColorFromResource(this.chatListRoot, 2131100084), null);
        }
        if (dirtyFlags1 != 0) {
            // Takes hasNext, the load-more state and the listener from the 0x33 block, plus two
            // colour resources.
            BindingAdapters.setSwipeRefreshReversedLayout(this.chatsList, chatsPaginatedResponseHasNext, null, fragmentChatsOnLoadMoreGet, onLoadMore, ViewDataBinding.getColorFromResource(this.chatsList, 2131100082), ViewDataBinding.getColorFromResource(this.chatsList, 2131100084));
        }
        // 0x20 is set only by invalidateAll(), which the constructor calls. So the empty-state
        // icon and title are written on full invalidation, not when the fragment changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.emptyStateLayout.setRightIcon(AppCompatResources.getDrawable(mRoot.getContext(), 2131231478));
            ViewHelper.setTitle(mRoot, 2132083807, this.emptyStateLayout);
        }
        // Both includes run their pending bindings last, after the toolbar view model and
        // empty-state values above have been set.
        this.emptyStateLayout.executePendingBindings();
        this.layoutChatHead.executePendingBindings();
    }

    // flag mapping
        // flag 0 (0x1L): fragment.chatsOnLoadMore
        // flag 1 (0x2L): fragment.chatViewModel.chatsPaginatedResponse
        // flag 2 (0x4L): fragment.chatsOnRefresh
        // flag 3 (0x8L): fragment.chats
        // flag 4 (0x10L): fragment
        // flag 5 (0x20L): invalidate all
    // flag mapping end
}
