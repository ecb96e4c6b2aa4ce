/*
 * Shows one lottery ticket: its formatted sid, an action label that depends on whether the user
 * joined a lottery that is in progress, and one of two cards picked by the ticket's enabled flag,
 * with both cards hidden while loading. Setting the ticket or the fragment sets a dirty bit and
 * requests a rebind. executeBindings() then reads the fragment's lottery and loading LiveData and
 * registers them so onFieldChange() can mark later changes. It rewrites only the views whose masks
 * match. Until a fragment is set, no LiveData is read or observed.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.jaldedex.client.fragment.home.LotteryDetailsFragment;
import com.jaldedex.client.viewmodel.LotteryViewModel;
import com.jaldedex.common.enums.LotteryStatus;
import com.jaldedex.common.retrofit.model.Lottery;
import com.jaldedex.common.retrofit.model.LotteryTicket;

import java.util.AbstractCollection;

/**
 * Binds a lottery ticket and its fragment to two cards and two text views. Bits of mDirtyFlags:
 * 0x1 loading data, 0x2 lottery data, 0x4 ticket, 0x40 fragment, 0x80 full rebind. executeBindings() rewrites
 * only the views whose bits are set.
 */
public final class LotteryDetailsBinding3 extends LotteryDetailsFragmentBinding {
  /**
   * All bits start set, but invalidateAll() in the constructor replaces this with 0x80.
   */
  public long mDirtyFlags = -1L;

  /**
   * Root layout; its enabled state follows the not-loading value whenever a loading, fragment or
   * full-rebind bit is set.
   */
  public final FrameLayout mboundView0;

  /**
   * Card shown only when nothing is loading and the ticket is enabled.
   */
  public final MaterialCardView mboundView1;

  public final TextView mboundView2;

  /**
   * Card shown only when nothing is loading and the ticket is not enabled; a null ticket counts as
   * not enabled.
   */
  public final MaterialCardView mboundView3;

  public final TextView mboundView4;

