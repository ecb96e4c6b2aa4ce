/*
 * Binds the currency-rates screen, filling a rates list, an empty state, a subhead title and a
 * collapsing toolbar from a fragment and a Resources object. Setting either variable, or a change
 * to the rates LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings() then
 * reads and clears those bits under the object's lock. It recomputes only the values whose masks
 * match and passes them to the three included bindings. The lifecycle owner, invalidation and
 * pending-binding checks are forwarded to those includes, so each stays in step with this binding.
 */
package app.databinding;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewHelper;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import com.github.fennoza.android.stripe.enums.StripeCurrency;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.jaldedex.client.R;
import com.jaldedex.client.fragment.topup.CurrencyRatesFragment;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.CurrencyRate;

import java.util.Currency;
import java.util.List;
import java.util.Locale;

public final class CurrencyRatesBinding extends CurrencyRatesFragmentBinding {
  public static final IncludedLayouts sIncludes = new IncludedLayouts(8);
  public static final SparseIntArray sViewsWithIds;
  // bit 0: currency rates changed, bit 1: resources, bit 2: fragment, bit 3: full rebind
  public long mDirtyFlags = -1L;
  public final ToolbarCollapsingBinding layoutToolbarCollapsing;
  public final EmptyStateBinding layoutEmpty;
  public final RewardBindingBase layoutSubhead;
  static {
    // Include slots: the toolbar include sits inside view 0 and its binding lands in bindings[6],
    // the empty include inside view 1 at slot 5, and the subhead include inside view 2 at slot 4,
    // matching the casts in the constructor.
    sIncludes.setIncludes(0, new int[]{6}, new int[]{2131624343}, new String[]{"layout_toolbar_collapsing"});
    sIncludes.setIncludes(1, new int[]{5}, new int[]{2131624288}, new String[]{"layout_empty"});
    sIncludes.setIncludes(2, new int[]{4}, new int[]{2131624340}, new String[]{"layout_subhead"});
    sViewsWithIds = new SparseIntArray();
    // The scroll view has an id, so mapBindings() places it in slot 7 rather than locating it by
    // tag.
    sViewsWithIds.put(R.id.nestedScrollView, 7);
  }
  
  public CurrencyRatesBinding(View view) {
    // mapBindings() walks the inflated tree and fills an 8-slot array that the private constructor
    // unpacks.
    this(view, ViewDataBinding.mapBindings(view, 8, sIncludes, sViewsWithIds));
  }

