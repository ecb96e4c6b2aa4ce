/*
 * Connects the business plans screen layout to a BusinessPlansFragment. The constructor maps the
 * inflated view tree into 23 slots, keeps the views and four included bindings, and marks
 * everything dirty. Setting the fragment variable sets a bit in mDirtyFlags and requests a rebind,
 * and so does a change in one of the observed LiveData lists, the loading LiveData or the refresh
 * ObservableBoolean. executeBindings reads those bits once, pulls adapters, listeners and list
 * sizes from the fragment and its view models, and pushes only the affected values into the views.
 * The included bindings get the same lifecycle owner, invalidation and pending-binding flushes as
 * this one.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.jaldedex.client.fragment.home.BusinessPlansFragment;
import com.jaldedex.client.viewmodel.LegitTagViewModel;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.EnterpriseProgramItem;
import com.jaldedex.common.retrofit.model.TagPlan;
import com.jaldedex.common.retrofit.model.TokenPlan;

import java.util.List;

public final class BusinessPlansBinding2 extends BusinessPlansBinding {
    /**
     * Include table for the 23 binding slots: the views in slots 3, 5 and 7 each contain the same
     * header layout, bound into slots 14, 15 and 16, and the view in slot 11 contains the common
     * toolbar, bound into slot 17. mapBindings reads it to create those included bindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
    /**
     * Maps view ids to slots 18 to 22 so mapBindings can place those views in the bindings array
     * by id.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bit set of pending work. Values 1 to 0x20 follow the six observed sources by registration
     * slot: 0 plans, 1 loading, 2 refresh flag, 3 luxe, 4 kicks, 5 enterprise. 64 is variable 79,
     * 128 the fragment and 256 a full invalidate. It starts at -1, but the constructor's
     * invalidateAll replaces that with 256, and every read-modify-write happens under the object
     * lock.
     */
    public long mDirtyFlags = -1L;
    public final RecyclerView enterprisePlansList;
    /**
     * Included toolbar from slot 17; it is dereferenced without null checks in setLifecycleOwner,
     * executeBindings, hasPendingBindings and invalidateAll.
     */
    public final ToolbarBinding toolbar;
    /**
     * The three tiles are the header layouts bound into slots 14, 15 and 16. planLegit only
     * receives text and drawables, while planLuxe and planKicks also receive click handlers.
     */
    public final ActionTileBinding planLegit;
    public final ActionTileBinding planLuxe;
    public final ActionTileBinding planKicks;

    static {
        includes.setIncludes(3, new int[] { 14 }, new int[] { 2131624282 }, new String[] { "layout_business_plan_header" });
        includes.setIncludes(5, new int[] { 15 }, new int[] { 2131624282 }, new String[] { "layout_business_plan_header" });
        includes.setIncludes(7, new int[] { 16 }, new int[] { 2131624282 }, new String[] { "layout_business_plan_header" });
        includes.setIncludes(11, new int[] { 17 }, new int[] { 2131624344 }, new String[] { "layout_toolbar_common" });
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131428210, 18);
        viewIdMap.put(2131427888, 19);
        viewIdMap.put(2131427889, 20);
        viewIdMap.put(2131427890, 21);
        viewIdMap.put(2131428209, 22);
    }

    /**
     * mapBindings walks the inflated tree once and returns the 23-slot array that the private
     * constructor casts into fields.
     */
    public BusinessPlansBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(view, 23, includes, viewIdMap));
    }

    /**
     * Slot indices are fixed by the include table and viewIdMap; slot 0 is the root
     * ConstraintLayout. The casts passed to super follow the parent constructor's parameter order.
     */
    private BusinessPlansBinding2(View view, Object[] bindings) {
        super(null, view, (MaterialCardView) bindings[9],
             (FrameLayout) bindings[13],
             (SwipeRefreshLayout) bindings[1],
             (RecyclerView) bindings[4],
             (RecyclerView) bindings[8],
             (RecyclerView) bindings[6],
             (NestedScrollView) bindings[2],
             (TabLayout) bindings[12]);
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.headerCard.setTag((Object) null);
        this.contentFrame.setTag((Object) null);
        this.refreshLayout.setTag((Object) null);
        this.plansRecycler.setTag((Object) null);
        this.featuresRecycler.setTag((Object) null);
        this.faqRecycler.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.enterprisePlansList = (RecyclerView) bindings[10];
        this.enterprisePlansList.setTag((Object) null);
        ((LinearLayout) bindings[11]).setTag((Object) null);
        // Each included binding points back here through mContainingBinding, so rebind requests
        // from it are routed to this binding. The null check covers a slot that mapBindings left
        // empty.
        this.toolbar = (ToolbarBinding) bindings[17];
        if (this.toolbar != null) {
            this.toolbar.mContainingBinding = this;
        }
        ((LinearLayout) bindings[3]).setTag((Object) null);
        this.planLegit = (ActionTileBinding) bindings[14];
        if (this.planLegit != null) {
            this.planLegit.mContainingBinding = this;
        }
        ((LinearLayout) bindings[5]).setTag((Object) null);
        this.planLuxe = (ActionTileBinding) bindings[15];
        if (this.planLuxe != null) {
            this.planLuxe.mContainingBinding = this;
        }
        ((LinearLayout) bindings[7]).setTag((Object) null);
        this.planKicks = (ActionTileBinding) bindings[16];
        if (this.planKicks != null) {
            this.planKicks.mContainingBinding = this;
        }
        this.scrollContainer.setTag((Object) null);
        this.planTabs.setTag((Object) null);
        // setRootTag links the root view back to this binding. invalidateAll must come after the
        // field assignments above, because it dereferences all four included bindings.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        this.planLegit.setLifecycleOwner(lifecycleOwner);
        this.planLuxe.setLifecycleOwner(lifecycleOwner);
        this.planKicks.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    public final boolean setVariable(int variableId,
                                     Object value) {
        // Variable id 79 marks value 64 and schedules a rebind; notifyPropertyChanged tells
        // listeners on this binding that the property changed.
        if (79 == variableId) {
                Resources resources = (Resources) value;
                synchronized (this) {
                    this.mDirtyFlags |= 64L;

                }
                notifyPropertyChanged(79);
                requestRebind();

                return true;
            }
        else {
            // Variable 30 stores the fragment and sets value 128. That bit is in every mask of
            // executeBindings except the 0x100 static block, so a new fragment recomputes all
            // derived values.
            if (30 == variableId) {
                this.plansFragment = (BusinessPlansFragment) value;
                synchronized (this) {
                    this.mDirtyFlags |= 128L;
                }
                notifyPropertyChanged(30);
                requestRebind();

                return true;
            }
        }
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The dirty bits are taken and cleared atomically. A change that arrives mid-bind sets
        // fresh bits and triggers a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The fragment is read once into a local, so one pass works with a single instance
        // throughout.
        final BusinessPlansFragment plansFragment2 = this.plansFragment;
        int plansSize;
        boolean refreshing;
        int luxePlansSize;
        int kicksPlansSize;
        int enterpriseItemsSize;
        boolean notLoading;
        LiveListRecyclerViewAdapter<EnterpriseProgramItem> enterpriseProgramItemsAdapter;
        LiveListRecyclerViewAdapter<TagPlan> luxePlansAdapter;
        LiveListRecyclerViewAdapter<TagPlan> kicksPlansAdapter;
        LiveListRecyclerViewAdapter<TokenPlan> plansAdapter;
        View.OnClickListener handleBannerOnClick;
        ToolbarViewModel toolbarViewModel;
        com.google.android.material.tabs.TabLayout.OnTabSelectedListener handleOnTabSelected;
        SwipeRefreshLayout.OnRefreshListener fragmentOnRefreshListener;
        View.OnClickListener handleLuxeHowToOnClick;
        View.OnClickListener handleKicksHowToOnClick;
        View.OnClickListener handleContactSalesOnClick;
        // 0x1bf is every bit except 64; when none of them is set, all locals take the defaults in
        // the else branch. Example: right after construction dirtyFlags is 0x100, which passes
        // this test and every inner mask, so every value is computed.
        if ((dirtyFlags & 0x1bfL) != 0L) {
            // Bits 1, 128 and 256: the plans LiveData emitted, the fragment changed, or a full
            // invalidate ran. A null fragment, view model, LiveData or list each leaves plansSize
            // at 0.
            if ((dirtyFlags & 0x181L) != 0L) {
                MainViewModel mainViewModel5 = null;
                if (plansFragment2 != null)  {
                    mainViewModel5 = plansFragment2.getMainViewModel();
                }
                androidx.lifecycle.LiveData plans2 = null;
                if (mainViewModel5 != null) {
                    plans2 = mainViewModel5.getPlans();
                }
                // Registering slot 0 replaces any previous source, so a new fragment's LiveData is
                // watched in place of the old one. Later emissions come back through onFieldChange
                // case 0 as value 1.
                this.updateLiveDataRegistration(0, plans2);
                List list7 = null;
                if (plans2 != null) {
                    list7 = (List) plans2.getValue();
                }
                plansSize = 0;
                if (list7 != null) {
                    plansSize = list7.size();
                }
            } else {
                plansSize = 0;
            }
            // Adapters, listeners and the toolbar view model depend only on the fragment, so they
            // are refetched on 128 or 256. They are all null when the fragment is null.
            if ((dirtyFlags & 0x180L) != 0L && plansFragment2 != null) {
                handleLuxeHowToOnClick = plansFragment2.getHandleLuxeHowToOnClick();
                enterpriseProgramItemsAdapter = plansFragment2.getEnterpriseProgramItemsAdapter();
                luxePlansAdapter = plansFragment2.getLuxePlansAdapter();
                kicksPlansAdapter = plansFragment2.getKicksPlansAdapter();
                plansAdapter = plansFragment2.getPlansAdapter();
                handleBannerOnClick = plansFragment2.getHandleBannerOnClick();
                toolbarViewModel = plansFragment2.getToolbarViewModel();
                handleKicksHowToOnClick = plansFragment2.getHandleKicksHowToOnClick();
                handleContactSalesOnClick = plansFragment2.getHandleContactSalesOnClick();
                handleOnTabSelected = plansFragment2.getHandleOnTabSelected();
            } else {
                handleLuxeHowToOnClick = null;
                enterpriseProgramItemsAdapter = null;
                luxePlansAdapter = null;
                kicksPlansAdapter = null;
                plansAdapter = null;
                handleBannerOnClick = null;
                toolbarViewModel = null;
                handleKicksHowToOnClick = null;
                handleContactSalesOnClick = null;
                handleOnTabSelected = null;
            }
            // Bits 0x20, 128 and 256; the enterprise list comes from the LegitTagViewModel, not
            // the main one, and is registered in slot 5.
            if ((dirtyFlags & 0x1a0L) != 0L) {
                LegitTagViewModel legitTagViewModel6 = null;
                if (plansFragment2 != null) {
                    legitTagViewModel6 = plansFragment2.getLegitTagViewModel();
                }
                androidx.lifecycle.LiveData enterpriseProgramItems = null;
                if (legitTagViewModel6 != null) {
                    enterpriseProgramItems = legitTagViewModel6.getEnterpriseProgramItems();
                }
                this.updateLiveDataRegistration(5, enterpriseProgramItems);
                List list6 = null;
                if (enterpriseProgramItems != null) {
                    list6 = (List) enterpriseProgramItems.getValue();
                }
                enterpriseItemsSize = 0;
                if (list6 != null) {
                    enterpriseItemsSize = list6.size();
                }
            } else {
                enterpriseItemsSize = 0;
            }
            // Bits 4, 128 and 256: the refresh listener and the refreshing state are fetched
            // together. The ObservableBoolean is registered in slot 2 and its mValue field is read
            // directly, giving false when it is absent.
            if ((dirtyFlags & 0x184L) != 0L) {
                androidx.databinding.ObservableBoolean fragmentOnRefresh = null;
                fragmentOnRefreshListener = null;
                if (plansFragment2 != null) {
                    fragmentOnRefreshListener = plansFragment2.getFragmentOnRefreshListener();
                    fragmentOnRefresh = plansFragment2.getFragmentOnRefresh();
                }
                this.updateRegistration(2, fragmentOnRefresh);
                refreshing = false;
                if (fragmentOnRefresh != null) {
                    refreshing = fragmentOnRefresh.mValue;
                }
            } else {
                fragmentOnRefreshListener = null;
                refreshing = false;
            }
            // Bits 8, 128 and 256; luxe plans come straight from the fragment and are registered
            // in slot 3.
            if ((dirtyFlags & 0x188L) != 0L) {
                androidx.lifecycle.LiveData luxePlans2 = null;
                if (plansFragment2 != null) {
                    luxePlans2 = plansFragment2.getLuxePlans();
                }
                this.updateLiveDataRegistration(3, luxePlans2);
                List list3 = null;
                if (luxePlans2 != null) {
                    list3 = (List) luxePlans2.getValue();
                }
                luxePlansSize = 0;
                if (list3 != null) {
                    luxePlansSize = list3.size();
                }
            } else {
                luxePlansSize = 0;
            }
            // Bits 0x10, 128 and 256; kicks plans come from the fragment and are registered in
            // slot 4.
            if ((dirtyFlags & 0x190L) != 0L) {
                androidx.lifecycle.LiveData kicksPlans2 = null;
                if (plansFragment2 != null) {
                    kicksPlans2 = plansFragment2.getKicksPlans();
                }
                this.updateLiveDataRegistration(4, kicksPlans2);
                List list4 = null;
                if (kicksPlans2 != null) {
                    list4 = (List) kicksPlans2.getValue();
                }
                kicksPlansSize = 0;
                if (list4 != null) {
                    kicksPlansSize = list4.size();
                }
            } else {
                kicksPlansSize = 0;
            }
            // Bits 2, 128 and 256: the loading LiveData is reached through the fragment's
            // listener. safeUnbox turns a null value into false, so notLoading is true both when
            // loading is false and when no listener or value exists.
            if ((dirtyFlags & 0x182L) != 0L) {
                BaseFragment.OnFragmentInteractionListener listener = null;
                if (plansFragment2 != null) {
                    listener = plansFragment2.getListener();
                }
                androidx.lifecycle.LiveData loading = null;
                if (listener != null) {
                    loading = listener.getLoading();
                }
                this.updateLiveDataRegistration(1, loading);
                Boolean o = null;
                if (loading != null) {
                    o = (Boolean) loading.getValue();
                }
                notLoading = !ViewDataBinding.safeUnbox(o);
            } else {
                notLoading = false;
            }
        } else {
            enterpriseItemsSize = 0;
            plansSize = 0;
            handleLuxeHowToOnClick = null;
            refreshing = false;
            luxePlansSize = 0;
            kicksPlansSize = 0;
            handleBannerOnClick = null;
            toolbarViewModel = null;
            handleKicksHowToOnClick = null;
            handleContactSalesOnClick = null;
            fragmentOnRefreshListener = null;
            notLoading = false;
            enterpriseProgramItemsAdapter = null;
            luxePlansAdapter = null;
            kicksPlansAdapter = null;
            plansAdapter = null;
            handleOnTabSelected = null;
        }
        // notLoading sets the enabled state of the header card and the content frame, and it is
        // also passed to the card's visibility adapter.
        if ((dirtyFlags & 0x182L) != 0L) {
            this.headerCard.setEnabled(notLoading);
            BindingAdapters.setViewVisibleAnim(this.headerCard, null, notLoading, null, null);
            this.contentFrame.setEnabled(notLoading);
        }
        // Fragment-owned objects are reapplied on 128 or 256; with a null fragment, every listener
        // and adapter passed here is null. featuresRecycler gets the kicks adapter and faqRecycler
        // gets the luxe adapter.
        if ((dirtyFlags & 0x180L) != 0L) {
            this.headerCard.setOnClickListener(handleContactSalesOnClick);
            this.contentFrame.setOnClickListener(handleBannerOnClick);
            BindingAdapters.setRecyclerView(this.plansRecycler, null, null, null, null, null, null, plansAdapter, null, null, null, null, null, null, null);
            BindingAdapters.setRecyclerView(this.featuresRecycler, null, null, null, null, null, null, kicksPlansAdapter, null, null, null, null, null, null, null);
            BindingAdapters.setRecyclerView(this.faqRecycler, null, null, null, null, null, null, luxePlansAdapter, null, null, null, null, null, null, null);

            BindingAdapters.setRecyclerView(this.enterprisePlansList, null, null, null, null, null, null, enterpriseProgramItemsAdapter, null, null, null, null, null, null, null);
            this.toolbar.setViewModel(toolbarViewModel);

            this.planLuxe.setClickHandler(handleLuxeHowToOnClick);
            this.planKicks.setClickHandler(handleKicksHowToOnClick);
            BindingAdapters.setTabLayout(this.planTabs, null, null, handleOnTabSelected);
        }
        // The refresh indicator offset is the sum of three dimension resources, the same total the
        // 0x100 block applies as scrollContainer's top padding. It is recomputed whenever the
        // refresh flag changes.
        if ((dirtyFlags & 0x184L) != 0L) {
            final SwipeRefreshLayout refreshLayout3 = this.refreshLayout;
            float n2 = refreshLayout3.getResources().getDimension(2131165265);
            n2 = this.refreshLayout.getResources().getDimension(2131165541) + n2;
            n2 = this.refreshLayout.getResources().getDimension(2131166455) + n2;
            BindingAdapters.setSwipeRefreshLayout(refreshLayout3, null, null, n2, null, refreshing, fragmentOnRefreshListener, ViewDataBinding.getColorFromResource(this.refreshLayout, 2131100082), ViewDataBinding.getColorFromResource(this.refreshLayout, 2131100084), null);
        }
        // Each list view's visibility adapter receives its list's current size; the masks match
        // those that computed the sizes above.
        if ((dirtyFlags & 0x181L) != 0L) {
            BindingAdapters.setViewVisibleAnim(this.plansRecycler, null, plansSize, null, null);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            BindingAdapters.setViewVisibleAnim(this.featuresRecycler, null, kicksPlansSize, null, null);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            BindingAdapters.setViewVisibleAnim(this.faqRecycler, null, luxePlansSize, null, null);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            BindingAdapters.setViewVisibleAnim(this.enterprisePlansList, null, enterpriseItemsSize, null, null);
        }
        // Bit 256 only: titles, badges and drawables are resolved from the root's resources when
        // the binding is invalidated, not on data changes. The subtitle, button and hint strings
        // are shared by planLuxe and planKicks.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.planLegit.setTitleText(mRoot.getResources().getString(2132082993));
            this.planLegit.setSubtitleText(mRoot.getResources().getString(2132082971));
            this.planLegit.setBadgeText(mRoot.getResources().getString(2132082992));
            this.planLegit.setTrailingDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(mRoot.getContext(), 2131230949));
            this.planLuxe.setLeadingDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(mRoot.getContext(), 2131231376));
            // resolved, but the header binding does not use this value
            mRoot.getResources().getString(2132084402);
            this.planLuxe.setTitleText(mRoot.getResources().getString(2132083595));
            this.planLuxe.setSubtitleText(mRoot.getResources().getString(2132083889));
            this.planLuxe.setButtonText(mRoot.getResources().getString(2132083679));
            this.planLuxe.setHintText(mRoot.getResources().getString(2132083362));
            this.planLuxe.setBadgeText(mRoot.getResources().getString(2132083594));
            this.planLuxe.setTrailingDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(mRoot.getContext(), 2131231377));
            this.planKicks.setLeadingDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(mRoot.getContext(), 2131231542));
            // resolved, but the header binding does not use this value
            mRoot.getResources().getString(2132084400);
            this.planKicks.setTitleText(mRoot.getResources().getString(2132084181));
            this.planKicks.setSubtitleText(mRoot.getResources().getString(2132083889));
            this.planKicks.setButtonText(mRoot.getResources().getString(2132083679));
            this.planKicks.setHintText(mRoot.getResources().getString(2132083362));
            this.planKicks.setBadgeText(mRoot.getResources().getString(2132084180));
            this.planKicks.setTrailingDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(mRoot.getContext(), 2131231346));
            // Same three-dimension sum as the refresh offset, applied as top padding.
            final NestedScrollView scrollContainer = this.scrollContainer;
            float n3 = scrollContainer.getResources().getDimension(2131165265);
            n3 = this.scrollContainer.getResources().getDimension(2131165541) + n3;
            n3 = this.scrollContainer.getResources().getDimension(2131166455) + n3;
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(scrollContainer, n3);
    }
        // Each included binding flushes its own pending changes after this pass has pushed values
        // into it, on every pass regardless of the dirty bits.
        this.planLegit.executePendingBindings();
        this.planLuxe.executePendingBindings();
        this.planKicks.executePendingBindings();
        this.toolbar.executePendingBindings();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.planLegit.hasPendingBindings()) {
            return true;
        }
        if (this.planLuxe.hasPendingBindings()) {
            return true;
        }
        if (this.planKicks.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        this.planLegit.invalidateAll();
        this.planLuxe.invalidateAll();
        this.planKicks.invalidateAll();
        this.toolbar.invalidateAll();
        requestRebind();
    }




    @Override
    public final boolean onFieldChange(int bindingId, int fieldId, final Object o) {
        switch (bindingId) {
            default: {
                return false;
            }
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
        }
    }
}