  public LotteryDetailsBinding3(View view) {
    // The 2 matches the two slots that executeBindings() registers: 0 for the loading LiveData and
    // 1 for the lottery LiveData.
    super(view, 2, null);
    final Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 5, null, null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (MaterialCardView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (MaterialCardView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(view);
    // Sets only the full-rebind bit and schedules the first executeBindings().
    invalidateAll();
  }

  /**
   * Only ticket (55) and fragment (30) are stored. Ids 53, 56 and 79 are cast and dropped but
   * still return true, so a value of the wrong type there throws ClassCastException. Unknown ids
   * return false.
   */
  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      case 55:
        this.ticket = (LotteryTicket) variable;
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        requestRebind();
        break;
      case 53: {
        Integer visible = (Integer) variable;
        break;
      }
      case 56: {
        AbstractCollection datas = (AbstractCollection) variable;
        break;
      }
      case 79: {
        Resources resources = (Resources) variable;
        break;
      }
      case 30:
        this.fragment = (LotteryDetailsFragment) variable;
        synchronized (this) {
          mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        requestRebind();
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Reading and clearing the bits under the lock means a setter called during this pass sets
    // fresh bits and schedules another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    LotteryTicket ticket = this.ticket;
    LotteryDetailsFragment fragment = this.fragment;
    String ticketSid;
    if ((dirtyFlags & 0x84L) != 0L) {
      String sid = ticket != null ? ticket.getSid() : null;
      // A null ticket still formats the string resource, with a null sid argument.
      ticketSid = mboundView2.getResources().getString(2132083981, sid);
    } else {
      ticketSid = null;
    }
    boolean enabledCardVisible = false;
    Lottery lottery;
    boolean inProgress;
    boolean notLoading;
    boolean rootEnabled;
    // 0xc7 joins every input bit. With none set, all derived values stay false or null.
    if ((0xc7L & dirtyFlags) != 0L) {
      // The lottery LiveData is looked up again for the lottery, fragment or full bit, because a
      // new fragment may supply a different view model.
      long lotteryFlags = dirtyFlags & 0xc2L;
      if (lotteryFlags != 0L) {
        LotteryViewModel lotteryViewModel;
        if (fragment != null) {
          lotteryViewModel = fragment.getLotteryViewModel();
        } else {
          lotteryViewModel = null;
        }
        androidx.lifecycle.LiveData lotteryLiveData;
        if (lotteryViewModel != null) {
          lotteryLiveData = lotteryViewModel.getLottery();
        } else {
          lotteryLiveData = null;
        }
        updateLiveDataRegistration(1, lotteryLiveData);
        if (lotteryLiveData != null) {
          lottery = (Lottery) lotteryLiveData.getValue();
        } else {
          lottery = null;
        }
        // A null lottery or a null status counts as not in progress.
        inProgress = (lottery != null ? lottery.status() : null) == LotteryStatus.IN_PROGRESS;
        if (lotteryFlags != 0L) {
          if (inProgress) {
            dirtyFlags |= 0x800L;
          } else {
            dirtyFlags |= 0x400L;
          }
        }
      } else {
        inProgress = false;
        lottery = null;
      }
      // Loading is also re-read on the ticket bit, because card visibility combines loading with
      // the ticket's enabled flag.
      long loadingFlags = dirtyFlags & 0xc5L;
      if (loadingFlags != 0L) {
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
        // A missing listener, LiveData or value unboxes to false, which means not loading.
        boolean isLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
        notLoading = !isLoading;
        if (loadingFlags != 0L) {
          if (!isLoading) {
            // 0x8000 and 0x2000 both record the not-loading branch; 0x2000 also gates the
            // disabled-card value below.
            dirtyFlags |= 0xa000L;
          } else {
            dirtyFlags |= 0x5000L;
          }
        }
        rootEnabled = (dirtyFlags & 0xc1L) != 0L ? notLoading : false;
      } else {
        rootEnabled = false;
        notLoading = false;
      }
    } else {
      rootEnabled = false;
      inProgress = false;
      notLoading = false;
      lottery = null;
    }
    boolean ticketEnabled;
    boolean disabledCardVisible;
    // The ticket's enabled flag is read only when nothing is loading.
    if ((0xa000L & dirtyFlags) != 0L) {
      if (ticket != null) {
        ticketEnabled = ticket.getEnabled();
      } else {
        ticketEnabled = false;
      }
      disabledCardVisible = (0x2000L & dirtyFlags) != 0L ? !ticketEnabled : false;
    } else {
      ticketEnabled = false;
      disabledCardVisible = false;
    }
    // whether the user joined is only read while the lottery is in progress
    boolean userJoined;
    if ((dirtyFlags & 0x800L) != 0L) {
      // A null lottery or null flag unboxes to false.
      userJoined = androidx.databinding.ViewDataBinding.safeUnbox(lottery != null ? lottery.getUserJoined() : null);
    } else {
      userJoined = false;
    }
    long lotteryFlags = dirtyFlags & 0xc2L;
    String actionText;
    if (lotteryFlags != 0L) {
      // Forcing false when the lottery is not in progress picks the second string for a finished
      // or missing lottery, even if its joined flag is true.
      if (!inProgress) {
        userJoined = false;
      }
      if (lotteryFlags != 0L) {
        dirtyFlags |= userJoined ? 512L : 256L;
      }
      actionText = mboundView4.getResources().getString(userJoined ? 2132083452 : 2132083571);
    } else {
      actionText = null;
    }
    long loadingFlags = dirtyFlags & 0xc5L;
    // Example: the fragment is bound, nothing is loading and the ticket is enabled. dirtyFlags
    // 0x40 gains 0xa000 and ticketEnabled is true, so card 1 shows and card 3 hides. While
    // loading, both cards hide.
    if (loadingFlags != 0L) {
      if (!notLoading) {
        disabledCardVisible = false;
      }
      if (notLoading) {
        enabledCardVisible = ticketEnabled;
      }
    } else {
      disabledCardVisible = false;
    }
    // A ticket-only change (0x4) leaves the root's enabled state as it was.
    if ((dirtyFlags & 0xc1L) != 0L) {
      this.mboundView0.setEnabled(rootEnabled);
    }
    if (loadingFlags != 0L) {
      BindingAdapters.setViewVisibleAnim(this.mboundView1, Boolean.FALSE, enabledCardVisible, null, null);
      BindingAdapters.setViewVisibleAnim(this.mboundView3, Boolean.FALSE, disabledCardVisible, null, null);
    }
    if ((dirtyFlags & 0x84L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ticketSid);
    }
    if ((dirtyFlags & 0xc2L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, actionText);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reports pending work while any dirty bit is still waiting for executeBindings().
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 128L;
    }
    requestRebind();
  }

  /**
   * Slot 0 is the loading LiveData and slot 1 the lottery LiveData. A fieldId 0 change sets bit
   * 0x1 or 0x2 and returns true to ask for a rebind; anything else returns false.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    if (localFieldId != 0) {
      if (localFieldId == 1) {
        androidx.lifecycle.LiveData lotteryLiveData = (androidx.lifecycle.LiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 2L;
            return true;
          }
        }
      }
    } else {
      androidx.lifecycle.MediatorLiveData loadingLiveData = (androidx.lifecycle.MediatorLiveData) object;
      if (fieldId == 0) {
        synchronized (this) {
          mDirtyFlags |= 1L;
          return true;
        }
      }
    }
    return false;
  }
}
