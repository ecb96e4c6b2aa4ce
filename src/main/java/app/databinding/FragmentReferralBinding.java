/*
 * Binds the referral screen's views to a ReferralFragment and to the MainViewModel,
 * ToolbarViewModel and loading state that the fragment exposes. The constructor maps the inflated
 * hierarchy into typed fields, and setVariable stores the fragment. Each observed LiveData or
 * ObservableBoolean owns one bit of mDirtyFlags (bits 0 to 6), the fragment owns 0x80 and
 * invalidateAll sets 0x100. onFieldChange and setVariable set bits; executeBindings takes and
 * clears them under the lock, recomputes only the values whose masks contain a set bit, and then
 * writes those values to the views. The two included bindings, toolbar and subhead, receive the
 * same lifecycle owner, invalidation and execution as this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.generated.callback.ClickCallback;
import app.generated.callback.ClickHandler;
import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.github.fennoza.android.view.SwipeRefreshReversedLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.jaldedex.client.fragment.home.ReferralFragment;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.ReferralData;
import com.jaldedex.common.retrofit.model.ReferralLog;
import com.jaldedex.common.retrofit.response.PaginatedResponse;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import java.math.BigDecimal;
import java.util.List;

/**
 * Implementing ClickHandler lets a ClickCallback built with this as its handler route clicks to
 * _internalCallbackOnClick.
 */
public final class FragmentReferralBinding extends ReferralBinding implements ClickHandler {

    /**
     * Holds 29 slots, the same count passed to mapBindings; slots 26 and 27 are filled by included
     * layouts rather than plain views.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(29);
    /**
     * Maps view ids that have no binding tag to slots; here one id is mapped to slot 28.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit set of pending changes, read and written only inside synchronized(this). It starts at
     * -1, but the constructor's invalidateAll replaces that with 0x100 before any binding runs.
     * Bits 9 to 12 are set only locally inside executeBindings to record which branch was taken.
     */
    public long mDirtyFlags = -1L;
    public final ToolbarCollapsingBinding toolbarBinding;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView referrerNameText;
    public final TextView referrerReceiveText;
    public final TextView referrerRefereeReceiveText;
    public final TextView registrationBonusMyReceiveText;
    public final TextView registrationBonusRefereeReceiveText;
    public final TextView myReceiveText;
    public final TextView myRefereeReceiveText;
    public final MaterialButton referralCodeShareButton;
    public final TextView vipLevelText;
    public final TextView earnedText;
    public final SwipeRefreshReversedLayout swipeRefreshReversedLayout;
    public final TextView friendsCountText;
    public final TextView rankingText;
    public final MaterialButton actionButton;
    public final LinearLayout logsHeaderLayout;
    public final MaterialCardView logsCard;
    public final RewardBindingBase subheadBinding;
    public final MaterialButton helpButton;
    public final MaterialCardView referrerEnterCard;
    public final MaterialButton referralCodeEnterButton;
    public final LinearLayout referralCodeCopyLayout;
    public final TextView referralCodeText;
    public final MaterialCardView referrerCard;
    /**
     * Attached to actionButton in the one-time 0x100 block; its id 1 is what
     * _internalCallbackOnClick receives.
     */
    public final ClickCallback actionClickListener;

    static {
        String[] toolbarLayouts = {"layout_toolbar_collapsing"};
        // The layout in slot 0 includes the toolbar layout, whose binding lands in slot 27; the
        // second array holds that layout's resource id.
        INCLUDES.addIncludes(0, new int[]{27}, new int[]{2131624343}, toolbarLayouts);
        String[] subheadLayouts = {"layout_subhead"};
        // Likewise, the LinearLayout in slot 3 includes the subhead layout, whose binding lands in
        // slot 26.
        INCLUDES.addIncludes(3, new int[]{26}, new int[]{2131624340}, subheadLayouts);
        sViewsWithIds = new SparseIntArray();
        // The view carrying this id is stored in slot 28, which the constructor reads as a
        // NestedScrollView.
        sViewsWithIds.put(2131428669, 28);
    }

