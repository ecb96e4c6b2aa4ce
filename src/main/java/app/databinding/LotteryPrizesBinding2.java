/*
 * Shows a lottery's prizes in a recycler view under an included common toolbar. It takes the
 * adapter, the toolbar model, the lottery and the loading state from the bound fragment. Setting
 * the fragment and the changes reported by the two LiveData sources set dirty bits.
 * executeBindings() recomputes only the value groups whose bits are set and re-registers both
 * LiveData sources. It then updates the padding, the enabled state, the adapter, the toolbar model
 * and the visibility, and flushes the toolbar binding last. invalidateAll(), hasPendingBindings()
 * and setLifecycleOwner() forward to the toolbar binding, so the parent and the child stay in
 * step.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.jaldedex.client.fragment.home.LotteryPrizesFragment;
import com.jaldedex.client.viewmodel.LotteryViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.Lottery;
import com.jaldedex.common.retrofit.model.LotteryPrize;

import java.util.List;

/**
 * Binds a prize list screen: a coordinator layout, a recycler view and an included common toolbar.
 * Dirty bits are 0x1 for loading, 0x2 for the lottery, 0x8 for the fragment and 0x10 for a full
 * rebind from invalidateAll().
 */
public final class LotteryPrizesBinding2 extends LotteryPrizesBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Three views are mapped: the coordinator layout, the recycler view and the included
        // toolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        String[] layouts = {"layout_toolbar_common"};
        // The toolbar include is declared on the view at layout index 0; its binding lands in slot
        // 2, and the layout resource id is paired with the layout name.
        sIncludes.setIncludes(0, new int[]{2}, new int[]{2131624344}, layouts);
    }
    public final ToolbarBinding layoutToolbarCommon;

    public LotteryPrizesBinding2(View root) {
        // Passing sIncludes makes mapBindings() create the toolbar binding and put it in
        // bindings[2].
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 3, sIncludes, null));
    }
    private LotteryPrizesBinding2(View root, Object[] bindings) {
        super(null, root
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        // Clears the tags that mapBindings() used to find these views, now that they are mapped.
        this.coordinatorLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.layoutToolbarCommon = (ToolbarBinding) bindings[2];
        if (this.layoutToolbarCommon != null) {
            // the included toolbar binding is contained in this one
            this.layoutToolbarCommon.mContainingBinding = this;
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The toolbar binding is used without a null check, so the layout must contain the
        // include.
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
        // The screen counts as pending while either this binding or the toolbar binding has
        // unbound changes.
        if (layoutToolbarCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (79 == variableId) {
            // accepted, but not bound by this layout
            Resources resources = (Resources) variable;
            return true;
        }
        if (30 == variableId) {
            // The cast requires a LotteryPrizesFragment; null is allowed and leads to null
            // adapter, null toolbar model and zero prizes on the next pass.
            this.mFragment = (LotteryPrizesFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
        // The toolbar gets the same owner, so its LiveData observations follow the same lifecycle
        // as the parent's.
        layoutToolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local id 0 is the listener's loading MediatorLiveData and local id 1 is the lottery
        // LiveData. Only fieldId 0, a change of the whole value, marks a bit; anything else
        // returns false.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                androidx.lifecycle.LiveData lottery = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
            }
        } else {
            androidx.lifecycle.MediatorLiveData loading = (androidx.lifecycle.MediatorLiveData) object;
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
        LotteryPrizesFragment fragment = mFragment;
        int fragmentLotteryPrizesSize = 0;
        ToolbarViewModel fragmentToolbarViewModel;
        Boolean listenerLoadingValue;
        LiveListRecyclerViewAdapter<LotteryPrize> fragmentPrizesAdapter;

        // 0x1b covers full rebind, fragment, lottery and loading; if none of these is set, every
        // value below stays null or zero.
        if ((dirtyFlags & 0x1bL) != 0L) {
            // The adapter and the toolbar model depend only on the fragment, so they are re-read
            // only on a fragment change (0x8) or a full rebind (0x10).
            if ((dirtyFlags & 0x18L) != 0L && fragment != null) {
                // read fragment.toolbarViewModel
                fragmentToolbarViewModel = fragment.getToolbarViewModel();
                // read fragment.prizesAdapter
                fragmentPrizesAdapter = fragment.getPrizesAdapter();
            } else {
                fragmentToolbarViewModel = null;
                fragmentPrizesAdapter = null;
            }
            // The lottery chain is re-read for a full rebind, a fragment change or a lottery
            // change (0x1a).
            if ((dirtyFlags & 0x1aL) != 0L) {
                LotteryViewModel fragmentLotteryViewModel;
                if (fragment != null) {
                    // read fragment.lotteryViewModel
                    fragmentLotteryViewModel = fragment.getLotteryViewModel();
                } else {
                    fragmentLotteryViewModel = null;
                }
                androidx.lifecycle.LiveData fragmentLotteryViewModelLottery;
                if (fragmentLotteryViewModel != null) {
                    // read fragment.lotteryViewModel.lottery
                    fragmentLotteryViewModelLottery = fragmentLotteryViewModel.getLottery();
                } else {
                    fragmentLotteryViewModelLottery = null;
                }
                // Id 1 must match the id that onFieldChange() maps to bit 0x2. The lottery is passed even when
                // it is null.
                updateLiveDataRegistration(1, fragmentLotteryViewModelLottery);
                Lottery fragmentLotteryViewModelLotteryGetValue;
                if (fragmentLotteryViewModelLottery != null) {
                    // read fragment.lotteryViewModel.lottery.getValue()
                    fragmentLotteryViewModelLotteryGetValue = (Lottery) fragmentLotteryViewModelLottery.getValue();
                } else {
                    fragmentLotteryViewModelLotteryGetValue = null;
                }
                List<LotteryPrize> fragmentLotteryViewModelLotteryGetValuePrizes;
                if (fragmentLotteryViewModelLotteryGetValue != null) {
                    // read fragment.lotteryViewModel.lottery.getValue().prizes
                    fragmentLotteryViewModelLotteryGetValuePrizes = fragmentLotteryViewModelLotteryGetValue.getPrizes();
                } else {
                    fragmentLotteryViewModelLotteryGetValuePrizes = null;
                }
                // A lottery with three prizes gives 3. A missing view model, LiveData, value or
                // prize list gives 0.
                if (fragmentLotteryViewModelLotteryGetValuePrizes != null) {
                    // read fragment.lotteryViewModel.lottery.getValue().prizes.size()
                    fragmentLotteryPrizesSize = fragmentLotteryViewModelLotteryGetValuePrizes.size();
                } else {
                    fragmentLotteryPrizesSize = 0;
                }
            } else {
                fragmentLotteryPrizesSize = 0;
            }
            // The loading chain is re-read for a full rebind, a fragment change or a loading
            // change (0x19).
            if ((dirtyFlags & 0x19L) != 0L) {
                BaseFragment.OnFragmentInteractionListener listener;
                if (fragment != null) {
                    // read fragment.listener
                    listener = fragment.getListener();
                } else {
                    listener = null;
                }
                androidx.lifecycle.LiveData listenerLoading;
                if (listener != null) {
                    // read listener.loading
                    listenerLoading = listener.getLoading();
                } else {
                    listenerLoading = null;
                }
                // Id 0 pairs with bit 0x1 in onFieldChange(). A null listener passes null here and leaves the
                // loading value null.
                updateLiveDataRegistration(0, listenerLoading);
                if (listenerLoading != null) {
                    // read listener.loading.getValue()
                    listenerLoadingValue = (Boolean) listenerLoading.getValue();
                } else {
                    listenerLoadingValue = null;
                }
            } else {
                listenerLoadingValue = null;
            }
        } else {
            // The nulls set here are never applied, because every view update below is gated by a
            // mask inside 0x1b.
            listenerLoadingValue = null;
            fragmentToolbarViewModel = null;
            fragmentPrizesAdapter = null;
        }
        // The padding is set only on a full rebind. The bottom padding is the sum of two dimension
        // resources, read from the recycler view's Resources.
        if ((dirtyFlags & 0x10L) != 0L) {
            View view = this.recyclerView;
            float dimension = view.getResources().getDimension(2131165265);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(view, this.recyclerView.getResources().getDimension(2131165460) + dimension);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // A null loading value reaches the adapter as null rather than false.
            BindingAdapters.setViewDisabled(this.recyclerView, listenerLoadingValue);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            BindingAdapters.setRecyclerView(this.recyclerView, null, null, null, null, null, null, fragmentPrizesAdapter, null, null, null, null, null, null, null);
            // The toolbar model is handed to the included binding, which applies it when it is
            // flushed at the end of this method.
            this.layoutToolbarCommon.setViewModel(fragmentToolbarViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // The prize count, not a boolean, goes to the visibility adapter; it is 0 whenever no
            // prizes are loaded.
            BindingAdapters.setViewVisibleAnim(this.recyclerView, null, fragmentLotteryPrizesSize, null, null);
        }
        // Runs on every pass, even when no parent bit was set, so the toolbar's own pending
        // changes are flushed together with the parent's.
        layoutToolbarCommon.executePendingBindings();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
