/*
 * Binds a marketplace listing-search layout to its fragment and to two view models reached through
 * it. setVariable stores the fragment and a Resources object. executeBindings turns the selected
 * category and brand, search text, listings, loading and filtering state into button texts,
 * colours, enabled states, list and refresh wiring and a no-results message. Nine observed sources
 * each own one bit of mDirtyFlags, set from onFieldChange; the two variables and invalidateAll own
 * three more. executeBindings also sets higher derived bits mid-pass to pick which dependent
 * values to compute.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.generated.callback.ClickCallback;
import app.generated.callback.ClickHandler;
import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jaldedex.client.fragment.marketplace.SearchListingsFragment;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.client.viewmodel.MarketplaceViewModel;
import com.jaldedex.common.retrofit.model.Brand;
import com.jaldedex.common.retrofit.model.Category;
import com.jaldedex.common.retrofit.model.MarketplaceListing;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import java.util.List;

public final class SearchListingsBinding2 extends SearchListingsBinding implements ClickHandler {
    /**
     * Set on the input during a full rebind. Writing the typed text into search sets bit 0x4, and
     * the rebind that follows hands the same text back to the input. Without a fragment, view
     * model or search LiveData, the text is not stored.
     */
    public final androidx.databinding.InverseBindingListener inputTextChanged = () -> {
        // Typed text goes back into the marketplace view model's search.
        SearchListingsFragment fragment = this.fragment;
        MarketplaceViewModel viewModel = fragment != null ? fragment.getMarketplaceViewModel() : null;
        if (viewModel != null && viewModel.getSearch() != null) {
            viewModel.getSearch().setValue(TextViewBindingAdapter.getText(input));
        }
    };
    // Bits of the bindings that still have to be evaluated.
    public long mDirtyFlags = -1L;
    public final ImageView backButton;
    public final MaterialButton filterButton;
    public final MaterialButton categoriesButton;
    public final MaterialButton brandsButton;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView noResultsText;
    /**
     * Ids 2 and 1 are the values _internalCallbackOnClick switches on.
     */
    public final ClickCallback filterClickCallback;
    public final ClickCallback backClickCallback;

    public SearchListingsBinding2(View view) {
        // mapBindings gets no include or id-only tables, so all nine slots are views the layout
        // binds directly.
        this(view, ViewDataBinding.mapBindings(view, 9, null, null));
    }

    private SearchListingsBinding2(View view, Object[] bindings) {
        // The recycler (index 8) and the input (index 2) are held by the parent binding type; the
        // other views become fields here.
        super(null, view, (RecyclerView) bindings[8], (TextInputEditText) bindings[2]);
        recyclerView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        backButton = (ImageView) bindings[1];
        backButton.setTag(null);
        filterButton = (MaterialButton) bindings[3];
        filterButton.setTag(null);
        categoriesButton = (MaterialButton) bindings[4];
        categoriesButton.setTag(null);
        brandsButton = (MaterialButton) bindings[5];
        brandsButton.setTag(null);
        swipeRefresh = (SwipeRefreshLayout) bindings[6];
        swipeRefresh.setTag(null);
        noResultsText = (TextView) bindings[7];
        noResultsText.setTag(null);
        input.setTag(null);
        setRootTag(view);
        filterClickCallback = new ClickCallback(this, 2);
        backClickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable 79 is the Resources used to build category and brand titles. Besides the
        // all-bits check, its bit 0x200 appears only in the title masks 0xe01, 0xe02 and 0xe03.
        if (79 == variableId) {
            this.resources = (Resources) variable;
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        // Variable 30 is the fragment. Every value is reached through it, so bit 0x400 is in every
        // mask over the base bits.
        if (30 == variableId) {
            this.fragment = (SearchListingsFragment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int id) {
        // Id 1 (back) navigates up and id 2 (filter) navigates to a fixed destination. Any other
        // id, or a missing fragment, does nothing.
        if (id != 1) {
            if (id == 2) {
                BaseFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.navigate(2131427543);
                    return;
                }
            }
        } else {
            BaseFragment fragment = this.fragment;
            if (fragment != null) {
                fragment.navigateUp();
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Base bits: 0x1 selected category, 0x2 selected brand, 0x4 search, 0x8 loading, 0x10
        // load-more flag, 0x20 filtering, 0x40 listings, 0x80 refresh flag, 0x100
        // searching-listings, 0x200 resources, 0x400 fragment, 0x800 full rebind. Copying and
        // clearing them under the lock means changes made during this pass set bits for the next
        // one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Resources resources = this.resources;
        SearchListingsFragment fragment = this.fragment;
        int hasBrand;
        MarketplaceViewModel marketplaceViewModel;
        int listingsEmpty;
        boolean loadingMore;
        OnRefreshListener listingsOnRefreshListener;
        boolean refreshing;
        int filterIconColor;
        String searchValue;
        Category selectedCategoryValue;
        Brand selectedBrandValue;
        Runnable listingsOnLoadMoreListener;
        LiveListRecyclerViewAdapter<MarketplaceListing> listingsAdapter;
        View.OnClickListener handleBrandsOnClick;
        TextView.OnEditorActionListener handleInputOnEditorActionListener;
        int noCategory;
        int categoriesTextColor;
        int brandsTextColor;
        View.OnClickListener handleCategoriesOnClick;
        boolean enabled;
        int filterTextColor;
        // 0xfff is every base bit. The derived bits are set only inside this block, so when none
        // of these bits is set, every value keeps its default and no view is touched.
        if ((0xfffL & dirtyFlags) != 0L) {
            // 0xe03 covers a category or brand change, resources, the fragment or a full rebind;
            // both the category and the brand are read from the main view model.
            if ((dirtyFlags & 0xe03L) != 0L) {
                MainViewModel mainViewModel;
                if (fragment != null) {
                    mainViewModel = fragment.getMainViewModel();
                } else {
                    mainViewModel = null;
                }
                // 0xe01 includes resources because the category title is built from them. The
                // colour test below uses 0xc01, leaving resources out, because the colour does not
                // depend on them.
                long categoryFlags = dirtyFlags & 0xe01L;
                if (categoryFlags != 0L) {
                    LiveData selectedCategory;
                    if (mainViewModel != null) {
                        selectedCategory = mainViewModel.getSelectedCategory();
                    } else {
                        selectedCategory = null;
                    }
                    // Registering the current LiveData, or null, moves observation to whatever the
                    // main view model returns now.
                    updateLiveDataRegistration(0, selectedCategory);
                    if (selectedCategory != null) {
                        selectedCategoryValue = (Category) selectedCategory.getValue();
                    } else {
                        selectedCategoryValue = null;
                    }
                    if (selectedCategoryValue == null) {
                        noCategory = 1;
                    } else {
                        noCategory = 0;
                    }
                    // Derived bit 0x10000 (a category is selected) later gates building the
                    // category title; 0x20000 marks the opposite case.
                    if (categoryFlags != 0L) {
                        if (noCategory != 0) {
                            dirtyFlags |= 0x20000L;
                        } else {
                            dirtyFlags |= 0x10000L;
                        }
                    }
                    if ((dirtyFlags & 0xc01L) != 0L) {
                        dirtyFlags |= noCategory != 0 ? 33554432L : 16777216L;
                    }
                    if ((dirtyFlags & 0xc01L) != 0L) {
                        MaterialButton button = categoriesButton;
                        if (noCategory != 0) {
                            // Unselected and selected categories take two different colour
                            // resources; the brand button below uses the same pair.
                            categoriesTextColor = ViewDataBinding.getColorFromResource(button, 2131100264);
                        } else {
                            categoriesTextColor = ViewDataBinding.getColorFromResource(button, 2131100084);
                        }
                    } else {
                        categoriesTextColor = 0;
                    }
                } else {
                    categoriesTextColor = 0;
                    noCategory = 0;
                    selectedCategoryValue = null;
                }
                // Mirrors the category case for the brand, using registration 1 and bit 0x2.
                if ((dirtyFlags & 0xe02L) != 0L) {
                    LiveData selectedBrand;
                    if (mainViewModel != null) {
                        selectedBrand = mainViewModel.getSelectedBrand();
                    } else {
                        selectedBrand = null;
                    }
                    updateLiveDataRegistration(1, selectedBrand);
                    if (selectedBrand != null) {
                        selectedBrandValue = (Brand) selectedBrand.getValue();
                    } else {
                        selectedBrandValue = null;
                    }
                    long brandFlags = dirtyFlags & 0xc02L;
                    if (brandFlags != 0L) {
                        int noBrand;
                        if (selectedBrandValue == null) {
                            noBrand = 1;
                        } else {
                            noBrand = 0;
                        }
                        if (brandFlags != 0L) {
                            dirtyFlags |= noBrand != 0 ? 2097152L : 1048576L;
                        }
                        MaterialButton button = brandsButton;
                        if (noBrand != 0) {
                            brandsTextColor = ViewDataBinding.getColorFromResource(button, 2131100264);
                        } else {
                            brandsTextColor = ViewDataBinding.getColorFromResource(button, 2131100084);
                        }
                    } else {
                        brandsTextColor = 0;
                    }
                    // Brand presence is kept as hasBrand, and derived bit 0x800000 later gates
                    // building the brand title.
                    if (selectedBrandValue != null) {
                        hasBrand = 1;
                    } else {
                        hasBrand = 0;
                    }
                    if ((dirtyFlags & 0xe02L) != 0L) {
                        if (hasBrand != 0) {
                            dirtyFlags |= 0x800000L;
                        } else {
                            dirtyFlags |= 0x400000L;
                        }
                    }
                } else {
                    brandsTextColor = 0;
                    selectedBrandValue = null;
                    hasBrand = 0;
                }
            } else {
                brandsTextColor = 0;
                selectedBrandValue = null;
                categoriesTextColor = 0;
                selectedCategoryValue = null;
                noCategory = 0;
                hasBrand = 0;
            }
            // 0xd44 covers search, listings, searching-listings, the fragment or a full rebind.
            // The marketplace view model fetched here is also used after this block for the
            // searching-listings read.
            if ((dirtyFlags & 0xd44L) != 0L) {
                if (fragment != null) {
                    marketplaceViewModel = fragment.getMarketplaceViewModel();
                } else {
                    marketplaceViewModel = null;
                }
                if ((dirtyFlags & 0xc04L) != 0L) {
                    LiveData search;
                    if (marketplaceViewModel != null) {
                        search = marketplaceViewModel.getSearch();
                    } else {
                        search = null;
                    }
                    updateLiveDataRegistration(2, search);
                    if (search != null) {
                        searchValue = (String) search.getValue();
                    } else {
                        searchValue = null;
                    }
                } else {
                    searchValue = null;
                }
                // 0xd40 also includes searching-listings, because the no-results decision needs
                // both listings and the searching flag.
                long listingsFlags = dirtyFlags & 0xd40L;
                if (listingsFlags != 0L) {
                    LiveData listings;
                    if (marketplaceViewModel != null) {
                        listings = marketplaceViewModel.getListings();
                    } else {
                        listings = null;
                    }
                    updateLiveDataRegistration(6, listings);
                    List listingsValue;
                    if (listings != null) {
                        listingsValue = (List) listings.getValue();
                    } else {
                        listingsValue = null;
                    }
                    // Null and zero items both count as empty. Derived bit 0x80000 then requests
                    // the searching flag. For example, a list of 3 items sets 0x40000 instead, and
                    // the flag is not read.
                    if ((listingsValue != null ? listingsValue.size() : 0) == 0) {
                        listingsEmpty = 1;
                    } else {
                        listingsEmpty = 0;
                    }
                    if (listingsFlags != 0L) {
                        if (listingsEmpty != 0) {
                            dirtyFlags |= 0x80000L;
                        } else {
                            dirtyFlags |= 0x40000L;
                        }
                    }
                } else {
                    listingsEmpty = 0;
                }
            } else {
                listingsEmpty = 0;
                searchValue = null;
                marketplaceViewModel = null;
            }
            // 0xc10 covers the load-more flag, the fragment or a full rebind. The adapter and
            // load-more listener are fetched here because the recycler call below applies all
            // three together.
            if ((dirtyFlags & 0xc10L) != 0L) {
                ObservableBoolean listingsOnLoadMore;
                if (fragment != null) {
                    listingsOnLoadMoreListener = fragment.getListingsOnLoadMoreListener();
                    listingsOnLoadMore = fragment.getListingsOnLoadMore();
                    listingsAdapter = fragment.getListingsAdapter();
                } else {
                    listingsOnLoadMoreListener = null;
                    listingsOnLoadMore = null;
                    listingsAdapter = null;
                }
                updateRegistration(4, listingsOnLoadMore);
                // A null ObservableBoolean counts as not loading more.
                loadingMore = listingsOnLoadMore != null ? listingsOnLoadMore.mValue : false;
            } else {
                loadingMore = false;
                listingsOnLoadMoreListener = null;
                listingsAdapter = null;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                ObservableBoolean listingsOnRefresh;
                if (fragment != null) {
                    listingsOnRefreshListener = fragment.getListingsOnRefreshListener();
                    listingsOnRefresh = fragment.getListingsOnRefresh();
                } else {
                    listingsOnRefresh = null;
                    listingsOnRefreshListener = null;
                }
                updateRegistration(7, listingsOnRefresh);
                if (listingsOnRefresh != null) {
                    refreshing = listingsOnRefresh.mValue;
                } else {
                    refreshing = false;
                }
            } else {
                refreshing = false;
                listingsOnRefreshListener = null;
            }
            // These handlers change only with the fragment, so only bits 0x400 and 0x800 refresh
            // them.
            if ((dirtyFlags & 0xc00L) != 0L && fragment != null) {
                handleInputOnEditorActionListener = fragment.getHandleInputOnEditorActionListener();
                handleCategoriesOnClick = fragment.getHandleCategoriesOnClick();
                handleBrandsOnClick = fragment.getHandleBrandsOnClick();
            } else {
                handleInputOnEditorActionListener = null;
                handleCategoriesOnClick = null;
                handleBrandsOnClick = null;
            }
            long filteringFlags = dirtyFlags & 0xc20L;
            if (filteringFlags != 0L) {
                LiveData filtering;
                if (fragment != null) {
                    filtering = fragment.getFiltering();
                } else {
                    filtering = null;
                }
                updateLiveDataRegistration(5, filtering);
                // A missing LiveData or a null value unboxes to false, so it counts as not
                // filtering. That picks the first colour resource for both the icon tint and the
                // text.
                boolean isFiltering = ViewDataBinding.safeUnbox(filtering != null ? (Boolean) filtering.getValue() : null);
                if (filteringFlags != 0L) {
                    dirtyFlags |= !isFiltering ? 40960L : 20480L;
                }
                if (!isFiltering) {
                    filterIconColor = ViewDataBinding.getColorFromResource(filterButton, 2131100258);
                } else {
                    filterIconColor = ViewDataBinding.getColorFromResource(filterButton, 2131100084);
                }
                if (!isFiltering) {
                    filterTextColor = ViewDataBinding.getColorFromResource(filterButton, 2131100264);
                } else {
                    filterTextColor = ViewDataBinding.getColorFromResource(filterButton, 2131100084);
                }
            } else {
                filterTextColor = 0;
                filterIconColor = 0;
            }
            // 0xc08 covers the loading LiveData, reached through the fragment's listener rather
            // than a view model.
            if ((dirtyFlags & 0xc08L) != 0L) {
                BaseFragment.OnFragmentInteractionListener listener;
                if (fragment != null) {
                    listener = fragment.getListener();
                } else {
                    listener = null;
                }
                LiveData loading;
                if (listener != null) {
                    loading = listener.getLoading();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(3, loading);
                // The inputs are enabled unless loading is true. A null listener, LiveData or
                // value unboxes to false, which leaves them enabled.
                enabled = !ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            } else {
                enabled = false;
            }
        } else {
            filterTextColor = 0;
            handleBrandsOnClick = null;
            enabled = false;
            handleCategoriesOnClick = null;
            selectedBrandValue = null;
            handleInputOnEditorActionListener = null;
            listingsEmpty = 0;
            loadingMore = false;
            selectedCategoryValue = null;
            brandsTextColor = 0;
            searchValue = null;
            categoriesTextColor = 0;
            noCategory = 0;
            listingsOnRefreshListener = null;
            hasBrand = 0;
            marketplaceViewModel = null;
            filterIconColor = 0;
            refreshing = false;
            listingsAdapter = null;
            listingsOnLoadMoreListener = null;
        }
        String categoryTitle;
        String brandTitle;
        // 0x810000 holds the two derived presence bits. A title is built, with the current
        // resources, only for a selected category or brand; otherwise it stays null.
        if ((dirtyFlags & 0x810000L) != 0L) {
            categoryTitle = (dirtyFlags & 0x10000L) != 0L && selectedCategoryValue != null ? selectedCategoryValue.title(resources) : null;
            if ((dirtyFlags & 0x800000L) != 0L && selectedBrandValue != null) {
                brandTitle = selectedBrandValue.title(resources);
            } else {
                brandTitle = null;
            }
        } else {
            brandTitle = null;
            categoryTitle = null;
        }
        boolean showNoResults;
        // Reached only when the listings are empty, that is, when derived bit 0x80000 is set; the
        // searching flag then decides the no-results text.
        if ((dirtyFlags & 0x80000L) != 0L) {
            LiveData searchingListings;
            if (marketplaceViewModel != null) {
                searchingListings = marketplaceViewModel.getSearchingListings();
            } else {
                searchingListings = null;
            }
            updateLiveDataRegistration(8, searchingListings);
            showNoResults = ViewDataBinding.safeUnbox(searchingListings != null ? (Boolean) searchingListings.getValue() : null);
        } else {
            showNoResults = false;
        }
        long categoryTextFlags = dirtyFlags & 0xe01L;
        // With no category, the button shows a fixed string resource; otherwise it shows the
        // category title. For example, selecting a category sets bit 0x1 and then presence bit
        // 0x10000, so the title replaces the placeholder.
        String categoryText = categoryTextFlags != 0L ? noCategory != 0 ? categoriesButton.getResources().getString(2132082825) : categoryTitle : null;
        long noResultsFlags = dirtyFlags & 0xd40L;
        // Showing no-results needs both conditions. Zero listings with searching true shows it;
        // any listing, or a false or null flag, hides it.
        if (noResultsFlags == 0L || listingsEmpty == 0) {
            showNoResults = false;
        }
        long brandTextFlags = dirtyFlags & 0xe02L;
        if (brandTextFlags != 0L) {
            // An unselected brand shows its own fixed string resource in place of the title.
            if (hasBrand == 0) {
                brandTitle = brandsButton.getResources().getString(2132082823);
            }
        } else {
            brandTitle = null;
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            // The adapter, load-more state and load-more listener are applied together in one
            // call; the other optional arguments are left null.
            BindingAdapters.setRecyclerView(recyclerView, null, loadingMore, null, null, null, null, listingsAdapter, null, null, null,
                    null, listingsOnLoadMoreListener, null, 2131428520);
        }
        // Bit 0x800 only: wiring that does not depend on any observed value, done on the first
        // bind and after invalidateAll.
        if ((dirtyFlags & 0x800L) != 0L) {
            backButton.setOnClickListener(backClickCallback);
            filterButton.setOnClickListener(filterClickCallback);
            TextViewBindingAdapter.setTextListener(input, inputTextChanged);
        }
        // All four inputs share one enabled value, so they turn on and off together as loading
        // changes.
        if ((dirtyFlags & 0xc08L) != 0L) {
            filterButton.setEnabled(enabled);
            categoriesButton.setEnabled(enabled);
            brandsButton.setEnabled(enabled);
            input.setEnabled(enabled);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            filterButton.setTextColor(filterTextColor);
            filterButton.setIconTint(ColorStateList.valueOf(filterIconColor));
        }
        if ((dirtyFlags & 0xc00L) != 0L) {
            categoriesButton.setOnClickListener(handleCategoriesOnClick);
            brandsButton.setOnClickListener(handleBrandsOnClick);
            BindingAdapters.setEditText(input, null, handleInputOnEditorActionListener, null, null, null);
        }
        if (categoryTextFlags != 0L) {
            TextViewBindingAdapter.setText(categoriesButton, categoryText);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            // Uses 0xc01 rather than the text mask, so a change of resources alone updates the
            // text but not the colour.
            categoriesButton.setTextColor(categoriesTextColor);
        }
        if (brandTextFlags != 0L) {
            TextViewBindingAdapter.setText(brandsButton, brandTitle);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            brandsButton.setTextColor(brandsTextColor);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            // The refresh state and listener come from the fragment; the two colour resources
            // passed with them are fixed.
            BindingAdapters.setSwipeRefreshLayout(swipeRefresh, null, null, null, null, refreshing, listingsOnRefreshListener,
                    ViewDataBinding.getColorFromResource(swipeRefresh, 2131100082), ViewDataBinding.getColorFromResource(swipeRefresh, 2131100084), null);
        }
        if (noResultsFlags != 0L) {
            // Applied only when listings or searching-listings changed (0xd40); other passes leave
            // the current visibility as it is.
            BindingAdapters.setViewVisibleAnim(noResultsText, null, showNoResults, null, null);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            // After typing, search already holds the input's text; the adapter leaves the view
            // alone when the text is unchanged, so the cursor is not reset.
            TextViewBindingAdapter.setText(input, searchValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This layout has no included bindings, so only this binding's own flags count.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x800 alone is enough because every base-bit mask in executeBindings
            // contains it.
            mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    // Marks the observed field as dirty when any of its properties changes.
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Each local id is one registration made in executeBindings, and id n sets bit 1 << n; for
        // example, id 6 (listings) sets 0x40. Only field id 0 counts; any other id returns false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0:
                {
                    androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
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
                    androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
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
                    androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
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
                    // Registration 3 is the listener's loading LiveData, read in executeBindings
                    // under mask 0xc08.
                    androidx.lifecycle.MediatorLiveData data = (androidx.lifecycle.MediatorLiveData) object;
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
                    ObservableBoolean observable = (ObservableBoolean) object;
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
                    LiveData data = (LiveData) object;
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
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40L;
                            return true;
                        }
                    }
                    break;
                }
            case 7:
                {
                    ObservableBoolean observable = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x80L;
                            return true;
                        }
                    }
                    break;
                }
            case 8:
                {
                    androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x100L;
                            return true;
                        }
                    }
                    break;
                }
            default:
                break;
        }
        return false;
    }
}
