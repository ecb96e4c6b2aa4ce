/*
 * Binds the home screen: two recycler lists, a brands title, a featured-article card, and four
 * included layouts (a header, a search item and two shortcut items). The fragment variable
 * supplies the adapters, snap helpers, a banner click listener and two LiveData sources, brands
 * and the featured article. Those sources are observed under local ids 0 and 1, and their changes
 * arrive as dirty bits through onFieldChange(). Resources are passed down to the included shortcut
 * bindings. invalidateAll(), hasPendingBindings() and setLifecycleOwner() all forward to the
 * included bindings, and every executeBindings() pass ends by flushing them. Shortcut clicks
 * return through _internalCallbackOnClick() and become navigation or a browser request on the
 * fragment.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.generated.callback.ClickCallback;
import app.generated.callback.ClickHandler;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import androidx.recyclerview.widget.SnapHelper;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.jaldedex.client.enums.HomeShortcut;
import com.jaldedex.client.fragment.home.HomeFragment;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.common.retrofit.model.Article;
import com.jaldedex.common.retrofit.model.Banner;
import com.jaldedex.common.retrofit.model.Brand;

import java.util.List;

public final class FragmentHomeBinding2 extends HomeFragmentBinding implements ClickHandler {

    /**
     * Describes the 13-slot binding array: the header layout is included as slot 12 under view 1,
     * the search item as slot 9 under view 2, and the two shortcut items as slots 10 and 11 under
     * view 6.
     */
    public static final IncludedLayouts includes;
    public final HomeShortcutBinding searchBinding;
    public final TextView brandsTitleText;
    public final HomeShortcutBinding2 authClassShortcut;
    public final HomeShortcutBinding2 businessPlansShortcut;
    public final MaterialCardView featuredArticleCard;
    public final TextView featuredTitleText;
    public final HomeBindingBase headerCaseBinding;
    public final ClickCallback certificatesClickListener;
    public final ClickCallback businessPlansClickListener;
    public final ClickCallback authClassClickListener;
    /**
     * Bit 0x1 is the brands LiveData, 0x2 the featured-article LiveData, 0x4 the resources, 0x8
     * the fragment and 0x10 a full refresh.
     */
    public long dirtyFlags;

    static {
        includes = new IncludedLayouts(13);
        final String[] headerLayouts = {"layout_home_header_case"};
        FragmentHomeBinding2.includes.setIncludes(1, new int[]{12}, new int[]{2131624291}, headerLayouts);
        final String[] searchLayouts = {"item_home_header_search"};
        FragmentHomeBinding2.includes.setIncludes(2, new int[]{9}, new int[]{2131624217}, searchLayouts);
        final String[] shortcutLayouts = {"item_home_shortcut", "item_home_shortcut"};
        FragmentHomeBinding2.includes.setIncludes(6, new int[]{10, 11}, new int[]{2131624219, 2131624219}, shortcutLayouts);
    }

    public FragmentHomeBinding2(final View view) {
        this(view, ViewDataBinding.mapBindings(view, 13, FragmentHomeBinding2.includes, null));
    }

    // The views are mapped once, before the super constructor runs
    private FragmentHomeBinding2(final View view, final Object[] bindings) {
        // The parent receives the two recycler views: slot 3 becomes featuredList and slot 5
        // becomes promoList.
        super(null, view, (RecyclerView) bindings[3], (RecyclerView) bindings[5]);
        this.dirtyFlags = -1L;
        this.featuredList.setTag(null);
        this.promoList.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Setting mContainingBinding makes a rebind requested by the included binding go through
        // this binding instead, so parent and children refresh in the same pass.
        this.headerCaseBinding = (HomeBindingBase) bindings[12];
        if (this.headerCaseBinding != null) {
            this.headerCaseBinding.mContainingBinding = this;
        }
        ((FlexboxLayout) bindings[2]).setTag(null);
        this.searchBinding = (HomeShortcutBinding) bindings[9];
        if (this.searchBinding != null) {
            this.searchBinding.mContainingBinding = this;
        }
        (this.brandsTitleText = (TextView) bindings[4]).setTag(null);
        ((FlexboxLayout) bindings[6]).setTag(null);
        this.authClassShortcut = (HomeShortcutBinding2) bindings[10];
        if (this.authClassShortcut != null) {
            this.authClassShortcut.mContainingBinding = this;
        }
        this.businessPlansShortcut = (HomeShortcutBinding2) bindings[11];
        if (this.businessPlansShortcut != null) {
            this.businessPlansShortcut.mContainingBinding = this;
        }
        (this.featuredArticleCard = (MaterialCardView) bindings[7]).setTag(null);
        (this.featuredTitleText = (TextView) bindings[8]).setTag(null);
        this.setRootTag(view);
        // Each callback is created once, so the included shortcuts keep the same listener across
        // rebinds. The second argument is the id that _internalCallbackOnClick() switches on.
        this.certificatesClickListener = new ClickCallback(this, 1);
        this.businessPlansClickListener = new ClickCallback(this, 3);
        this.authClassClickListener = new ClickCallback(this, 2);
        // This must run last, because invalidateAll() forwards to the included bindings assigned
        // above.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Resources resources = this.resources;
        final HomeFragment fragment = this.fragment;
        // 0x1e covers the featured LiveData, resources, fragment and full refresh, since the title
        // is computed from the article using the resources.
        final long articleFlags = 0x1eL & dirtyFlags;
        boolean hasBrands = false;
        Article featuredArticleValue;
        SnapHelper brandsSnapHelper;
        String featuredTitle;
        LiveListRecyclerViewAdapter<Brand> brandsAdapter;
        SnapHelper bannersSnapHelper;
        View.OnClickListener handleThinBannerOnClick;
        LiveListRecyclerViewAdapter<Banner> bannersAdapter;
        // When no bit at all is set, every derived value stays null in the else branch, and only
        // the included bindings are flushed at the end.
        if ((0x1fL & dirtyFlags) != 0L) {
            if (articleFlags != 0L) {
                MainViewModel mainViewModel;
                if (fragment != null) {
                    mainViewModel = fragment.getMainViewModel();
                } else {
                    mainViewModel = null;
                }
                androidx.lifecycle.LiveData featuredArticle;
                if (mainViewModel != null) {
                    featuredArticle = mainViewModel.getFeaturedArticle();
                } else {
                    featuredArticle = null;
                }
                // Local id 1 tracks the featured article LiveData, and onFieldChange() maps its changes to bit
                // 0x2. Registering again on each pass follows a replaced fragment or view model.
                this.updateLiveDataRegistration(1, featuredArticle);
                if (featuredArticle != null) {
                    featuredArticleValue = (Article) featuredArticle.getValue();
                } else {
                    featuredArticleValue = null;
                }
                featuredTitle = featuredArticleValue != null ? featuredArticleValue.title(resources) : null;
            } else {
                featuredArticleValue = null;
                featuredTitle = null;
            }
            // 0x18 is the fragment or full refresh: adapters, snap helpers and the banner listener
            // come from the fragment alone. A null fragment leaves them all null.
            if ((dirtyFlags & 0x18L) != 0L && fragment != null) {
                brandsAdapter = fragment.getBrandsAdapter();
                bannersSnapHelper = fragment.getBannersSnapHelper();
                handleThinBannerOnClick = fragment.getHandleThinBannerOnClick();
                bannersAdapter = fragment.getBannersAdapter();
                brandsSnapHelper = fragment.getBrandsSnapHelper();
            } else {
                brandsAdapter = null;
                bannersSnapHelper = null;
                handleThinBannerOnClick = null;
                bannersAdapter = null;
                brandsSnapHelper = null;
            }
            // 0x19 is the brands LiveData, fragment or full refresh: a new brand list or a new
            // fragment can both change whether the title should show.
            if ((dirtyFlags & 0x19L) != 0L) {
                androidx.lifecycle.LiveData brands;
                if (fragment != null) {
                    brands = fragment.getBrands();
                } else {
                    brands = null;
                }
                // Local id 0 tracks the brands LiveData, and onFieldChange() maps its changes to bit 0x1.
                this.updateLiveDataRegistration(0, brands);
                List brandList;
                if (brands != null) {
                    brandList = (List) brands.getValue();
                } else {
                    brandList = null;
                }
                // A null LiveData, a null value or an empty list counts as size 0, so hasBrands
                // stays false. A list of three brands sets it to true.
                if ((brandList != null ? brandList.size() : 0) > 0) {
                    hasBrands = true;
                }
            }
        } else {
            featuredTitle = null;
            handleThinBannerOnClick = null;
            featuredArticleValue = null;
            brandsSnapHelper = null;
            brandsAdapter = null;
            bannersAdapter = null;
            bannersSnapHelper = null;
        }
        if ((0x18L & dirtyFlags) != 0L) {
            // The banner adapter and its snap helper go to featuredList, and the brand adapter and
            // its snap helper go to promoList.
            BindingAdapters.setRecyclerView(this.featuredList, null, null, null, null, null, null, bannersAdapter, null,
                    bannersSnapHelper, null, null, null, null, null);
            BindingAdapters.setRecyclerView(this.promoList, null, null, null, null, null, null, brandsAdapter, null,
                    brandsSnapHelper, null, null, null, null, null);
            // The header binding receives the fragment itself; that happens only when the fragment
            // changes or on a full refresh.
            this.headerCaseBinding.setHome(fragment);
            this.featuredArticleCard.setOnClickListener(handleThinBannerOnClick);
        }
        // Only the full-refresh bit reaches this block: the context, shortcut kind and click
        // listener of each item depend on no variable, so they are set once after invalidateAll().
        if ((0x10L & dirtyFlags) != 0L) {
            this.searchBinding.setContext(this.mRoot.getContext());
            this.searchBinding.setShortcut(HomeShortcut.Certificates);
            this.searchBinding.setClickListener(this.certificatesClickListener);
            this.authClassShortcut.setContext(this.mRoot.getContext());
            this.authClassShortcut.setHomeShortcut(HomeShortcut.AuthClass);
            this.authClassShortcut.setOnClickListener(this.authClassClickListener);
            this.businessPlansShortcut.setContext(this.mRoot.getContext());
            this.businessPlansShortcut.setHomeShortcut(HomeShortcut.BusinessPlans);
            this.businessPlansShortcut.setOnClickListener(this.businessPlansClickListener);
        }
        // 0x14 is resources or full refresh, and it forwards the same Resources object to all
        // three shortcut bindings.
        if ((0x14L & dirtyFlags) != 0L) {
            this.searchBinding.setResources(resources);
            this.authClassShortcut.setResources(resources);
            this.businessPlansShortcut.setResources(resources);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // The brands title appears or hides with animation according to hasBrands, whenever
            // the brand list or the fragment changed.
            BindingAdapters.setViewVisibleAnim(this.brandsTitleText, null, hasBrands, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // 0x1a is the featured LiveData, fragment or full refresh. The card's visibility
            // adapter receives the Article value itself rather than a boolean.
            BindingAdapters.setViewVisibleAnim(this.featuredArticleCard, null, featuredArticleValue, null, null);
        }
        if (articleFlags != 0L) {
            TextViewBindingAdapter.setText(this.featuredTitleText, featuredTitle);
        }
        // The included bindings are flushed on every pass, even when this binding had no dirty
        // bit, so their pending changes land in the same frame as the parent's.
        this.searchBinding.executePendingBindings();
        this.authClassShortcut.executePendingBindings();
        this.businessPlansShortcut.executePendingBindings();
        this.headerCaseBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first under the lock; the included bindings are only asked
            // after the lock is released.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.searchBinding.hasPendingBindings() || this.authClassShortcut.hasPendingBindings()
                || this.businessPlansShortcut.hasPendingBindings() || this.headerCaseBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 (0x10) is contained in every mask that executeBindings() tests, so this forces
            // all the views of this binding to update, while each child is invalidated separately
            // below.
            this.dirtyFlags = 16L;
        }
        this.searchBinding.invalidateAll();
        this.authClassShortcut.invalidateAll();
        this.businessPlansShortcut.invalidateAll();
        this.headerCaseBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int intValue, final int n, final Object newValue) {
        // intValue is the local id given to updateLiveDataRegistration(): 0 for brands and 1 for
        // the featured article. Only field id 0, the id a LiveData change reports, marks a bit;
        // any other id returns false, and no rebind is triggered.
        switch (intValue) {
            default: {
                return false;
            }
            case 0x0: {
                final androidx.lifecycle.LiveData obj = (androidx.lifecycle.LiveData) newValue;
                if (n != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
            case 0x1: {
                final androidx.lifecycle.LiveData obj2 = (androidx.lifecycle.LiveData) newValue;
                if (n != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
    }

    // Callback ids: 1 certificates, 2 course site, 3 business plans
    @Override
    public final void _internalCallbackOnClick(final int n) {
        if (n != 0x1) {
            if (n != 0x2) {
                if (n != 0x3) {
                    return;
                }
                // Id 3 navigates to the BusinessPlans shortcut's destination; with no fragment
                // set, the click does nothing.
                final BaseFragment fragment = this.fragment;
                if (fragment != null) {
                    final HomeShortcut shortcut = HomeShortcut.BusinessPlans;
                    if (shortcut != null) {
                        fragment.navigate(shortcut.getDestination().intValue());
                        return;
                    }
                }
            }
            else {
                final BaseFragment fragment2 = this.fragment;
                if (fragment2 != null) {
                    // Id 2 asks the fragment to open a fixed address in a browser rather than
                    // navigate inside the app.
                    fragment2.requestUriBrowser("https://academy.example");
                    return;
                }
            }
        }
        else {
            // Id 1 navigates to the Certificates destination, on the same null-fragment rule as id
            // 3.
            final BaseFragment fragment3 = this.fragment;
            if (fragment3 != null) {
                final HomeShortcut shortcut = HomeShortcut.Certificates;
                if (shortcut != null) {
                    fragment3.navigate(shortcut.getDestination().intValue());
                }
            }
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Id 79 sets resources (bit 0x4) and id 30 sets the fragment (bit 0x8). Any other id
        // returns false.
        if (79 == n) {
            this.resources = (Resources)o;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(79);
            this.requestRebind();
            return true;
        }
        if (30 == n) {
            this.fragment = (HomeFragment)o;
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            this.notifyPropertyChanged(30);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner owner) {
        // The owner is forwarded so that LiveData observed inside the included bindings follows
        // the same lifecycle as this binding.
        super.setLifecycleOwner(owner);
        this.searchBinding.setLifecycleOwner(owner);
        this.authClassShortcut.setLifecycleOwner(owner);
        this.businessPlansShortcut.setLifecycleOwner(owner);
        this.headerCaseBinding.setLifecycleOwner(owner);
    }
}
