/*
 * Binds the lottery details screen. The fragment and a Resources instance arrive through
 * setVariable. executeBindings then reads the fragment's view model, listener and observable
 * fields to set visibility, text, enabled state, click listeners and adapters on the layout's
 * views and on the included toolbar binding. One dirtyFlags word, guarded by synchronizing on
 * this, records what changed: setVariable and onFieldChange set bits, invalidateAll sets the
 * full-refresh bit, and executeBindings snapshots and clears it before updating only the views
 * whose inputs are dirty. Observables met during a pass are registered in slots 0 to 4, so their
 * later changes reach onFieldChange and request another pass.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.jaldedex.client.fragment.home.LotteryDetailsFragment;
import com.jaldedex.client.viewmodel.LotteryViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.enums.LotteryStatus;
import com.jaldedex.common.retrofit.model.Lottery;
import com.jaldedex.common.retrofit.model.LotteryPrize;
import com.jaldedex.common.retrofit.model.LotteryTicket;

import java.util.List;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Holds each mapped view of the details layout in a final field, filled once in the constructor
 * from fixed slots of the mapped-views array.
 */
public final class LotteryDetailsBinding2 extends LotteryDetailsBinding {
    /**
     * Describes the single included layout: the root at index 0 contains the toolbar layout, whose
     * binding lands in slot 19 of the mapped array.
     */
    public static final IncludedLayouts INCLUDES;
    public final TextView dateText;
    // Bits 0-4 track observed fields, 0x20/0x40 the variables, 0x80 invalidates all;
    // higher bits are set while binding to select dependent branches.
    public long dirtyFlags;
    public final MaterialButton getMoreButton;
    public final MaterialButton joinButton;
    public final LinearLayout countdownLayout;
    public final MaterialButton notifyButton;
    public final TextView resultLabel;
    public final TextView statusLabel;
    public final RecyclerView ticketsList;
    public final MaterialButton ticketLimitButton;
    public final MaterialTextView helpText;
    public final LinearLayout prizesSection;
    public final LinearLayout ticketsSection;
    public final MaterialButton winnersButton;
    public final ShapeableImageView prizesPrevButton;
    public final ShapeableImageView prizesNextButton;
    public final ToolbarBinding toolbar;
    public final SwipeRefreshLayout swipeRefresh;

    static {
        INCLUDES = new IncludedLayouts(20);
        // The size 20 matches the slot count passed to mapBindings, so indices 0 through 19 are
        // valid in the constructor.
        INCLUDES.setIncludes(0, new int[]{19}, new int[]{2131624344}, new String[]{"layout_toolbar_common"});
    }

    public LotteryDetailsBinding2(View view) {
        // mapBindings walks the view tree once and returns 20 entries; the private constructor
        // casts each slot to its view type, and slot 19 holds the toolbar's binding rather than a
        // view.
        this(view, ViewDataBinding.mapBindings(view, 20, INCLUDES, null));
    }

