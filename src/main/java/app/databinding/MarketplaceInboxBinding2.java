/*
 * Connects an inbox screen made of a tab layout, a ViewPager2 and two included layouts to a
 * MarketplaceInboxesFragment. The fragment variable and a full invalidate are its only change
 * sources, and both share the same 0x3 mask. executeBindings therefore reloads the toolbar model,
 * tab mediator, tab listener, pager adapter and start item together. The tab strip appears only
 * when the fragment gives more than one pager item. The included bindings are executed at the end
 * of each pass.
 */
package app.databinding;

import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.NestedScrollableHost;
import com.google.android.material.tabs.TabLayout;
import com.jaldedex.client.fragment.chat.MarketplaceInboxesFragment;
import com.jaldedex.client.fragment.chat.MarketplaceInboxesFragmentArgs;
import com.jaldedex.client.viewmodel.ToolbarViewModel;

import java.util.List;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class MarketplaceInboxBinding2 extends AbstractMarketplaceInboxesBinding {
    public static final IncludedLayouts includedLayouts;

    /**
     * Bit 1 is the fragment variable and bit 2 is a full invalidate.
     */
    public long dirtyFlags;
    public final MarketplaceInboxBinding layoutMarketplaceInbox;
    public final ToolbarBinding layoutToolbarCommon;

    static {
        // Routes the include under view 1 to slot 5 (the inbox layout) and the include under view
        // 3 to slot 6 (the toolbar).
        includedLayouts = new IncludedLayouts(7);
        includedLayouts.setIncludes(1, new int[]{5}, new int[]{2131624121}, new String[]{"fragment_marketplace_inbox"});
        includedLayouts.setIncludes(3, new int[]{6}, new int[]{2131624344}, new String[]{"layout_toolbar_common"});
    }

    public MarketplaceInboxBinding2(final View view) {
        // Slots: 0 root frame, 1 nested scroll host, 2 pager, 3 toolbar frame, 4 tab layout, 5
        // inbox include, 6 toolbar include.
        this(view, ViewDataBinding.mapBindings(view, 7, includedLayouts, null));
    }

    // Takes the views already found by mapBindings, so the view tree is mapped only once.
    private MarketplaceInboxBinding2(final View view, final Object[] mapBindings) {
        // Hands the tab layout and pager to the parent class; the constructor later reads them
        // back as tabLayout and viewPager.
        super(null, view, (TabLayout) mapBindings[4], (ViewPager2) mapBindings[2]);

        // This value holds only until invalidateAll below sets bit 2.
        dirtyFlags = -1L;

        final FrameLayout mboundView0 = (FrameLayout) mapBindings[0];
        mboundView0.setTag(null);
        final NestedScrollableHost mboundView1 = (NestedScrollableHost) mapBindings[1];
        mboundView1.setTag(null);
        layoutMarketplaceInbox = (MarketplaceInboxBinding) mapBindings[5];

        if (layoutMarketplaceInbox != null) {
            // Links the include to this parent so its rebind requests are handled through this
            // binding.
            layoutMarketplaceInbox.mContainingBinding = this;
        }

        final FrameLayout mboundView3 = (FrameLayout) mapBindings[3];
        mboundView3.setTag(null);
        layoutToolbarCommon = (ToolbarBinding) mapBindings[6];

        if (layoutToolbarCommon != null) {
            layoutToolbarCommon.mContainingBinding = this;
        }

        tabLayout.setTag(null);
        viewPager.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutMarketplaceInbox.setLifecycleOwner(lifecycleOwner);
        layoutToolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean hasVariable;

        if (30 == variableId) {
            marketplaceInboxesFragment = (MarketplaceInboxesFragment) variable;

            synchronized (this) {
                // Bit 1 matches the 0x3 mask, so a new fragment refreshes every fragment-derived
                // value.
                dirtyFlags |= 1L;
            }

            notifyPropertyChanged(30);
            requestRebind();
            hasVariable = true;
        } else {
            hasVariable = false;
        }

        return hasVariable;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Snapshot and clear under the lock; bits set while binding runs wait for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final MarketplaceInboxesFragment _marketplaceInboxesFragment = marketplaceInboxesFragment;
        boolean showTabLayout = false;
        int viewPagerItem = 0;
        TabLayoutMediator tabLayoutMediator = null;
        FragmentStateAdapter viewPagerAdapter = null;
        TabLayout.OnTabSelectedListener handleOnTabSelected = null;
        ToolbarViewModel toolbarViewModel = null;

        // An invalidate with no fragment still enters this block, but the defaults are kept: a
        // null toolbar model, mediator, listener and adapter, start item 0 and a hidden tab strip.
        if ((dirtyFlags & 0x3L) != 0L) {
            final MarketplaceInboxesFragmentArgs _args;

            if (_marketplaceInboxesFragment != null) {
                _args = _marketplaceInboxesFragment.getArgs();
                toolbarViewModel = _marketplaceInboxesFragment.getToolbarViewModel();
                handleOnTabSelected = _marketplaceInboxesFragment.getHandleOnTabSelected();
                viewPagerAdapter = _marketplaceInboxesFragment.getViewPagerAdapter();
                tabLayoutMediator = _marketplaceInboxesFragment.getTabLayoutMediator();
                final List<MenuItem> viewPagerItems = _marketplaceInboxesFragment.getViewPagerItems();
                // The start item comes from the navigation arguments and falls back to 0 when
                // there are no arguments.
                viewPagerItem = ((_args) != null) ? _args.getViewPagerItem() : 0;
                final int viewPagerItemCount = (viewPagerItems != null) ? viewPagerItems.size() : 0;
                // Example: two items gives 2 > 1, so the tabs show; one item, or a null list
                // counted as 0, hides them.
                showTabLayout = viewPagerItemCount > 1;
            }
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            layoutToolbarCommon.setViewModel(toolbarViewModel);
            // The same pass that sets the mediator and listener also sets the pager adapter and
            // start item, so the tab layout and pager are refreshed together.
            BindingAdapters.setTabLayout(tabLayout, null, tabLayoutMediator, handleOnTabSelected);
            BindingAdapters.setViewVisibleAnim(tabLayout, null, showTabLayout, null, null);
            BindingAdapters.setViewPager2(viewPager, viewPagerAdapter, null, null, false, viewPagerItem);
        }

        // Applies the toolbar model set above inside this same pass.
        layoutMarketplaceInbox.executePendingBindings();
        layoutToolbarCommon.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Reports pending work from either include, even when this binding's own bits are clear.
        return layoutMarketplaceInbox.hasPendingBindings() || layoutToolbarCommon.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces, rather than adds to, any bits that were pending.
            dirtyFlags = 2L;
        }

        layoutMarketplaceInbox.invalidateAll();
        layoutToolbarCommon.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object _obj) {
        // No observable is ever registered here, so no field change is handled.
        return false;
    }
}
