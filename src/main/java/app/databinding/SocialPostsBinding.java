/*
 * Binds a social posts screen from two variables, a Resources object and the fragment, plus four
 * observables read through the fragment: refresh, collapsed-FAB and load-more flags, and a loading
 * LiveData taken from the fragment's listener. executeBindings snapshots and clears the dirty bits
 * and derives a horizontal translation from the screen width and a fraction resource. It then
 * reads only the fragment values whose bits are set and pushes them to the posts list, the swipe
 * refresh layout, the create button and its label, and the toolbar include. The header and toolbar
 * includes share the lifecycle owner and are invalidated, checked and flushed with this binding.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.jaldedex.client.fragment.social.PostsFragment;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.SocialPost;

public final class SocialPostsBinding extends PostsFragmentBinding {

  /**
   * Nine slots: the coordinator at slot 1 carries the toolbar include in slot 8, and the layout at
   * slot 3 carries the header include in slot 7.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
  // Dirty flag bits: 0x1..0x8 observed fields, 0x10 resources, 0x20 fragment variable, 0x40 invalidate all
  public long mDirtyFlags = -1L;
  public final binding.ToolbarCollapsingBinding includeToolbar;
  public final SwipeRefreshLayout swipeRefresh;
  public final PostsFragmentBinding includeHeader;
  public final LinearLayout createButton;
  public final TextView createLabel;

  static {
    INCLUDES.setIncludes(1, new int[]{8}, new int[]{2131624345}, new String[]{"layout_toolbar_social"});
    INCLUDES.setIncludes(3, new int[]{7}, new int[]{2131624338}, new String[]{"layout_social_posts_header"});
  }

  public SocialPostsBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 9, INCLUDES, null));
  }

  private SocialPostsBinding(View root, Object[] bindings) {
    // The RecyclerView at slot 4 becomes the base class's postsList field.
    super(null, root, (RecyclerView) bindings[4]);
    postsList.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    ((CoordinatorLayout) bindings[1]).setTag(null);
    includeToolbar = (binding.ToolbarCollapsingBinding) bindings[8];
    if (includeToolbar != null) {
      includeToolbar.mContainingBinding = this;
    }
    swipeRefresh = (SwipeRefreshLayout) bindings[2];
    swipeRefresh.setTag(null);
    ((LinearLayout) bindings[3]).setTag(null);
    includeHeader = (PostsFragmentBinding) bindings[7];
    // Linking each include to this parent routes its rebind requests here.
    if (includeHeader != null) {
      includeHeader.mContainingBinding = this;
    }
    createButton = (LinearLayout) bindings[5];
    createButton.setTag(null);
    createLabel = (TextView) bindings[6];
    createLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeHeader.setLifecycleOwner(lifecycleOwner);
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Two ids are handled: 79 stores Resources and sets 0x10, and 30 stores the fragment and sets
    // 0x20; anything else returns false.
    if (79 == variableId) {
      mResources = (Resources) variable;
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(79);
      requestRebind();
      return true;
    }
    if (30 == variableId) {
      fragment = (PostsFragment) variable;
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
    // Copying and zeroing under the lock keeps changes made during the pass for the next one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Resources resources = mResources;
    PostsFragment postsFragment = fragment;
    // 0x50 is the resources bit plus full invalidate, so a fragment change alone does not
    // recompute the translation.
    long resourcesDirty = 0x50L & dirtyFlags;
    float swipeRefreshTranslation;
    if (resourcesDirty != 0L) {
      DisplayMetrics displayMetrics;
      if (resources != null) {
        displayMetrics = resources.getDisplayMetrics();
      } else {
        displayMetrics = null;
      }
      // Without Resources the width counts as 0, so the translation becomes zero.
      float widthPixels = displayMetrics != null ? displayMetrics.widthPixels : 0;
      // getFraction with a base and parent base of 1 returns the bare fraction, so a fraction of
      // 0.25 on a 1080px wide screen gives a translation of -270px, shifting the layout left.
      swipeRefreshTranslation = -(swipeRefresh.getResources().getFraction(2131361793, 1, 1) * widthPixels);
    } else {
      swipeRefreshTranslation = 0.0F;
    }
    ToolbarViewModel toolbarViewModel;
    boolean postsOnRefreshValue;
    boolean notLoading;
    boolean fabExpanded;
    Runnable postsOnLoadMoreListener;
    LiveListRecyclerViewAdapter<SocialPost> postsAdapter;
    SwipeRefreshLayout.OnRefreshListener postsOnRefreshListener;
    boolean postsOnLoadMoreValue;
    View.OnClickListener handleCreateOnClick;
    // 0x6f joins every fragment-related mask below; when none of those bits is set, all fragment
    // values take defaults.
    if ((0x6fL & dirtyFlags) != 0L) {
      // The toolbar view model and the click handler are not observed, so they are reread only on
      // a fragment change or a full invalidate.
      if ((dirtyFlags & 0x60L) != 0L && postsFragment != null) {
        toolbarViewModel = postsFragment.getToolbarViewModel();
        handleCreateOnClick = postsFragment.getHandleCreateOnClick();
      } else {
        toolbarViewModel = null;
        handleCreateOnClick = null;
      }
      // The load-more listener and the adapter are read under the load-more mask because one
      // setRecyclerView call takes all three values.
      if ((dirtyFlags & 0x64L) != 0L) {
        androidx.databinding.ObservableBoolean postsOnLoadMore;
        if (postsFragment != null) {
          postsOnLoadMoreListener = postsFragment.getPostsOnLoadMoreListener();
          postsAdapter = postsFragment.getPostsAdapter();
          postsOnLoadMore = postsFragment.getPostsOnLoadMore();
        } else {
          postsOnLoadMore = null;
          postsOnLoadMoreListener = null;
          postsAdapter = null;
        }
        // Local field 2 reports as bit 0x4.
        updateRegistration(2, postsOnLoadMore);
        postsOnLoadMoreValue = postsOnLoadMore != null ? postsOnLoadMore.mValue : false;
      } else {
        postsOnLoadMoreValue = false;
        postsOnLoadMoreListener = null;
        postsAdapter = null;
      }
      if ((dirtyFlags & 0x61L) != 0L) {
        androidx.databinding.ObservableBoolean postsOnRefresh;
        if (postsFragment != null) {
          postsOnRefresh = postsFragment.getPostsOnRefresh();
          postsOnRefreshListener = postsFragment.getPostsOnRefreshListener();
        } else {
          postsOnRefresh = null;
          postsOnRefreshListener = null;
        }
        // Local field 0 reports as bit 0x1.
        updateRegistration(0, postsOnRefresh);
        postsOnRefreshValue = postsOnRefresh != null ? postsOnRefresh.mValue : false;
      } else {
        postsOnRefreshValue = false;
        postsOnRefreshListener = null;
      }
      if ((dirtyFlags & 0x62L) != 0L) {
        androidx.databinding.ObservableBoolean fabCollapsed;
        if (postsFragment != null) {
          fabCollapsed = postsFragment.getFabCollapsed();
        } else {
          fabCollapsed = null;
        }
        // Local field 1 reports as bit 0x2.
        updateRegistration(1, fabCollapsed);
        // The collapsed flag is inverted: a null or false flag gives fabExpanded true, and true
        // gives false.
        fabExpanded = !(fabCollapsed != null ? fabCollapsed.mValue : false);
      } else {
        fabExpanded = false;
      }
      // The loading LiveData comes through the fragment's listener, so either a null fragment or a
      // null listener leaves it null.
      if ((dirtyFlags & 0x68L) != 0L) {
        BaseFragment.OnFragmentInteractionListener listener;
        if (postsFragment != null) {
          listener = postsFragment.getListener();
        } else {
          listener = null;
        }
        androidx.lifecycle.LiveData loading;
        if (listener != null) {
          loading = listener.getLoading();
        } else {
          loading = null;
        }
        // Local field 3 reports as bit 0x8.
        updateLiveDataRegistration(3, loading);
        // A null LiveData or value unboxes to false, so notLoading is true and the create button
        // stays enabled.
        notLoading = !androidx.databinding.ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
      } else {
        notLoading = false;
      }
    } else {
      handleCreateOnClick = null;
      toolbarViewModel = null;
      postsAdapter = null;
      postsOnLoadMoreListener = null;
      postsOnRefreshListener = null;
      postsOnRefreshValue = false;
      notLoading = false;
      postsOnLoadMoreValue = false;
      fabExpanded = false;
    }
    // Only the load-more state, its listener and the adapter are passed; the remaining adapter
    // arguments are null.
    if ((dirtyFlags & 0x64L) != 0L) {
      BindingAdapters.setRecyclerView(postsList, null, postsOnLoadMoreValue, null, null, null, null, postsAdapter, null,
          null, null, null, postsOnLoadMoreListener, null, null);
    }
    if (resourcesDirty != 0L) {
      // The translation is the only non-null argument here.
      BindingAdapters.setView2(swipeRefresh, null, null, null, null, null, null, null, null, null, null,
          swipeRefreshTranslation, null, null, null, null, null, null, null, null, null, null, null);
    }
    // The toolbar view model and the create click handler share the 0x60 read and are applied
    // together.
    if ((dirtyFlags & 0x60L) != 0L) {
      includeToolbar.setViewModel(toolbarViewModel);
      createButton.setOnClickListener(handleCreateOnClick);
    }
    // The refresh indicator offset is the sum of two dimensions, colored from two color resources.
    if ((dirtyFlags & 0x61L) != 0L) {
      SwipeRefreshLayout layout = swipeRefresh;
      float dimension = layout.getResources().getDimension(2131166560);
      BindingAdapters.setSwipeRefreshLayout(layout, null, null,
          swipeRefresh.getResources().getDimension(2131165265) + dimension, null, postsOnRefreshValue,
          postsOnRefreshListener, androidx.databinding.ViewDataBinding.getColorFromResource(swipeRefresh, 2131100259),
          androidx.databinding.ViewDataBinding.getColorFromResource(swipeRefresh, 2131100084), null);
    }
    if ((dirtyFlags & 0x68L) != 0L) {
      // The button is disabled while the loading value is true.
      createButton.setEnabled(notLoading);
    }
    if ((dirtyFlags & 0x62L) != 0L) {
      // The label is shown with animation while the FAB is not collapsed.
      BindingAdapters.setViewVisibleAnim(createLabel, null, fabExpanded, null, null);
    }
    // The includes are flushed last so they bind the values this pass just gave them.
    includeHeader.executePendingBindings();
    includeToolbar.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (includeHeader.hasPendingBindings()) {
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
      // Every mask in executeBindings contains 0x40, so this single bit reruns all blocks.
      mDirtyFlags = 64L;
    }
    includeHeader.invalidateAll();
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // localFieldId matches the registration index: 0 refresh flag to 0x1, 1 collapsed flag to 0x2,
    // 2 load-more flag to 0x4, 3 loading LiveData to 0x8; only fieldId 0 marks dirty.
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
    }
    return false;
  }
}
