/*
 * Binds a marketplace success screen with three buttons and an included common toolbar. A status
 * text is chosen from the Me value's auto-review flag, two buttons are wired to click listeners
 * from the fragment, and a third button navigates up through a click callback. Setting the
 * fragment, the Me LiveData and the listener's loading LiveData each set a dirty bit, and
 * invalidateAll() sets the full-rebind bit. executeBindings() recomputes only the groups whose
 * bits are set, applies them to the views and then flushes the toolbar binding, which
 * invalidateAll(), hasPendingBindings() and setLifecycleOwner() also drive.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.jaldedex.client.fragment.marketplace.SuccessFragment;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.Me;

public final class SuccessBinding2 extends SuccessBinding implements app.generated.callback.ClickHandler  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven views are mapped: the root, four bound views, the toolbar include at index 5 and
        // the view with an id at index 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        String[] layouts = {"layout_toolbar_common"};
        sIncludes.setIncludes(0, new int[]{5}, new int[]{2131624344}, layouts);
        sViewsWithIds = new SparseIntArray();
        // The view with this id is mapped to index 6; this class never reads that slot.
        sViewsWithIds.put(com.jaldedex.client.R.id.succ, 6);
    }
    public final ToolbarBinding layoutToolbarCommon;
    public final TextView mboundView1;
    public final MaterialButton mboundView2;
    public final MaterialButton mboundView3;
    public final MaterialButton mboundView4;
    public final app.generated.callback.ClickCallback mCallback37;

    public SuccessBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 7, sIncludes, sViewsWithIds));
    }
    private SuccessBinding2(View root, Object[] bindings) {
        super(root, 2, null);
        // invalidateAll() uses this binding without a null check, so the layout must contain the
        // include.
        this.layoutToolbarCommon = (ToolbarBinding) bindings[5];
        if (this.layoutToolbarCommon != null) {
            // the included toolbar binding is contained in this one
            this.layoutToolbarCommon.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Id 1 comes back as sourceId in _internalCallbackOnClick(), which ignores it because this
        // class creates only one callback.
        mCallback37 = new app.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; the fragment uses 0x4, the Me LiveData 0x1 and
                // loading 0x2.
                mDirtyFlags = 0x8L;
        }
        layoutToolbarCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (layoutToolbarCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // A null fragment is accepted; the next pass then clears the listeners and the toolbar
        // model and treats auto-review as false.
        if (30 == variableId) {
            this.mFragment = (SuccessFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local id 0 is the Me LiveData and local id 1 is the loading MediatorLiveData. Only
        // fieldId 0 marks a bit.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                androidx.lifecycle.MediatorLiveData loading = (androidx.lifecycle.MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
            }
        } else {
            androidx.lifecycle.LiveData me = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SuccessFragment fragment = mFragment;
        boolean meMarketplaceAutoReviewed = false;
        ToolbarViewModel fragmentToolbarViewModel;
        View.OnClickListener fragmentHandleShareOnClick;
        String mboundView1ReviewStatus;
        boolean notLoading;
        View.OnClickListener fragmentHandleViewOnClick;

        // 0xf is any of the four bits; with none set, every value stays at its default and no view
        // is touched.
        if ((dirtyFlags & 0xfL) != 0L) {
            // The toolbar model and both click listeners depend only on the fragment (0x4) or a
            // full rebind (0x8).
            if ((dirtyFlags & 0xcL) != 0L && fragment != null) {
                // read fragment.toolbarViewModel
                fragmentToolbarViewModel = fragment.getToolbarViewModel();
                // read fragment.handleShareOnClick
                fragmentHandleShareOnClick = fragment.getHandleShareOnClick();
                // read fragment.handleViewOnClick
                fragmentHandleViewOnClick = fragment.getHandleViewOnClick();
            } else {
                fragmentToolbarViewModel = null;
                fragmentHandleShareOnClick = null;
                fragmentHandleViewOnClick = null;
            }
            // The status text and the share button's visibility depend on a full rebind, a
            // fragment change or a Me change (0xd).
            long meFlags = dirtyFlags & 0xdL;
            boolean marketplaceAutoReviewed;
            if (meFlags != 0L) {
                MainViewModel fragmentMainViewModel;
                if (fragment != null) {
                    // read fragment.mainViewModel
                    fragmentMainViewModel = fragment.getMainViewModel();
                } else {
                    fragmentMainViewModel = null;
                }
                androidx.lifecycle.LiveData fragmentMainViewModelMe;
                if (fragmentMainViewModel != null) {
                    // read fragment.mainViewModel.me
                    fragmentMainViewModelMe = fragmentMainViewModel.getMe();
                } else {
                    fragmentMainViewModelMe = null;
                }
                // Id 0 pairs with bit 0x1 in onFieldChange(). The value is passed even when it is null.
                updateLiveDataRegistration(0, fragmentMainViewModelMe);
                Me fragmentMainViewModelMeGetValue;
                if (fragmentMainViewModelMe != null) {
                    // read fragment.mainViewModel.me.getValue()
                    fragmentMainViewModelMeGetValue = (Me) fragmentMainViewModelMe.getValue();
                } else {
                    fragmentMainViewModelMeGetValue = null;
                }
                // A missing view model, LiveData or Me value counts as not auto-reviewed.
                if (fragmentMainViewModelMeGetValue != null) {
                    // read fragment.mainViewModel.me.getValue().marketplaceAutoReviewed
                    marketplaceAutoReviewed = fragmentMainViewModelMeGetValue.getMarketplaceAutoReviewed();
                } else {
                    marketplaceAutoReviewed = false;
                }
                if (meFlags != 0L) {
                    dirtyFlags |= marketplaceAutoReviewed ? 0x20L : 0x10L;
                }
                Resources mboundView1Resources;
                int reviewStatusId;
                // The flag picks one of two string resources. For example, a missing Me value
                // gives false and so the second id.
                if (marketplaceAutoReviewed) {
                    mboundView1Resources = mboundView1.getResources();
                    reviewStatusId = 2132084534;
                } else {
                    mboundView1Resources = mboundView1.getResources();
                    reviewStatusId = 2132084535;
                }
                mboundView1ReviewStatus = mboundView1Resources.getString(reviewStatusId);
            } else {
                marketplaceAutoReviewed = false;
                mboundView1ReviewStatus = null;
            }
            boolean listenerNotLoading = false;
            // The loading chain is re-read on a full rebind, a fragment change or a loading change
            // (0xe).
            if ((dirtyFlags & 0xeL) != 0L) {
                BaseFragment.OnFragmentInteractionListener listener;
                if (fragment != null) {
                    // read fragment.listener
                    listener = fragment.getListener();
                } else {
                    listener = null;
                }
                androidx.lifecycle.LiveData listenerLoading;
                if (listener != null) {
                    // read fragment.listener.loading
                    listenerLoading = listener.getLoading();
                } else {
                    listenerLoading = null;
                }
                // Id 1 pairs with bit 0x2 in onFieldChange().
                updateLiveDataRegistration(1, listenerLoading);
                // read !(fragment.listener.loading.getValue())
                listenerNotLoading = !androidx.databinding.ViewDataBinding.safeUnbox(listenerLoading != null ? (Boolean) listenerLoading.getValue() : null);
            }
            // If only the Me bit is set, this stays false, but the enabled state is then not
            // applied, because its mask 0xe is clear.
            notLoading = listenerNotLoading;
            // This stays false unless the Me group ran, and it is applied only under that group's
            // mask 0xd.
            meMarketplaceAutoReviewed = marketplaceAutoReviewed;
        } else {
            notLoading = false;
            fragmentHandleViewOnClick = null;
            mboundView1ReviewStatus = null;
            fragmentToolbarViewModel = null;
            fragmentHandleShareOnClick = null;
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            this.layoutToolbarCommon.setViewModel(fragmentToolbarViewModel);
            this.mboundView2.setOnClickListener(fragmentHandleViewOnClick);
            this.mboundView3.setOnClickListener(fragmentHandleShareOnClick);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1ReviewStatus);
            // The share button's visibility follows the auto-review flag.
            BindingAdapters.setViewVisibleAnim(this.mboundView3, null, meMarketplaceAutoReviewed, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // All three buttons are disabled while loading is true.
            this.mboundView2.setEnabled(notLoading);
            this.mboundView3.setEnabled(notLoading);
            this.mboundView4.setEnabled(notLoading);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // The navigate-up callback is attached once, on a full rebind.
            this.mboundView4.setOnClickListener(mCallback37);
        }
        // The toolbar binding is flushed on every pass, after the parent's views.
        layoutToolbarCommon.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The fragment is read at click time; with none bound, the click does nothing.
        BaseFragment fragment = mFragment;
        if (fragment != null) {
            fragment.navigateUp();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
