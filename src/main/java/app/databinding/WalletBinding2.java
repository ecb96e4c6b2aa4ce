/*
 * Binds the wallet screen to a WalletFragment and the resources, and folds two included bindings,
 * a collapsing toolbar and a balance block, into the same rebind cycle. The fragment supplies the
 * main view model, the adapters, the listeners and the refresh state. executeBindings() reads
 * them, registers observers on the LiveData and ObservableBoolean values it finds, and writes the
 * results into views. A later change in one of those observed values reaches onFieldChange(),
 * which sets that value's source bit so the next pass refreshes only the views that depend on it.
 * Button taps go through ClickCallback instances into _internalCallbackOnClick(), which asks the
 * current fragment to navigate or to open a URI.
 */
package app.databinding;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.fennoza.android.enums.Language;
import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.stripe.enums.StripeCurrency;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.jaldedex.client.R;
import com.jaldedex.client.fragment.home.WalletFragment;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.CurrencyRate;
import com.jaldedex.common.retrofit.model.Lottery;
import com.jaldedex.common.retrofit.model.TokenPlan;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.generated.callback.ClickHandler;
import app.generated.callback.ClickCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

/**
 * Binding for the wallet screen. Each observed value, variable and derived condition owns one bit
 * of mDirtyFlags, and executeBindings() rebinds only the views whose mask overlaps the dirty bits.
 */
public final class WalletBinding2 extends WalletBinding implements ClickHandler {

