/*
 * Binds the social pager screen, where one fragment variable supplies the toolbar view model,
 * create-button handler, pager adapter, tab mediator, FAB-collapsed state and loading state, and
 * executeBindings pushes them into the tab layout, ViewPager2, create button, FAB label and start
 * image. Bits of mDirtyFlags record what changed: 1 the start-image LiveData, 2 the FAB-collapsed
 * ObservableBoolean, 4 the loading LiveData, 8 the fragment, 16 a full refresh. Observables are
 * registered while bindings execute, and onFieldChange turns their later changes into those bits.
 * The included toolbar and latest-feed bindings are invalidated, executed, checked and given the
 * lifecycle owner together with this one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.NestedScrollableHost;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.jaldedex.client.fragment.social.SocialViewPagerFragment;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import com.google.android.material.tabs.TabLayoutMediator;

public final class FragmentSocialViewPagerBinding extends SocialViewPagerBinding {
    /**
     * Lets mapBindings create binding objects for the two included layouts in slots 7 and 8
     * instead of plain views.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public long mDirtyFlags;
    public final LatestBinding latestBinding;
    public final LinearLayout createButton;
    public final TextView fabLabel;
    public final ShapeableImageView startImage;
    public final ToolbarBinding toolbarBinding;

    static {
        // Toolbar is included in the root, the latest feed in the scroll host.
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new int[]{8}, new int[]{2131624344}, new String[]{"layout_toolbar_common"});
        includedLayouts.setIncludes(1, new int[]{7}, new int[]{2131624173}, new String[]{"fragment_social_latest"});
    }

    public FragmentSocialViewPagerBinding(View view) {
        // Nine slots, read by index in the private constructor: 0 to 6 are this layout's views,
        // and 7 and 8 are the included bindings.
        this(view, ViewDataBinding.mapBindings(view, 9, sIncludes, null));
    }

    private FragmentSocialViewPagerBinding(View view, Object[] thisReference) {
        // Slot 6 holds the tab layout and slot 2 the ViewPager2; the superclass stores them as
        // tabLayout and viewPager, which are untagged below.
        super(null, view, (TabLayout) thisReference[6], (ViewPager2) thisReference[2]);
        this.mDirtyFlags = -1L;
        ((FrameLayout) thisReference[0]).setTag(null);
        ToolbarBinding toolbarBinding = (ToolbarBinding) thisReference[8];
        this.toolbarBinding = toolbarBinding;
        // The include is null-checked here, but setLifecycleOwner, executeBindings,
        // hasPendingBindings and invalidateAll dereference both includes directly, so the layout
        // must provide them.
        if (toolbarBinding != null) {
            toolbarBinding.mContainingBinding = this;
        }
        ((NestedScrollableHost) thisReference[1]).setTag(null);
        LatestBinding latestBinding = (LatestBinding) thisReference[7];
        this.latestBinding = latestBinding;
        if (latestBinding != null) {
            latestBinding.mContainingBinding = this;
        }
        LinearLayout linearLayout = (LinearLayout) thisReference[3];
        this.createButton = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) thisReference[4];
        this.fabLabel = textView;
        textView.setTag(null);
        ShapeableImageView shapeableImageView = (ShapeableImageView) thisReference[5];
        this.startImage = shapeableImageView;
        shapeableImageView.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings can observe LiveData too, so they get the same owner as this
        // binding.
        this.latestBinding.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int number, Object object) {
        // Id 30 is the only variable accepted. Setting the fragment dirties bit 8, which is part
        // of every mask in executeBindings, so all views refresh.
        if (30 == number) {
            this.mSocialFragment = (SocialViewPagerFragment) object;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        boolean needUpdateImage;
        boolean visible;
        boolean enabled = false;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener onClick = null;
        androidx.databinding.ObservableBoolean visibility = null;
        ToolbarViewModel toolbarViewModel = null;
        Drawable startDrawable = null;
        FragmentStateAdapter viewPagerAdapter = null;
        TabLayoutMediator tabLayoutMediator = null;
        SocialViewPagerFragment fragment = this.mSocialFragment;
        // Masks used here: 25 = full, fragment or start image; 24 = full or fragment; 26 = 24 plus
        // FAB state; 28 = 24 plus loading; 31 = any bit.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                if (fragment != null) {
                    // toolbarViewModel is fetched only in this mask-25 branch but applied under
                    // mask 24. Since 24's bits are a subset of 25's, it is always fetched whenever
                    // it is applied.
                    toolbarViewModel = fragment.getToolbarViewModel();
                }
                androidx.lifecycle.LiveData imageStart = null;
                if (toolbarViewModel != null) {
                    imageStart = toolbarViewModel.getImageStart();
                }
                // Registering as local field 0 before reading the value makes later changes to
                // this LiveData reach onFieldChange, which sets bit 1.
                updateLiveDataRegistration(0, imageStart);
                startDrawable = imageStart != null ? (Drawable) imageStart.getValue() : null;
                // For example, a null start drawable gives needUpdateImage false, so the start
                // image is hidden by the visibility adapter.
                needUpdateImage = startDrawable != null;
            } else {
                needUpdateImage = false;
            }
            if ((dirtyFlags & 24) != 0) {
                if (fragment != null) {
                    onClick = fragment.getHandleCreateOnClick();
                    viewPagerAdapter = fragment.getViewPagerAdapter();
                    tabLayoutMediator = fragment.getTabLayoutMediator();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                if (fragment != null) {
                    visibility = fragment.getFabCollapsed();
                }
                updateRegistration(1, visibility);
                // The label is visible when the FAB is not collapsed. A missing fragment or
                // observable counts as not collapsed, so the label shows.
                visible = !(visibility != null ? visibility.mValue : false);
            } else {
                visible = false;
            }
            if ((dirtyFlags & 28) != 0) {
                BaseFragment.OnFragmentInteractionListener listener = null;
                if (fragment != null) {
                    listener = fragment.getListener();
                }
                androidx.lifecycle.LiveData loading = null;
                if (listener != null) {
                    loading = listener.getLoading();
                }
                updateLiveDataRegistration(2, loading);
                Boolean loading2 = loading != null ? (Boolean) loading.getValue() : null;
                // safeUnbox turns a null loading value into false, so the create button stays
                // enabled unless loading is true.
                enabled = !ViewDataBinding.safeUnbox(loading2);
            }
        } else {
            visible = false;
            needUpdateImage = false;
        }
        if ((dirtyFlags & 24) != 0) {
            this.toolbarBinding.setViewModel(toolbarViewModel);
            this.createButton.setOnClickListener(onClick);
            // The handler, tab mediator and pager adapter change only with the fragment, so they
            // are rebound on mask 24 and never on an observable change alone.
            BindingAdapters.setTabLayout(this.tabLayout, null, tabLayoutMediator, null);
            Boolean valueOf = Boolean.valueOf(false);
            BindingAdapters.setViewPager2(this.viewPager, viewPagerAdapter, null, null, valueOf, null);
        }
        if ((28 & dirtyFlags) != 0) {
            this.createButton.setEnabled(enabled);
        }
        if ((dirtyFlags & 26) != 0) {
            BindingAdapters.setViewVisibleAnim(this.fabLabel, null, visible, null, null);
        }
        if ((25 & dirtyFlags) != 0) {
            BindingAdapters.setImageView(this.startImage, null, startDrawable, null, null);
            BindingAdapters.setViewVisibleAnim(this.startImage, null, needUpdateImage, null, null);
        }
        // The included bindings run their own pending updates in the same pass, after this
        // layout's views.
        this.latestBinding.executePendingBindings();
        this.toolbarBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts as pending for this binding.
        if (this.latestBinding.hasPendingBindings() || this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone matches every mask in executeBindings, and the includes are invalidated
            // too so they fully rebind.
            this.mDirtyFlags = 16L;
        }
        this.latestBinding.invalidateAll();
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    // Marks the dirty bit of the observed field that changed.
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local ids match the registrations in executeBindings: 0 start image sets bit 1, 1
        // FAB-collapsed sets bit 2, 2 loading sets bit 4. Only fieldId 0 dirties a bit; any other
        // field id returns false and triggers no rebind.
        if (localFieldId == 0) {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            return false;
        } else if (localFieldId != 1) {
            if (localFieldId != 2) {
                return false;
            }
            androidx.lifecycle.MediatorLiveData lifecycleRef = (androidx.lifecycle.MediatorLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else {
            androidx.databinding.ObservableBoolean observableRef = (androidx.databinding.ObservableBoolean) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }
}
