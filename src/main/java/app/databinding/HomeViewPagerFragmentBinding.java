/*
 * Binds a home screen layout with a view pager to a HomeViewPagerFragment, with a toolbar binding
 * and a home binding included inside it. setVariable stores the fragment, and the two LiveData
 * observers report changes through onFieldChange; each of these sets a bit in dirtyFlags and asks
 * for a rebind. executeBindings then takes and clears that mask under a lock and reads only what
 * the set bits call for: the fragment's adapters, snap helper and tab mediator, the toolbar start
 * image, and the text banner list. It pushes those values into the recycler view, tab layout, view
 * pager, background frame and start image. Lifecycle owner, invalidation, pending-binding checks
 * and execution are all passed on to the two child bindings.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.ItemSnapHelper;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.github.fennoza.android.view.NestedScrollableHost;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.jaldedex.client.fragment.home.HomeViewPagerFragment;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.Banner;

import java.util.List;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import com.google.android.material.tabs.TabLayoutMediator;

public final class HomeViewPagerFragmentBinding extends HomeViewPagerBinding  {

    /**
     * Pending-change bits: 0x1 text banners LiveData, 0x2 toolbar start image LiveData, 0x4
     * fragment variable, 0x8 full invalidation; every read or write happens inside
     * synchronized(this).
     */
    public long dirtyFlags;
    public final ToolbarBinding layoutToolbarCommon;
    public final HomeBinding fragmentHome;
    public final FrameLayout backgroundFrame;
    public final ShapeableImageView startImage;
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(9);
    static {
        String[] layout = new String[] { "layout_toolbar_common" };
        // Ties the toolbar include to view slot 8 and the home include to slot 7, which is why the
        // constructor casts those slots to child binding types.
        INCLUDES.setIncludes(0, new int[] { 8 }, new int[] { 2131624344 }, layout);
        String[] home = new String[] { "fragment_home" };
        INCLUDES.setIncludes(1, new int[] { 7 }, new int[] { 2131624098 }, home);
    }

    public HomeViewPagerFragmentBinding(final View root) {
        // mapBindings walks the root hierarchy and fills a 9-element array indexed by slot; the
        // private constructor pulls each view out by its slot number.
        this(root, ViewDataBinding.mapBindings(root, 9, INCLUDES, null));
    }

    private HomeViewPagerFragmentBinding(final View root, final Object[] views) {
        // Slots 4, 6 and 2 go to the base class, which holds them as the recyclerView, tabLayout
        // and viewPager fields used below.
        super(null, root
            , (RecyclerView) views[4], (TabLayout) views[6], (ViewPager2) views[2]
            );
        // Setting every bit here has no lasting effect, because invalidateAll at the end replaces
        // the mask with 8.
        this.dirtyFlags = -1;
        recyclerView.setTag(null);
        ((FrameLayout) views[0]).setTag(null);
        this.layoutToolbarCommon = (ToolbarBinding) views[8];
        setContainedBinding(layoutToolbarCommon);
        ((NestedScrollableHost) views[1]).setTag(null);
        this.fragmentHome = (HomeBinding) views[7];
        setContainedBinding(fragmentHome);
        this.backgroundFrame = (FrameLayout) views[3];
        this.backgroundFrame.setTag(null);
        this.startImage = (ShapeableImageView) views[5];
        this.startImage.setTag(null);
        tabLayout.setTag(null);
        viewPager.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so initial values are
        // applied once the fragment is set.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The children get the same owner so that their own LiveData observers follow the same
        // lifecycle.
        fragmentHome.setLifecycleOwner(owner);
        layoutToolbarCommon.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variable 30 is the fragment
        if (30 == variableId) {
            // Only the fragment variable is accepted; any other id returns false, telling the
            // caller this layout has no such variable.
            fragment = (HomeViewPagerFragment) variable;
            synchronized(this) {
                    // Bit 0x4 lies in all three masks tested in executeBindings (0xc, 0xd, 0xe),
                    // so a new fragment refreshes every group.
                    dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pass is pending if this binding or either child still has dirty state.
        if (fragmentHome.hasPendingBindings()) {
            return true;
        }
        if (layoutToolbarCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 8 lies in every mask tested later, so all groups
                // refresh whatever bits were set before.
                dirtyFlags = 8;
        }
        fragmentHome.invalidateAll();
        layoutToolbarCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // the text banners, 1 the start image.
        switch (localFieldId) {
            case 0 :
                return onChangeTextBanners((LiveData) object, fieldId);
            case 1 :
                return onChangeImageStart((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextBanners(LiveData TextBanners, int fieldId) {
        // fieldId 0 means the observed LiveData value changed; returning true makes the framework
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageStart(MutableLiveData ImageStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change arriving mid-pass sets
            // fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeViewPagerFragment fragment = this.fragment;
        ToolbarViewModel viewModel;
        Drawable startImageDrawable;
        boolean isStartImageVisible;
        int backgroundFrameAndroidColor;
        ItemSnapHelper textBannersSnapHelper;
        LiveListRecyclerViewAdapter<Banner> textBannersAdapter;
        FragmentStateAdapter viewPagerAdapter;
        TabLayoutMediator tabLayoutMediator;

        // 0xf is all four bits; with none set, every value falls back to the defaults in the else
        // branch.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xe covers start image, fragment and full invalidation; if only the banners changed
            // (0x1), the toolbar reads are skipped.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read fragment.toolbarViewModel
                    viewModel = (fragment != null) ? fragment.getToolbarViewModel() : null;

                    // read fragment.toolbarViewModel.getImageStart()
                    LiveData startImageLiveData = (viewModel != null) ? viewModel.getImageStart() : null;
                    // Moves the slot-1 observer to the current LiveData, or drops it when null, so
                    // new start images reach onChangeImageStart.
                    updateLiveDataRegistration(1, startImageLiveData);

                    // read fragment.toolbarViewModel.getImageStart().getValue()
                    startImageDrawable = (startImageLiveData != null) ? (Drawable) startImageLiveData.getValue() : null;

                    // read fragment.toolbarViewModel.getImageStart().getValue() != null
                    isStartImageVisible = (startImageDrawable) != (null);
            } else {
                    isStartImageVisible = false;
                    startImageDrawable = null;
                    viewModel = null;
            }
            // 0xc is fragment or full invalidation; with dirty 0x2 these stay null, but the check
            // at 226 also skips applying them.
            if ((dirtyFlags & 0xcL) != 0 && fragment != null) {
                    textBannersSnapHelper = fragment.getTextBannersSnapHelper();
                    textBannersAdapter = fragment.getTextBannersAdapter();
                    viewPagerAdapter = fragment.getViewPagerAdapter();
                    tabLayoutMediator = fragment.getTabLayoutMediator();
            } else {
                    textBannersSnapHelper = null;
                    textBannersAdapter = null;
                    viewPagerAdapter = null;
                    tabLayoutMediator = null;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    // read fragment.textBanners
                    LiveData textBanners = (fragment != null) ? fragment.getTextBanners() : null;
                    // Re-registers slot 0 on the current banner LiveData, so list updates come
                    // back through onChangeTextBanners.
                    updateLiveDataRegistration(0, textBanners);

                    // read fragment.textBanners.getValue()
                    List textBannersValue = (textBanners != null) ? (List) textBanners.getValue() : null;

                    // read fragment.textBanners.getValue().size()
                    int textBannersSize = (textBannersValue != null) ? textBannersValue.size() : 0;
                    boolean textBannersEmpty = textBannersSize == 0;
                    if ((dirtyFlags & 0xdL) != 0) {
                        dirtyFlags |= textBannersEmpty ? 0x20L : 0x10L;
                    }
                    // the background colour depends on whether there are text banners
                    backgroundFrameAndroidColor = ViewDataBinding.getColorFromResource(backgroundFrame, textBannersEmpty ? 2131101203 : 2131100082);
            } else {
                    backgroundFrameAndroidColor = 0;
            }
        } else {
            backgroundFrameAndroidColor = 0;
            isStartImageVisible = false;
            startImageDrawable = null;
            viewModel = null;
            tabLayoutMediator = null;
            viewPagerAdapter = null;
            textBannersAdapter = null;
            textBannersSnapHelper = null;
        }
        // Adapters, snap helper, mediator and toolbar view model are rebound only on a fragment
        // change or full invalidation, so LiveData updates never reset them.
        if ((dirtyFlags & 0xcL) != 0) {
                BindingAdapters.setRecyclerView(this.recyclerView, null, null, null, null, null, null, textBannersAdapter, null, textBannersSnapHelper, null, null, null, null, null);
                layoutToolbarCommon.setViewModel(viewModel);
                BindingAdapters.setTabLayout(this.tabLayout, null, tabLayoutMediator, null);
                BindingAdapters.setViewPager2(this.viewPager, viewPagerAdapter, null, null, Boolean.FALSE, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // A new ColorDrawable is built whenever the banners, the fragment or a full
                // invalidation marked this group.
                backgroundFrame.setBackground(new ColorDrawable(backgroundFrameAndroidColor));
        }
        if ((dirtyFlags & 0xeL) != 0) {
                BindingAdapters.setImageView(this.startImage, null, startImageDrawable, null, null);
                // Visibility follows the same drawable just set, so the start image is shown only
                // when a drawable exists.
                BindingAdapters.setViewVisibleAnim(this.startImage, null, isStartImageVisible, null, null);
        }
        // The children run their own pending bindings after the parent, so the toolbar already has
        // the view model set above.
        fragmentHome.executeBindingsInternal();
        layoutToolbarCommon.executeBindingsInternal();
    }
}
