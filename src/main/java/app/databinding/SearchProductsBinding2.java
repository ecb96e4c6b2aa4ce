/*
 * Keeps the product search screen's views in step with a SearchProductsFragment. setVariable
 * stores the fragment. executeBindings reads the fragment's observables and its RequestViewModel's
 * LiveData, and registers each source under a local field id from 0 to 5. onFieldChange maps a
 * later change of that source back to one dirty bit, so the next pass recomputes only the views
 * whose masks include it. The bits are copied and cleared under the object lock, so changes made
 * during a pass land in the next one.
 */
package app.databinding;

import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.generated.callback.ClickCallback;
import app.generated.callback.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;
import listeners.DispatchListener;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.github.fennoza.android.view.SwipeRefreshReversedLayout.OnRefreshListener;
import com.github.fennoza.android.view.SwipeRefreshReversedLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.jaldedex.client.fragment.request.SearchProductsFragment;
import com.jaldedex.client.viewmodel.RequestViewModel;
import com.jaldedex.common.retrofit.model.Product;
import com.jaldedex.common.retrofit.response.PaginatedResponse;

import java.util.List;

/**
 * Binds the product search screen to a SearchProductsFragment and its RequestViewModel. Dirty
 * bits: 0x1 fragment actioned, 0x2 search text, 0x4 product list, 0x8 load-more state, 0x10
 * loading, 0x20 paginated response, 0x40 the fragment variable, 0x80 full rebind. Bits 0x100 to
 * 0x800 are set only on the local copy inside executeBindings() and never stored back.
 */
public final class SearchProductsBinding2 extends SearchProductsBinding implements ClickHandler {

    /**
     * Attached to searchInput as its text-changed listener only during a full rebind (bit 0x80),
     * not on partial passes. It is built with this binding and the id 24.
     */
    public final DispatchListener searchInputTextChanged = new DispatchListener(this, 24);
    /**
     * Starts with every bit set; the invalidateAll() call in the constructor replaces this with 0x80.
     */
    public long mDirtyFlags = -1L;
    public final ImageView backButton;
    public final ImageView scanButton;
    public final TextView manualButton;
    public final TextView emptyText;
    public final SwipeRefreshReversedLayout productsRefresh;
    /**
     * Created with this binding as its ClickHandler and source id 1; it is attached to backButton
     * on every full rebind.
     */
    public final ClickCallback mCallback1;

    public SearchProductsBinding2(View view) {
        // Collects the layout's 8 tagged views into an array indexed 0 to 7, which the private
        // constructor unpacks.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 8, null, null));
    }

