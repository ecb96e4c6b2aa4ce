/*
 * Connects a search-filters screen to the marketplace view model reached through a fragment, and
 * sends user input back to it. Five observed LiveData values (minimum price, maximum price,
 * loading, condition and sorting) each set a dirty bit through onFieldChange(). setVariable() sets
 * further bits for the resources and the fragment. executeBindings() takes and clears the bits
 * under the lock, recomputes only the values whose masks match, pushes them into the views, and
 * then flushes the included toolbar and setting-row bindings. Clicks on the sorting and conditions
 * rows come back through _internalCallbackOnClick() by id, and typed prices flow back through the
 * two inverse listeners.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jaldedex.client.fragment.marketplace.SearchFiltersFragment;
import com.jaldedex.client.viewmodel.MarketplaceViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.enums.MarketplaceListingCondition;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.generated.callback.ClickHandler;
import app.generated.callback.ClickCallback;
import androidx.appcompat.content.res.AppCompatResources;
import app.util.ViewHelper;

/**
 * Bit layout of dirtyFlags: 0x1 min price, 0x2 max price, 0x4 loading, 0x8 condition, 0x10
 * sorting, 0x20 resources, 0x40 fragment, 0x80 full rebind. Inside executeBindings(), 0x100 and 0x200 are
 * derived for a set or an empty condition.
 */
