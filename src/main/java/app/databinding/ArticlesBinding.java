/*
 * Binds an articles screen to one fragment variable. The constructor maps the root into 11 binding
 * slots, which include three nested bindings, and then does a full invalidation. setVariable() and
 * the onChange handlers only set bits in dirtyFlags and request a rebind. executeBindings() takes
 * and clears those bits under the lock, then reads from the fragment, its view model and its
 * listener. It re-registers observers on each observable it reads and pushes values to views in
 * blocks gated by bit masks. Observers registered under local ids 0 to 5 call back through
 * onFieldChange(), so one changed observable reruns only the blocks whose mask contains its bit.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.adapters.ViewBindingAdapter;
import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.github.fennoza.android.view.SwipeRefreshReversedLayout;
import com.jaldedex.client.fragment.home.ArticlesFragment;
import com.jaldedex.client.viewmodel.ArticleViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.Article;
import com.jaldedex.common.retrofit.model.ArticleType;
import com.jaldedex.common.retrofit.response.PaginatedResponse;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import java.util.List;

public final class ArticlesBinding extends ArticlesFragmentBinding {

    /**
     * Tells mapBindings() where the three included layouts sit. The view in slot 0 holds the
     * include in slot 10, slot 4 holds the one in slot 9, and slot 5 holds the one in slot 8, out
     * of 11 slots in total.
     */
    public static final IncludedLayouts sIncludes;

    /**
     * Nested binding taken from slot 10. It receives the fragment's toolbar view model, and this
     * binding executes it after its own values are set.
     */
    public final ToolbarCollapsingBinding toolbarLayout;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Receives the load-more flag, its listener and the hasNext value of the paginated response in
     * one adapter call.
     */
    public final SwipeRefreshReversedLayout reversedRefreshLayout;
    /**
     * Nested binding from slot 9. Its title follows whether the search text is empty.
     */
    public final EmptyStateBinding emptyLayout;
    /**
     * Shown or hidden by the same empty-search test that picks the empty-state title.
     */
    public final LinearLayout bottomContainer;
    public final RewardBindingBase subheadLayout;

    /**
     * Holds pending-change bits 0x1 to 0x80. It is written only inside synchronized(this), and executeBindings()
     * clears it before applying anything.
     */
    public long dirtyFlags;

    static {
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(
                0, new int[] {10}, new int[] {2131624343}, new String[] {"layout_toolbar_collapsing"});
        sIncludes.setIncludes(
                4, new int[] {9}, new int[] {2131624288}, new String[] {"layout_empty"});
        sIncludes.setIncludes(
                5, new int[] {8}, new int[] {2131624340}, new String[] {"layout_subhead"});
    }

    public ArticlesBinding(View root) {
        // mapBindings() walks the root and fills an array of 11 objects indexed by slot. No map of
        // views found by id is passed, so each view comes from its tag or from an include.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 11, sIncludes, null));
    }

    private ArticlesBinding(View root, Object[] bindings) {
        // The superclass receives the coordinator layout, two recycler views and the nested scroll
        // view from slots 0, 7, 6 and 3.
        super(null, root, (CoordinatorLayout) bindings[0], (RecyclerView) bindings[7],
                (RecyclerView) bindings[6], (NestedScrollView) bindings[3]);
        
        // All bits are set, so hasPendingBindings() reports pending work from the start. invalidateAll() below then replaces
        // this value with 0x80.
        this.dirtyFlags = -1L;
        
        // Clearing each mapped view's tag removes the binding tag that mapBindings() used to
        // locate it.
        this.coordinatorLayout.setTag(null);
        this.articleListView.setTag(null);
        this.filterListView.setTag(null);
        this.toolbarLayout = (ToolbarCollapsingBinding) bindings[10];
        // mContainingBinding lets the nested binding refer its rebind requests to this outer
        // binding. The null check covers a slot that mapBindings() left empty.
        if (this.toolbarLayout != null) {
            this.toolbarLayout.mContainingBinding = this;
        }
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.reversedRefreshLayout = (SwipeRefreshReversedLayout) bindings[2];
        this.reversedRefreshLayout.setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        this.emptyLayout = (EmptyStateBinding) bindings[9];
        if (this.emptyLayout != null) {
            this.emptyLayout.mContainingBinding = this;
        }
        this.bottomContainer = (LinearLayout) bindings[5];
        this.bottomContainer.setTag(null);
        this.subheadLayout = (RewardBindingBase) bindings[8];
        if (this.subheadLayout != null) {
            this.subheadLayout.mContainingBinding = this;
        }
        this.scrollView.setTag(null);
        // setRootTag() attaches this binding to the root view so the binding can later be found
        // from that view.
        setRootTag(root);
        
        // Sets 0x80 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x80 is part of every mask tested in executeBindings(), so it
                // alone reruns every branch.
                dirtyFlags = 0x80L;
        }
        // Invalidating the nested bindings as well means a full invalidation also rebinds the
        // included layouts.
        subheadLayout.invalidateAll();
        emptyLayout.invalidateAll();
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked under the lock first. The nested bindings are asked only when no
        // own bit is set.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (subheadLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 30 is the variable id of the fragment. Any other id returns false, telling the caller
        // this binding does not hold that variable.
        if (30 == variableId) {
            this.fragment = (ArticlesFragment) variable;
            synchronized(this) {
                // 0x40 appears in every mask in executeBindings() except the 0x80-only block. A new fragment
                // therefore rereads every fragment-derived value, but not the fixed resources.
                dirtyFlags |= 0x40L;
            }
            // notifyPropertyChanged() tells listeners on this binding that the fragment changed,
            // and requestRebind() schedules executeBindings().
            notifyPropertyChanged(30);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        subheadLayout.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Each case number equals the bit index of the flag it sets, from case 0 setting 0x1 to
        // case 5 setting 0x20. The id each object is registered under in executeBindings() must match its case
        // here.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentArticleViewModelPaginatedResponse((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeFragmentArticleViewModelSearch((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeFragmentArticlesOnLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeFragmentArticlesOnRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeFragmentArticleViewModelArticles((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeFragmentListenerLoading((androidx.lifecycle.MediatorLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only for fieldId 0, the id that LiveData and ObservableBoolean
     * observers report for a whole-value change. Any other id returns false, and no rebind
     * follows.
     */
    private boolean onChangeFragmentArticleViewModelPaginatedResponse(androidx.lifecycle.LiveData FragmentArticleViewModelPaginatedResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentArticleViewModelSearch(androidx.lifecycle.MutableLiveData FragmentArticleViewModelSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentArticlesOnLoadMore(androidx.databinding.ObservableBoolean FragmentArticlesOnLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentArticlesOnRefresh(androidx.databinding.ObservableBoolean FragmentArticlesOnRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentArticleViewModelArticles(androidx.lifecycle.LiveData FragmentArticleViewModelArticles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentListenerLoading(androidx.lifecycle.MediatorLiveData FragmentListenerLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The bits are copied to a local and cleared in one locked step. A change arriving during
        // the bind sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String fragmentArticleViewModelSearchEmptyText = null;
        boolean articleViewModelPaginatedResponseGetHasNext = false;
        Boolean ListenerLoadingGet = null;
        OnRefreshListener fragmentArticlesOnAddOnRefreshListener = null;
        boolean articleViewModelSearchGetLengthEq0 = false;
        int articleViewModelArticlesGetSize = 0;
        com.github.fennoza.android.view.SwipeRefreshReversedLayout.OnRefreshListener fragmentArticlesOnAddOnLoadMoreListener = null;
        LiveListRecyclerViewAdapter<ArticleType> fragmentTypesAdapter = null;
        boolean fragmentArticlesOnRefreshGet = false;
        boolean fragmentArticlesOnLoadMoreGet = false;
        boolean fragmentArticleViewModelArticlesGetIsEmpty = false;
        ToolbarViewModel fragmentToolbarViewModel = null;
        LiveListRecyclerViewAdapter<Article> fragmentArticlesAdapter = null;
        ArticleViewModel fragmentArticleViewModel = null;
        androidx.lifecycle.LiveData fragmentArticleViewModelPaginatedResponseGet = null;
        androidx.lifecycle.LiveData fragmentArticleViewModelArticlesGet = null;
        androidx.lifecycle.LiveData ListenerLoadingGet2 = null;
        androidx.lifecycle.LiveData fragmentArticleViewModelSearchGet = null;
        androidx.databinding.ObservableBoolean fragmentArticlesOnLoadMore = null;
        androidx.databinding.ObservableBoolean fragmentArticlesOnRefresh = null;
        BaseFragment.OnFragmentInteractionListener listener = null;

        ArticlesFragment Fragment = fragment;
        // 0xff covers bits 0 to 7, so any pending change enters this block.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xd7 is 0x80, 0x40, 0x10, 0x4, 0x2 and 0x1. The view model is read whenever a nested
            // block that needs it can run, including the 0xc5 block, which the load-more bit 0x4
            // also triggers.
            if ((dirtyFlags & 0xd7L) != 0) {
                    if (Fragment != null) {
                        // read fragment.articleViewModel
                        fragmentArticleViewModel = Fragment.getArticleViewModel();
                    }


                // The locals start as false, 0 or null, so every input of the reversed-refresh
                // call must be recomputed whenever that call runs. For example, a change to the
                // load-more flag alone (0x4) still rereads hasNext here; otherwise false would be
                // passed.
                if ((dirtyFlags & 0xc5L) != 0) {

                    if (fragmentArticleViewModel != null) {
                        // read fragment.articleViewModel.articlesPaginatedResponse
                        fragmentArticleViewModelPaginatedResponseGet = fragmentArticleViewModel.getArticlesPaginatedResponse();
                    }

                    // Stops observing the LiveData last registered under id 0 and observes this
                    // one, or nothing when it is null. Its later changes come back as case 0 of
                    // onFieldChange().
                    updateLiveDataRegistration(0, fragmentArticleViewModelPaginatedResponseGet);


                    if (fragmentArticleViewModelPaginatedResponseGet != null) {
                        // read fragment.articleViewModel.articlesPaginatedResponse.value
                        PaginatedResponse androidxLifecycleKGetValue = (PaginatedResponse) fragmentArticleViewModelPaginatedResponseGet.getValue();

                        // With no response or no value, hasNext stays false.
                        if (androidxLifecycleKGetValue != null) {
                            // read fragment.articleViewModel.articlesPaginatedResponse.value.hasNext
                            articleViewModelPaginatedResponseGetHasNext = androidxLifecycleKGetValue.hasNext();
                        }
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        // read fragment.articleViewModel.search
                        fragmentArticleViewModelSearchGet = fragmentArticleViewModel != null ? fragmentArticleViewModel.getSearch() : null;

                    updateLiveDataRegistration(1, fragmentArticleViewModelSearchGet);


                    // read fragment.articleViewModel.search.value
                    String androidxLifecycleNGetValue = fragmentArticleViewModelSearchGet != null ? (String) fragmentArticleViewModelSearchGet.getValue() : null;

                    // read fragment.articleViewModel.search.value.length() == 0
                    articleViewModelSearchGetLengthEq0 = (androidxLifecycleNGetValue != null ? androidxLifecycleNGetValue.length() : 0) == 0;
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(articleViewModelSearchGetLengthEq0) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // Picks one of two string resources for the empty-state title, depending
                        // on whether the search text is empty.
                        fragmentArticleViewModelSearchEmptyText = articleViewModelSearchGetLengthEq0 ? mRoot.getResources().getString(2132083790) : mRoot.getResources().getString(2132083815);
                }

                if ((dirtyFlags & 0xd0L) != 0) {

                        // read fragment.articleViewModel.articles
                        fragmentArticleViewModelArticlesGet = fragmentArticleViewModel != null ? fragmentArticleViewModel.getArticles() : null;

                    updateLiveDataRegistration(4, fragmentArticleViewModelArticlesGet);


                    // A missing LiveData or a null list leaves the size at 0, so the empty flag is
                    // true. A list of 3 gives size 3 and false.
                    if (fragmentArticleViewModelArticlesGet != null) {
                        // read fragment.articleViewModel.articles.value
                        List androidxLifecycleKGetValue1 = (List) fragmentArticleViewModelArticlesGet.getValue();

                        // read fragment.articleViewModel.articles.value.size()
                        articleViewModelArticlesGetSize = androidxLifecycleKGetValue1 != null ? androidxLifecycleKGetValue1.size() : 0;
                    }


                        // read fragment.articleViewModel.articles.value.size() == 0
                        fragmentArticleViewModelArticlesGetIsEmpty = (articleViewModelArticlesGetSize) == (0);
                }
            }

            // The adapters and the toolbar view model are not observed. They are reread only when
            // the fragment is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (Fragment != null) {
                        // read fragment.typesAdapter
                        fragmentTypesAdapter = Fragment.getTypesAdapter();
                        // read fragment.articlesAdapter
                        fragmentArticlesAdapter = Fragment.getArticlesAdapter();
                        // read fragment.toolbarViewModel
                        fragmentToolbarViewModel = Fragment.getToolbarViewModel();
                    }
            }
            if ((dirtyFlags & 0xc5L) != 0) {

                    if (Fragment != null) {
                        // read fragment.articlesOnLoadMore
                        fragmentArticlesOnLoadMore = Fragment.getArticlesOnLoadMore();
                        // read fragment.articlesOnLoadMoreListener
                        fragmentArticlesOnAddOnLoadMoreListener = Fragment.getArticlesOnLoadMoreListener();
                    }

                    // Observes the ObservableBoolean under id 2 and then reads its mValue field
                    // directly. A null observable leaves the flag false.
                    updateRegistration(2, fragmentArticlesOnLoadMore);

                    if (fragmentArticlesOnLoadMore != null) {
                        fragmentArticlesOnLoadMoreGet = fragmentArticlesOnLoadMore.mValue;
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (Fragment != null) {
                        // read fragment.articlesOnRefresh
                        fragmentArticlesOnRefresh = Fragment.getArticlesOnRefresh();
                        // read fragment.articlesOnRefreshListener
                        fragmentArticlesOnAddOnRefreshListener = Fragment.getArticlesOnRefreshListener();
                    }

                    // Same pattern under id 3 for the refresh flag, which feeds only the
                    // refresh-layout call.
                    updateRegistration(3, fragmentArticlesOnRefresh);

                    if (fragmentArticlesOnRefresh != null) {
                        fragmentArticlesOnRefreshGet = fragmentArticlesOnRefresh.mValue;
                    }
            }

                // 0xe0 covers a full invalidation, a new fragment and a change to the loading
                // LiveData. With no listener or no value, the Boolean stays null and is passed on
                // as null.
                if ((dirtyFlags & 0xe0L) != 0) {

                    if (Fragment != null) {
                        // read fragment.listener
                        listener = Fragment.getListener();
                    }


                    if (listener != null) {
                        // read fragment.listener.loading
                        ListenerLoadingGet2 = listener.getLoading();
                    }

                    updateLiveDataRegistration(5, ListenerLoadingGet2);


                    if (ListenerLoadingGet2 != null) {
                        // read fragment.listener.loading.value
                        ListenerLoadingGet = (Boolean) ListenerLoadingGet2.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Both lists get the same loading value.
            BindingAdapters.setViewDisabled(this.articleListView, ListenerLoadingGet);
            BindingAdapters.setViewDisabled(this.filterListView, ListenerLoadingGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Each list gets its adapter from the fragment. The filter list also receives one
            // extra resource id argument.
            BindingAdapters.setRecyclerView(this.articleListView, null, null, null, null, null, null, fragmentArticlesAdapter, null, null, null, null, null, null, null);
            BindingAdapters.setRecyclerView(this.filterListView, null, null, null, null, null, null, fragmentTypesAdapter, null, null, null, null, null, null, 2131428520);
            this.toolbarLayout.setViewModel(fragmentToolbarViewModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The view receives the article count, which is 0 when the list is missing.
            BindingAdapters.setViewVisibleAnim(this.articleListView, null, articleViewModelArticlesGetSize, null, null);
            this.emptyLayout.setEnabled(fragmentArticleViewModelArticlesGetIsEmpty);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Passes the refresh flag, its listener and two resource colours in a single call.
            BindingAdapters.setSwipeRefreshLayout(this.refreshLayout, null, null, null, null, fragmentArticlesOnRefreshGet, fragmentArticlesOnAddOnRefreshListener, androidx.databinding.ViewDataBinding.getColorFromResource(refreshLayout, 2131100259), androidx.databinding.ViewDataBinding.getColorFromResource(refreshLayout, 2131100084), null);
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            BindingAdapters.setSwipeRefreshReversedLayout(this.reversedRefreshLayout, articleViewModelPaginatedResponseGetHasNext, null, fragmentArticlesOnLoadMoreGet, fragmentArticlesOnAddOnLoadMoreListener, androidx.databinding.ViewDataBinding.getColorFromResource(reversedRefreshLayout, 2131100082), androidx.databinding.ViewDataBinding.getColorFromResource(reversedRefreshLayout, 2131100084));
        }
        // This block runs only on a full invalidation. Its values come from resources, not from
        // the fragment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.emptyLayout.setAlpha(mRoot.getResources().getDimension(2131165542) - mRoot.getResources().getDimension(2131165470));
            this.subheadLayout.setLoading(true);
            this.subheadLayout.setScaleX(mRoot.getResources().getDimension(2131165465));

            this.subheadLayout.setTranslationY(mRoot.getResources().getDimension(2131165473));

            this.subheadLayout.setTitle(mRoot.getResources().getString(2132083518));
            // The top padding is the sum of two dimension resources.
            ViewBindingAdapter.setPaddingTop(this.scrollView, (this.scrollView.getResources().getDimension(2131165541) + this.scrollView.getResources().getDimension(2131165465)));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.emptyLayout.setTitle(fragmentArticleViewModelSearchEmptyText);
            // The bottom container's visibility follows the same empty-search boolean used for the
            // title above.
            BindingAdapters.setViewVisibleAnim(this.bottomContainer, null, articleViewModelSearchGetLengthEq0, null, null);
        }
        // Nested bindings run after this binding's values are set, so the toolbar sees the view
        // model assigned above in this same pass.
        this.subheadLayout.executePendingBindings();
        this.emptyLayout.executePendingBindings();
        this.toolbarLayout.executePendingBindings();
    }
    /* flag mapping
        flag 0 (0x1L): fragment.articleViewModel.articlesPaginatedResponse
        flag 1 (0x2L): fragment.articleViewModel.search
        flag 2 (0x4L): fragment.articlesOnLoadMore
        flag 3 (0x8L): fragment.articlesOnRefresh
        flag 4 (0x10L): fragment.articleViewModel.articles
        flag 5 (0x20L): fragment.listener.loading
        flag 6 (0x40L): fragment
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): fragment.articleViewModel.search.value is not empty
        flag 9 (0x200L): fragment.articleViewModel.search.value is empty
     */
}
