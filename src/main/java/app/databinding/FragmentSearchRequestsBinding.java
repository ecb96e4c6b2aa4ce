/*
 * Binds a search-requests fragment and a Resources object to a screen with a search field,
 * category and brand filter buttons, a swipe-to-refresh request list, an included empty-state
 * layout and a text view shown while a search runs. Each observed LiveData or ObservableBoolean
 * owns one low bit of dirtyFlags, which onFieldChange sets. setVariable sets bits 256 and 512, and
 * invalidateAll sets 1024. executeBindings takes and clears the flags under a lock, reads only the
 * sources whose masks match, and adds higher bits to record which derived branch applies. It then
 * writes only the views whose masks are dirty, and text typed into the search field flows back to
 * the view model through the inverse listener.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.generated.callback.ClickHandler;
import app.generated.callback.ClickCallback;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import app.util.ViewHelper;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jaldedex.client.fragment.marketplace.SearchRequestsFragment;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.client.viewmodel.MarketplaceViewModel;
import com.jaldedex.common.retrofit.model.Brand;
import com.jaldedex.common.retrofit.model.Category;
import com.jaldedex.common.retrofit.model.Request;

import java.util.List;

/**
 * Binding for the request search screen. Every view update runs through executeBindings(), driven by the bits in
 * dirtyFlags.
 */
public final class FragmentSearchRequestsBinding extends SearchRequestsBinding implements ClickHandler {

    /**
     * Sized for the ten views that mapBindings collects; the static block registers the one
     * included layout.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);

    /**
     * Attached as the search input's text watcher, only in the initial pass of executeBindings() (bit 1024).
     */
    public final androidx.databinding.InverseBindingListener callback = () -> {
        // Typed text goes back into the marketplace view model's search.
        SearchRequestsFragment fragment = this.fragment;
        // With no fragment or no view model, the typed text is dropped and nothing is written.
        MarketplaceViewModel viewModel = fragment != null ? fragment.getMarketplaceViewModel() : null;
        if (viewModel != null && viewModel.getSearch() != null) {
            // Setting the search LiveData also fires observer slot 3, which sets bit 8, so the
            // next pass writes the same text back into searchInput.
            viewModel.getSearch().setValue(TextViewBindingAdapter.getText(this.searchInput));
        }
    };

    /**
     * Starts with every bit set. The constructor's call to invalidateAll() then replaces this with 1024.
     */
    public long dirtyFlags = -1L;

    public final ImageView backButton;
    public final MaterialButton categoryButton;
    public final MaterialButton brandButton;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * The included empty-state binding, stored at binding index 9. This binding forwards its
     * lifecycle owner, full invalidation and pending-binding checks to it.
     */
    public final EmptyStateBinding emptyLayout;
    public final TextView emptyText;
    /**
     * The ids 2 and 1 given to these callbacks are the values that _internalCallbackOnClick
     * switches on.
     */
    public final ClickCallback navigateListener;
    public final ClickCallback backClickListener;

    static {
        // Index 6 (the FrameLayout) holds a single include, whose binding is stored at index 9;
        // the layout id is passed as it stands.
        String[] layouts = {"layout_empty"};
        INCLUDES.setIncludes(6, new int[]{9}, new int[]{2131624288}, layouts);
    }

    public FragmentSearchRequestsBinding(View view) {
        // mapBindings walks the inflated tree and returns ten slots that the private constructor
        // casts by index.
        this(view, ViewDataBinding.mapBindings(view, 10, INCLUDES, null));
    }

