/*
 * Keeps the home screen's views in step with a HomeFragment and a Resources object by tracking
 * changed inputs as bits in one long. setVariable() and the onFieldChange() handlers set bits
 * under the instance lock and schedule a rebind. executeBindings() snapshots and clears the bits,
 * reads LiveData and ObservableBoolean values from the fragment and its MainViewModel, and
 * registers each one at a fixed index so that its later changes come back through onFieldChange().
 * It then writes only the affected views and flushes the three include bindings last. A click on
 * the search include returns through _internalCallbackOnClick(), which navigates the fragment.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.generated.callback.ClickHandler;
import app.generated.callback.ClickCallback;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import app.util.ViewHelper;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.client.enums.HomeShortcut;
import com.jaldedex.client.fragment.home.HomeFragment;
import com.jaldedex.client.viewmodel.CompactList;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.common.retrofit.enums.RequestStatus;
import com.jaldedex.common.retrofit.model.Banner;
import com.jaldedex.common.retrofit.model.Brand;
import com.jaldedex.common.retrofit.model.Case;
import com.jaldedex.common.retrofit.model.Model;
import com.jaldedex.common.retrofit.model.Request;
import com.jaldedex.common.retrofit.response.HomeResponse;

import java.util.List;

/**
 * Binds the home screen: refresh layout, banners, featured request card, cases list, floating
 * header and three included layouts. Every write to mDirtyFlags happens under the instance lock,
 * and executeBindings() applies only the parts whose bits are set.
 */
public final class FragmentHomeBinding extends HomeBinding implements ClickHandler {

    /**
     * mapBindings() uses this map to fill a 21-slot array. Each add() below ties one parent view
     * slot to the slot, layout id and layout name of one include.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(21);
    // Bits 0x1-0x80 track observed fields, 0x100/0x200 the variables, 0x400 the initial bind;
    // higher bits record which branch each binding expression took.
    public long mDirtyFlags;
    /**
     * Each view is taken from its slot in the constructor and has its tag cleared there.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final ImageView bannerImage;
    public final TextView countdownText;
    /**
     * Include bindings from slots 19, 20 and 18, which the sIncludes entries name.
     */
    public final HomeShortcutBinding homeHeaderSearchBinding;
    public final HomeBindingBase homeHeaderCaseBinding;
    public final FrameLayout casesContainer;
    public final ProgressBar progressBar;
    public final HomeFragmentBinding layoutHomeHeaderBinding;
    public final ShapeableImageView requestImage;
    public final TextView requestTitle;
    public final TextView requestName;
    public final FrameLayout featuredContainer;
    public final TextView statusText;
    /**
     * Reaches _internalCallbackOnClick() through the ClickHandler interface that this class
     * implements.
     */
    public final ClickCallback homeSearchClickListener;

    static {
        // The LinearLayout in slot 2 hosts the header include in slot 18. The search and case
        // includes below sit in the FrameLayouts in slots 13 and 14.
        sIncludes.add(
                2,
                new int[]{18},
                new int[]{2131624290},
                new String[]{"layout_home_header"});
        sIncludes.add(
                13,
                new int[]{19},
                new int[]{2131624217},
                new String[]{"item_home_header_search"});
        sIncludes.add(
                14,
                new int[]{20},
                new int[]{2131624291},
                new String[]{"layout_home_header_case"});
    }