  private CurrencyRatesBinding(View view, Object[] bindings) {
  	super(null, view, (CoordinatorLayout) bindings[0], (RecyclerView) bindings[3]);
    final NestedScrollView nestedScrollView = (NestedScrollView) bindings[7];
    // Clears the binding tag that mapBindings() used to locate this view.
    coordinatorLayout.setTag(null);
    recyclerView.setTag(null);
    // Each included binding gets this binding as its container.
    layoutToolbarCollapsing = (ToolbarCollapsingBinding) bindings[6];
    if (layoutToolbarCollapsing != null) {
    	layoutToolbarCollapsing.mContainingBinding = this;
    }
    ((LinearLayout) bindings[1]).setTag(null);
    layoutEmpty = (EmptyStateBinding) bindings[5];
    if (layoutEmpty != null) {
    	layoutEmpty.mContainingBinding = this;
    }
    ((FrameLayout) bindings[2]).setTag(null);
    layoutSubhead = (RewardBindingBase) bindings[4];
    if (layoutSubhead != null) {
    	layoutSubhead.mContainingBinding = this;
    }
    setRootTag(view);
    // Sets the full-rebind bit so the first executeBindings() applies every value.
    invalidateAll();
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // LiveData observers registered by the includes follow the same owner as this binding's own
      // observers.
      layoutSubhead.setLifecycleOwner(lifecycleOwner);
      layoutEmpty.setLifecycleOwner(lifecycleOwner);
      layoutToolbarCollapsing.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // For example, setting resources on clean flags leaves the value 2. Because 2 & 14 is nonzero,
    // the title is rebuilt, while 2 & 12 and 2 & 13 are zero, so the adapter and visibility are
    // left alone.
    if (79 == variableId) {
      this.resources = (Resources) variable;
      // Flags change under the same lock that executeBindings() uses to read and clear them.
      synchronized(this) {
          mDirtyFlags |= 2;
      }
      notifyPropertyChanged(79);
      requestRebind();
    } else
    if (30 == variableId) {
      this.fragment = (CurrencyRatesFragment) variable;
      synchronized(this) {
          mDirtyFlags |= 4;
      }
      notifyPropertyChanged(30);
      requestRebind();
    } else {
      // Unknown ids return false without touching the flags.
      variableSet = false;
    }
      return variableSet;
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing together keeps any bit set by another thread after this point for the
    // next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Resources resources = this.resources;
    String resourcesGetString2132083165_titleText = null;
    StripeCurrency viewModelGetDefaultCurrency1 = null;
    List currencyRatesValue = null;
    boolean currencyRatesValueIsEmpty = false;
    ToolbarViewModel viewModelGetToolbarViewModel4 = null;
    LiveListRecyclerViewAdapter<CurrencyRate> ratesAdapter = null;
    int currencyRatesValueSize = 0;
    MainViewModel viewModel = null;
    Currency latestCurrencyRateViewModelGetCurrency = null;
    androidx.lifecycle.LiveData currencyRates = null;
    CurrencyRatesFragment fragment = this.fragment;
    String viewModelGetDefaultCurrencyGetCurrencyGetDisplayNameConfigurationOverrideConfigurationLocale = null;
    Configuration configurationOverrideConfiguration1 = null;
    Locale configurationOverrideConfigurationLocale = null;


    // Mask 14 covers resources, fragment and full rebind, the inputs the title's locale depends
    // on.
    if ((dirtyFlags & 14l) != 0) {



        if (resources != null) {
            // read resources.configuration
            configurationOverrideConfiguration1 = resources.getConfiguration();
        }


        if (configurationOverrideConfiguration1 != null) {
            // read resources.configuration.locale
            configurationOverrideConfigurationLocale = configurationOverrideConfiguration1.locale;
        }
    }
    if ((dirtyFlags & 15l) != 0) {



        if ((dirtyFlags & 12l) != 0) {

                if (fragment != null) {
                    // read fragment.toolbarViewModel
                    viewModelGetToolbarViewModel4 = fragment.getToolbarViewModel();
                    // read fragment.ratesAdapter
                    ratesAdapter = fragment.getRatesAdapter();
                }
        }

        // Read on any dirty bit, because both the rates branch and the default-currency branch
        // below need it.
        if (fragment != null) {
            // read fragment.mainViewModel
            viewModel = fragment.getMainViewModel();
        }
        // Mask 13 covers rates, fragment and full rebind. A rates change alone gives 1 & 13, which
        // is nonzero, so only this branch and the visibility update run.
        if ((dirtyFlags & 13l) != 0) {

                if (viewModel != null) {
                    // read viewModel.currencyRates
                    currencyRates = viewModel.getCurrencyRates();
                }
            // Field 0 here is the same localFieldId that onFieldChange() turns into bit 0, so a new rate list
            // re-runs this block.
            updateLiveDataRegistration(0, currencyRates);
                if (currencyRates != null) {
                    // read currencyRates.value
                    currencyRatesValue = (List) currencyRates.getValue();
                }


                if (currencyRatesValue != null) {
                    // read currencyRates.value.size
                    currencyRatesValueSize = currencyRatesValue.size();
                }
                // a missing list counts as empty
                currencyRatesValueIsEmpty = currencyRatesValueSize == 0;
        }
        if ((dirtyFlags & 14l) != 0) {

                if (viewModel != null) {
                    // read viewModel.defaultCurrency
                    viewModelGetDefaultCurrency1 = viewModel.getDefaultCurrency();
                }


                if (viewModelGetDefaultCurrency1 != null) {
                    // read viewModel.defaultCurrency.currency
                    latestCurrencyRateViewModelGetCurrency = viewModelGetDefaultCurrency1.getCurrency();
                }


                // With no currency the display name stays null, and the title below is still
                // formatted with that null argument.
                if (latestCurrencyRateViewModelGetCurrency != null) {
                    // read viewModel.defaultCurrency.currency.getDisplayName(locale)
                    viewModelGetDefaultCurrencyGetCurrencyGetDisplayNameConfigurationOverrideConfigurationLocale = latestCurrencyRateViewModelGetCurrency.getDisplayName(configurationOverrideConfigurationLocale);
                }

            // The string is formatted from the root view's resources, with the currency display
            // name as its argument.
            resourcesGetString2132083165_titleText = mRoot.getResources().getString(2132083165, viewModelGetDefaultCurrencyGetCurrencyGetDisplayNameConfigurationOverrideConfigurationLocale);
        }
    }
    if ((dirtyFlags & 12l) != 0) {

        // Only the adapter argument is supplied; every other option is passed as null.
        BindingAdapters.setRecyclerView(this.recyclerView, null, null, null, null, null, null, ratesAdapter, null, null, null, null, null, null, null);
            this.layoutToolbarCollapsing.setViewModel(viewModelGetToolbarViewModel4);
    }
    if ((dirtyFlags & 13l) != 0) {

        // Receives the list size, which is 0 when the list is missing.
        BindingAdapters.setViewVisibleAnim(this.recyclerView, null, currencyRatesValueSize, null, null);
        // The empty-state include is enabled exactly when the rates list is empty or absent.
        this.layoutEmpty.setEnabled(currencyRatesValueIsEmpty);
    }
    // Bit 8 is only set by invalidateAll(), so elevation, empty text and the loading state are applied once
    // per full rebind.
    if ((dirtyFlags & 8l) != 0) {

        // Alpha is set from a dimension value fetched from the root's resources.
        this.layoutEmpty.setAlpha(mRoot.getResources().getDimension(2131165542));
        ViewHelper.setTitle(mRoot, 2132083798, this.layoutEmpty);
        // The subhead starts in the loading state on every full rebind and is not cleared here
        // afterwards.
        this.layoutSubhead.setLoading(true);
    }
    if ((dirtyFlags & 14l) != 0) {

        this.layoutSubhead.setTitle(resourcesGetString2132083165_titleText);
    }
        // Runs on every pass so the includes apply the values just pushed into them before this
        // call returns.
        this.layoutSubhead.executePendingBindings();
        this.layoutEmpty.executePendingBindings();
        this.layoutToolbarCollapsing.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Own bits are checked first. Any one of the three includes with pending work also makes this
    // return true.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutSubhead.hasPendingBindings()) {
        return true;
    }
    if (layoutEmpty.hasPendingBindings()) {
        return true;
    }
    if (layoutToolbarCollapsing.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning 8 replaces other bits; a full rebind matches every mask in executeBindings(), so nothing is
        // skipped.
        mDirtyFlags = 8L;
    }
    // Each include is invalidated too, so a full rebind also rewrites the included layouts.
    layoutSubhead.invalidateAll();
    layoutEmpty.invalidateAll();
    layoutToolbarCollapsing.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Only the rates LiveData is registered, under local field 0.
    if (localFieldId == 0) {
        androidx.lifecycle.LiveData changedCurrencyRates = (androidx.lifecycle.LiveData) object;
        // Field 0 is the whole-value change a LiveData reports. Returning true tells the base
        // class this binding is now dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
    }
    // Any other field leaves the flags unchanged.
    return false;
  }
}