    private FragmentSearchRequestsBinding(View view, Object[] bindings) {
        // The parent keeps the list (index 8) and the search field (index 2) as its own fields,
        // which is why they are not assigned here.
        super(null, view, (RecyclerView) bindings[8], (TextInputEditText) bindings[2]);
        // Clearing the tags removes the markers that mapBindings used to find each view.
        this.recyclerView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        backButton = (ImageView) bindings[1];
        backButton.setTag(null);
        categoryButton = (MaterialButton) bindings[3];
        categoryButton.setTag(null);
        brandButton = (MaterialButton) bindings[4];
        brandButton.setTag(null);
        refreshLayout = (SwipeRefreshLayout) bindings[5];
        refreshLayout.setTag(null);
        ((FrameLayout) bindings[6]).setTag(null);
        emptyLayout = (EmptyStateBinding) bindings[9];
        if (emptyLayout != null) {
            // Links the include back to this binding so that it can trigger rebinds through its
            // container.
            emptyLayout.mContainingBinding = this;
        }

        emptyText = (TextView) bindings[7];
        emptyText.setTag(null);
        searchInput.setTag(null);
        setRootTag(view);
        navigateListener = new ClickCallback(this, 2);
        backClickListener = new ClickCallback(this, 1);
        // Must come last: it sets bit 1024, so the first executeBindings pass does the full setup
        // once every field above exists.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding gets the same owner so that its LiveData observers follow the same
        // lifecycle.
        emptyLayout.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(final int id, final Object value) {
        // Variable id 79 carries Resources. Bit 256 is in only the text masks (1793, 1796),
        // because the title strings are built from it.
        if (79 == id) {
            resources = (Resources) value;

            synchronized (this) {
                dirtyFlags |= 256L;
            }

            notifyPropertyChanged(79);
            requestRebind();
            return true;
        } else if (30 == id) {
            // Variable id 30 is the fragment, the source of every view model, listener and adapter
            // read during binding.
            fragment = (SearchRequestsFragment) value;

            synchronized (this) {
                // Bit 512 is part of every mask in executeBindings(), so a new fragment rebinds everything
                // derived from it.
                dirtyFlags |= 512L;
            }

            notifyPropertyChanged(30);
            requestRebind();
            return true;
        } else {
            // Returning false tells the caller that this layout has no variable with that id.
            return false;
        }
    }

    // 1: back button, 2: empty-state button
    @Override
    public final void _internalCallbackOnClick(final int type) {
        // Any other type is ignored, and nothing happens while the fragment is null.
        if (type != 1) {
            if (type == 2) {
                final BaseFragment baseFragment = fragment;
                if (baseFragment != null) {
                    // Navigates to a fixed destination id when the empty-state button is tapped.
                    baseFragment.navigate(2131427607);
                    return;
                }
            }
        } else {
            final BaseFragment baseFragment = fragment;
            if (baseFragment != null) {
                baseFragment.navigateUp();
            }
        }
    }

    // Each bit of dirty marks a changed variable or observed field; the higher bits select derived branches.
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are taken and cleared in one locked step, so a change that arrives during
            // binding sets fresh bits for the next pass and is not lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        final Resources resources = this.resources;
        final SearchRequestsFragment fragment = this.fragment;
        Category category;
        boolean noCategory;
        int categoryTextColor;
        Brand brand;
        int brandTextColor;
        boolean hasBrand;
        boolean loadingMore;
        MarketplaceViewModel marketplaceViewModel;
        String search;
        int requestCount;
        TextView.OnEditorActionListener handleInputOnEditorActionListener;
        boolean refreshing;
        boolean notLoading;
        Runnable requestsOnLoadMoreListener;
        LiveListRecyclerViewAdapter<Request> requestsAdapter;
        OnRefreshListener requestsOnRefreshListener;
        BaseFragment.OnFragmentInteractionListener listener;
        LiveData loading;
        View.OnClickListener handleBrandsOnClick;
        boolean enabled;
        Boolean loadingValue;
        View.OnClickListener handleCategoriesOnClick;
        boolean requestsEmpty;
        // 2047 covers bits 1 to 1024. When dirty is zero, every local falls to its default and the
        // only work done is flushing the include at the end.
        if ((dirty & 2047L) != 0L) {
            if ((dirty & 1797L) != 0L) {
                MainViewModel mainViewModel;
                if (fragment != null) {
                    // One MainViewModel lookup serves both the category and brand branches.
                    mainViewModel = fragment.getMainViewModel();
                } else {
                    mainViewModel = null;
                }

                // 1793 is bits 1024, 512, 256 and 1, so a change in category, fragment, resources
                // or a full rebind triggers this branch.
                long categoryDirty = dirty & 1793L;
                if (categoryDirty != 0L) {
                    LiveData selectedCategory;
                    if (mainViewModel != null) {
                        selectedCategory = mainViewModel.getSelectedCategory();
                    } else {
                        selectedCategory = null;
                    }

                    // Re-registering slot 0 moves observation to the current LiveData, or drops it
                    // when null, so a swapped fragment stops updating this binding from its old
                    // view model.
                    updateLiveDataRegistration(0, selectedCategory);
                    if (selectedCategory != null) {
                        category = (Category) selectedCategory.getValue();
                    } else {
                        category = null;
                    }

                    // Bit 65536 or 32768 records which text path applies. Only 32768 lets the
                    // category title be built below.
                    noCategory = category == null;
                    if (categoryDirty != 0L) {
                        if (noCategory) {
                            dirty |= 65536L;
                        } else {
                            dirty |= 32768L;
                        }
                    }

                    if ((dirty & 1537L) != 0L) {
                        dirty |= noCategory ? 262144L : 131072L;
                    }

                    if ((dirty & 1537L) != 0L) {
                        MaterialButton button = categoryButton;
                        // The text color comes from the button's own context, which is why
                        // resources (bit 256) is not in this mask.
                        categoryTextColor = noCategory ? ViewDataBinding.getColorFromResource(button, 2131100264)
                                : ViewDataBinding.getColorFromResource(button, 2131100084);
                    } else {
                        categoryTextColor = 0;
                    }
                } else {
                    categoryTextColor = 0;
                    noCategory = false;
                    category = null;
                }

                if ((dirty & 1796L) != 0L) {
                    LiveData selectedBrand;
                    if (mainViewModel != null) {
                        selectedBrand = mainViewModel.getSelectedBrand();
                    } else {
                        selectedBrand = null;
                    }

                    updateLiveDataRegistration(2, selectedBrand);
                    if (selectedBrand != null) {
                        brand = (Brand) selectedBrand.getValue();
                    } else {
                        brand = null;
                    }

                    // 1540 is the brand bit 4 together with the fragment and full-rebind bits,
                    // again without resources.
                    long brandColorDirty = dirty & 1540L;
                    if (brandColorDirty != 0L) {
                        boolean noBrand = brand == null;
                        if (brandColorDirty != 0L) {
                            dirty |= noBrand ? 4194304L : 2097152L;
                        }

                        MaterialButton button = brandButton;
                        brandTextColor = noBrand ? ViewDataBinding.getColorFromResource(button, 2131100264)
                                : ViewDataBinding.getColorFromResource(button, 2131100084);
                    } else {
                        brandTextColor = 0;
                    }

                    // Bit 1048576 marks that a brand title should be built; 524288 leads to the
                    // fallback string instead.
                    hasBrand = brand != null;
                    if ((dirty & 1796L) != 0L) {
                        if (hasBrand) {
                            dirty |= 1048576L;
                        } else {
                            dirty |= 524288L;
                        }
                    }
                } else {
                    brand = null;
                    brandTextColor = 0;
                    hasBrand = false;
                }
            } else {
                brand = null;
                brandTextColor = 0;
                categoryTextColor = 0;
                hasBrand = false;
                category = null;
                noCategory = false;
            }

            // 1552 covers the load-more flag (16), the fragment and a full rebind; the adapter and
            // load-more listener are fetched together with it.
            if ((dirty & 1552L) != 0L) {
                ObservableBoolean requestsOnLoadMore;
                if (fragment != null) {
                    requestsOnLoadMoreListener = fragment.getRequestsOnLoadMoreListener();
                    requestsAdapter = fragment.getRequestsAdapter();
                    requestsOnLoadMore = fragment.getRequestsOnLoadMore();
                } else {
                    requestsOnLoadMore = null;
                    requestsOnLoadMoreListener = null;
                    requestsAdapter = null;
                }

                updateRegistration(4, requestsOnLoadMore);
                // The flag's value is read directly, and observer slot 4 sets bit 16 when it
                // changes.
                loadingMore = requestsOnLoadMore != null ? requestsOnLoadMore.mValue : false;
            } else {
                loadingMore = false;
                requestsOnLoadMoreListener = null;
                requestsAdapter = null;
            }

            // 1642 joins the search (8), searching (2), loading (32) and request-list (64) bits,
            // because each of those paths needs the marketplace view model.
            if ((dirty & 1642L) != 0L) {
                if (fragment != null) {
                    marketplaceViewModel = fragment.getMarketplaceViewModel();
                } else {
                    marketplaceViewModel = null;
                }

                if ((dirty & 1544L) != 0L) {
                    LiveData searchData;
                    if (marketplaceViewModel != null) {
                        searchData = marketplaceViewModel.getSearch();
                    } else {
                        searchData = null;
                    }

                    updateLiveDataRegistration(3, searchData);
                    if (searchData != null) {
                        search = (String) searchData.getValue();
                    } else {
                        search = null;
                    }
                } else {
                    search = null;
                }

                if ((dirty & 1634L) != 0L) {
                    LiveData requests;
                    if (marketplaceViewModel != null) {
                        requests = marketplaceViewModel.getRequests();
                    } else {
                        requests = null;
                    }

                    updateLiveDataRegistration(6, requests);
                    List requestList;
                    if (requests != null) {
                        requestList = (List) requests.getValue();
                    } else {
                        requestList = null;
                    }

                    // The count is taken only under mask 1600. For example, a list of three sets
                    // requestCount to 3 for the list's visibility animation.
                    requestCount = (dirty & 1600L) != 0L && requestList != null ? requestList.size() : 0;
                    // A null list counts as empty, so a missing view model leads to the
                    // empty-state path.
                    requestsEmpty = (requestList != null ? requestList.size() : 0) == 0;
                    if ((dirty & 1602L) != 0L) {
                        // 4096 (empty) is tested later together with 16777216 to decide whether
                        // searchingRequests is read at all.
                        dirty |= requestsEmpty ? 4096L : 2048L;
                    }

                    if ((dirty & 1634L) != 0L) {
                        if (requestsEmpty) {
                            dirty |= 16777216L;
                        } else {
                            dirty |= 8388608L;
                        }
                    }
                } else {
                    requestsEmpty = false;
                    requestCount = 0;
                }
            } else {
                search = null;
                requestsEmpty = false;
                requestCount = 0;
                marketplaceViewModel = null;
            }

            // Handlers are read only on a fragment change or a full rebind; the listeners are not
            // observed.
            if ((dirty & 1536L) != 0L && fragment != null) {
                handleInputOnEditorActionListener = fragment.getHandleInputOnEditorActionListener();
                handleCategoriesOnClick = fragment.getHandleCategoriesOnClick();
                handleBrandsOnClick = fragment.getHandleBrandsOnClick();
            } else {
                handleInputOnEditorActionListener = null;
                handleCategoriesOnClick = null;
                handleBrandsOnClick = null;
            }

            if ((dirty & 1664L) != 0L) {
                ObservableBoolean requestsOnRefresh;
                if (fragment != null) {
                    requestsOnRefreshListener = fragment.getRequestsOnRefreshListener();
                    requestsOnRefresh = fragment.getRequestsOnRefresh();
                } else {
                    requestsOnRefresh = null;
                    requestsOnRefreshListener = null;
                }

                // Slot 7 watches the refresh flag, and a change there sets bit 128.
                updateRegistration(7, requestsOnRefresh);
                if (requestsOnRefresh != null) {
                    refreshing = requestsOnRefresh.mValue;
                } else {
                    refreshing = false;
                }
            } else {
                refreshing = false;
                requestsOnRefreshListener = null;
            }

            if ((dirty & 1568L) != 0L) {
                if (fragment != null) {
                    listener = fragment.getListener();
                } else {
                    listener = null;
                }

                if (listener != null) {
                    loading = listener.getLoading();
                } else {
                    loading = null;
                }

                updateLiveDataRegistration(5, loading);
                if (loading != null) {
                    loadingValue = (Boolean) loading.getValue();
                } else {
                    loadingValue = null;
                }

                // safeUnbox maps a null loading value to false. No listener or no value therefore
                // leaves the buttons and search field enabled.
                notLoading = !ViewDataBinding.safeUnbox(loadingValue);
                enabled = notLoading;
            } else {
                loadingValue = null;
                loading = null;
                listener = null;
                notLoading = false;
                enabled = false;
            }
        } else {
            handleCategoriesOnClick = null;
            handleBrandsOnClick = null;
            search = null;
            brand = null;
            enabled = false;
            brandTextColor = 0;
            requestsEmpty = false;
            loadingValue = null;
            requestCount = 0;
            categoryTextColor = 0;
            hasBrand = false;
            category = null;
            loadingMore = false;
            marketplaceViewModel = null;
            noCategory = false;
            loading = null;
            listener = null;
            handleInputOnEditorActionListener = null;
            refreshing = false;
            notLoading = false;
            requestsAdapter = null;
            requestsOnLoadMoreListener = null;
            requestsOnRefreshListener = null;
        }

        boolean searching;
        boolean notSearching;
        // 16781312 is 16777216 plus 4096, both of which are set only for an empty list.
        // searchingRequests is therefore read and observed only while the list is empty.
        if ((dirty & 16781312L) != 0L) {
            LiveData searchingRequests;
            if (marketplaceViewModel != null) {
                searchingRequests = marketplaceViewModel.getSearchingRequests();
            } else {
                searchingRequests = null;
            }

            updateLiveDataRegistration(1, searchingRequests);
            searching = ViewDataBinding.safeUnbox(searchingRequests != null ? (Boolean) searchingRequests.getValue() : null);
            if ((dirty & 16777216L) != 0L) {
                notSearching = !searching;
            } else {
                notSearching = false;
            }
        } else {
            searching = false;
            notSearching = false;
        }

        String categoryTitle;
        String brandText;
        if ((dirty & 1081344L) != 0L) {
            // The titles are built only for a present category or brand, using the bound
            // Resources, which may be null.
            categoryTitle = (dirty & 32768L) != 0L && category != null ? category.title(resources) : null;
            brandText = (dirty & 1048576L) != 0L && brand != null ? brand.title(resources) : null;
        } else {
            brandText = null;
            categoryTitle = null;
        }

        // After this, searching stays true only for an empty list that is being searched. For
        // example, an empty list with a search running shows emptyText, while any non-empty list
        // hides it.
        if ((dirty & 1602L) == 0L || !requestsEmpty) {
            searching = false;
        }

        // With no category, the button shows a fixed string resource instead of a title.
        String categoryText = (dirty & 1793L) != 0L
                ? noCategory ? categoryButton.getResources().getString(2132082825) : categoryTitle
                : null;
        if ((dirty & 1796L) != 0L) {
            if (!hasBrand) {
                // With no brand, the brand text is replaced by a fixed string resource.
                brandText = brandButton.getResources().getString(2132082823);
            }
        } else {
            brandText = null;
        }

        long emptyDirty = dirty & 1634L;
        if (emptyDirty != 0L) {
            // notSearching is kept only for an empty list; bit 16384 then asks for loading to be
            // read again below.
            if (!requestsEmpty) {
                notSearching = false;
            }

            if (emptyDirty != 0L) {
                dirty = notSearching ? dirty | 16384L : dirty | 8192L;
            }
        } else {
            notSearching = false;
        }

        if ((dirty & 16384L) != 0L) {
            if (fragment != null) {
                listener = fragment.getListener();
            }

            // Falls back to the LiveData and value read earlier when no listener is available, and
            // registers slot 5 again for whichever source is in use.
            LiveData currentLoading = listener != null ? listener.getLoading() : loading;
            updateLiveDataRegistration(5, currentLoading);
            notLoading = !ViewDataBinding.safeUnbox(currentLoading != null ? (Boolean) currentLoading.getValue() : loadingValue);
        }

        long emptyLayoutDirty = dirty & 1634L;
        // The empty state is enabled only for an empty list with no search running and nothing
        // loading. For example, empty with loading true gives false.
        boolean showEmptyLayout = emptyLayoutDirty != 0L ? !notSearching ? false : notLoading : false;
        if ((dirty & 1552L) != 0L) {
            // Passes the adapter, the load-more flag and the load-more runnable; the adapter's
            // other arguments are left null.
            BindingAdapters.setRecyclerView(recyclerView, null, loadingMore, null, null, null, null, requestsAdapter,
                    null, null, null, null, requestsOnLoadMoreListener, null, null);
        }

        if ((dirty & 1600L) != 0L) {
            BindingAdapters.setViewVisibleAnim(recyclerView, null, requestCount, null, null);
        }

        // Bit 1024 is set only by invalidateAll(). Everything in this block is static setup and runs once per
        // full rebind.
        if ((dirty & 1024L) != 0L) {
            backButton.setOnClickListener(backClickListener);
            emptyLayout.setLeftIcon(AppCompatResources.getDrawable(mRoot.getContext(), 2131230888));
            emptyLayout.setClickHandler(navigateListener);
            emptyLayout.setSubtitle(mRoot.getResources().getString(2132084268));
            emptyLayout.setRightIcon(AppCompatResources.getDrawable(mRoot.getContext(), 2131231478));
            emptyLayout.setAlpha(mRoot.getResources().getDimension(2131165452));
            ViewHelper.setTitle(mRoot, 2132083791, emptyLayout);
            TextViewBindingAdapter.setTextWatcher(searchInput, callback);
        }

        if ((dirty & 1568L) != 0L) {
            // Both filter buttons and the search field turn off while loading is true.
            categoryButton.setEnabled(enabled);
            brandButton.setEnabled(enabled);
            searchInput.setEnabled(enabled);
        }

        if ((dirty & 1536L) != 0L) {
            // The handlers are swapped together so that a new fragment replaces all three.
            categoryButton.setOnClickListener(handleCategoriesOnClick);
            brandButton.setOnClickListener(handleBrandsOnClick);
            BindingAdapters.setEditText(searchInput, null, handleInputOnEditorActionListener, null, null, null);
        }

        if ((dirty & 1793L) != 0L) {
            TextViewBindingAdapter.setText(categoryButton, categoryText);
        }

        if ((dirty & 1537L) != 0L) {
            categoryButton.setTextColor(categoryTextColor);
        }

        if ((dirty & 1796L) != 0L) {
            TextViewBindingAdapter.setText(brandButton, brandText);
        }

        if ((dirty & 1540L) != 0L) {
            brandButton.setTextColor(brandTextColor);
        }

        if ((dirty & 1664L) != 0L) {
            // Passes the refresh flag and listener together with two color resources.
            BindingAdapters.setSwipeRefreshLayout(refreshLayout, null, null, null, null, refreshing,
                    requestsOnRefreshListener, ViewDataBinding.getColorFromResource(refreshLayout, 2131100082), ViewDataBinding.getColorFromResource(refreshLayout, 2131100084),
                    null);
        }

        if (emptyLayoutDirty != 0L) {
            emptyLayout.setEnabled(showEmptyLayout);
        }

        if ((dirty & 1602L) != 0L) {
            // Shows emptyText with an animation while the list is empty and searchingRequests is
            // true.
            BindingAdapters.setViewVisibleAnim(emptyText, null, searching, null, null);
        }

        if ((dirty & 1544L) != 0L) {
            // Runs on a search change, a fragment change or a full rebind. This is how values set
            // elsewhere reach the field.
            TextViewBindingAdapter.setText(searchInput, search);
        }

        // Runs on every pass, so changes that are pending in the include are applied even when
        // this binding changed nothing.
        emptyLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 1024 after invalidateAll, means a pass is still owed.
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the include also counts, because this binding flushes it.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. It is still enough, because every mask in executeBindings() includes
            // 1024.
            dirtyFlags = 1024L;
        }

        // Invalidating the include as well means the next pass flushes its setters too.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration, and
        // each slot n sets bit 1 << n. Field id 0 means the whole value changed, and any other id
        // is ignored. For example, slot 6 sets 64, which matches masks 1600, 1602 and 1634.
        switch (localFieldId) {
            case 0: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        return true;
                    }
                }
            }
            case 1: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        return true;
                    }
                }
            }
            case 2: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        return true;
                    }
                }
            }
            case 3: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                        return true;
                    }
                }
            }
            case 4: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        dirtyFlags |= 16L;
                        return true;
                    }
                }
            }
            case 5: {
                MediatorLiveData liveData = (MediatorLiveData) object;
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        dirtyFlags |= 32L;
                        return true;
                    }
                }
            }
            case 6: {
                LiveData liveData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        dirtyFlags |= 64L;
                        return true;
                    }
                }
            }
            case 7: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        dirtyFlags |= 128L;
                        return true;
                    }
                }
            }
            default:
                return false;
        }
    }
}