    public FragmentReferralBinding(View view) {
        // mapBindings walks the view tree once and returns a 29-element array indexed by slot,
        // which the private constructor unpacks by index.
        this(view, ViewDataBinding.mapBindings(view, 29, INCLUDES, sViewsWithIds));
    }

    private FragmentReferralBinding(View view, Object[] bindings) {
        // The base class receives the root CoordinatorLayout from slot 0 and the RecyclerView from
        // slot 25; these are the coordinatorLayout and recyclerView fields used next.
        super(null, view, (CoordinatorLayout) bindings[0], (RecyclerView) bindings[25]);
        NestedScrollView scrollView = (NestedScrollView) bindings[28];
        // Clears the tag that mapBindings used to locate each view, so the view's tag is free
        // again.
        coordinatorLayout.setTag(null);
        recyclerView.setTag(null);
        toolbarBinding = (ToolbarCollapsingBinding) bindings[27];
        if (toolbarBinding != null) {
            // Links the included binding to this one as its container.
            toolbarBinding.mContainingBinding = this;
        }
        swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        swipeRefreshLayout.setTag(null);
        referrerNameText = (TextView) bindings[10];
        referrerNameText.setTag(null);
        referrerReceiveText = (TextView) bindings[11];
        referrerReceiveText.setTag(null);
        referrerRefereeReceiveText = (TextView) bindings[12];
        referrerRefereeReceiveText.setTag(null);
        registrationBonusMyReceiveText = (TextView) bindings[13];
        registrationBonusMyReceiveText.setTag(null);
        registrationBonusRefereeReceiveText = (TextView) bindings[14];
        registrationBonusRefereeReceiveText.setTag(null);
        myReceiveText = (TextView) bindings[15];
        myReceiveText.setTag(null);
        myRefereeReceiveText = (TextView) bindings[16];
        myRefereeReceiveText.setTag(null);
        referralCodeShareButton = (MaterialButton) bindings[17];
        referralCodeShareButton.setTag(null);
        vipLevelText = (TextView) bindings[18];
        vipLevelText.setTag(null);
        earnedText = (TextView) bindings[19];
        earnedText.setTag(null);
        swipeRefreshReversedLayout = (SwipeRefreshReversedLayout) bindings[2];
        swipeRefreshReversedLayout.setTag(null);
        friendsCountText = (TextView) bindings[20];
        friendsCountText.setTag(null);
        rankingText = (TextView) bindings[21];
        rankingText.setTag(null);
        actionButton = (MaterialButton) bindings[22];
        actionButton.setTag(null);
        logsHeaderLayout = (LinearLayout) bindings[23];
        logsHeaderLayout.setTag(null);
        logsCard = (MaterialCardView) bindings[24];
        logsCard.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        subheadBinding = (RewardBindingBase) bindings[26];
        if (subheadBinding != null) {
            subheadBinding.mContainingBinding = this;
        }
        helpButton = (MaterialButton) bindings[4];
        helpButton.setTag(null);
        referrerEnterCard = (MaterialCardView) bindings[5];
        referrerEnterCard.setTag(null);
        referralCodeEnterButton = (MaterialButton) bindings[6];
        referralCodeEnterButton.setTag(null);
        referralCodeCopyLayout = (LinearLayout) bindings[7];
        referralCodeCopyLayout.setTag(null);
        referralCodeText = (TextView) bindings[8];
        referralCodeText.setTag(null);
        referrerCard = (MaterialCardView) bindings[9];
        referrerCard.setTag(null);
        // Associates the root view with this binding so the binding can later be found from the
        // view.
        setRootTag(view);
        // The only ClickCallback created here; id 1 tags the clicks it forwards.
        actionClickListener = new ClickCallback(this, 1);
        // Sets 0x100 so the first executeBindings pass writes every view, including the one-time
        // setup.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Both included bindings observe LiveData too, so they need the same owner as this
        // binding.
        subheadBinding.setLifecycleOwner(owner);
        toolbarBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 30 is the variable id for the fragment, the only variable this binding accepts.
        if (30 == variableId) {
            this.fragment = (ReferralFragment) variable;
            synchronized (this) {
                // 0x80 appears in every mask used by executeBindings, so a new fragment causes
                // everything derived from it to be recomputed.
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        // Any other variable id is rejected and reported as not handled by returning false.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // sourceId is not checked because id 1 is the only callback; when no fragment is set, the
        // click does nothing.
        BaseFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.navigate(2131427571);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so a change that arrives while binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ReferralFragment fragment = this.fragment;
        int noRanking;
        View.OnClickListener handleReferralCodeCopyOnClick;
        View.OnClickListener handleReferralCodeEnterOnClick;
        OnRefreshListener referralLogsOnRefreshListener;
        float expandedAlpha;
        SwipeRefreshReversedLayout.OnRefreshListener referralLogsOnLoadMoreListener;
        boolean refreshing;
        boolean loadingMore;
        int size;
        String vipLevelString;
        LiveListRecyclerViewAdapter<ReferralLog> referralLogsAdapter;
        String referralCode;
        ToolbarViewModel toolbarViewModel;
        boolean enterEnabled;
        String myReceivePercent;
        String myRefereeReceivePercent;
        View.OnClickListener handleHelpOnClick;
        int rankingValue;
        boolean hasNext;
        String referrerReceivePercent;
        String earnedAmount;
        String referrerName;
        String registrationBonusRefereeAmount;
        String registrationBonusMyAmount;
        String referrerRefereeReceivePercent;
        View.OnClickListener handleReferralCodeShareOnClick;
        String friendsCountString;
        // 0x1ff covers bits 0 to 8, every real source of change; otherwise the else branch at the
        // end defaults all values.
        if ((0x1ffL & dirtyFlags) != 0L) {
            // Leaving this block with break skips the nulling at its end, which runs only when the
            // referral data values were not computed.
            mainViewModelValues: {
                // 0x1b3 is the union of the masks of the three MainViewModel values below: bits 0,
                // 1, 4 and 5 plus the fragment and full-invalidate bits.
                if ((dirtyFlags & 0x1b3L) != 0L) {
                    MainViewModel mainViewModel;
                    if (fragment != null) {
                        mainViewModel = fragment.getMainViewModel();
                    } else {
                        mainViewModel = null;
                    }
                    // 0x191 groups the paginated response (bit 0) with the load-more flag (bit 4)
                    // because both feed the reversed swipe layout.
                    if ((dirtyFlags & 0x191L) != 0L) {
                        androidx.lifecycle.LiveData referralLogsPaginatedResponse;
                        if (mainViewModel != null) {
                            referralLogsPaginatedResponse = mainViewModel.getReferralLogsPaginatedResponse();
                        } else {
                            referralLogsPaginatedResponse = null;
                        }
                        // Re-registers slot 0 on this LiveData (or clears it when it is null) so
                        // its later changes reach onFieldChange with localFieldId 0.
                        updateLiveDataRegistration(0, referralLogsPaginatedResponse);
                        PaginatedResponse value;
                        if (referralLogsPaginatedResponse != null) {
                            value = (PaginatedResponse) referralLogsPaginatedResponse.getValue();
                        } else {
                            value = null;
                        }
                        if (value != null) {
                            // With no response yet, hasNext stays false.
                            hasNext = value.hasNext();
                        } else {
                            hasNext = false;
                        }
                    } else {
                        hasNext = false;
                    }
                    // 0x182 means the log list (bit 1), a new fragment or a full invalidate.
                    if ((dirtyFlags & 0x182L) != 0L) {
                        androidx.lifecycle.LiveData referralLogs;
                        if (mainViewModel != null) {
                            referralLogs = mainViewModel.getReferralLogs();
                        } else {
                            referralLogs = null;
                        }
                        // Slot 1 watches the log list; its size drives whether the header and card
                        // appear.
                        updateLiveDataRegistration(1, referralLogs);
                        List value;
                        if (referralLogs != null) {
                            value = (List) referralLogs.getValue();
                        } else {
                            value = null;
                        }
                        if (value != null) {
                            // A null list counts as 0 entries.
                            size = value.size();
                        } else {
                            size = 0;
                        }
                    } else {
                        size = 0;
                    }
                    // 0x1a0 means the referral data (bit 5), a new fragment or a full invalidate;
                    // the same mask later gates writing all the referral texts.
                    long dataMask = dirtyFlags & 0x1a0L;
                    if (dataMask != 0L) {
                        androidx.lifecycle.LiveData referralData;
                        if (mainViewModel != null) {
                            referralData = mainViewModel.getReferralData();
                        } else {
                            referralData = null;
                        }
                        // Slot 5 watches the referral data.
                        updateLiveDataRegistration(5, referralData);
                        ReferralData value;
                        if (referralData != null) {
                            value = (ReferralData) referralData.getValue();
                        } else {
                            value = null;
                        }
                        BigDecimal referrerReceive;
                        BigDecimal myRefereeReceive;
                        int vipLevel;
                        BigDecimal registrationBonusMyReceive;
                        Integer ranking;
                        Integer friendsCount;
                        BigDecimal registrationBonusRefereeReceive;
                        BigDecimal referrerRefereeReceive;
                        BigDecimal earned;
                        BigDecimal myReceive;
                        if (value != null) {
                            referrerReceive = value.getReferrerReceive();
                            myRefereeReceive = value.getMyRefereeReceive();
                            vipLevel = value.getVipLevel();
                            registrationBonusMyReceive = value.getRegistrationBonusMyReceive();
                            ranking = value.getRanking();
                            referrerName = value.getReferrerName();
                            friendsCount = value.getFriendsCount();
                            registrationBonusRefereeReceive = value.getRegistrationBonusRefereeReceive();
                            referrerRefereeReceive = value.getReferrerRefereeReceive();
                            referralCode = value.getReferralCode();
                            earned = value.getEarned();
                            myReceive = value.getMyReceive();
                        } else {
                            myReceive = null;
                            referrerReceive = null;
                            myRefereeReceive = null;
                            vipLevel = 0;
                            registrationBonusMyReceive = null;
                            ranking = null;
                            referrerName = null;
                            friendsCount = null;
                            registrationBonusRefereeReceive = null;
                            referrerRefereeReceive = null;
                            referralCode = null;
                            earned = null;
                        }
                        // Each null BigDecimal becomes 0.0F before formatting, so missing amounts
                        // display as zero rather than failing.
                        float referrerReceiveValue = referrerReceive != null ? referrerReceive.floatValue() : 0.0F;
                        float myRefereeReceiveValue = myRefereeReceive != null ? myRefereeReceive.floatValue() : 0.0F;
                        vipLevelString = String.valueOf(vipLevel);
                        // safeUnbox turns a null Integer into 0, so a missing ranking and a
                        // ranking of 0 are handled the same way.
                        rankingValue = ViewDataBinding.safeUnbox(ranking);
                        int friendsCountValue = ViewDataBinding.safeUnbox(friendsCount);
                        float registrationBonusMyReceiveValue = registrationBonusMyReceive != null
                                ? registrationBonusMyReceive.floatValue() : 0.0F;
                        float registrationBonusRefereeReceiveValue = registrationBonusRefereeReceive != null
                                ? registrationBonusRefereeReceive.floatValue() : 0.0F;
                        float referrerRefereeReceiveValue = referrerRefereeReceive != null
                                ? referrerRefereeReceive.floatValue() : 0.0F;
                        float earnedValue = earned != null ? earned.floatValue() : 0.0F;
                        float myReceiveValue = myReceive != null ? myReceive.floatValue() : 0.0F;
                        // Ratios are scaled to percentages before formatting; for example, a
                        // referrerReceive of 0.05 becomes 5.0F.
                        float referrerReceivePercentValue = referrerReceiveValue * 100.0F;
                        float myRefereeReceivePercentValue = myRefereeReceiveValue * 100.0F;
                        // A ranking of 0 (or null) means no ranking, and rankingText later shows
                        // "---" instead of a number.
                        if (rankingValue == 0) {
                            noRanking = 1;
                        } else {
                            noRanking = 0;
                        }
                        friendsCountString = String.valueOf(friendsCountValue);
                        // getQuantityString is called with quantity 1, so the same plural form is
                        // always chosen; the float is passed as the format argument.
                        registrationBonusMyAmount = registrationBonusMyReceiveText.getResources()
                                .getQuantityString(2131951625, 1, Float.valueOf(registrationBonusMyReceiveValue));
                        registrationBonusRefereeAmount = registrationBonusRefereeReceiveText.getResources()
                                .getQuantityString(2131951625, 1, Float.valueOf(registrationBonusRefereeReceiveValue));
                        float referrerRefereeReceivePercentValue = referrerRefereeReceiveValue * 100.0F;
                        earnedAmount = earnedText.getResources().getQuantityString(2131951625, 1, Float.valueOf(earnedValue));
                        float myReceivePercentValue = myReceiveValue * 100.0F;
                        // Records the ranking branch in the local flags: 0x1000 for no ranking,
                        // 0x800 for a real ranking; only 0x800 later causes the ranking to be
                        // turned into a string.
                        if (dataMask != 0L) {
                            if (noRanking != 0) {
                                dirtyFlags |= 0x1000L;
                            } else {
                                dirtyFlags |= 0x800L;
                            }
                        }
                        // All four percentage texts use the same format string, each resolved from
                        // its own view's resources.
                        referrerReceivePercent = referrerReceiveText.getResources()
                                .getString(2132083095, Float.valueOf(referrerReceivePercentValue));
                        myRefereeReceivePercent = myRefereeReceiveText.getResources()
                                .getString(2132083095, Float.valueOf(myRefereeReceivePercentValue));
                        referrerRefereeReceivePercent = referrerRefereeReceiveText.getResources()
                                .getString(2132083095, Float.valueOf(referrerRefereeReceivePercentValue));
                        myReceivePercent = myReceiveText.getResources()
                                .getString(2132083095, Float.valueOf(myReceivePercentValue));
                        // The referral values are now complete, so the nulling below is skipped.
                        break mainViewModelValues;
                    }
                    // Reached when MainViewModel values changed but referral data did not; those
                    // views are not written, so nulls are harmless here.
                    myReceivePercent = null;
                    referrerRefereeReceivePercent = null;
                } else {
                    size = 0;
                    myReceivePercent = null;
                    referrerRefereeReceivePercent = null;
                    hasNext = false;
                }
                // These referral values are written only under the 0x1a0 mask, which is clear on
                // this path.
                referrerReceivePercent = null;
                myRefereeReceivePercent = null;
                registrationBonusMyAmount = null;
                registrationBonusRefereeAmount = null;
                earnedAmount = null;
                vipLevelString = null;
                rankingValue = 0;
                referrerName = null;
                friendsCountString = null;
                referralCode = null;
                noRanking = 0;
            }
            // Click handlers and the log adapter come from the fragment, so they change only with
            // a new fragment (0x80) or a full invalidate (0x100).
            if ((dirtyFlags & 0x180L) != 0L && fragment != null) {
                handleReferralCodeCopyOnClick = fragment.getHandleReferralCodeCopyOnClick();
                handleReferralCodeEnterOnClick = fragment.getHandleReferralCodeEnterOnClick();
                handleHelpOnClick = fragment.getHandleHelpOnClick();
                handleReferralCodeShareOnClick = fragment.getHandleReferralCodeShareOnClick();
                referralLogsAdapter = fragment.getReferralLogsAdapter();
            } else {
                handleReferralCodeCopyOnClick = null;
                handleReferralCodeEnterOnClick = null;
                handleHelpOnClick = null;
                handleReferralCodeShareOnClick = null;
                referralLogsAdapter = null;
            }
            // 0x1c0 means toolbar expansion (bit 6), a new fragment or a full invalidate.
            long toolbarMask = dirtyFlags & 0x1c0L;
            if (toolbarMask != 0L) {
                if (fragment != null) {
                    toolbarViewModel = fragment.getToolbarViewModel();
                } else {
                    toolbarViewModel = null;
                }
                androidx.lifecycle.LiveData expanded;
                if (toolbarViewModel != null) {
                    expanded = toolbarViewModel.getExpanded();
                } else {
                    expanded = null;
                }
                // Slot 6 watches the toolbar's expanded LiveData.
                updateLiveDataRegistration(6, expanded);
                // A missing LiveData or null value unboxes to false, meaning collapsed.
                boolean isExpanded = ViewDataBinding.safeUnbox(expanded != null ? (Boolean) expanded.getValue() : null);
                if (toolbarMask != 0L) {
                    // Records the chosen branch, 0x400 for expanded and 0x200 for collapsed.
                    dirtyFlags |= isExpanded ? 1024L : 512L;
                }
                // The swipe layout's value is 1.0 while expanded and 0.0 while collapsed.
                if (isExpanded) {
                    expandedAlpha = 1.0F;
                } else {
                    expandedAlpha = 0.0F;
                }
            } else {
                expandedAlpha = 0.0F;
                toolbarViewModel = null;
            }
            // 0x188 means the refresh flag (bit 3), a new fragment or a full invalidate.
            if ((dirtyFlags & 0x188L) != 0L) {
                androidx.databinding.ObservableBoolean referralLogsOnRefresh;
                if (fragment != null) {
                    referralLogsOnRefresh = fragment.getReferralLogsOnRefresh();
                    referralLogsOnRefreshListener = fragment.getReferralLogsOnRefreshListener();
                } else {
                    referralLogsOnRefresh = null;
                    referralLogsOnRefreshListener = null;
                }
                // Slot 3 observes the ObservableBoolean, whose mValue is read directly as the
                // refreshing state.
                updateRegistration(3, referralLogsOnRefresh);
                if (referralLogsOnRefresh != null) {
                    refreshing = referralLogsOnRefresh.mValue;
                } else {
                    refreshing = false;
                }
            } else {
                refreshing = false;
                referralLogsOnRefreshListener = null;
            }
            // Shares mask 0x191 with hasNext, so both inputs of setSwipeRefreshReversedLayout are
            // always refreshed together.
            if ((dirtyFlags & 0x191L) != 0L) {
                androidx.databinding.ObservableBoolean referralLogsOnLoadMore;
                if (fragment != null) {
                    referralLogsOnLoadMore = fragment.getReferralLogsOnLoadMore();
                    referralLogsOnLoadMoreListener = fragment.getReferralLogsOnLoadMoreListener();
                } else {
                    referralLogsOnLoadMore = null;
                    referralLogsOnLoadMoreListener = null;
                }
                // Slot 4 observes the load-more flag; with no fragment, loadingMore is false.
                updateRegistration(4, referralLogsOnLoadMore);
                if (referralLogsOnLoadMore != null) {
                    loadingMore = referralLogsOnLoadMore.mValue;
                } else {
                    loadingMore = false;
                }
            } else {
                loadingMore = false;
                referralLogsOnLoadMoreListener = null;
            }
            // 0x184 means the loading state (bit 2), a new fragment or a full invalidate.
            if ((dirtyFlags & 0x184L) != 0L) {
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
                // Slot 2 watches the listener's loading LiveData; when the listener is missing,
                // the registration is cleared.
                updateLiveDataRegistration(2, loading);
                // The enter button is only enabled while nothing is loading.
                enterEnabled = !ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            } else {
                enterEnabled = false;
            }
        } else {
            // No tracked bit is set, so every value is defaulted and no view block below runs.
            friendsCountString = null;
            myReceivePercent = null;
            myRefereeReceivePercent = null;
            toolbarViewModel = null;
            vipLevelString = null;
            handleHelpOnClick = null;
            handleReferralCodeShareOnClick = null;
            earnedAmount = null;
            referrerName = null;
            referrerReceivePercent = null;
            referrerRefereeReceivePercent = null;
            registrationBonusMyAmount = null;
            registrationBonusRefereeAmount = null;
            handleReferralCodeCopyOnClick = null;
            handleReferralCodeEnterOnClick = null;
            rankingValue = 0;
            referralLogsOnRefreshListener = null;
            size = 0;
            hasNext = false;
            enterEnabled = false;
            expandedAlpha = 0.0F;
            noRanking = 0;
            loadingMore = false;
            referralLogsOnLoadMoreListener = null;
            refreshing = false;
            referralLogsAdapter = null;
            referralCode = null;
        }
        // rankingValue becomes text only when the 0x800 branch bit was set; for example, ranking 7
        // gives "7".
        String rankingString = (dirtyFlags & 0x800L) != 0L ? String.valueOf(rankingValue) : null;
        long referralDataMask = dirtyFlags & 0x1a0L;
        // Outside the referral data mask this is null and unused; inside it, "---" for no ranking,
        // otherwise the number string.
        String rankingDisplay = referralDataMask != 0L ? noRanking != 0 ? "---" : rankingString : null;
        // Rebinds the adapter, toolbar view model and click handlers only when the fragment
        // changed or everything was invalidated.
        if ((dirtyFlags & 0x180L) != 0L) {
            BindingAdapters.setRecyclerView(recyclerView, null, null, null, null, null, null,
                    referralLogsAdapter, null, null, null, null, null, null, null);
            toolbarBinding.setViewModel(toolbarViewModel);
            referralCodeShareButton.setOnClickListener(handleReferralCodeShareOnClick);
            helpButton.setOnClickListener(handleHelpOnClick);
            referralCodeEnterButton.setOnClickListener(handleReferralCodeEnterOnClick);
            referralCodeCopyLayout.setOnClickListener(handleReferralCodeCopyOnClick);
        }
        // Set only by invalidateAll, so this one-time setup runs on the first pass and after each
        // full invalidate: the toolbar starts expanded and the action button gets its callback.
        if ((dirtyFlags & 0x100L) != 0L) {
            toolbarBinding.setExpanded(true);
            actionButton.setOnClickListener(actionClickListener);
            subheadBinding.setScaleX(mRoot.getResources().getDimension(2131165460));
            subheadBinding.setTitle(mRoot.getResources().getString(2132083094));
            subheadBinding.setCount(ViewDataBinding.getColorFromResource(mRoot, 2131100084));
        }
        // Reapplies the swipe layout's state and its dimension and color resources whenever the
        // refresh flag, the fragment or everything changed.
        if ((dirtyFlags & 0x188L) != 0L) {
            SwipeRefreshLayout layout = swipeRefreshLayout;
            BindingAdapters.setSwipeRefreshLayout(layout, null, null, layout.getResources().getDimension(2131165446),
                    swipeRefreshLayout.getResources().getDimension(2131165425), refreshing,
                    referralLogsOnRefreshListener,
                    ViewDataBinding.getColorFromResource(swipeRefreshLayout, 2131100259),
                    ViewDataBinding.getColorFromResource(swipeRefreshLayout, 2131100084), null);
        }
        // Passes the expansion value computed above to setView2 for the swipe layout.
        if ((dirtyFlags & 0x1c0L) != 0L) {
            BindingAdapters.setView2(swipeRefreshLayout, null, null, expandedAlpha, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        // All referral texts are written together so they never show a mix of old and new data.
        if (referralDataMask != 0L) {
            TextViewBindingAdapter.setText(referrerNameText, referrerName);
            TextViewBindingAdapter.setText(referrerReceiveText, referrerReceivePercent);
            TextViewBindingAdapter.setText(referrerRefereeReceiveText, referrerRefereeReceivePercent);
            TextViewBindingAdapter.setText(registrationBonusMyReceiveText, registrationBonusMyAmount);
            TextViewBindingAdapter.setText(registrationBonusRefereeReceiveText, registrationBonusRefereeAmount);
            TextViewBindingAdapter.setText(myReceiveText, myReceivePercent);
            TextViewBindingAdapter.setText(myRefereeReceiveText, myRefereeReceivePercent);
            TextViewBindingAdapter.setText(vipLevelText, vipLevelString);
            TextViewBindingAdapter.setText(earnedText, earnedAmount);
            TextViewBindingAdapter.setText(friendsCountText, friendsCountString);
            TextViewBindingAdapter.setText(rankingText, rankingDisplay);
            // Both referrer cards are driven by referrerName: one through setViewInvisible, the
            // other through setViewVisibleAnim.
            BindingAdapters.setViewInvisible(referrerEnterCard, null, referrerName);
            TextViewBindingAdapter.setText(referralCodeText, referralCode);
            BindingAdapters.setViewVisibleAnim(referrerCard, null, referrerName, null, null);
        }
        // Updates paging state for the reversed layout: whether more pages exist, whether a load
        // is running, and the listener to call.
        if ((dirtyFlags & 0x191L) != 0L) {
            BindingAdapters.setSwipeRefreshReversedLayout(swipeRefreshReversedLayout, hasNext, null, loadingMore,
                    referralLogsOnLoadMoreListener,
                    ViewDataBinding.getColorFromResource(swipeRefreshReversedLayout, 2131100082),
                    ViewDataBinding.getColorFromResource(swipeRefreshReversedLayout, 2131100084));
        }
        // The log header and log card receive the log count to decide their visibility.
        if ((dirtyFlags & 0x182L) != 0L) {
            BindingAdapters.setViewVisibleAnim(logsHeaderLayout, null, size, null, null);
            BindingAdapters.setViewVisibleAnim(logsCard, null, size, null, null);
        }
        // Outside this mask the button's enabled state is left as it is.
        if ((dirtyFlags & 0x184L) != 0L) {
            referralCodeEnterButton.setEnabled(enterEnabled);
        }
        // Included bindings run after this one, so values set on them above, such as the toolbar
        // view model, are applied in the same frame.
        subheadBinding.executePendingBindings();
        toolbarBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or either included binding still
        // has work.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (subheadBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping other bits; 0x100 alone is enough because every
            // mask includes it.
            mDirtyFlags = 256L;
        }
        // Included bindings are invalidated too, so a full rebind also refreshes the toolbar and
        // subhead.
        subheadBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration, and
        // each slot sets bit 1 << slot; for example, slot 6 (expanded) sets 0x40.
        switch (localFieldId) {
            case 0:
                {
                    androidx.lifecycle.LiveData paginatedResponse = (androidx.lifecycle.LiveData) object;
                    // fieldId 0 means the observed object as a whole changed; returning true asks
                    // for a rebind.
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                            return true;
                        }
                    }
                    break;
                }
            case 1:
                {
                    androidx.lifecycle.LiveData logs = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 2L;
                            return true;
                        }
                    }
                    break;
                }
            case 2:
                {
                    androidx.lifecycle.MediatorLiveData loading = (androidx.lifecycle.MediatorLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                            return true;
                        }
                    }
                    break;
                }
            case 3:
                {
                    androidx.databinding.ObservableBoolean onRefresh = (androidx.databinding.ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                            return true;
                        }
                    }
                    break;
                }
            case 4:
                {
                    androidx.databinding.ObservableBoolean onLoadMore = (androidx.databinding.ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x10L;
                            return true;
                        }
                    }
                    break;
                }
            case 5:
                {
                    androidx.lifecycle.LiveData referralData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20L;
                            return true;
                        }
                    }
                    break;
                }
            case 6:
                {
                    androidx.lifecycle.MutableLiveData expanded = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40L;
                            return true;
                        }
                    }
                    break;
                }
            default:
                break;
        }
        // Unknown slots or field ids cause no rebind.
        return false;
    }
}