public final class SearchFiltersBinding
  extends SearchFiltersBindingBase
  implements ClickHandler
{
  /**
   * Fifteen slots, indices 0 to 14, which mapBindings() fills and the constructor reads by the
   * same indices.
   */
  public static final IncludedLayouts INCLUDES_FILTERS = new IncludedLayouts(15);
  
  public final androidx.databinding.InverseBindingListener minPriceTextWatcher = new androidx.databinding.InverseBindingListener() { public void onChange() {
    // Typed text goes back into the marketplace view model's minimum price.
    SearchFiltersFragment fragment = SearchFiltersBinding.this.fragment;
    // If the fragment or its view model is not set, the typed value is dropped and nothing is
    // written.
    MarketplaceViewModel viewModel = fragment != null ? fragment.getMarketplaceViewModel() : null;
    if (viewModel != null && viewModel.getSearchMin() != null) {
      viewModel.getSearchMin().setValue(TextViewBindingAdapter.getText(minPriceInput));
    }
  }};
  
  public final androidx.databinding.InverseBindingListener maxPriceTextWatcher = new androidx.databinding.InverseBindingListener() { public void onChange() {
    // Typed text goes back into the marketplace view model's maximum price.
    SearchFiltersFragment fragment = SearchFiltersBinding.this.fragment;
    MarketplaceViewModel viewModel = fragment != null ? fragment.getMarketplaceViewModel() : null;
    if (viewModel != null && viewModel.getSearchMax() != null) {
      viewModel.getSearchMax().setValue(TextViewBindingAdapter.getText(maxPriceInput));
    }
  }};
  
  // Pending-binding dirty bits.
  public long dirtyFlags = -1L;
  
  public final CoordinatorLayout root;
  
  public final ToolbarBinding toolbar;
  
  public final ItemSettingBinding dateDescSetting;
  
  public final ItemSettingBinding dateAscSetting;
  
  public final ItemSettingBinding priceDescSetting;
  
  public final ItemSettingBinding priceAscSetting;
  
  public final ItemSettingBinding conditionsSetting;
  
  public final ItemSettingBinding extraSetting;
  
  public final TextInputEditText minPriceInput;
  
  public final ItemSettingBinding sellerSetting;
  
  public final TextInputEditText maxPriceInput;
  
  public final MaterialButton applyButton;
  
  /**
   * Each callback forwards to _internalCallbackOnClick() with the id given in the constructor: 1
   * date descending, 2 date ascending, 3 price descending, 4 price ascending, 5 conditions sheet.
   */
  public final ClickCallback priceDescClickListener;
  
  public final ClickCallback priceAscClickListener;
  
  public final ClickCallback conditionsClickListener;
  
  public final ClickCallback dateDescClickListener;
  
  public final ClickCallback dateAscClickListener;
  
  static
  {
    // The root view (slot 0) includes the toolbar at slot 14. The LinearLayout at slot 1 holds the
    // five rows at slots 7 to 11. The FrameLayouts at slots 2 and 4 hold the rows at slots 12 and
    // 13. Each slot is paired with its layout name.
    INCLUDES_FILTERS.setIncludes(0, new int[] { 14 }, new int[] { 2131624344 }, new String[] { "layout_toolbar_common" });
    INCLUDES_FILTERS.setIncludes(1, new int[] { 7, 8, 9, 10, 11 }, new int[] { 2131624263, 2131624263, 2131624263, 2131624263, 2131624263 }, new String[] { "item_setting", "item_setting", "item_setting", "item_setting", "item_setting" });
    INCLUDES_FILTERS.setIncludes(2, new int[] { 12 }, new int[] { 2131624263 }, new String[] { "item_setting" });
    INCLUDES_FILTERS.setIncludes(4, new int[] { 13 }, new int[] { 2131624263 }, new String[] { "item_setting" });
  }
  
  public SearchFiltersBinding(View view)
  {
    // mapBindings() walks the inflated tree once and returns the 15-slot array that the private
    // constructor unpacks.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 15, INCLUDES_FILTERS, null));
  }
  
  // The mapped views are resolved before the superclass constructor runs.
  private SearchFiltersBinding(View view, Object[] bindings)
  {
    // 5 matches the observed slots 0 to 4 that onFieldChange() handles.
    super(view, 5, null);
    this.root = ((CoordinatorLayout)bindings[0]);
    // Clearing the tag removes the marker used to find this view during mapping; mapping is
    // already done at this point.
    this.root.setTag(null);
    this.toolbar = ((ToolbarBinding)bindings[14]);
    if (this.toolbar != null) {
      // Linking the child to this binding makes the child's rebind requests go through this
      // binding's schedule.
      this.toolbar.mContainingBinding = this;
    }
    ((LinearLayout)bindings[1]).setTag(null);
    this.dateDescSetting = ((ItemSettingBinding)bindings[7]);
    if (this.dateDescSetting != null) {
      this.dateDescSetting.mContainingBinding = this;
    }
    this.dateAscSetting = ((ItemSettingBinding)bindings[8]);
    if (this.dateAscSetting != null) {
      this.dateAscSetting.mContainingBinding = this;
    }
    this.priceDescSetting = ((ItemSettingBinding)bindings[9]);
    if (this.priceDescSetting != null) {
      this.priceDescSetting.mContainingBinding = this;
    }
    this.priceAscSetting = ((ItemSettingBinding)bindings[10]);
    if (this.priceAscSetting != null) {
      this.priceAscSetting.mContainingBinding = this;
    }
    this.conditionsSetting = ((ItemSettingBinding)bindings[11]);
    if (this.conditionsSetting != null) {
      this.conditionsSetting.mContainingBinding = this;
    }
    ((FrameLayout)bindings[2]).setTag(null);
    this.extraSetting = ((ItemSettingBinding)bindings[12]);
    if (this.extraSetting != null) {
      this.extraSetting.mContainingBinding = this;
    }
    this.minPriceInput = ((TextInputEditText)bindings[3]);
    this.minPriceInput.setTag(null);
    ((FrameLayout)bindings[4]).setTag(null);
    this.sellerSetting = ((ItemSettingBinding)bindings[13]);
    if (this.sellerSetting != null) {
      this.sellerSetting.mContainingBinding = this;
    }
    this.maxPriceInput = ((TextInputEditText)bindings[5]);
    this.maxPriceInput.setTag(null);
    this.applyButton = ((MaterialButton)bindings[6]);
    this.applyButton.setTag(null);
    // Stores this binding on the root view so it can be looked up from the view later.
    setRootTag(view);
    this.priceDescClickListener = new ClickCallback(this, 3);
    this.priceAscClickListener = new ClickCallback(this, 4);
    this.conditionsClickListener = new ClickCallback(this, 5);
    this.dateDescClickListener = new ClickCallback(this, 1);
    this.dateAscClickListener = new ClickCallback(this, 2);
    // Assigns 0x80 to dirtyFlags, replacing the all-ones start value, and schedules the first
    // pass.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      flags = this.dirtyFlags;
      // Clearing under the lock means a change that arrives during this pass sets fresh bits for
      // the next pass instead of being lost.
      this.dirtyFlags = 0L;
    }
    Resources resources = this.resources;
    SearchFiltersFragment fragment = this.fragment;
    int priceDescTint;
    int dateDescTint;
    int conditionKey;
    View.OnClickListener handleApplyOnClick;
    boolean conditionEmpty;
    Drawable dateDescIcon;
    Drawable dateAscIcon;
    int dateAscTint;
    ToolbarViewModel toolbarViewModel;
    boolean enabled;
    Drawable priceAscIcon;
    Drawable priceDescIcon;
    int priceAscTint;
    String maxPrice;
    String minPrice;
    // 0xFF covers every input bit. With none set, every local keeps its default, and only the
    // included bindings are flushed below.
    if ((flags & 0xFFL) != 0L)
    {
      // 0xC0 is the fragment bit plus full rebind. Setting a fragment gives flags 0x40, and 0x40 &
      // 0xC0 is nonzero, so the apply handler and toolbar model are refetched.
      if ((flags & 0xC0L) != 0L && fragment != null)
      {
        handleApplyOnClick = fragment.getHandleApplyOnClick();
        toolbarViewModel = fragment.getToolbarViewModel();
      }
      else
      {
        handleApplyOnClick = null;
        toolbarViewModel = null;
      }
      // 0xFB is every input bit except loading (0x4), because loading comes from the fragment's
      // listener and not from the marketplace view model.
      if ((flags & 0xFBL) != 0L)
      {
        MarketplaceViewModel marketplaceViewModel;
        if (fragment != null) {
          marketplaceViewModel = fragment.getMarketplaceViewModel();
        } else {
          marketplaceViewModel = null;
        }
        if ((flags & 0xC1L) != 0L)
        {
          androidx.lifecycle.LiveData searchMin;
          if (marketplaceViewModel != null) {
            searchMin = marketplaceViewModel.getSearchMin();
          } else {
            searchMin = null;
          }
          // Slot 0 pairs with case 0 in onFieldChange(), which sets bit 0x1. Slots 1 to 4 below pair with 0x2,
          // 0x4, 0x8 and 0x10 the same way, so keep both sides in step.
          updateLiveDataRegistration(0, searchMin);
          if (searchMin != null) {
            minPrice = (String)searchMin.getValue();
          } else {
            minPrice = null;
          }
        }
        else
        {
          minPrice = null;
        }
        if ((flags & 0xC2L) != 0L)
        {
          androidx.lifecycle.LiveData searchMax;
          if (marketplaceViewModel != null) {
            searchMax = marketplaceViewModel.getSearchMax();
          } else {
            searchMax = null;
          }
          // Registering null drops the observer on any earlier LiveData, so a replaced view model
          // stops triggering rebinds here.
          updateLiveDataRegistration(1, searchMax);
          if (searchMax != null) {
            maxPrice = (String)searchMax.getValue();
          } else {
            maxPrice = null;
          }
        }
        else
        {
          maxPrice = null;
        }
        // 0xE8 is condition, resources, fragment and full rebind. Resources are included because
        // the badge text is looked up from them at the end.
        long conditionFlags = flags & 0xE8L;
        if (conditionFlags != 0L)
        {
          androidx.lifecycle.LiveData searchCondition;
          if (marketplaceViewModel != null) {
            searchCondition = marketplaceViewModel.getSearchCondition();
          } else {
            searchCondition = null;
          }
          updateLiveDataRegistration(3, searchCondition);
          MarketplaceListingCondition condition;
          if (searchCondition != null) {
            condition = (MarketplaceListingCondition)searchCondition.getValue();
          } else {
            condition = null;
          }
          if (condition != null) {
            // The key is later passed to getString() as a string resource id. A null condition
            // gives key 0.
            conditionKey = condition.getKey();
          } else {
            conditionKey = 0;
          }
          // Empty means either no condition value or a key of 0. Either case leads to a blank
          // badge below.
          conditionEmpty = conditionKey == 0;
          if (conditionFlags != 0L)
          {
            if (conditionEmpty) {
              // Only 0x100 is read later, where it allows the badge text lookup. 0x200 marks the
              // empty case.
              flags |= 0x200L;
            } else {
              flags |= 0x100L;
            }
          }
        }
        else
        {
          conditionKey = 0;
          conditionEmpty = false;
        }
        // 0xD0 is sorting, fragment and full rebind.
        long sortingFlags = flags & 0xD0L;
        if (sortingFlags != 0L)
        {
          androidx.lifecycle.LiveData searchSorting;
          if (marketplaceViewModel != null) {
            searchSorting = marketplaceViewModel.getSearchSorting();
          } else {
            searchSorting = null;
          }
          updateLiveDataRegistration(4, searchSorting);
          MarketplaceViewModel.SearchSorting sorting;
          if (searchSorting != null) {
            sorting = (MarketplaceViewModel.SearchSorting)searchSorting.getValue();
          } else {
            sorting = null;
          }
          // A null sorting value makes all four flags false, so every row gets the plain icon and
          // a tint of 0.
          boolean dateAsc = sorting == MarketplaceViewModel.SearchSorting.DATE_ASC;
          boolean dateDesc = sorting == MarketplaceViewModel.SearchSorting.DATE_DESC;
          boolean priceAsc = sorting == MarketplaceViewModel.SearchSorting.PRICE_ASC;
          boolean priceDesc = sorting == MarketplaceViewModel.SearchSorting.PRICE_DESC;
          if (sortingFlags != 0L) {
            flags |= dateAsc ? 40960L : 20480L;
          }
          if ((flags & 0xD0L) != 0L) {
            flags |= dateDesc ? 2099200L : 1049600L;
          }
          if ((flags & 0xD0L) != 0L) {
            flags |= priceAsc ? 41943040L : 20971520L;
          }
          if ((flags & 0xD0L) != 0L) {
            flags |= priceDesc ? 655360L : 327680L;
          }
          // The selected sorting option gets the highlight tint and the alternate icon.
          dateAscTint = dateAsc ? androidx.databinding.ViewDataBinding.getColorFromResource(mRoot, 2131100276) : 0;
          dateAscIcon = AppCompatResources.getDrawable(mRoot.getContext(), dateAsc ? 2131231166 : 2131231045);
          dateDescTint = dateDesc ? androidx.databinding.ViewDataBinding.getColorFromResource(mRoot, 2131100276) : 0;
          dateDescIcon = AppCompatResources.getDrawable(mRoot.getContext(), dateDesc ? 2131231166 : 2131231045);
          priceAscIcon = AppCompatResources.getDrawable(mRoot.getContext(), priceAsc ? 2131231166 : 2131231045);
          priceAscTint = priceAsc ? androidx.databinding.ViewDataBinding.getColorFromResource(mRoot, 2131100276) : 0;
          priceDescTint = priceDesc ? androidx.databinding.ViewDataBinding.getColorFromResource(mRoot, 2131100276) : 0;
          priceDescIcon = AppCompatResources.getDrawable(mRoot.getContext(), priceDesc ? 2131231166 : 2131231045);
        }
        else
        {
          priceDescTint = 0;
          priceDescIcon = null;
          dateAscIcon = null;
          dateDescIcon = null;
          priceAscTint = 0;
          dateAscTint = 0;
          dateDescTint = 0;
          priceAscIcon = null;
        }
      }
      else
      {
        // Reached when only the loading bit is set. These defaults are never pushed, because each
        // setter below checks its own mask.
        priceDescTint = 0;
        dateDescTint = 0;
        priceDescIcon = null;
        conditionKey = 0;
        conditionEmpty = false;
        priceAscIcon = null;
        minPrice = null;
        maxPrice = null;
        dateAscIcon = null;
        dateDescIcon = null;
        priceAscTint = 0;
        dateAscTint = 0;
      }
      // 0xC4 is loading, fragment and full rebind.
      if ((flags & 0xC4L) != 0L)
      {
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
        updateLiveDataRegistration(2, loading);
        // safeUnbox() turns null into false, so the inputs are enabled unless loading is true. For
        // example, loading true gives enabled false, and the inputs and apply button are disabled.
        enabled = !androidx.databinding.ViewDataBinding.safeUnbox(loading != null ? (Boolean)loading.getValue() : null);
      }
      else
      {
        enabled = false;
      }
    }
    else
    {
      maxPrice = null;
      dateAscIcon = null;
      dateDescTint = 0;
      conditionKey = 0;
      dateAscTint = 0;
      priceDescTint = 0;
      priceAscTint = 0;
      enabled = false;
      handleApplyOnClick = null;
      dateDescIcon = null;
      priceDescIcon = null;
      toolbarViewModel = null;
      priceAscIcon = null;
      minPrice = null;
      conditionEmpty = false;
    }
    // The text is looked up only when the condition is set (0x100) and resources exist. With no
    // resources, the badge text is null.
    String conditionValue = (flags & 0x100L) != 0L && resources != null ? resources.getString(conditionKey) : null;
    boolean conditionChanged = (flags & 0xE8L) != 0L;
    if (conditionChanged)
    {
      if (conditionEmpty) {
        // An empty condition shows an empty string, which replaces any earlier badge text.
        conditionValue = "";
      }
    }
    else
    {
      conditionValue = null;
    }
    // Bit 0x80 is set only by invalidateAll() and by the initial all-ones value. So titles, static icons,
    // click listeners and text watchers are attached once per full rebind.
    if ((flags & 0x80L) != 0L)
    {
      // Runs once per full rebind. The rows' fixed titles, the conditions row's fixed text and the
      // two static start icons come from resources here.
      BindingAdapters.setViewGroup(this.root, Boolean.TRUE, null, null, null);
      this.dateDescSetting.setClickHandler(this.dateDescClickListener);
      ViewHelper.setTitle(mRoot, 2132083559, this.dateDescSetting);
      this.dateAscSetting.setClickHandler(this.dateAscClickListener);
      ViewHelper.setTitle(mRoot, 2132083560, this.dateAscSetting);
      this.priceDescSetting.setClickHandler(this.priceDescClickListener);
      ViewHelper.setTitle(mRoot, 2132083921, this.priceDescSetting);
      this.priceAscSetting.setClickHandler(this.priceAscClickListener);
      ViewHelper.setTitle(mRoot, 2132083923, this.priceAscSetting);
      this.conditionsSetting.setText(mRoot.getResources().getString(2132083053));
      this.conditionsSetting.setClickHandler(this.conditionsClickListener);
      ViewHelper.setTitle(mRoot, 2132083120, this.conditionsSetting);
      this.extraSetting.setStartImage(AppCompatResources.getDrawable(mRoot.getContext(), 2131231045));
      ViewHelper.setTitle(mRoot, 2132083683, this.extraSetting);
      TextViewBindingAdapter.setTextWatcher(this.minPriceInput, this.minPriceTextWatcher);
      this.sellerSetting.setStartImage(AppCompatResources.getDrawable(mRoot.getContext(), 2131231045));
      ViewHelper.setTitle(mRoot, 2132083675, this.sellerSetting);
      TextViewBindingAdapter.setTextWatcher(this.maxPriceInput, this.maxPriceTextWatcher);
    }
    if ((flags & 0xC0L) != 0L)
    {
      this.toolbar.setViewModel(toolbarViewModel);
      // With no fragment, both are set to null, which removes any earlier click listener from the
      // apply button.
      this.applyButton.setOnClickListener(handleApplyOnClick);
    }
    if ((flags & 0xD0L) != 0L)
    {
      // All four rows are updated together, so a change in sorting also clears the highlight on
      // the row that was selected before.
      this.dateDescSetting.setStartImage(dateDescIcon);
      this.dateDescSetting.setExpandedMargin(dateDescTint);
      this.dateAscSetting.setStartImage(dateAscIcon);
      this.dateAscSetting.setExpandedMargin(dateAscTint);
      this.priceDescSetting.setStartImage(priceDescIcon);
      this.priceDescSetting.setExpandedMargin(priceDescTint);
      this.priceAscSetting.setStartImage(priceAscIcon);
      this.priceAscSetting.setExpandedMargin(priceAscTint);
    }
    if (conditionChanged) {
      this.conditionsSetting.setStartBadge(conditionValue);
    }
    if ((flags & 0xC4L) != 0L)
    {
      this.minPriceInput.setEnabled(enabled);
      this.maxPriceInput.setEnabled(enabled);
      this.applyButton.setEnabled(enabled);
    }
    if ((flags & 0xC1L) != 0L) {
      // TextViewBindingAdapter.setText() returns early when the text is unchanged. That stops the
      // inverse listener's own write from resetting the field or looping.
      TextViewBindingAdapter.setText(this.minPriceInput, minPrice);
    }
    if ((flags & 0xC2L) != 0L) {
      TextViewBindingAdapter.setText(this.maxPriceInput, maxPrice);
    }
    // The included bindings are flushed after this binding has set their handlers, images and
    // models, so those values take effect in the same pass.
    this.dateDescSetting.executePendingBindings();
    this.dateAscSetting.executePendingBindings();
    this.priceDescSetting.executePendingBindings();
    this.priceAscSetting.executePendingBindings();
    this.conditionsSetting.executePendingBindings();
    this.extraSetting.executePendingBindings();
    this.sellerSetting.executePendingBindings();
    this.toolbar.executePendingBindings();
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Own bits are checked under the lock first, then each included binding in turn. Any pending
      // work returns true.
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    if (this.dateDescSetting.hasPendingBindings()) {
      return true;
    }
    if (this.dateAscSetting.hasPendingBindings()) {
      return true;
    }
    if (this.priceDescSetting.hasPendingBindings()) {
      return true;
    }
    if (this.priceAscSetting.hasPendingBindings()) {
      return true;
    }
    if (this.conditionsSetting.hasPendingBindings()) {
      return true;
    }
    if (this.extraSetting.hasPendingBindings()) {
      return true;
    }
    if (this.sellerSetting.hasPendingBindings()) {
      return true;
    }
    if (this.toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Assignment drops any narrower pending bits. 0x80 alone makes every mask in executeBindings() pass, since
      // each mask includes it.
      this.dirtyFlags = 128L;
    }
    // The included bindings are invalidated too, so their own values are fully reapplied when they
    // are flushed at the end of executeBindings().
    this.dateDescSetting.invalidateAll();
    this.dateAscSetting.invalidateAll();
    this.priceDescSetting.invalidateAll();
    this.priceAscSetting.invalidateAll();
    this.conditionsSetting.invalidateAll();
    this.extraSetting.invalidateAll();
    this.sellerSetting.invalidateAll();
    this.toolbar.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object)
  {
    // localFieldId is the slot given to updateLiveDataRegistration(), and fieldId 0 means the
    // whole value changed. Returning true makes the caller schedule a rebind. Any other field id
    // or slot is ignored.
    switch (localFieldId)
    {
    case 0: 
      object = (androidx.lifecycle.MutableLiveData)object;
      if (fieldId == 0) {
        synchronized (this)
        {
          this.dirtyFlags |= 0x1L;
          return true;
        }
      }
      return false;
    case 1: 
      object = (androidx.lifecycle.MutableLiveData)object;
      if (fieldId == 0) {
        synchronized (this)
        {
          this.dirtyFlags |= 0x2L;
          return true;
        }
      }
      return false;
    case 2: 
      object = (androidx.lifecycle.MediatorLiveData)object;
      if (fieldId == 0) {
        synchronized (this)
        {
          this.dirtyFlags |= 0x4L;
          return true;
        }
      }
      return false;
    case 3: 
      object = (androidx.lifecycle.MutableLiveData)object;
      if (fieldId == 0) {
        synchronized (this)
        {
          this.dirtyFlags |= 0x8L;
          return true;
        }
      }
      return false;
    case 4: 
      object = (androidx.lifecycle.MutableLiveData)object;
      if (fieldId == 0) {
        synchronized (this)
        {
          this.dirtyFlags |= 0x10L;
          return true;
        }
      }
      return false;
    default: 
      return false;
    }
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId)
  {
    // Ids 1 to 4 choose a sorting order on the fragment, and id 5 opens the conditions sheet. Any
    // other id, or a missing fragment, does nothing.
    if (sourceId != 1)
    {
      if (sourceId != 2)
      {
        if (sourceId != 3)
        {
          if (sourceId != 4)
          {
            if (sourceId == 5)
            {
              SearchFiltersFragment fragment = this.fragment;
              if (fragment != null)
              {
                MaterialDialog conditionsBottomSheet = fragment.getConditionsBottomSheet();
                if (conditionsBottomSheet != null) {
                  conditionsBottomSheet.show();
                }
              }
            }
          }
          else
          {
            SearchFiltersFragment fragment = this.fragment;
            if (fragment != null) {
              fragment.setSorting(MarketplaceViewModel.SearchSorting.PRICE_ASC);
            }
          }
        }
        else
        {
          SearchFiltersFragment fragment = this.fragment;
          if (fragment != null) {
            fragment.setSorting(MarketplaceViewModel.SearchSorting.PRICE_DESC);
          }
        }
      }
      else
      {
        SearchFiltersFragment fragment = this.fragment;
        if (fragment != null) {
          fragment.setSorting(MarketplaceViewModel.SearchSorting.DATE_ASC);
        }
      }
    }
    else
    {
      SearchFiltersFragment fragment = this.fragment;
      if (fragment != null) {
        fragment.setSorting(MarketplaceViewModel.SearchSorting.DATE_DESC);
      }
    }
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner owner)
  {
    // LiveData is observed only when a lifecycle owner is set, so the owner is passed to every
    // included binding as well.
    super.setLifecycleOwner(owner);
    this.dateDescSetting.setLifecycleOwner(owner);
    this.dateAscSetting.setLifecycleOwner(owner);
    this.priceDescSetting.setLifecycleOwner(owner);
    this.priceAscSetting.setLifecycleOwner(owner);
    this.conditionsSetting.setLifecycleOwner(owner);
    this.extraSetting.setLifecycleOwner(owner);
    this.sellerSetting.setLifecycleOwner(owner);
    this.toolbar.setLifecycleOwner(owner);
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value)
  {
    // Variable 79 carries the resources and variable 30 the fragment. Each stores the value, sets
    // its bit, notifies listeners and schedules a rebind. Other ids return false.
    if (79 == variableId)
    {
      this.resources = ((Resources)value);
      synchronized (this)
      {
        this.dirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(79);
      requestRebind();
      return true;
    }
    if (30 == variableId)
    {
      this.fragment = ((SearchFiltersFragment)value);
      synchronized (this)
      {
        this.dirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(30);
      requestRebind();
      return true;
    }
    return false;
  }
}