    private SearchProductsBinding2(View view, Object[] bindings) {
        // The RecyclerView at index 7 and the text input at index 2 are handed to the superclass.
        // Index 0, the root LinearLayout, is only untagged and not kept.
        super(null, view, (RecyclerView) bindings[7], (TextInputEditText) bindings[2]);
        // Clearing each tag removes the layout's binding marker once mapBindings has found the
        // view.
        recyclerView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        backButton = (ImageView) bindings[1];
        backButton.setTag(null);
        scanButton = (ImageView) bindings[3];
        scanButton.setTag(null);
        manualButton = (TextView) bindings[4];
        manualButton.setTag(null);
        emptyText = (TextView) bindings[5];
        emptyText.setTag(null);
        productsRefresh = (SwipeRefreshReversedLayout) bindings[6];
        productsRefresh.setTag(null);
        searchInput.setTag(null);
        setRootTag(view);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Must come after every field is assigned, mCallback1 included, because it sets 0x80 and
        // schedules the first pass that uses them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask tested in executeBindings, so a full rebind refreshes
            // every view, listener and registration.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any stored bit means a pass is still owed; executeBindings resets the field to 0 when it
        // starts.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 30 is accepted, and any other id returns false. Bit 0x40 appears in every mask
        // that reads from the fragment, so a new fragment refreshes all bound values.
        if (30 == variableId) {
            this.fragment = (SearchProductsFragment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local ids match the updateRegistration calls in executeBindings: 0 actioned, 1 search
        // text, 2 products, 3 load-more, 4 loading, 5 paginated response. Each id sets bit 1 <<
        // id; for example, id 4 sets 0x10.
        switch (localFieldId) {
            case 0: {
                androidx.databinding.ObservableBoolean fragmentActioned = (androidx.databinding.ObservableBoolean) object;
                // Only fieldId 0 marks the binding dirty; any other id breaks out of the switch
                // and the method returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData productsSearch = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                break;
            }
            case 2: {
                androidx.lifecycle.LiveData products = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
                break;
            }
            case 3: {
                androidx.databinding.ObservableBoolean productsOnLoadMore = (androidx.databinding.ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                        return true;
                    }
                }
                break;
            }
            case 4: {
                androidx.lifecycle.MediatorLiveData loading = (androidx.lifecycle.MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            }
            case 5: {
                androidx.lifecycle.LiveData productsPaginatedResponse = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing in one locked step keeps a change that arrives while views are
        // being set from being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchProductsFragment fragment = this.fragment;
        boolean loadingMore;
        View.OnClickListener handleScanOnClick;
        RequestViewModel requestViewModel;
        androidx.lifecycle.LiveData productsSearch;
        String searchValue;
        androidx.lifecycle.LiveData products;
        List productsValue;
        int productsSize;
        int productsSize1;
        boolean hasProducts;
        boolean hasNext;
        boolean notLoading;
        TextView.OnEditorActionListener handleInputOnEditorActionListener;
        OnRefreshListener productsOnLoadMoreListener;
        LiveListRecyclerViewAdapter<Product> productsAdapter;
        Boolean loadingValue;
        boolean actioned;
        String manualButtonText;
        View.OnClickListener handleManualOnClick;
        // 0xff covers every stored bit. When none is set, every value takes the defaults of the
        // outer else branch and no view is touched.
        if ((0xffL & dirtyFlags) != 0L) {
            // 0xc7 means actioned is recomputed on fragment, full rebind, actioned, search text or
            // product list changes, because the empty-text view below depends on all of them.
            long actionedFlags = dirtyFlags & 0xc7L;
            if (actionedFlags != 0L) {
                androidx.databinding.ObservableBoolean fragmentActioned;
                if (fragment != null) {
                    fragmentActioned = fragment.getActioned();
                } else {
                    fragmentActioned = null;
                }
                // Registering under local id 0 is what makes later changes of the flag arrive in
                // onFieldChange as bit 0x1.
                updateRegistration(0, fragmentActioned);
                if (fragmentActioned != null) {
                    actioned = fragmentActioned.mValue;
                } else {
                    actioned = false;
                }
                // 0x800 / 0x400 record the actioned state for the empty view below
                if (actionedFlags != 0L) {
                    if (actioned) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                actioned = false;
            }
            // 0xe8 means the load-more flag and its listener are refreshed on fragment, full
            // rebind, load-more or paginated-response changes; they feed the swipe layout at the
            // end.
            long loadMoreFlags = dirtyFlags & 0xe8L;
            if (loadMoreFlags != 0L) {
                androidx.databinding.ObservableBoolean productsOnLoadMore;
                if (fragment != null) {
                    productsOnLoadMore = fragment.getProductsOnLoadMore();
                    productsOnLoadMoreListener = fragment.getProductsOnLoadMoreListener();
                } else {
                    productsOnLoadMore = null;
                    productsOnLoadMoreListener = null;
                }
                updateRegistration(3, productsOnLoadMore);
                loadingMore = productsOnLoadMore != null ? productsOnLoadMore.mValue : false;
            } else {
                loadingMore = false;
                productsOnLoadMoreListener = null;
            }
            // The click handlers, editor action listener and adapter come straight from the
            // fragment, so they are read again only when the fragment is replaced or on a full
            // rebind (0xc0).
            if ((dirtyFlags & 0xc0L) != 0L && fragment != null) {
                handleScanOnClick = fragment.getHandleScanOnClick();
                handleInputOnEditorActionListener = fragment.getHandleInputOnEditorActionListener();
                productsAdapter = fragment.getProductsAdapter();
                handleManualOnClick = fragment.getHandleManualOnClick();
            } else {
                handleScanOnClick = null;
                handleInputOnEditorActionListener = null;
                productsAdapter = null;
                handleManualOnClick = null;
            }
            // 0xee covers every bit whose value comes through the RequestViewModel. 0x1 and 0x10
            // are left out because actioned and loading come from the fragment and its listener.
            if ((dirtyFlags & 0xeeL) != 0L) {
                if (fragment != null) {
                    requestViewModel = fragment.getRequestViewModel();
                } else {
                    requestViewModel = null;
                }
                if ((dirtyFlags & 0xc2L) != 0L) {
                    if (requestViewModel != null) {
                        productsSearch = requestViewModel.getProductsSearch();
                    } else {
                        productsSearch = null;
                    }
                    updateLiveDataRegistration(1, productsSearch);
                    if (productsSearch != null) {
                        searchValue = (String) productsSearch.getValue();
                    } else {
                        searchValue = null;
                    }
                    // The search text is formatted into a string resource for the manual button.
                    // With no text, null is passed as the format argument.
                    manualButtonText = manualButton.getResources().getString(2132083436, searchValue);
                } else {
                    manualButtonText = null;
                    productsSearch = null;
                    searchValue = null;
                }
                if ((dirtyFlags & 0xc4L) != 0L) {
                    if (requestViewModel != null) {
                        products = requestViewModel.getProducts();
                    } else {
                        products = null;
                    }
                    updateLiveDataRegistration(2, products);
                    if (products != null) {
                        productsValue = (List) products.getValue();
                    } else {
                        productsValue = null;
                    }
                    if (productsValue != null) {
                        // Both counts hold the same value: productsSize drives the list's
                        // visibility, and productsSize1 decides hasProducts and is the fallback in
                        // the empty check.
                        productsSize = productsValue.size();
                        productsSize1 = productsValue.size();
                    } else {
                        productsSize = 0;
                        productsSize1 = 0;
                    }
                    // Example: a list of 3 products gives hasProducts true; a null LiveData or
                    // null list gives size 0 and false.
                    if (productsSize1 > 0) {
                        hasProducts = true;
                    } else {
                        hasProducts = false;
                    }
                } else {
                    products = null;
                    productsValue = null;
                    productsSize = 0;
                    productsSize1 = 0;
                    hasProducts = false;
                }
                // Reuses loadMoreFlags (0xe8). Whether another page exists is read from the latest
                // PaginatedResponse, and a missing response counts as no next page.
                if (loadMoreFlags != 0L) {
                    androidx.lifecycle.LiveData productsPaginatedResponse;
                    if (requestViewModel != null) {
                        productsPaginatedResponse = requestViewModel.getProductsPaginatedResponse();
                    } else {
                        productsPaginatedResponse = null;
                    }
                    updateLiveDataRegistration(5, productsPaginatedResponse);
                    PaginatedResponse paginatedResponse;
                    if (productsPaginatedResponse != null) {
                        paginatedResponse = (PaginatedResponse) productsPaginatedResponse.getValue();
                    } else {
                        paginatedResponse = null;
                    }
                    if (paginatedResponse != null) {
                        hasNext = paginatedResponse.hasNext();
                    } else {
                        hasNext = false;
                    }
                } else {
                    hasNext = false;
                }
            } else {
                hasNext = false;
                manualButtonText = null;
                productsSearch = null;
                searchValue = null;
                products = null;
                productsValue = null;
                requestViewModel = null;
                productsSize = 0;
                productsSize1 = 0;
                hasProducts = false;
            }
            // 0xd0 means loading is re-read on fragment, full rebind or loading changes, because
            // it comes from the fragment's listener and not from the view model.
            if ((dirtyFlags & 0xd0L) != 0L) {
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
                updateLiveDataRegistration(4, loading);
                if (loading != null) {
                    loadingValue = (Boolean) loading.getValue();
                } else {
                    loadingValue = null;
                }
                // safeUnbox turns null into false, so while no loading value exists notLoading is
                // true and the input stays enabled; a TRUE value disables it.
                notLoading = !androidx.databinding.ViewDataBinding.safeUnbox(loadingValue);
            } else {
                notLoading = false;
                loadingValue = null;
            }
        } else {
            actioned = false;
            loadingMore = false;
            hasNext = false;
            handleManualOnClick = null;
            manualButtonText = null;
            notLoading = false;
            handleScanOnClick = null;
            loadingValue = null;
            productsSearch = null;
            searchValue = null;
            products = null;
            productsValue = null;
            requestViewModel = null;
            productsSize = 0;
            productsSize1 = 0;
            hasProducts = false;
            handleInputOnEditorActionListener = null;
            productsOnLoadMoreListener = null;
            productsAdapter = null;
        }
        // 1 when the search text is not empty (only read while actioned)
        int searchActive;
        // 0x800 was set only when actioned is true. The view model and search LiveData are fetched
        // again here because a change of bit 0x1 alone skips the 0xee branch and leaves them null.
        if ((dirtyFlags & 0x800L) != 0L) {
            if (fragment != null) {
                requestViewModel = fragment.getRequestViewModel();
            }
            if (requestViewModel != null) {
                productsSearch = requestViewModel.getProductsSearch();
            }
            updateLiveDataRegistration(1, productsSearch);
            if (productsSearch != null) {
                searchValue = (String) productsSearch.getValue();
            }
            if ((searchValue != null ? searchValue.length() : 0) > 0) {
                searchActive = 1;
            } else {
                searchActive = 0;
            }
        } else {
            searchActive = 0;
        }
        // If the fragment is not actioned, searchActive is forced to 0. A non-zero searchActive
        // sets 0x200, which asks for the product list check below.
        long actionedFlags = dirtyFlags & 0xc7L;
        if (actionedFlags != 0L) {
            if (!actioned) {
                searchActive = 0;
            }
            if (actionedFlags != 0L) {
                if (searchActive != 0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            searchActive = 0;
        }
        boolean showEmpty;
        // The products LiveData is fetched again because a change of only bit 0x1 or 0x2 skips the
        // 0xc4 branch and leaves products null.
        if ((dirtyFlags & 0x200L) != 0L) {
            if (fragment != null) {
                requestViewModel = fragment.getRequestViewModel();
            }
            if (requestViewModel != null) {
                products = requestViewModel.getProducts();
            }
            updateLiveDataRegistration(2, products);
            if (products != null) {
                productsValue = (List) products.getValue();
            }
            // A null list falls back to productsSize1, so with no list the count is 0 and the
            // empty text may show.
            if ((productsValue != null ? productsValue.size() : productsSize1) == 0) {
                showEmpty = true;
            } else {
                showEmpty = false;
            }
        } else {
            showEmpty = false;
        }
        long emptyFlags = dirtyFlags & 0xc7L;
        // Worked case: actioned true, search text "ab" and an empty list give 0x800, searchActive
        // 1, 0x200 and showEmpty true, so emptyText gets true. With 3 products, with the fragment
        // not actioned or with empty search text, it gets false.
        if (emptyFlags == 0L || searchActive == 0) {
            showEmpty = false;
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            // The RecyclerView receives the raw Boolean, which may be null, while the input uses
            // the unboxed notLoading.
            BindingAdapters.setViewDisabled(recyclerView, loadingValue);
            searchInput.setEnabled(notLoading);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            BindingAdapters.setRecyclerView(recyclerView, null, null, null, null, null, null, productsAdapter, null, null,
                    null, null, null, null, null);
            scanButton.setOnClickListener(handleScanOnClick);
            manualButton.setOnClickListener(handleManualOnClick);
            BindingAdapters.setEditText(searchInput, null, handleInputOnEditorActionListener, null, null, null);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            BindingAdapters.setViewVisibleAnim(recyclerView, null, productsSize, null, null);
            BindingAdapters.setViewVisibleAnim(productsRefresh, null, hasProducts, null, null);
        }
        // The back-button listener and text watcher depend on no variable, so they are attached
        // only on a full rebind.
        if ((0x80L & dirtyFlags) != 0L) {
            backButton.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextChangedListener(searchInput, searchInputTextChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            BindingAdapters.setTextView(manualButton, manualButtonText, (MovementMethod) null, (Boolean) null,
                    (TransformationMethod) null, (Integer) null);
            // The manual button's visibility is driven by the search text value itself, and the
            // same text is written back into searchInput.
            BindingAdapters.setViewVisibleAnim(manualButton, null, searchValue, null, null);
            TextViewBindingAdapter.setText(searchInput, searchValue);
        }
        if (emptyFlags != 0L) {
            BindingAdapters.setViewVisibleAnim(emptyText, null, showEmpty, null, null);
        }
        if ((dirtyFlags & 0xe8L) != 0L) {
            // Runs for 0xe8 changes with hasNext, the load-more state and listener. Both colors
            // are resolved from resources each time this step runs.
            BindingAdapters.setSwipeRefreshReversedLayout(productsRefresh, hasNext, null, loadingMore,
                    productsOnLoadMoreListener, androidx.databinding.ViewDataBinding.getColorFromResource(productsRefresh, 2131100082),
                    androidx.databinding.ViewDataBinding.getColorFromResource(productsRefresh, 2131100084));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The source id is not read, so every click routed here navigates up; with no fragment set
        // yet the click does nothing.
        BaseFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.navigateUp();
        }
    }
}
