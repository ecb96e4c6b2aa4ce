/*
 * Keeps the chat inbox views in step with one fragment variable and five observables it exposes:
 * two ObservableBoolean flags for refresh and load-more, a standalone LiveData, and the view
 * model's paginated response and chat list LiveData. setVariable and onFieldChange only OR bits
 * into mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits under the
 * lock, rereads only the values whose bits are set, and pushes them to the list, both refresh
 * layouts, the padded empty container and the two included bindings. The toolbar and empty-state
 * includes share this binding's lifecycle owner and are invalidated, checked and flushed together
 * with it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.github.fennoza.android.view.SwipeRefreshReversedLayout;
import com.jaldedex.client.fragment.chat.MarketplaceInboxFragment;
import com.jaldedex.client.viewmodel.ChatViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.Chat;
import com.jaldedex.common.retrofit.response.PaginatedResponse;

import java.util.List;

import app.util.ViewHelper;

public final class MarketplaceInboxBinding extends MarketplaceInboxFragmentBinding {

  /**
   * Seven slots match the count given to mapBindings; the root at slot 0 carries the toolbar
   * include in slot 6, and the container at slot 3 carries the empty-state include in slot 5.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
  // Dirty flag bits: 0x1..0x10 observed fields, 0x20 fragment variable, 0x40 invalidate all
  public long mDirtyFlags = -1L;
  public final ToolbarBinding includeToolbar;
  public final SwipeRefreshLayout swipeRefresh;
  public final SwipeRefreshReversedLayout swipeRefreshReversed;
  /**
   * Container of the empty-state include; its top padding follows the standalone flag.
   */
  public final LinearLayout mboundView3;
  public final EmptyStateBinding includeEmpty;

  static {
    INCLUDES.setIncludes(0, new int[]{6}, new int[]{2131624344}, new String[]{"layout_toolbar_common"});
    INCLUDES.setIncludes(3, new int[]{5}, new int[]{2131624288}, new String[]{"layout_empty"});
  }

  public MarketplaceInboxBinding(View root) {
    // mapBindings walks the inflated tree once and returns an array of seven views or included
    // bindings, which the private constructor casts by slot index.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 7, INCLUDES, null));
  }

  private MarketplaceInboxBinding(View root, Object[] bindings) {
    // The RecyclerView from slot 4 becomes the base class's recyclerView field, so it is read as
    // recyclerView below rather than assigned here.
    super(null, root, (RecyclerView) bindings[4]);
    // Each captured view has its lookup tag cleared once it is held in a field.
    recyclerView.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    includeToolbar = (ToolbarBinding) bindings[6];
    // Setting mContainingBinding routes the include's rebind requests through this parent binding.
    if (includeToolbar != null) {
      includeToolbar.mContainingBinding = this;
    }
    swipeRefresh = (SwipeRefreshLayout) bindings[1];
    swipeRefresh.setTag(null);
    swipeRefreshReversed = (SwipeRefreshReversedLayout) bindings[2];
    swipeRefreshReversed.setTag(null);
    mboundView3 = (LinearLayout) bindings[3];
    mboundView3.setTag(null);
    includeEmpty = (EmptyStateBinding) bindings[5];
    if (includeEmpty != null) {
      includeEmpty.mContainingBinding = this;
    }
    setRootTag(root);
    // Sets the full-invalidate bit so the first executeBindings runs every block, including the
    // constant empty-state resources that only that bit triggers.
    invalidateAll();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included bindings observe LiveData too, so they need the same owner as the parent.
    includeEmpty.setLifecycleOwner(lifecycleOwner);
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only variable id 30 is handled; any other id returns false so the caller can tell it was
    // ignored.
    if (30 == variableId) {
      mFragment = (MarketplaceInboxFragment) variable;
      synchronized (this) {
        // Bit 0x20 appears in every read mask in executeBindings, so a new fragment refreshes all
        // derived values.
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
    // Copying and zeroing the flags under the lock means a change arriving mid-pass sets bits for
    // the next pass instead of being wiped.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    MarketplaceInboxFragment inboxFragment = mFragment;
    float emptyContainerOffset = 0.0F;
    boolean chatsOnLoadMoreValue;
    boolean notStandalone;
    ToolbarViewModel toolbarViewModel;
    SwipeRefreshLayout.OnRefreshListener chatsOnRefreshListener;
    boolean hasNext;
    int size;
    boolean chatsEmpty;
    boolean chatsOnRefreshValue;
    com.github.fennoza.android.view.SwipeRefreshReversedLayout.OnRefreshListener chatsOnLoadMoreListener;
    LiveListRecyclerViewAdapter<Chat> chatsAdapter;
    // 0x7f is the union of bits 0x1 through 0x40; with none set, every local takes its default in
    // the final else branch.
    if ((0x7fL & dirtyFlags) != 0L) {
      // 0x65 is 0x40, 0x20, 0x4 and 0x1: the load-more flag and the paginated response feed the
      // same reversed-layout call, so a change to either rereads both.
      if ((dirtyFlags & 0x65L) != 0L) {
        androidx.databinding.ObservableBoolean chatsOnLoadMore;
        if (inboxFragment != null) {
          // read inboxFragment.chatsOnLoadMore
          chatsOnLoadMore = inboxFragment.getChatsOnLoadMore();
          // read inboxFragment.chatsOnLoadMoreListener
          chatsOnLoadMoreListener = inboxFragment.getChatsOnLoadMoreListener();
        } else {
          chatsOnLoadMore = null;
          chatsOnLoadMoreListener = null;
        }
        // Re-registers local field 0 even when the value is null, so swapping the observable moves
        // the listener that onFieldChange() maps to bit 0x1.
        updateRegistration(0, chatsOnLoadMore);
        chatsOnLoadMoreValue = chatsOnLoadMore != null ? chatsOnLoadMore.mValue : false;
      } else {
        chatsOnLoadMoreValue = false;
        chatsOnLoadMoreListener = null;
      }
      // 0x62 covers the standalone LiveData bit plus the fragment and full-invalidate bits.
      long standaloneDirty = dirtyFlags & 0x62L;
      if (standaloneDirty != 0L) {
        androidx.lifecycle.LiveData standalone;
        if (inboxFragment != null) {
          // read inboxFragment.standalone
          standalone = inboxFragment.getStandalone();
        } else {
          standalone = null;
        }
        // Registering the LiveData as local field 1 makes its value changes arrive in
        // onFieldChange as bit 0x2.
        updateLiveDataRegistration(1, standalone);
        // safeUnbox maps a null fragment, a null LiveData or an unset value to false, so all of
        // those are treated as not standalone.
        boolean standaloneValue = androidx.databinding.ViewDataBinding.safeUnbox(standalone != null ? (Boolean) standalone.getValue() : null);
        if (standaloneDirty != 0L) {
          dirtyFlags |= standaloneValue ? 256L : 128L;
        }
        // The top padding is one dimension when standalone and two summed dimensions otherwise; if
        // they resolved to 56px and 8px, the padding would be 64px when not standalone and 8px
        // when standalone.
        if (!standaloneValue) {
          emptyContainerOffset = mboundView3.getResources().getDimension(2131166455);
        }
        // notStandalone later decides whether the toolbar shows navigation.
        notStandalone = !standaloneValue;
        emptyContainerOffset += mboundView3.getResources().getDimension(2131165265);
      } else {
        notStandalone = false;
      }
      // The toolbar view model and adapter are plain getters with no registration, so they are
      // reread only when the fragment is set or everything is invalidated.
      if ((dirtyFlags & 0x60L) != 0L && inboxFragment != null) {
        // read inboxFragment.toolbarViewModel
        toolbarViewModel = inboxFragment.getToolbarViewModel();
        // read inboxFragment.chatsAdapter
        chatsAdapter = inboxFragment.getChatsAdapter();
      } else {
        toolbarViewModel = null;
        chatsAdapter = null;
      }
      // 0x68 pairs the refresh flag bit with the fragment and full-invalidate bits.
      if ((dirtyFlags & 0x68L) != 0L) {
        androidx.databinding.ObservableBoolean chatsOnRefresh;
        if (inboxFragment != null) {
          // read inboxFragment.chatsOnRefreshListener
          chatsOnRefreshListener = inboxFragment.getChatsOnRefreshListener();
          // read inboxFragment.chatsOnRefresh
          chatsOnRefresh = inboxFragment.getChatsOnRefresh();
        } else {
          chatsOnRefresh = null;
          chatsOnRefreshListener = null;
        }
        // Local field 3 reports as bit 0x8 in onFieldChange.
        updateRegistration(3, chatsOnRefresh);
        if (chatsOnRefresh != null) {
          chatsOnRefreshValue = chatsOnRefresh.mValue;
        } else {
          chatsOnRefreshValue = false;
        }
      } else {
        chatsOnRefreshListener = null;
        chatsOnRefreshValue = false;
      }
      // 0x75 is the union of the two masks below, 0x65 and 0x70, so the view model is fetched only
      // when the response or the chat list needs rereading.
      if ((0x75L & dirtyFlags) != 0L) {
        ChatViewModel chatViewModel;
        if (inboxFragment != null) {
          // read inboxFragment.chatViewModel
          chatViewModel = inboxFragment.getChatViewModel();
        } else {
          chatViewModel = null;
        }
        if ((dirtyFlags & 0x65L) != 0L) {
          androidx.lifecycle.LiveData chatsPaginatedResponse;
          if (chatViewModel != null) {
            chatsPaginatedResponse = chatViewModel.getChatsPaginatedResponse();
          } else {
            chatsPaginatedResponse = null;
          }
          // Local field 2 reports as bit 0x4.
          updateLiveDataRegistration(2, chatsPaginatedResponse);
          PaginatedResponse paginatedResponse;
          if (chatsPaginatedResponse != null) {
            paginatedResponse = (PaginatedResponse) chatsPaginatedResponse.getValue();
          } else {
            paginatedResponse = null;
          }
          // Until a page has been received, hasNext stays false.
          if (paginatedResponse != null) {
            hasNext = paginatedResponse.hasNext();
          } else {
            hasNext = false;
          }
        } else {
          hasNext = false;
        }
        if ((dirtyFlags & 0x70L) != 0L) {
          androidx.lifecycle.LiveData chats;
          if (chatViewModel != null) {
            chats = chatViewModel.getChats();
          } else {
            chats = null;
          }
          // Local field 4 reports as bit 0x10.
          updateLiveDataRegistration(4, chats);
          List chatList;
          if (chats != null) {
            chatList = (List) chats.getValue();
          } else {
            chatList = null;
          }
          if (chatList != null) {
            size = chatList.size();
          } else {
            size = 0;
          }
          // A null list and an empty list both give size 0 and chatsEmpty true.
          chatsEmpty = size == 0;
        } else {
          chatsEmpty = false;
          size = 0;
        }
      } else {
        chatsEmpty = false;
        size = 0;
        hasNext = false;
      }
    } else {
      toolbarViewModel = null;
      chatsOnRefreshListener = null;
      chatsOnLoadMoreListener = null;
      chatsAdapter = null;
      chatsEmpty = false;
      chatsOnLoadMoreValue = false;
      size = 0;
      notStandalone = false;
      hasNext = false;
      chatsOnRefreshValue = false;
    }

    // The adapter and the toolbar view model come from the same 0x60 read, so they are applied
    // together.
    if ((dirtyFlags & 0x60L) != 0L) {
      BindingAdapters.setRecyclerView(recyclerView, null, null, null, null, null, null, chatsAdapter, null, null, null,
          null, null, null, null);
      includeToolbar.setViewModel(toolbarViewModel);
    }
    // The list and the empty-state include both depend on the chat list bit, so they update in the
    // same pass; size is passed as the recycler's visibility argument.
    if ((dirtyFlags & 0x70L) != 0L) {
      BindingAdapters.setViewVisibleAnim(recyclerView, null, size, null, null);
      includeEmpty.setEnabled(chatsEmpty);
    }
    if ((dirtyFlags & 0x62L) != 0L) {
      includeToolbar.setShowNavigation(notStandalone);
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(mboundView3, emptyContainerOffset);
    }
    // The refresh indicator's offset is three dimensions added together, and its colors come from
    // two color resources.
    if ((dirtyFlags & 0x68L) != 0L) {
      SwipeRefreshLayout layout = swipeRefresh;
      float dimension = layout.getResources().getDimension(2131165265);
      float offset = swipeRefresh.getResources().getDimension(2131166455) + dimension;
      BindingAdapters.setSwipeRefreshLayout(layout, null, null, swipeRefresh.getResources().getDimension(2131165460) + offset,
          swipeRefresh.getResources().getDimension(2131165265), chatsOnRefreshValue, chatsOnRefreshListener,
          androidx.databinding.ViewDataBinding.getColorFromResource(swipeRefresh, 2131100259), androidx.databinding.ViewDataBinding.getColorFromResource(swipeRefresh, 2131100084), null);
    }
    // The reversed layout gets hasNext together with the load-more flag and listener, which is why
    // bits 0x4 and 0x1 share this mask.
    if ((dirtyFlags & 0x65L) != 0L) {
      BindingAdapters.setSwipeRefreshReversedLayout(swipeRefreshReversed, hasNext, null, chatsOnLoadMoreValue, chatsOnLoadMoreListener,
          androidx.databinding.ViewDataBinding.getColorFromResource(swipeRefreshReversed, 2131100082), androidx.databinding.ViewDataBinding.getColorFromResource(swipeRefreshReversed, 2131100084));
    }
    // These empty-state values depend on nothing observed, so only the full-invalidate bit sets
    // them.
    if ((dirtyFlags & 0x40L) != 0L) {
      includeEmpty.setRightIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(mRoot.getContext(), 2131231478));
      includeEmpty.setAlpha(mRoot.getResources().getDimension(2131166455));
      EmptyStateBinding emptyBinding = includeEmpty;
      ViewHelper.setTitle(mRoot, 2132083807, emptyBinding);
    }
    // executePendingBindings runs the includes' pending bindings now, after this pass has handed
    // them their new values.
    includeEmpty.executePendingBindings();
    includeToolbar.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Pending work exists if this binding has any dirty bit or if either include does.
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (includeEmpty.hasPendingBindings()) {
      return true;
    }
    if (includeToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning 0x40 alone is enough because every mask tested in executeBindings includes it;
      // it also drops any bits already queued.
      mDirtyFlags = 64L;
    }
    includeEmpty.invalidateAll();
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // localFieldId is the index passed to updateRegistration or updateLiveDataRegistration, and
    // each maps to one bit: 0 load-more flag to 0x1, 1 standalone to 0x2, 2 paginated response to
    // 0x4, 3 refresh flag to 0x8, 4 chat list to 0x10; only fieldId 0 marks dirty, and anything
    // else returns false.
    switch (localFieldId) {
      case 0:
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 1L;
            return true;
          }
        }
        break;
      case 1:
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 2L;
            return true;
          }
        }
        break;
      case 2:
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 4L;
            return true;
          }
        }
        break;
      case 3:
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 8L;
            return true;
          }
        }
        break;
      case 4:
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x10L;
            return true;
          }
        }
        break;
    }
    return false;
  }
}