    /**
     * Sized 18 to match the bindings array that ViewDataBinding.t fills in the constructor.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(18);

    /**
     * Source bits: 0x1 walletOnRefresh, 0x2 plans, 0x4 balance, 0x8 loading, 0x10 lotteries, 0x20
     * selectedCurrencyRate, 0x40 resources, 0x80 walletFragment and 0x100 full rebind. Higher bits
     * are derived inside executeBindings() and are never set outside it.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView1;
    public final TextView mboundView11;
    public final LinearLayout mboundView13;
    public final MaterialButton mboundView14;
    public final RelativeLayout mboundView5;
    public final MaterialButton mboundView6;
    public final MaterialButton mboundView7;
    public final ImageView mboundView10;
    public final MaterialCardView mboundView9;
    public final ToolbarCollapsingBinding mboundView17;

    // listener stub implementations
    public final ClickCallback mCallback1;
    public final ClickCallback mCallback2;
    public final ClickCallback mCallback3;
    public final ClickCallback mCallback4;
    public final ClickCallback mCallback5;

    public final LegitTagBinding2 binding16;
    public final MaterialTextView testVvv;

    static {
        // Each entry ties an include to the view that holds it: the binding at index 17 sits
        // inside the view at index 0, and the binding at index 16 inside the view at index 3, each
        // inflated from the layout id given with it.
        INCLUDES.setIncludes(0, new int[] {17}, new int[] {2131624343},
                new String[] {"layout_toolbar_collapsing"});
        INCLUDES.setIncludes(3, new int[] {16}, new int[] {2131624281},
                new String[] {"layout_balance"});
    }

    public WalletBinding2(View root) {
        // 18 is the total slot count, covering the plain views at 0 to 15 and the two include
        // bindings at 16 and 17.
        this(root, ViewDataBinding.mapBindings(root, 18, INCLUDES, null));
    }

    private WalletBinding2(View root, Object[] bindings) {
        super(null, root,
                (CoordinatorLayout) bindings[0],
                (SwipeRefreshLayout) bindings[1],
                (RecyclerView) bindings[15],
                (RecyclerView) bindings[8],
                (NestedScrollView) bindings[2]);


        coordinatorLayout.setTag(null);
        refreshLayout.setTag(null);
        primaryList.setTag(null);
        secondaryList.setTag(null);

        mboundView17 = (ToolbarCollapsingBinding) bindings[17];
        // The include is linked back to this binding as its container only when the array holds
        // it.
        if (mboundView17 != null) {
            mboundView17.mContainingBinding = this;
        }

        mboundView10 = (ImageView) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (TextView) bindings[12];
        mboundView11.setTag(null);
        mboundView13 = (LinearLayout) bindings[13];
        mboundView13.setTag(null);
        mboundView14 = (MaterialButton) bindings[14];
        mboundView14.setTag(null);
        // mboundView1 is read from index 11 and mboundView11 from index 12, so match views to
        // layout tags by index, not by the name suffix.
        mboundView1 = (LinearLayout) bindings[11];
        mboundView1.setTag(null);
        LinearLayout mboundView3 = (LinearLayout) bindings[3];
        mboundView3.setTag(null);

        binding16 = (LegitTagBinding2) bindings[16];
        if (binding16 != null) {
            binding16.mContainingBinding = this;
        }

        testVvv = (MaterialTextView) bindings[4];
        testVvv.setTag(null);
        mboundView5 = (RelativeLayout) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (MaterialButton) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (MaterialButton) bindings[7];
        mboundView7.setTag(null);
        mboundView9 = (MaterialCardView) bindings[9];
        mboundView9.setTag(null);
        scrollContainer.setTag(null);
        setRootTag(root);

        // Each number given here is the case it triggers in _internalCallbackOnClick(). For
        // example, mCallback5 runs case 1 and mCallback1 runs case 2.
        mCallback1 = new ClickCallback(this, 2);
        mCallback2 = new ClickCallback(this, 3);
        mCallback3 = new ClickCallback(this, 4);
        mCallback4 = new ClickCallback(this, 5);
        mCallback5 = new ClickCallback(this, 1);
        // Sets the full-rebind bit so the first executeBindings() binds every view.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes observe their own LiveData, so they get the same owner, which makes them
        // start and stop observing together with this screen.
        binding16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, because executeBindings() ends by flushing
        // both of them.
        if (binding16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // 0x100 is part of every mask in executeBindings(), so every branch runs on the next pass.
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        // The includes are invalidated as well, so a full rebind also reaches the toolbar and
        // balance views.
        binding16.invalidateAll();
        mboundView17.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the id passed to updateRegistration() or updateLiveDataRegistration() in
        // executeBindings(). Only fieldId 0, a change to the whole value, sets the matching source
        // bit; any other field id returns false and schedules nothing.
        switch (localFieldId) {
            case 0: {
                ObservableBoolean walletOnRefresh = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                LiveData plans = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                LiveData balance = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                MediatorLiveData loading = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                        return true;
                    }
                }
                return false;
            }
            case 4: {
                LiveData lotteries = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                return false;
            }
            case 5: {
                MutableLiveData selectedCurrencyRate = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                        return true;
                    }
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only ids 79 and 30 are stored. Any other id returns false to report that this binding
        // has no such variable.
        if (79 == variableId) {
            resources = (Resources) value;
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        else if (30 == variableId) {
            // A new fragment sets 0x80, which appears in every fragment-derived mask, so the view
            // model lookups, adapters, listeners and observer registrations are all redone on the
            // next pass.
            walletFragment = (WalletFragment) value;
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int index) {
        // Each case reads walletFragment at tap time, so a tap made while the fragment is null
        // does nothing.
        switch (index) {
            case 1: {
                final WalletFragment _walletFragment = walletFragment;
                if (_walletFragment != null) {
                    _walletFragment.navigate(R.id.action_wallet_fragment_to_currency_rates_fragment);
                }
                break;
            }
            case 2: {
                final WalletFragment _walletFragment = walletFragment;
                if (_walletFragment != null) {
                    _walletFragment.navigate(R.id.action_wallet_fragment_to_top_up_checkout_fragment);
                }
                break;
            }
            case 3: {
                final WalletFragment _walletFragment = walletFragment;
                if (_walletFragment != null) {
                    _walletFragment.navigate(R.id.action_wallet_fragment_to_lotteries_fragment);
                }
                break;
            }
            case 4: {
                final WalletFragment _walletFragment = walletFragment;
                if (_walletFragment != null) {
                    Resources resources = mboundView1.getResources();
                    // The URI string is looked up at tap time through the resources of
                    // mboundView1, the view whose listener sends this case.
                    _walletFragment.requestUriBrowser(resources.getString(2132084378));
                }
                break;
            }
            case 5: {
                final WalletFragment _walletFragment = walletFragment;
                if (_walletFragment != null) {
                    _walletFragment.navigate(R.id.action_wallet_fragment_to_gift_code_dialog);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives while executeBindings() runs
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Resources resources = this.resources;
        WalletFragment fragment = walletFragment;

        long lotteriesDirty = dirtyFlags & 0x190L;
        if (lotteriesDirty != 0L && lotteriesDirty != 0L) {
            dirtyFlags |= 0x8000L;
        }

        // The locale checks rerun when resources (0x40) or the full-rebind bit changes. A null
        // resources, configuration or locale counts as no match.
        long localeDirty = dirtyFlags & 0x140L;
        Configuration configuration;
        Locale locale;
        boolean isSimplifiedChinese;
        if (localeDirty != 0L) {
            Locale simplifiedChineseLocale = Language.SIMPLIFIED_CHINESE.getLocale();
            if (resources != null) {
                configuration = resources.getConfiguration();
            }
            else {
                configuration = null;
            }
            if (configuration != null) {
                locale = configuration.locale;
            }
            else {
                locale = null;
            }
            if (locale != null) {
                isSimplifiedChinese = locale.equals(simplifiedChineseLocale);
            }
            else {
                isSimplifiedChinese = false;
            }
            // Exactly one of 0x4000 and 0x2000 is set here. 0x2000 means the locale is not
            // Simplified Chinese and opens the Traditional Chinese check further down.
            if (localeDirty != 0L) {
                if (isSimplifiedChinese) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        else {
            isSimplifiedChinese = false;
            configuration = null;
            locale = null;
        }

        MainViewModel mainViewModel;
        int plansSize;
        String label;
        boolean isNotRmb;
        StripeCurrency currency;
        String currencyCode;
        boolean dirtyFlagsLoading;
        boolean notLoading;
        OnRefreshListener walletOnRefreshListener;
        LiveListRecyclerViewAdapter<TokenPlan> plansAdapter;
        ToolbarViewModel toolbarViewModel;
        LiveListRecyclerViewAdapter<Lottery> adapter;
        View.OnClickListener handleHelpOnClick;
        // 0x1af covers every source bit except lotteries and resources, that is, every value
        // reached through the fragment.
        if ((dirtyFlags & 0x1afL) != 0) {
            // 0x1a6 groups plans, balance and the selected currency rate, the three values that
            // need the main view model.
            if ((dirtyFlags & 0x1a6L) != 0) {
                if (fragment != null) {
                    mainViewModel = fragment.getMainViewModel();
                }
                else {
                    mainViewModel = null;
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    LiveData plans = (mainViewModel != null) ? mainViewModel.getPlans() : null;
                    // Registering under id 1 makes a later plans change arrive as onFieldChange(1,
                    // ...) and set 0x2. Passing a different or null LiveData replaces the earlier
                    // registration.
                    updateLiveDataRegistration(1, plans);
                    List plansValue = (plans != null) ? ((List) plans.getValue()) : null;
                    if (plansValue != null) {
                        plansSize = plansValue.size();
                    }
                    else {
                        // A missing view model, LiveData or list each give a size of 0.
                        plansSize = 0;
                    }
                }
                else {
                    plansSize = 0;
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    LiveData balance = (mainViewModel != null) ? mainViewModel.getBalance() : null;
                    updateLiveDataRegistration(2, balance);
                    BigDecimal balanceValue = (balance != null) ? ((BigDecimal) balance.getValue()) : null;
                    // Example: a balance of 12.50 becomes 12.5f and fills the format string, and a
                    // missing balance is shown as 0.0.
                    float balanceAmount = balanceValue != null ? balanceValue.floatValue() : 0.0F;
                    label = mRoot.getResources().getString(2132084319, Float.valueOf(balanceAmount));
                }
                else {
                    label = null;
                }
                long currencyDirty = dirtyFlags & 0x1a0L;
                if (currencyDirty != 0) {
                    LiveData selectedCurrencyRate;
                    StripeCurrency defaultCurrency;
                    if (mainViewModel != null) {
                        selectedCurrencyRate = mainViewModel.getSelectedCurrencyRate();
                        defaultCurrency = mainViewModel.getDefaultCurrency();
                    }
                    else {
                        selectedCurrencyRate = null;
                        defaultCurrency = null;
                    }
                    // Id 5 ties rate changes to bit 0x20 in onFieldChange().
                    updateLiveDataRegistration(5, selectedCurrencyRate);
                    CurrencyRate rate = (selectedCurrencyRate != null) ? ((CurrencyRate) selectedCurrencyRate.getValue()) : null;
                    // defaultCurrency comes from the view model, not from the selected rate. A
                    // null model gives null here, which also counts as not RMB.
                    isNotRmb = defaultCurrency != StripeCurrency.CNY_RMB;
                    if (currencyDirty != 0) {
                        if (isNotRmb) {
                            // 0x100000 means not RMB and 0x80000 means RMB. The currency button
                            // visibility below reads only the first of these bits.
                            dirtyFlags |= 0x100000L;
                        }
                        else {
                            dirtyFlags |= 0x80000L;
                        }
                    }
                    if (rate != null) {
                        currency = rate.getCurrency();
                    }
                    else {
                        currency = null;
                    }
                    if (currency != null) {
                        currencyCode = currency.getCurrencyCode();
                    }
                    else {
                        currencyCode = null;
                    }
                }
                else {
                    isNotRmb = false;
                    currency = null;
                    currencyCode = null;
                }
            }
            else {
                plansSize = 0;
                isNotRmb = false;
                mainViewModel = null;
                label = null;
                currency = null;
                currencyCode = null;
            }
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableBoolean walletOnRefresh;
                if (fragment != null) {
                    walletOnRefresh = fragment.getWalletOnRefresh();
                    walletOnRefreshListener = fragment.getWalletOnRefreshListener();
                }
                else {
                    walletOnRefresh = null;
                    walletOnRefreshListener = null;
                }
                updateRegistration(0, walletOnRefresh);
                // mValue is read directly from the ObservableBoolean. Without a fragment, the
                // refresh indicator gets false and no listener.
                dirtyFlagsLoading = (walletOnRefresh != null) ? walletOnRefresh.mValue : false;
            }
            else {
                dirtyFlagsLoading = false;
                walletOnRefreshListener = null;
            }
            // Adapters, the toolbar model and the help listener change only with the fragment or a
            // full rebind, and a null fragment binds nulls to all four.
            if ((dirtyFlags & 0x180L) != 0 && fragment != null) {
                handleHelpOnClick = fragment.getHandleHelpOnClick();
                plansAdapter = fragment.getPlansAdapter();
                toolbarViewModel = fragment.getToolbarViewModel();
                adapter = fragment.getLotteriesAdapter();
            }
            else {
                handleHelpOnClick = null;
                plansAdapter = null;
                toolbarViewModel = null;
                adapter = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                BaseFragment.OnFragmentInteractionListener listener = (fragment != null) ? fragment.getListener() : null;
                LiveData loading = (listener != null) ? listener.getLoading() : null;
                updateLiveDataRegistration(3, loading);
                // notLoading is the negation of ViewDataBinding.G on the loading value. It enables
                // mboundView11 and mboundView14.
                notLoading = !ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            }
            else {
                notLoading = false;
            }
        }
        else {
            // With none of the fragment bits set, every fragment-derived local is nulled or
            // zeroed, and the guarded writes below skip them anyway.
            notLoading = false;
            handleHelpOnClick = null;
            mainViewModel = null;
            plansSize = 0;
            label = null;
            currency = null;
            currencyCode = null;
            isNotRmb = false;
            toolbarViewModel = null;
            dirtyFlagsLoading = false;
            walletOnRefreshListener = null;
            plansAdapter = null;
            adapter = null;
        }

        long traditionalChineseDirty = dirtyFlags & 0x2000L;
        boolean isTraditionalChinese;
        // This runs only after the Simplified Chinese check failed. The configuration and locale
        // are read again when resources are present; otherwise the values from the first locale
        // block are kept.
        if (traditionalChineseDirty != 0) {
            Locale traditionalChineseLocale = Language.TRADITIONAL_CHINESE.getLocale();
            if (resources != null) {
                configuration = resources.getConfiguration();
            }
            if (configuration != null) {
                locale = configuration.locale;
            }
            if (locale != null) {
                isTraditionalChinese = locale.equals(traditionalChineseLocale);
            }
            else {
                isTraditionalChinese = false;
            }
            if (traditionalChineseDirty != 0) {
                if (isTraditionalChinese) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        else {
            isTraditionalChinese = false;
        }

        // Visibility needs the not-RMB bit and a currency on the selected rate.
        boolean currencyVisible = (dirtyFlags & 0x100000L) != 0 && currency != null;

        if ((dirtyFlags & 0x10000L) != 0) {
            if (fragment != null) {
                mainViewModel = fragment.getMainViewModel();
            }
            LiveData lotteries = (mainViewModel != null) ? mainViewModel.getLotteries() : null;
            updateLiveDataRegistration(4, lotteries);
            List lotteriesValue = (lotteries != null) ? ((List) lotteries.getValue()) : null;
            if (lotteriesValue != null) {
                lotteriesValue.size();
            }
        }

        // Example: a CNY_RMB default gives isNotRmb false, so the currency button is hidden even
        // when a rate is selected. With any other default and a rate that carries a currency, the
        // button stays visible.
        if ((dirtyFlags & 0x1a0L) == 0 || !isNotRmb) {
            currencyVisible = false;
        }

        long polishDirty = dirtyFlags & 0x200L;
        boolean isPolish;
        // This is reached only when neither Chinese variant matched, through 0x2000 and then
        // 0x200.
        if (polishDirty != 0) {
            Locale polishLocale = Language.POLISH.getLocale();
            if (resources != null) {
                configuration = resources.getConfiguration();
            }
            if (configuration != null) {
                locale = configuration.locale;
            }
            if (locale != null) {
                isPolish = locale.equals(polishLocale);
            }
            else {
                isPolish = false;
            }
            if (polishDirty != 0) {
                if (isPolish) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        else {
            isPolish = false;
        }

        // Flag image: Japanese or the default one, unless one of the locales below matches
        long japaneseDirty = dirtyFlags & 0x20000L;
        Drawable japaneseOrDefaultFlag;
        // This is reached only after the Polish check failed. It reuses the locale found above
        // without reading the configuration again, and picks one of two drawables.
        if (japaneseDirty != 0) {
            Locale japaneseLocale = Language.JAPANESE.getLocale();
            boolean isJapanese;
            if (locale != null) {
                isJapanese = locale.equals(japaneseLocale);
            }
            else {
                isJapanese = false;
            }
            if (japaneseDirty != 0) {
                dirtyFlags |= isJapanese ? 0x1000L : 0x800L;
            }
            japaneseOrDefaultFlag = AppCompatResources.getDrawable(mboundView10.getContext(), isJapanese ? 2131231677 : 2131231676);
        }
        else {
            japaneseOrDefaultFlag = null;
        }

        // The flag falls back in this order: Simplified Chinese, Traditional Chinese, Polish,
        // Japanese, then the default. Example: a Polish locale sets 0x2000, 0x200 and 0x40000 but
        // not 0x20000, so japaneseOrDefaultFlag is null, polishFlag holds the Polish drawable and
        // flagDrawable takes it.
        Drawable polishFlag = (dirtyFlags & 0x200L) != 0
                ? (isPolish ? AppCompatResources.getDrawable(mboundView10.getContext(), 2131231678) : japaneseOrDefaultFlag)
                : null;
        Drawable flagDrawable = (dirtyFlags & 0x2000L) != 0
                ? (isTraditionalChinese ? AppCompatResources.getDrawable(mboundView10.getContext(), 2131231680) : polishFlag)
                : null;
        long flagDirty = dirtyFlags & 0x140L;
        if (flagDirty != 0) {
            if (isSimplifiedChinese) {
                flagDrawable = AppCompatResources.getDrawable(mboundView10.getContext(), 2131231679);
            }
        }
        else {
            // Without a resources or full-rebind change the drawable is nulled, but flagDirty also
            // guards setImageDrawable below, so the image keeps its current flag.
            flagDrawable = null;
        }

        if ((dirtyFlags & 0x181L) != 0) {
            SwipeRefreshLayout layout = refreshLayout;
            // dirtyFlagsLoading drives the refresh indicator and the listener receives pulls. The
            // dimension and both colours are read from resources again on each such pass.
            BindingAdapters.setSwipeRefreshLayout(layout, null, null, layout.getResources().getDimension(2131165265),
                    null, dirtyFlagsLoading, walletOnRefreshListener, ViewDataBinding.getColorFromResource(refreshLayout, 2131100082),
                    ViewDataBinding.getColorFromResource(refreshLayout, 2131100084), null);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            BindingAdapters.setRecyclerView(primaryList, null, null, null, null, null, null, adapter, null, null, null,
                    null, null, null, null);
            BindingAdapters.setRecyclerView(secondaryList, null, null, null, null, null, null, plansAdapter, null, null,
                    null, null, null, null, null);
            mboundView17.setViewModel(toolbarViewModel);
            testVvv.setOnClickListener(handleHelpOnClick);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Each of the three views receives the plan count, which is 0 whenever the list or the
            // model is missing.
            BindingAdapters.setViewVisibleAnim(secondaryList, null, plansSize, null, null);
            BindingAdapters.setViewVisibleAnim(mboundView5, null, plansSize, null, null);
            BindingAdapters.setViewVisibleAnim(mboundView9, null, plansSize, null, null);
        }
        if (flagDirty != 0) {
            mboundView10.setImageDrawable(flagDrawable);
        }
        // The click listeners, the fixed text and the bottom padding depend on nothing observed,
        // so they are set only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            mboundView1.setOnClickListener(mCallback3);
            TextView view = mboundView11;
            BindingAdapters.setTextView(view, view.getResources().getString(2132083376), (MovementMethod) null,
                    (Boolean) null, (TransformationMethod) null, (Integer) null);
            mboundView14.setOnClickListener(mCallback4);
            mboundView6.setOnClickListener(mCallback5);
            mboundView7.setOnClickListener(mCallback1);
            mboundView9.setOnClickListener(mCallback2);
            View container = scrollContainer;
            // The bottom padding is the first dimension minus the second, both read from the
            // container's resources.
            ViewBindingAdapter.setPaddingBottom(container,
                    container.getResources().getDimension(2131165541) - scrollContainer.getResources().getDimension(2131165425));
        }

        if ((dirtyFlags & 0x188L) != 0) {
            // notLoading is true when loading is null, so both views stay enabled until a loading
            // state says otherwise.
            mboundView11.setEnabled(notLoading);
            mboundView14.setEnabled(notLoading);
        }

        if ((dirtyFlags & 0x190L) != 0) {
            // The block is given Boolean.FALSE whenever lotteries change or the fragment is
            // replaced, so its visibility does not follow the lottery list's content.
            BindingAdapters.setViewVisibleAnim(mboundView13, null, Boolean.FALSE, null, null);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            binding16.setLabel(label);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The currency code and its visibility are written together, so a cleared rate empties
            // the text and hides the button in the same pass.
            TextViewBindingAdapter.setText(mboundView7, currencyCode);
            BindingAdapters.setViewVisibleAnim(mboundView7, null, currencyVisible, null, null);
        }

        // The includes are flushed last, so the label and toolbar view model set in this pass
        // reach their views now rather than on a later frame.
        binding16.executePendingBindings();
        mboundView17.executePendingBindings();
    }

}