    /**
     * Maps the inflated tree into the 21-slot array with sIncludes, then hands the array to the
     * private constructor.
     */
    public FragmentHomeBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 21, sIncludes, null));
    }

    /**
     * The five views from slots 0, 12, 4, 3 and 16 go to the base class; the rest are cast here.
     * The host frames in slots 13 and 14 and the layout in slot 2 have their tags cleared but are
     * not kept as fields.
     */
    private FragmentHomeBinding(View root, Object[] objects) {
        super(null, root, (CoordinatorLayout) objects[0],
                (LinearLayout) objects[12], (MaterialCardView) objects[4],
                (RecyclerView) objects[3], (RecyclerView) objects[16]);
        // All bits stay set until invalidateAll() at the end narrows them to 0x400, the initial-bind bit.
        this.mDirtyFlags = -1;
        this.coordinatorLayout.setTag(null);
        this.linearLayout.setTag(null);
        this.cardView.setTag(null);
        this.recyclerView.setTag(null);
        this.secondaryRecyclerView.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) objects[1];
        this.refreshLayout.setTag(null);
        this.bannerImage = (ImageView) objects[10];
        this.bannerImage.setTag(null);
        this.countdownText = (TextView) objects[11];
        this.countdownText.setTag(null);
        ((FrameLayout) objects[13]).setTag(null);
        this.homeHeaderSearchBinding = (HomeShortcutBinding) objects[19];
        // Each include is null-checked here, but setLifecycleOwner(), executeBindings(), hasPendingBindings() and invalidateAll() use all three without a
        // check, so all three must be present.
        if (this.homeHeaderSearchBinding != null) {
            // Lets a rebind requested by the include reach this binding.
            this.homeHeaderSearchBinding.mContainingBinding = this;
        }
        ((FrameLayout) objects[14]).setTag(null);
        this.homeHeaderCaseBinding = (HomeBindingBase) objects[20];
        if (this.homeHeaderCaseBinding != null) {
            this.homeHeaderCaseBinding.mContainingBinding = this;
        }
        this.casesContainer = (FrameLayout) objects[15];
        this.casesContainer.setTag(null);
        this.progressBar = (ProgressBar) objects[17];
        this.progressBar.setTag(null);
        ((LinearLayout) objects[2]).setTag(null);
        this.layoutHomeHeaderBinding = (HomeFragmentBinding) objects[18];
        if (this.layoutHomeHeaderBinding != null) {
            this.layoutHomeHeaderBinding.mContainingBinding = this;
        }
        this.requestImage = (ShapeableImageView) objects[5];
        this.requestImage.setTag(null);
        this.requestTitle = (TextView) objects[6];
        this.requestTitle.setTag(null);
        this.requestName = (TextView) objects[7];
        this.requestName.setTag(null);
        this.featuredContainer = (FrameLayout) objects[8];
        this.featuredContainer.setTag(null);
        this.statusText = (TextView) objects[9];
        this.statusText.setTag(null);
        // Stores this binding on the root view so the framework can find it from the view.
        setRootTag(root);
        // Must exist before executeBindings() runs its 0x400 pass, which hands it to the search include. Source
        // id 1 is the only one created.
        this.homeSearchClickListener = new ClickCallback(this, 1);
        // invalidateAll() also invalidates the three includes, so all of them must be assigned
        // before this call.
        invalidateAll();
    }

    /**
     * Gives the includes the same owner, so their LiveData observers follow the same lifecycle as
     * this binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutHomeHeaderBinding.setLifecycleOwner(lifecycleOwner);
        this.homeHeaderSearchBinding.setLifecycleOwner(lifecycleOwner);
        this.homeHeaderCaseBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Variable id 79 carries the Resources and 30 the HomeFragment; any other id returns false. A
     * value of the wrong type throws ClassCastException. Example: setVariable(30, fragment) sets
     * 0x200, and the next pass reruns every mask containing 0x200, which is all of them except the
     * 0x400-only block and the 0x500 resources block.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (79 == variableId) {
            this.resources = (Resources) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        if (30 == variableId) {
            this.homeFragment = (HomeFragment) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        return false;
    }

    /**
     * sourceId is not read. The method navigates to the destination of the Certificates shortcut,
     * the same shortcut the initial pass sets on the search include. With no fragment bound, the
     * click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        BaseFragment fragment = this.homeFragment;
        if (fragment != null) {
            HomeShortcut shortcut = HomeShortcut.Certificates;
            if (shortcut != null) {
                fragment.navigate(shortcut.getDestination().intValue());
            }
        }
    }

    /**
     * Every input mask also holds 0x400 and 0x200, so invalidateAll() or a new fragment recomputes
     * everything. Branch bits from 0x800 up are ORed only into the local copy during the compute
     * phase, and they gate later reads in the same pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Because the bits are taken and cleared under the lock, a change that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Resources resources = this.resources;
        HomeFragment homeFragment = this.homeFragment;
        // The featured-request LiveData (0x2) plus resources (0x100), because the cover URL and
        // the brand, model and status titles all take resources.
        long featuredRequestFlags = dirtyFlags & 0x702L;
        float casesPaddingTop = 0.0F;
        float refreshOffset = 0.0F;
        HomeResponse homeResponse = null;
        Request featuredRequest = null;
        String requestTitleText = null;
        boolean userPending = false;
        Drawable featuredBackground = null;
        androidx.databinding.ObservableBoolean casesOnLoadMore = null;
        boolean hasCases = false;
        String coverImageUrl = null;
        Runnable casesOnLoadMoreListener = null;
        String productTitle = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener handleCasesOnScroll = null;
        LiveListRecyclerViewAdapter<Case> casesAdapter = null;
        androidx.recyclerview.widget.PagerSnapHelper textBannersSnapHelper = null;
        OnRefreshListener homeOnRefreshListener = null;
        boolean homeRefreshing = false;
        int casesBackgroundColor = 0;
        String countdown = null;
        boolean hasFeaturedRequest = false;
        LiveListRecyclerViewAdapter<Banner> textBannersAdapter = null;
        View.OnClickListener handleFeaturedRequestOnClick = null;
        boolean casesLoadingMore = false;
        String brandModelText = null;

        // No method here stores a branch bit in mDirtyFlags. So when no bit in 0x7ff is set, every
        // block below is skipped except the final include flushes.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            if ((dirtyFlags & 0x703L) != 0L) {
                // With no fragment, mainViewModel is null and every value derived from it stays
                // null or false.
                MainViewModel mainViewModel = homeFragment != null ? homeFragment.getMainViewModel() : null;
                if ((dirtyFlags & 0x601L) != 0L) {
                    androidx.lifecycle.LiveData home = mainViewModel != null ? mainViewModel.getHome() : null;
                    // Index 0 is the case onFieldChange() routes to the handler that sets 0x1. The indices 0-7
                    // passed to updateLiveDataRegistration and updateRegistration here must keep matching onFieldChange() and the bit order.
                    updateLiveDataRegistration(0, home);
                    // A null LiveData registers nothing at index 0 and leaves homeResponse null.
                    // That value is what the 0x601 block passes to setViewVisibleAnim for
                    // recyclerView.
                    homeResponse = home != null ? (HomeResponse) home.getValue() : null;
                }
                if (featuredRequestFlags != 0L) {
                    androidx.lifecycle.LiveData featuredRequestLiveData =
                            mainViewModel != null ? mainViewModel.getFeaturedRequest() : null;
                    updateLiveDataRegistration(1, featuredRequestLiveData);
                    featuredRequest = featuredRequestLiveData != null
                            ? (Request) featuredRequestLiveData.getValue() : null;
                    if ((dirtyFlags & 0x602L) != 0L) {
                        hasFeaturedRequest = featuredRequest != null;
                        String sid = null;
                        if (featuredRequest != null) {
                            productTitle = featuredRequest.getProductTitle();
                            sid = featuredRequest.getSid();
                        }
                        // With no featured request, sid is null and the format argument is
                        // rendered as the text null.
                        requestTitleText = requestTitle.getResources().getString(2132083981, sid);
                    }
                    Brand brand = null;
                    Model model = null;
                    RequestStatus status = null;
                    if (featuredRequest != null) {
                        coverImageUrl = featuredRequest.coverImageUrl(resources);
                        brand = featuredRequest.getBrand();
                        model = featuredRequest.getModel();
                        status = featuredRequest.getStatus();
                    }
                    // A null request leaves status null, so userPending is false.
                    userPending = status == RequestStatus.USER_PENDING;
                    if (featuredRequestFlags != 0L) {
                        // 0x800 marks a status other than USER_PENDING; later in the pass it
                        // allows featuredRequest.status(resources) as the status text.
                        dirtyFlags |= userPending ? 0x1000L : 0x800L;
                    }
                    if ((dirtyFlags & 0x602L) != 0L) {
                        dirtyFlags |= userPending ? 16384L : 8192L;
                    }
                    String brandTitle = brand != null ? brand.title(resources) : null;
                    String modelTitle = model != null ? model.title(resources) : null;
                    // Only a change to the request itself or a new fragment reloads the drawable,
                    // not a resources-only change. One resource is used for USER_PENDING and the
                    // other for every other status.
                    featuredBackground = (dirtyFlags & 0x602L) != 0L
                            ? AppCompatResources.getDrawable(featuredContainer.getContext(),
                                    userPending ? 2131230934 : 2131230891)
                            : null;
                    // Joins the brand title, a space and the model title into the text for
                    // requestName.
                    brandModelText = ViewHelper.concat(ViewHelper.concat(brandTitle, " "), modelTitle);
                }
            }

            // Paging inputs rerun when the load-more flag (0x4) changes. Registering at index 2
            // routes its later changes to 0x4; a null flag reads as false.
            if ((dirtyFlags & 0x604L) != 0L) {
                if (homeFragment != null) {
                    casesOnLoadMoreListener = homeFragment.getCasesOnLoadMoreListener();
                    handleCasesOnScroll = homeFragment.getHandleCasesOnScroll();
                    casesOnLoadMore = homeFragment.getCasesOnLoadMore();
                    casesAdapter = homeFragment.getCasesAdapter();
                }
                updateRegistration(2, casesOnLoadMore);
                casesLoadingMore = casesOnLoadMore != null ? casesOnLoadMore.mValue : false;
            }

            // No observed field feeds these three values, so they are read only for a new fragment
            // or after invalidateAll().
            if ((dirtyFlags & 0x600L) != 0L && homeFragment != null) {
                textBannersSnapHelper = homeFragment.getTextBannersSnapHelper();
                textBannersAdapter = homeFragment.getTextBannersAdapter();
                handleFeaturedRequestOnClick = homeFragment.getHandleFeaturedRequestOnClick();
            }

            // Text banners (0x20) and the refresh flag (0x80) share this block, so a change to
            // either one re-reads both and recomputes refreshOffset.
            if ((dirtyFlags & 0x6a0L) != 0L) {
                androidx.lifecycle.LiveData textBanners = null;
                androidx.databinding.ObservableBoolean homeOnRefresh = null;
                if (homeFragment != null) {
                    homeOnRefreshListener = homeFragment.getHomeOnRefreshListener();
                    textBanners = homeFragment.getTextBanners();
                    homeOnRefresh = homeFragment.getHomeOnRefresh();
                }
                updateLiveDataRegistration(5, textBanners);
                updateRegistration(7, homeOnRefresh);
                List textBannerList = textBanners != null ? (List) textBanners.getValue() : null;
                homeRefreshing = homeOnRefresh != null ? homeOnRefresh.mValue : false;
                long textBannersFlags = dirtyFlags & 0x620L;
                if (textBannersFlags != 0L) {
                    // Both size checks treat a null list as size 0, so noTextBanners and
                    // hasTextBanners are always opposites. noTextBanners picks one of the two
                    // cases-container colors.
                    boolean noTextBanners = (textBannerList != null ? textBannerList.size() : 0) == 0;
                    if (textBannersFlags != 0L) {
                        dirtyFlags |= noTextBanners ? 1048576L : 524288L;
                    }
                    if (noTextBanners) {
                        casesBackgroundColor = androidx.databinding.ViewDataBinding.getColorFromResource(casesContainer, 2131101203);
                    } else {
                        casesBackgroundColor = androidx.databinding.ViewDataBinding.getColorFromResource(casesContainer, 2131100082);
                    }
                }
                boolean hasTextBanners = (textBannerList != null ? textBannerList.size() : 0) > 0;
                if ((dirtyFlags & 0x6a0L) != 0L) {
                    dirtyFlags |= hasTextBanners ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x620L) != 0L) {
                    dirtyFlags |= hasTextBanners ? 16777216L : 8388608L;
                }
                // refreshOffset is a base dimension plus one of two dimensions, chosen by
                // hasTextBanners.
                float dimension;
                if (hasTextBanners) {
                    dimension = refreshLayout.getResources().getDimension(2131165446);
                } else {
                    dimension = refreshLayout.getResources().getDimension(2131165426);
                }
                refreshOffset = refreshLayout.getResources().getDimension(2131165265) + dimension;
                // casesPaddingTop starts at 0, so without banners it equals the base dimension,
                // and with banners a second dimension is added. A refresh-flag-only change skips
                // this block and leaves it 0, and the 0x620 write block is skipped too.
                if ((dirtyFlags & 0x620L) != 0L) {
                    if (hasTextBanners) {
                        casesPaddingTop = recyclerView.getResources().getDimension(2131165426);
                    }
                    casesPaddingTop = recyclerView.getResources().getDimension(2131165265) + casesPaddingTop;
                }
            }

            // Also runs on load-more (0x4) and floating-header (0x10) changes, because both later
            // depend on hasCases. A null list counts as empty.
            if ((dirtyFlags & 0x61cL) != 0L) {
                androidx.lifecycle.LiveData cases = homeFragment != null ? homeFragment.getCases() : null;
                updateLiveDataRegistration(3, cases);
                CompactList caseList = cases != null ? (CompactList) cases.getValue() : null;
                hasCases = (caseList != null ? caseList.getSize() : 0) > 0;
                if ((dirtyFlags & 0x60cL) != 0L) {
                    // 0x40000 reopens the load-more read below when cases exist; 0x400000 enables
                    // the floating-header read.
                    dirtyFlags |= hasCases ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x618L) != 0L) {
                    dirtyFlags |= hasCases ? 0x400000L : 0x200000L;
                }
            }

            // A null LiveData or a null value gives a null countdown, which is passed to the
            // banner image, the countdown text and its visibility.
            if ((dirtyFlags & 0x640L) != 0L) {
                androidx.lifecycle.LiveData countdownLiveData = homeFragment != null ? homeFragment.getCountdown() : null;
                updateLiveDataRegistration(6, countdownLiveData);
                countdown = countdownLiveData != null ? (String) countdownLiveData.getValue() : null;
            }
        }

        // Example: only the cases changed (0x8). The 0x604 block was skipped, so this block
        // supplies casesLoadingMore for showProgress. It re-registers index 2 with the flag it
        // reads.
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (homeFragment != null) {
                casesOnLoadMore = homeFragment.getCasesOnLoadMore();
            }
            updateRegistration(2, casesOnLoadMore);
            if (casesOnLoadMore != null) {
                casesLoadingMore = casesOnLoadMore.mValue;
            }
        }

        String statusTextValue;
        // The request's own status text is used only when the status is not USER_PENDING.
        if ((dirtyFlags & 0x800L) != 0L && featuredRequest != null) {
            statusTextValue = featuredRequest.status(resources);
        } else {
            statusTextValue = null;
        }

        boolean showFloatingHeader;
        // The floating-header value is negated, so a null field gives true. It is read only when
        // cases exist.
        if ((dirtyFlags & 0x400000L) != 0L) {
            androidx.databinding.ObservableBoolean floatingHeaderVisible =
                    homeFragment != null ? homeFragment.getFloatingHeaderVisible() : null;
            updateRegistration(4, floatingHeaderVisible);
            showFloatingHeader = !(floatingHeaderVisible != null ? floatingHeaderVisible.mValue : false);
        } else {
            showFloatingHeader = false;
        }

        // Example: a USER_PENDING request leaves the text null and then gets a fixed string; any
        // other status keeps the request's text. With no featured bit set, the text is null and is
        // not written.
        long featuredFlags = dirtyFlags & 0x702L;
        if (featuredFlags != 0L) {
            if (userPending) {
                statusTextValue = this.statusText.getResources().getString(2132083888);
            }
        } else {
            statusTextValue = null;
        }

        // With an empty list, showProgress is false even while loading more.
        long loadMoreFlags = dirtyFlags & 0x60cL;
        boolean loadMoreChanged = loadMoreFlags != 0L;
        boolean showProgress = loadMoreChanged && hasCases ? casesLoadingMore : false;
        long floatingHeaderFlags = dirtyFlags & 0x618L;
        // Forces false when the header inputs did not change or the list is empty.
        if (floatingHeaderFlags == 0L || !hasCases) {
            showFloatingHeader = false;
        }

        if (floatingHeaderFlags != 0L) {
            BindingAdapters.setViewVisibleAnim(linearLayout, null, showFloatingHeader, 2130772053, 2130772077);
        }

        // 0x400 is set only by invalidateAll(), so this block runs on the first pass and after each invalidateAll(), not
        // on data changes.
        if ((dirtyFlags & 0x400L) != 0L) {
            // Runs once per invalidation. It sets the search include's context, the Certificates
            // shortcut that the click handler also uses, and the click callback.
            BindingAdapters.setViewGroup(linearLayout, null, null, null, Boolean.FALSE);
            this.homeHeaderSearchBinding.setContext(mRoot.getContext());
            this.homeHeaderSearchBinding.setShortcut(HomeShortcut.Certificates);
            this.homeHeaderSearchBinding.setClickListener(this.homeSearchClickListener);
            View view = progressBar;
            float dimension = view.getResources().getDimension(2131165575);
            // The progress bar gets the sum of two dimensions, passed as the sixth argument of
            // setView2.
            BindingAdapters.setView2(view, null, null, null, null,
                    progressBar.getResources().getDimension(2131165425) + dimension, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null);
        }

        // The case include gets the fragment through a setter; the header include gets it through
        // setVariable(30, …), the same id this class uses.
        if ((dirtyFlags & 0x600L) != 0L) {
            cardView.setOnClickListener(handleFeaturedRequestOnClick);
            BindingAdapters.setRecyclerView(secondaryRecyclerView, null, null, null, null, null, null,
                    textBannersAdapter, null, textBannersSnapHelper, null, null, null, null, null);
            this.homeHeaderCaseBinding.setHome(homeFragment);
            this.layoutHomeHeaderBinding.setVariable(30, homeFragment);
        }

        if ((dirtyFlags & 0x602L) != 0L) {
            BindingAdapters.setViewVisibleAnim(cardView, null, hasFeaturedRequest, null, null);
            TextViewBindingAdapter.setText(this.requestTitle, requestTitleText);
            this.featuredContainer.setBackground(featuredBackground);
            // View.setContentDescription needs API level 4.
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                this.requestImage.setContentDescription(productTitle);
            }
        }

        if ((dirtyFlags & 0x620L) != 0L) {
            ViewBindingAdapter.setPaddingTop(recyclerView, casesPaddingTop);
            // A new ColorDrawable is created each time this block runs.
            this.casesContainer.setBackground(new ColorDrawable(casesBackgroundColor));
        }

        if ((dirtyFlags & 0x604L) != 0L) {
            // The cases list gets the loading flag, adapter, load-more and scroll listeners, and
            // an id resource as the last argument.
            BindingAdapters.setRecyclerView(recyclerView, null, casesLoadingMore, null, null, null, null,
                    casesAdapter, null, null, null, null, casesOnLoadMoreListener, handleCasesOnScroll, 2131428520);
        }

        if ((dirtyFlags & 0x601L) != 0L) {
            BindingAdapters.setViewVisibleAnim(recyclerView, null, homeResponse, null, null);
        }

        if ((dirtyFlags & 0x6a0L) != 0L) {
            // Offset, refreshing state and listener are applied together with two color resources.
            BindingAdapters.setSwipeRefreshLayout(this.refreshLayout, null, null, refreshOffset, null, homeRefreshing,
                    homeOnRefreshListener, androidx.databinding.ViewDataBinding.getColorFromResource(this.refreshLayout, 2131100082),
                    androidx.databinding.ViewDataBinding.getColorFromResource(this.refreshLayout, 2131100084), null);
        }

        if ((dirtyFlags & 0x640L) != 0L) {
            BindingAdapters.setViewVisibleAnim(this.bannerImage, null, countdown, null, null);
            TextViewBindingAdapter.setText(this.countdownText, countdown);
            BindingAdapters.setViewVisibleAnim(this.countdownText, null, countdown, null, null);
        }

        // 0x500 means new resources or the initial bind. The header include receives them through
        // variable id 79.
        if ((dirtyFlags & 0x500L) != 0L) {
            this.homeHeaderSearchBinding.setResources(resources);
            this.layoutHomeHeaderBinding.setVariable(79, resources);
        }

        // Written whenever load-more or the cases changed, so an emptied list resets the progress
        // bar to false.
        if (loadMoreChanged) {
            BindingAdapters.setViewVisibleAnim(this.progressBar, null, showProgress, null, null);
        }

        if (featuredFlags != 0L) {
            ShapeableImageView view = this.requestImage;
            Boolean enabled = Boolean.TRUE;
            // Loads coverImageUrl into requestImage with a drawable resource. The URL is null when
            // there is no featured request.
            BindingAdapters.setImageViewPicasso2(view, null, enabled, null, null, null, enabled, null,
                    AppCompatResources.getDrawable(view.getContext(), 2131231512), null, null, enabled, null, null, null,
                    null, coverImageUrl, null);
            TextViewBindingAdapter.setText(this.requestName, brandModelText);
            TextViewBindingAdapter.setText(this.statusText, statusTextValue);
        }

        // The includes are flushed after their variables were set above, so they bind the new
        // values in this same pass.
        this.layoutHomeHeaderBinding.executePendingBindings();
        this.homeHeaderSearchBinding.executePendingBindings();
        this.homeHeaderCaseBinding.executePendingBindings();
    }

    /**
     * Reports pending work if this binding has any bit set or any include has pending work. The
     * lock is released before the includes are asked.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.layoutHomeHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (this.homeHeaderSearchBinding.hasPendingBindings()) {
            return true;
        }
        return this.homeHeaderCaseBinding.hasPendingBindings();
    }

    /**
     * Also invalidates each include and schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all flags, branch bits included, with the single bit 0x400. Every mask in
            // executeBindings() contains it, so the next pass reruns every expression.
            this.mDirtyFlags = 1024L;
        }
        this.layoutHomeHeaderBinding.invalidateAll();
        this.homeHeaderSearchBinding.invalidateAll();
        this.homeHeaderCaseBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Indices map to bits as follows: 0 home 0x1, 1 featured request 0x2, 2 load-more 0x4, 3 cases
     * 0x8, 4 floating header 0x10, 5 text banners 0x20, 6 countdown 0x40, 7 refresh 0x80. Each
     * handler marks its bit only for field id 0, the whole-object change, and returns true so a
     * rebind follows.
     */
    @Override
    public final boolean onFieldChange(int fieldId, int variableFieldId, Object data) {
        switch (fieldId) {
            case 0:
                return onFieldChangeHomeFragmentMainViewModelGetHome((androidx.lifecycle.LiveData) data, variableFieldId);
            case 1:
                return onFieldChangeHomeFragmentMainViewModelGetFeaturedRequest((androidx.lifecycle.LiveData) data, variableFieldId);
            case 2:
                return onFieldChangeHomeFragmentGetCasesOnLoadMore((androidx.databinding.ObservableBoolean) data, variableFieldId);
            case 3:
                return onFieldChangeHomeFragmentGetCases((androidx.lifecycle.LiveData) data, variableFieldId);
            case 4:
                return onFieldChangeHomeFragmentGetFloatingHeaderVisible((androidx.databinding.ObservableBoolean) data, variableFieldId);
            case 5:
                return onFieldChangeHomeFragmentGetTextBanners((androidx.lifecycle.LiveData) data, variableFieldId);
            case 6:
                return onFieldChangeHomeFragmentGetCountdown((androidx.lifecycle.MutableLiveData) data, variableFieldId);
            case 7:
                return onFieldChangeHomeFragmentGetHomeOnRefresh((androidx.databinding.ObservableBoolean) data, variableFieldId);
            default:
                break;
        }
        return false;
    }

    private boolean onFieldChangeHomeFragmentMainViewModelGetHome(androidx.lifecycle.LiveData observable, int variableFieldId) {
        if (variableFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeHomeFragmentMainViewModelGetFeaturedRequest(androidx.lifecycle.LiveData observable, int variableFieldId) {
        if (variableFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * A nonzero field id returns false without setting a bit, so no rebind is requested.
     */
    private boolean onFieldChangeHomeFragmentGetCasesOnLoadMore(androidx.databinding.ObservableBoolean observableField, int variableFieldId) {
        if (variableFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeHomeFragmentGetCases(androidx.lifecycle.LiveData observable, int variableFieldId) {
        if (variableFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeHomeFragmentGetFloatingHeaderVisible(androidx.databinding.ObservableBoolean observableField, int variableFieldId) {
        if (variableFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeHomeFragmentGetTextBanners(androidx.lifecycle.LiveData observable, int variableFieldId) {
        if (variableFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x40 feeds only the countdown block.
     */
    private boolean onFieldChangeHomeFragmentGetCountdown(androidx.lifecycle.MutableLiveData liveData, int variableFieldId) {
        if (variableFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x80 feeds only the text-banner and refresh block.
     */
    private boolean onFieldChangeHomeFragmentGetHomeOnRefresh(androidx.databinding.ObservableBoolean observableField, int variableFieldId) {
        if (variableFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
}