    private LotteryDetailsBinding2(View view, Object[] views) {
        // Slots 7 and 3 become the superclass's indicator and recyclerView fields, which
        // executeBindings uses for the prizes carousel.
        super(null, view, (CircleIndicator2) views[7], (RecyclerView) views[3]);
        // -1 marks everything dirty until invalidateAll() below replaces it with the full-invalidation bit.
        this.dirtyFlags = -1;
        // Clearing each tag drops the layout tag the view carried only so mapBindings could find
        // it.
        this.indicator.setTag(null);
        this.recyclerView.setTag(null);
        ((CoordinatorLayout) views[0]).setTag(null);
        ToolbarBinding toolbarBinding = (ToolbarBinding) views[19];
        this.toolbar = toolbarBinding;
        // The toolbar is linked back to this binding as its containing binding; the null check
        // skips the link if slot 19 held nothing.
        if (toolbarBinding != null) {
            toolbarBinding.mContainingBinding = this;
        }
        this.swipeRefresh = (SwipeRefreshLayout) views[1];
        this.swipeRefresh.setTag(null);
        this.statusLabel = (TextView) views[10];
        this.statusLabel.setTag(null);
        this.resultLabel = (TextView) views[11];
        this.resultLabel.setTag(null);
        this.winnersButton = (MaterialButton) views[12];
        this.winnersButton.setTag(null);
        this.helpText = (MaterialTextView) views[13];
        this.helpText.setTag(null);
        this.ticketsList = (RecyclerView) views[14];
        this.ticketsList.setTag(null);
        this.notifyButton = (MaterialButton) views[15];
        this.notifyButton.setTag(null);
        this.joinButton = (MaterialButton) views[16];
        this.joinButton.setTag(null);
        this.getMoreButton = (MaterialButton) views[17];
        this.getMoreButton.setTag(null);
        this.ticketLimitButton = (MaterialButton) views[18];
        this.ticketLimitButton.setTag(null);
        this.prizesSection = (LinearLayout) views[2];
        this.prizesSection.setTag(null);
        this.ticketsSection = (LinearLayout) views[4];
        this.ticketsSection.setTag(null);
        this.prizesPrevButton = (ShapeableImageView) views[5];
        this.prizesPrevButton.setTag(null);
        this.prizesNextButton = (ShapeableImageView) views[6];
        this.prizesNextButton.setTag(null);
        this.countdownLayout = (LinearLayout) views[8];
        this.countdownLayout.setTag(null);
        this.dateText = (TextView) views[9];
        this.dateText.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        this.setRootTag(view);
        // Replaces the -1 with the full-refresh bit and also invalidates the toolbar, so the first
        // pass binds every view.
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Forwarded so the toolbar's LiveData observations follow the same lifecycle owner as this
        // screen.
        super.setLifecycleOwner(owner);
        this.toolbar.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result;
        if (79 == variableId) {
            this.resources = (Resources) variable;
            synchronized (this) {
                this.dirtyFlags |= 32;
            }

            this.notifyPropertyChanged(79);
            this.requestRebind();
            result = true;
        } else if (30 == variableId) {
            this.fragment = (LotteryDetailsFragment) variable;
            synchronized (this) {
                this.dirtyFlags |= 64;
            }

            this.notifyPropertyChanged(30);
            this.requestRebind();
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives while this
        // pass runs sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Resources resources = this.resources;
        LotteryDetailsFragment fragment = this.fragment;
        // 0xe2 covers full refresh, the fragment, the Resources and the lottery LiveData;
        // Resources is included only because the date string is formatted with it.
        long lotteryDirty = dirtyFlags & 0xe2L;
        View.OnClickListener handleHelpOnClick = null;
        View.OnClickListener handleGetMoreOnClick = null;
        View.OnClickListener handlePrizesNextOnClick = null;
        View.OnClickListener handlePrizesPrevOnClick = null;
        View.OnClickListener handleJoinOnClick = null;
        View.OnClickListener handleWinnersOnClick = null;
        LiveListRecyclerViewAdapter<LotteryPrize> prizesAdapter = null;
        LiveListRecyclerViewAdapter<LotteryTicket> ticketsAdapter = null;
        androidx.recyclerview.widget.PagerSnapHelper prizesSnapHelper = null;
        ToolbarViewModel toolbarViewModel = null;
        OnRefreshListener prizesOnRefreshListener = null;
        boolean refreshing = false;
        boolean hasMultiplePrizes = false;
        int prizeCount = 0;
        Lottery lottery = null;
        int ticketLimit = 0;
        boolean scheduled = false;
        boolean notScheduled = false;
        boolean completed = false;
        boolean inProgress = false;
        boolean notCompleted = false;
        String ticketLimitText = null;
        int dateLines = 0;
        String dateString = null;
        boolean notLoading = false;
        String countDownText = null;
        // canGetMore starts true and is switched off below unless the user joined and still has
        // tickets left; every other flag starts false, which is also the value used when its
        // section is skipped.
        boolean canGetMore = true;

        // 0xff covers every input bit. The branch bits above it are only added further down, in
        // this local copy.
        if ((dirtyFlags & 0xffL) != 0L) {
            // Refresh state depends on the fragment or the ObservableBoolean in slot 3.
            // Re-registering keeps onFieldChange watching whichever object the fragment returns
            // now, and a null one reads as not refreshing.
            if ((dirtyFlags & 0xc8L) != 0L) {
                androidx.databinding.ObservableBoolean prizesOnRefresh = null;
                if (fragment != null) {
                    prizesOnRefreshListener = fragment.getPrizesOnRefreshListener();
                    prizesOnRefresh = fragment.getPrizesOnRefresh();
                }

                this.updateRegistration(3, prizesOnRefresh);
                refreshing = prizesOnRefresh != null ? prizesOnRefresh.mValue : false;
            }

            // Listeners, adapters, the snap helper and the toolbar view model depend only on the
            // fragment. A null fragment leaves them all null, so the later setters clear them from
            // the views.
            if ((dirtyFlags & 0xc0L) != 0L && fragment != null) {
                handleHelpOnClick = fragment.getHandleHelpOnClick();
                handleGetMoreOnClick = fragment.getHandleGetMoreOnClick();
                toolbarViewModel = fragment.getToolbarViewModel();
                handlePrizesNextOnClick = fragment.getHandlePrizesNextOnClick();
                prizesAdapter = fragment.getPrizesAdapter();
                handlePrizesPrevOnClick = fragment.getHandlePrizesPrevOnClick();
                handleJoinOnClick = fragment.getHandleJoinOnClick();
                ticketsAdapter = fragment.getTicketsAdapter();
                handleWinnersOnClick = fragment.getHandleWinnersOnClick();
                prizesSnapHelper = fragment.getPrizesSnapHelper();
            }

            if ((dirtyFlags & 0xe3L) != 0L) {
                // The view model is fetched once and serves both the prizes LiveData (slot 0) and
                // the lottery LiveData (slot 1).
                LotteryViewModel lotteryViewModel = fragment != null ? fragment.getLotteryViewModel() : null;

                if ((dirtyFlags & 0xc1L) != 0L) {
                    androidx.lifecycle.LiveData prizes = lotteryViewModel != null ? lotteryViewModel.getPrizes() : null;
                    this.updateLiveDataRegistration(0, prizes);
                    // A null LiveData or value leaves prizeCount at 0. For example, 3 prizes give
                    // prizeCount 3 and hasMultiplePrizes true, and 1 prize gives false.
                    List prizeList = prizes != null ? (List) prizes.getValue() : null;
                    if (prizeList != null) {
                        prizeCount = prizeList.size();
                    }
                    hasMultiplePrizes = prizeCount > 1;
                }

                if (lotteryDirty != 0L) {
                    androidx.lifecycle.LiveData lotteryData = lotteryViewModel != null ? lotteryViewModel.getLottery() : null;
                    this.updateLiveDataRegistration(1, lotteryData);
                    lottery = lotteryData != null ? (Lottery) lotteryData.getValue() : null;

                    if ((dirtyFlags & 0xc2L) != 0L) {
                        // A null lottery leaves status null, which counts as not scheduled, not
                        // completed and not in progress, with ticketLimit 0.
                        LotteryStatus status = null;
                        if (lottery != null) {
                            status = lottery.status();
                            ticketLimit = lottery.getTicketLimit();
                        }

                        scheduled = status == LotteryStatus.SCHEDULED;
                        notScheduled = status != LotteryStatus.SCHEDULED;
                        completed = status == LotteryStatus.COMPLETED;
                        inProgress = status == LotteryStatus.IN_PROGRESS;
                        notCompleted = status != LotteryStatus.COMPLETED;
                        ticketLimitText = this.ticketLimitButton.getResources().getString(2132082826, Integer.valueOf(ticketLimit));
                        // The OR'd bits record which branch each flag took, so later steps test
                        // bits instead of re-reading status: 0x200000 and 0x800 mean in progress,
                        // and 0x20000 means not completed. They live only in this local copy and
                        // never reach the field.
                        dirtyFlags |= notScheduled ? 0x200L : 0x100L;
                        dirtyFlags |= inProgress ? 0x200800L : 0x100400L;
                        dirtyFlags |= notCompleted ? 0x20000L : 0x10000L;
                        // A scheduled lottery gets two lines for its date; any other status, null
                        // included, gets one.
                        dateLines = notScheduled ? 1 : 2;
                    }

                    dateString = lottery != null ? lottery.dateString(resources) : null;
                }
            }

            if ((dirtyFlags & 0xc4L) != 0L) {
                // The loading LiveData is reached through the fragment's listener and watched in
                // slot 2. A missing listener, LiveData or value unboxes to false, so the buttons
                // stay enabled.
                BaseFragment.OnFragmentInteractionListener listener = fragment != null ? fragment.getListener() : null;
                androidx.lifecycle.LiveData loading = listener != null ? listener.getLoading() : null;
                this.updateLiveDataRegistration(2, loading);
                notLoading = !ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            }

            if ((dirtyFlags & 0xd0L) != 0L) {
                // The countdown text comes from an ObservableField watched in slot 4 and is shown
                // in the status label.
                androidx.databinding.ObservableField countDownString = fragment != null ? fragment.getCountDownString() : null;
                this.updateRegistration(4, countDownString);
                countDownText = countDownString != null ? (String) countDownString.mValue : null;
            }
        }

        // Started means not completed with a non-null start time. It is only meaningful when the
        // status section ran, because lottery stays null otherwise.
        boolean hasStarted = (dirtyFlags & 0x20000L) != 0L
                && (lottery != null ? lottery.getStartedAt() : null) != null;

        boolean userJoined = false;
        boolean canJoin = false;
        // The join state is read only for an in-progress lottery. Join is offered only when the
        // lottery is in progress and the user has not joined yet.
        if ((dirtyFlags & 0x200800L) != 0L) {
            userJoined = ViewDataBinding.safeUnbox(lottery != null ? lottery.getUserJoined() : null);
            canJoin = (dirtyFlags & 0x200000L) != 0L && !userJoined;
        }

        // When the lottery inputs changed, each flag is cut back to the status that allows it.
        // Otherwise all three are forced false, though their views are not rewritten in that case.
        // The resulting bits steer the countdown and ticket steps below.
        if ((dirtyFlags & 0xc2L) != 0L) {
            if (!inProgress) {
                userJoined = false;
            }
            if (!notCompleted) {
                hasStarted = false;
            }
            if (!inProgress) {
                canJoin = false;
            }
            dirtyFlags |= userJoined ? 0x82000L : 0x41000L;
            dirtyFlags |= hasStarted ? 0x8000L : 0x4000L;
        } else {
            hasStarted = false;
            userJoined = false;
            canJoin = false;
        }

        // The countdown shows only for a started lottery that also has an end time.
        boolean showCountdown = (dirtyFlags & 0x8000L) != 0L
                && (lottery != null ? lottery.getEndedAt() : null) != null;

        boolean showTicketLimit = false;
        // Ticket state applies only when the user joined. For example, with a limit of 3, 2
        // tickets keep Get More available and hide the limit notice, while 3 or more hide Get More
        // and show the notice. A null ticket count unboxes to 0.
        if ((dirtyFlags & 0x82000L) != 0L) {
            int ticketCount = ViewDataBinding.safeUnbox(lottery != null ? lottery.getUserTicketCount() : null);
            showTicketLimit = (dirtyFlags & 0x80000L) != 0L && ticketCount >= ticketLimit;
            if ((dirtyFlags & 0x2000L) == 0L || ticketCount >= ticketLimit) {
                canGetMore = false;
            }
        } else {
            canGetMore = false;
        }

        // Final gating uses the same mask as the status-driven view writes below, so each flag
        // shown there has passed every condition above.
        boolean lotteryStatusDirty = (dirtyFlags & 0xc2L) != 0L;
        if (lotteryStatusDirty) {
            if (!userJoined) {
                canGetMore = false;
            }
            if (!hasStarted) {
                showCountdown = false;
            }
            if (!userJoined) {
                showTicketLimit = false;
            }
        } else {
            showCountdown = false;
            showTicketLimit = false;
            canGetMore = false;
        }

        // Prize-dependent visibility runs whenever the prize list, the fragment or everything
        // changed.
        if ((dirtyFlags & 0xc1L) != 0L) {
            BindingAdapters.setViewVisibleAnim(this.indicator, null, hasMultiplePrizes, null, null);
            BindingAdapters.setViewVisibleAnim(this.prizesSection, null, prizeCount, null, null);
            BindingAdapters.setViewVisibleAnim(this.ticketsSection, null, hasMultiplePrizes, null, null);
        }

        // The prizes carousel gets its adapter, snap helper and page indicator, and the ticket
        // list only its adapter. All click listeners and the toolbar view model are rebound from
        // the fragment.
        if ((dirtyFlags & 0xc0L) != 0L) {
            BindingAdapters.setRecyclerView(this.recyclerView, null, null, null, null, null,
                    null, prizesAdapter, null, prizesSnapHelper, null, this.indicator, null, null, null);
            this.toolbar.setViewModel(toolbarViewModel);
            this.winnersButton.setOnClickListener(handleWinnersOnClick);
            this.helpText.setOnClickListener(handleHelpOnClick);
            BindingAdapters.setRecyclerView(this.ticketsList, null, null, null, null, null, null, ticketsAdapter, null, null, null,
                    null, null, null, null);
            this.joinButton.setOnClickListener(handleJoinOnClick);
            this.getMoreButton.setOnClickListener(handleGetMoreOnClick);
            this.prizesPrevButton.setOnClickListener(handlePrizesPrevOnClick);
            this.prizesNextButton.setOnClickListener(handlePrizesNextOnClick);
        }

        // Swipe-to-refresh takes the current refreshing flag and listener plus fixed dimension and
        // color resources from the layout's own Resources.
        if ((dirtyFlags & 0xc8L) != 0L) {
            SwipeRefreshLayout layout = this.swipeRefresh;
            BindingAdapters.setSwipeRefreshLayout(layout, null, null, layout.getResources().getDimension(2131165265), null,
                    refreshing, prizesOnRefreshListener, ViewDataBinding.getColorFromResource(this.swipeRefresh, 2131100259),
                    ViewDataBinding.getColorFromResource(this.swipeRefresh, 2131100084), null);
        }

        if ((dirtyFlags & 0xd0L) != 0L) {
            // The status label shows the countdown text; its visibility is set separately in the
            // status section.
            TextViewBindingAdapter.setText(statusLabel, countDownText);
        }

        // A completed lottery, for example, shows the status label, result label and winners
        // button and hides notify, join, Get More, the ticket-limit notice and the countdown.
        if (lotteryStatusDirty) {
            BindingAdapters.setViewVisibleAnim(statusLabel, null, notScheduled, null, null);
            BindingAdapters.setViewVisibleAnim(resultLabel, null, completed, null, null);
            BindingAdapters.setViewVisibleAnim(winnersButton, null, completed, null, null);
            BindingAdapters.setViewVisibleAnim(notifyButton, null, scheduled, null, null);
            BindingAdapters.setViewVisibleAnim(joinButton, null, canJoin, null, null);
            BindingAdapters.setViewVisibleAnim(getMoreButton, null, canGetMore, null, null);
            TextViewBindingAdapter.setText(ticketLimitButton, ticketLimitText);
            BindingAdapters.setViewVisibleAnim(ticketLimitButton, null, showTicketLimit, null, null);
            BindingAdapters.setViewVisibleAnim(countdownLayout, null, showCountdown, null, null);
            dateText.setLines(dateLines);
        }

        // While loading is reported, the winners, join and Get More buttons are disabled together.
        if ((dirtyFlags & 0xc4L) != 0L) {
            winnersButton.setEnabled(notLoading);
            joinButton.setEnabled(notLoading);
            getMoreButton.setEnabled(notLoading);
        }

        // The date text reacts to the Resources as well as the lottery, since dateString is
        // formatted with it.
        if ((dirtyFlags & 0xe2L) != 0L) {
            TextViewBindingAdapter.setText(dateText, dateString);
        }

        // Runs last so the toolbar view model set above is applied within this same pass.
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        if (this.toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128;
        }

        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId == 4) {
                            androidx.databinding.ObservableField countDownString = (androidx.databinding.ObservableField) object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.dirtyFlags |= 0x10;
                                    return true;
                                }
                            }
                        }
                    } else {
                        androidx.databinding.ObservableBoolean prizesOnRefresh = (androidx.databinding.ObservableBoolean) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 8;
                                return true;
                            }
                        }
                    }
                } else {
                    androidx.lifecycle.MediatorLiveData loading = (androidx.lifecycle.MediatorLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4;
                            return true;
                        }
                    }
                }
            } else {
                androidx.lifecycle.LiveData lottery = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        return true;
                    }
                }
            }
        } else {
            androidx.lifecycle.LiveData prizes = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    return true;
                }
            }
        }

        return false;
    }
}
