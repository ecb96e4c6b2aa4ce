/*
 * Binds the main pager screen: a bottom navigation view, a ViewPager2 and a clickable
 * LinearLayout. The fragment set through setVariable() supplies the pager adapter, the page-change
 * and item-selected handlers, the navigation args and a listener whose loading LiveData is
 * observed. mDirtyFlags uses 0x1 for loading, 0x2 for the fragment and 0x4 for full invalidation,
 * and executeBindings() recomputes and applies only the parts whose masks contain a set bit.
 * Clicks on the LinearLayout go through mCallback2 to _internalCallbackOnClick(), which navigates
 * with the fragment held at click time.
 */
package app.databinding;

import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jaldedex.client.R;
import com.jaldedex.client.fragment.MainViewPagerFragment;
import com.jaldedex.client.fragment.MainViewPagerFragmentArgs;

import kotlin.jvm.functions.Function1;

import app.generated.callback.ClickHandler;
import app.generated.callback.ClickCallback;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class MainViewPagerBinding extends MainViewPagerBindingBase implements ClickHandler {

    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView2;
    // listeners
    public final ClickCallback mCallback2;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces this with 0x4.
     */
    public long mDirtyFlags = -1L;

    /**
     * Gathers the tagged views by slot: 0 root RelativeLayout, 1 pager, 2 the LinearLayout, 3
     * bottom navigation.
     */
    public MainViewPagerBinding(@androidx.annotation.NonNull View view) {
        this(view, mapBindings(view, 4, null, null));
    }
    private MainViewPagerBinding(@androidx.annotation.NonNull View view, @androidx.annotation.NonNull Object[] bindings) {
        super(null, view, (BottomNavigationView) bindings[3], (ViewPager2) bindings[1]);
        bottomNavigation.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        mboundView2.setTag(null);
        viewPager.setTag(null);
        setRootTag(view);
        // Must be assigned before invalidateAll() requests the first rebind, because that rebind installs it
        // under bit 0x4.
        this.mCallback2 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only id 30 is accepted; bit 0x2 drives the fragment group and also the loading lookup,
        // since the listener comes from the fragment. A value that is not a MainViewPagerFragment
        // throws ClassCastException; null gives every derived value its default.
        if (30 == variableId) {
            this.fragment = (MainViewPagerFragment) value;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(30);
            super.requestRebind();
            return true;
        }
        return false;
    }

    // Applies the current values to the views whose dirty flags are set.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a bit set by a change during this pass triggers
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MainViewPagerFragment fragment = this.fragment;
        // 0x7 covers every bit, so the loading state and enabled are recomputed on any change.
        long loadingFlags = dirtyFlags & 0x7L;
        int viewPagerItem = 0;
        boolean enabled;
        Function1<MenuItem, Boolean> handleOnNavigationItemSelected;
        ViewPager2.OnPageChangeCallback handleOnPageChange;
        FragmentStateAdapter viewPagerAdapter;
        if (loadingFlags != 0L) {
            // Skipped when only loading changed (0x1), because none of these values depend on it.
            if ((dirtyFlags & 0x6L) != 0L) {
                MainViewPagerFragmentArgs args;
                if (fragment != null) {
                    args = fragment.getArgs();
                    handleOnPageChange = fragment.getHandleOnPageChange();
                    handleOnNavigationItemSelected = fragment.getHandleOnNavigationItemSelected();
                    viewPagerAdapter = fragment.getViewPagerAdapter();
                } else {
                    args = null;
                    handleOnPageChange = null;
                    handleOnNavigationItemSelected = null;
                    viewPagerAdapter = null;
                }
                // Without args the pager starts at item 0.
                viewPagerItem = args != null ? args.getViewPagerItem() : 0;
            } else {
                viewPagerItem = 0;
                handleOnPageChange = null;
                handleOnNavigationItemSelected = null;
                viewPagerAdapter = null;
            }
            // Re-read on each pass, so a new fragment's loading LiveData replaces the old
            // registration under local id 0.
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
            updateLiveDataRegistration(0, loading);
            // Example: loading true gives enabled false; a missing listener, LiveData or value
            // unboxes to false, so the layout stays enabled.
            enabled = !androidx.databinding.ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
        } else {
            enabled = false;
            handleOnNavigationItemSelected = null;
            viewPagerAdapter = null;
            handleOnPageChange = null;
        }
        // Applied only under 0x6, the same mask they were computed under, so the null defaults are
        // never written on a loading-only pass.
        if ((dirtyFlags & 0x6L) != 0L) {
                    BindingAdapters.setBottomNavigationView(this.bottomNavigation, null, 2131755009, null, handleOnNavigationItemSelected);
                    BindingAdapters.setViewPager2(this.viewPager, viewPagerAdapter, handleOnPageChange, null, Boolean.FALSE, viewPagerItem);
        }
        // Any set bit re-applies the enabled state.
        if (loadingFlags != 0L) {
                    this.mboundView2.setEnabled(enabled);
        }
        // The click callback never changes, so it is installed only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0L) {
                    this.mboundView2.setOnClickListener(this.mCallback2);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is in every mask in executeBindings(), so the next executeBindings() rebinds all views.
                mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the loading value registered in executeBindings(), is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseActivityViewModelLoading((androidx.lifecycle.MediatorLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * 0x1 alone recomputes and applies only enabled; returning true lets the base class schedule
     * the rebind.
     */
    private boolean onChangeBaseActivityViewModelLoading(androidx.lifecycle.MediatorLiveData androidxLifecycleMutableLiveDataJavaLangBoolean, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceViewId) {
        // sourceViewId is ignored because mCallback2 is the only callback here; with no fragment
        // set, a click does nothing.
        BaseFragment fragment = this.fragment;
        {
            if (fragment != null) {
                fragment.navigate(R.id.action_home_fragment_to_request_create_fragment);
            }
        }
    }
}
