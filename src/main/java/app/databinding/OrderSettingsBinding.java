/*
 * Binds an order-settings screen made of a shared toolbar and three included setting rows, each of
 * which opens another screen through the fragment variable. The constructor creates three click
 * callbacks with source ids 1 to 3. The constant-binding pass hands them to the rows, and a click
 * comes back into _internalCallbackOnClick, which picks a navigation action by id. setVariable
 * marks bit 0x1 and invalidateAll sets 0x2; executeBindings refreshes the toolbar model for either
 * bit and sets row handlers and titles only for 0x2. No observable field is declared, and
 * onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.github.fennoza.android.fragment.BaseFragment;
import com.jaldedex.client.fragment.profile.OrderSettingsFragment;
import com.jaldedex.client.viewmodel.ToolbarViewModel;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.generated.callback.ClickHandler;
import app.generated.callback.ClickCallback;
import app.util.ViewHelper;

public final class OrderSettingsBinding extends OrderSettingsFragmentBinding
        implements ClickHandler {
    /**
     * Seven slots: 0 is the root, 1 the linear layout, 2 to 4 the rows, 5 the toolbar, and 6 the
     * scroll view found by id.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(7);
    public static final SparseIntArray viewsWithIds;
    // 0x1: fragment changed, 0x2: constant bindings
    public long dirtyFlags = -1L;
    public final ToolbarBinding toolbarCommon;
    public final ItemSettingBinding firstSetting;
    public final ItemSettingBinding secondSetting;
    public final ItemSettingBinding thirdSetting;
    /**
     * Each callback keeps this binding as its handler and carries a source id; the id, not the
     * field, decides which branch of _internalCallbackOnClick runs.
     */
    public final ClickCallback secondItemListener;
    public final ClickCallback thirdItemListener;
    public final ClickCallback firstItemListener;

    static {
        String[] layouts = new String[]{"layout_toolbar_common"};
        int[] indexes = new int[]{5};
        includes.setIncludes(0, indexes, new int[]{2131624344}, layouts);
        layouts = new String[]{"item_setting", "item_setting", "item_setting"};
        indexes = new int[]{2, 3, 4};
        includes.setIncludes(1, indexes, new int[]{2131624263, 2131624263, 2131624263}, layouts);
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131428669, 6);
    }

    public OrderSettingsBinding(View view) {
        // Declares zero local observable fields, which matches onFieldChange never reporting a
        // change.
        super(view, 0, null);
        Object[] bindings = ViewDataBinding.mapBindings(view, 7, includes, viewsWithIds);

        NestedScrollView scrollView = (NestedScrollView) bindings[6];

        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        toolbarCommon = (ToolbarBinding) bindings[5];
        if (toolbarCommon != null)
            toolbarCommon.mContainingBinding = this;
        LinearLayout scrollViewChildLinearLayout = (LinearLayout) bindings[1];
        scrollViewChildLinearLayout.setTag(null);
        firstSetting = (ItemSettingBinding) bindings[2];
        if (firstSetting != null)
            firstSetting.mContainingBinding = this;
        secondSetting = (ItemSettingBinding) bindings[3];
        if (secondSetting != null)
            secondSetting.mContainingBinding = this;
        thirdSetting = (ItemSettingBinding) bindings[4];
        if (thirdSetting != null)
            thirdSetting.mContainingBinding = this;
        setRootTag(view);
        // Listeners
        secondItemListener = new ClickCallback(this, 2);
        thirdItemListener = new ClickCallback(this, 3);
        firstItemListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstSetting.setLifecycleOwner(lifecycleOwner);
        secondSetting.setLifecycleOwner(lifecycleOwner);
        thirdSetting.setLifecycleOwner(lifecycleOwner);
        toolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (30 == variableId) {
            fragment = (OrderSettingsFragment) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(30);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Reads the fragment at click time, so a click before setVariable, or while the fragment is
     * null, does nothing. Source 1 is the first row, 2 the second and 3 the third, and each
     * navigates with the action id in its case; any other id matches no case and has no effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        switch(sourceId) {
            case 2: {
                BaseFragment fragmentObj = fragment;
                if (fragmentObj != null) {
                    fragmentObj.navigate(com.jaldedex.client.R.id.action_orderSettingsFragment_to_transactionHistoryFragment);
                }
                break;
            }
            case 3: {
                BaseFragment fragmentObj = fragment;
                if (fragmentObj != null) {
                    fragmentObj.navigate(com.jaldedex.client.R.id.action_orderSettingsFragment_to_balanceLogsFragment);
                }
                break;
            }
            case 1: {
                BaseFragment fragmentObj = fragment;
                if (fragmentObj != null) {
                    fragmentObj.navigate(com.jaldedex.client.R.id.action_orderSettingsFragment_to_tagPlanOrdersFragment);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ToolbarViewModel toolbarViewModel = null;
        OrderSettingsFragment _fragment = fragment;

        // Mask 0x3 covers both bits, so the toolbar model is re-read on a fragment change and on
        // full invalidation. Example: after construction the flags are 0x2, and 0x2 & 0x3 is
        // nonzero, so the toolbar gets a null model until setVariable sets 0x1 and a later pass
        // reads the fragment's model.
        if ((dirtyFlags & 0x3L) != 0) {
            if (_fragment != null) {
                toolbarViewModel = _fragment.getToolbarViewModel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            toolbarCommon.setViewModel(toolbarViewModel);
        }
        // Row setup runs only on full invalidation; a fragment change leaves it alone, since the
        // callbacks look up the fragment themselves when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            firstSetting.setClickHandler(firstItemListener);
            ViewHelper.setTitle(mRoot, 2132084316, firstSetting);
            secondSetting.setClickHandler(secondItemListener);
            ViewHelper.setTitle(mRoot, 2132084318, secondSetting);
            // Only the third row gets setGravityStartEnabled(true).
            thirdSetting.setGravityStartEnabled(true);
            thirdSetting.setClickHandler(thirdItemListener);
            ViewHelper.setTitle(mRoot, 2132082878, thirdSetting);
        }

        // Flushes each row and then the toolbar now, so the values set above reach their views in
        // this pass.
        firstSetting.executePendingBindings();
        secondSetting.executePendingBindings();
        thirdSetting.executePendingBindings();
        toolbarCommon.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (firstSetting.hasPendingBindings()) {
            return true;
        }
        if (secondSetting.hasPendingBindings()) {
            return true;
        }
        if (thirdSetting.hasPendingBindings()) {
            return true;
        }
        if (toolbarCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigning 0x2 drops any pending 0x1, but 0x2 lies inside the 0x3 mask, so the toolbar model
     * is still re-read on the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        firstSetting.invalidateAll();
        secondSetting.invalidateAll();
        thirdSetting.invalidateAll();
        toolbarCommon.invalidateAll();
        requestRebind();
    }
}
