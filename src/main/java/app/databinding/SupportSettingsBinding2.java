/*
 * Binds a support settings screen made of an included toolbar and three included setting rows. The
 * only variable, the fragment, sets dirty bit 1; invalidateAll sets bit 2 and invalidates all four
 * children. When either bit is set, executeBindings feeds the toolbar view model and the first two
 * rows' click handlers from the fragment. It sets the row titles and the third row's click
 * callback only on a full refresh, and then runs every child's pending bindings. A click on the
 * third row reaches _internalCallbackOnClick through the ClickCallback field, which asks the
 * fragment to request an email agent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import com.github.fennoza.android.fragment.BaseFragment;
import com.jaldedex.client.fragment.profile.SupportSettingsFragment;
import com.jaldedex.client.viewmodel.ToolbarViewModel;

public final class SupportSettingsBinding2 extends SupportSettingsBinding implements app.generated.callback.ClickHandler {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ItemSettingBinding firstSetting;
    public final ItemSettingBinding secondSetting;
    public final ItemSettingBinding thirdSetting;
    public final ToolbarBinding toolbar;
    public long dirtyFlags;
    public final app.generated.callback.ClickCallback emailAgentListener;

    static {
        // Index 0 includes the toolbar at slot 5, and index 1 includes three copies of the setting
        // layout at slots 2 to 4. The extra view id maps to slot 6, which the constructor reads as
        // the scroll view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new int[]{5}, new int[]{2131624344}, new String[]{"layout_toolbar_common"});
        sIncludes.setIncludes(1, new int[]{2, 3, 4}, new int[]{2131624263, 2131624263, 2131624263}, new String[]{"item_setting", "item_setting", "item_setting"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428669, 6);
    }

    public SupportSettingsBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * mapBindings must return seven entries: the root, the rows' container, three row bindings,
     * the toolbar binding and the scroll view.
     */
    private SupportSettingsBinding2(View root, Object[] bindings) {
        super(root, 0, null);
        NestedScrollView scrollView = (NestedScrollView) bindings[6];
        dirtyFlags = -1L;
        CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        toolbar = (ToolbarBinding) bindings[5];
        if (toolbar != null) {
            toolbar.mContainingBinding = this;
        }
        LinearLayout container = (LinearLayout) bindings[1];
        container.setTag(null);
        firstSetting = (ItemSettingBinding) bindings[2];
        if (firstSetting != null) {
            firstSetting.mContainingBinding = this;
        }
        secondSetting = (ItemSettingBinding) bindings[3];
        if (secondSetting != null) {
            secondSetting.mContainingBinding = this;
        }
        thirdSetting = (ItemSettingBinding) bindings[4];
        if (thirdSetting != null) {
            thirdSetting.mContainingBinding = this;
        }
        setRootTag(root);
        // Created before invalidateAll() so the refresh pass it requests has a listener for the third row.
        emailAgentListener = new app.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed: bit 2 alone passes the 3L mask in executeBindings(), so a pending fragment
            // change still applies.
            dirtyFlags = 2L;
        }
        firstSetting.invalidateAll();
        secondSetting.invalidateAll();
        thirdSetting.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes the whole screen pending, because executeBindings runs
        // all of them.
        if (firstSetting.hasPendingBindings()) {
            return true;
        }
        if (secondSetting.hasPendingBindings()) {
            return true;
        }
        if (thirdSetting.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so that LiveData in every included layout is observed with the same owner.
        firstSetting.setLifecycleOwner(owner);
        secondSetting.setLifecycleOwner(owner);
        thirdSetting.setLifecycleOwner(owner);
        toolbar.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int variableId, int bindingIndex, Object value) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (30 == variableId) {
            fragment = (SupportSettingsFragment) value;
            synchronized (this) {
                // OR-ed so that a pending full refresh (bit 2) is kept when the fragment changes.
                dirtyFlags = dirtyFlags | 1L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int position) {
        // A click before the fragment is set, or after it is cleared, does nothing.
        BaseFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.requestEmailAgent(mRoot.getResources().getString(2132084439));
        }
    }

    @Override
    public final void executeBindings() {
        long bindingFlags;
        ToolbarViewModel toolbarVM = null;
        View.OnClickListener faqListener = null;
        View.OnClickListener feedbackListener = null;
        synchronized (this) {
            bindingFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SupportSettingsFragment sFrag = this.fragment;
        // With a null fragment the three values stay null and are still pushed below, so the
        // toolbar and the first two rows receive null.
        if (((3L & bindingFlags) != 0L) && sFrag != null) {
            toolbarVM = sFrag.getToolbarViewModel();
            faqListener = sFrag.getHandleFaqOnClick();
            feedbackListener = sFrag.getHandleFeedbackOnClick();
        }
        if ((bindingFlags & 3L) != 0L) {
            toolbar.setViewModel(toolbarVM);
            firstSetting.setClickHandler(faqListener);
            secondSetting.setClickHandler(feedbackListener);
        }
        // Flag 2 is only set by invalidateAll(), so the fixed texts and the email handler bind once per invalidation
        if ((bindingFlags & 2L) != 0L) {
            app.util.ViewHelper.setTitle(mRoot, 2132083326, firstSetting);
            app.util.ViewHelper.setTitle(mRoot, 2132083331, secondSetting);
            // Only the third row gets start gravity and the ClickCallback, not a listener taken
            // from the fragment.
            thirdSetting.setGravityStartEnabled(true);
            thirdSetting.setClickHandler(emailAgentListener);
            app.util.ViewHelper.setTitle(mRoot, 2132083219, thirdSetting);
        }
        // Children run last, so the values set above are applied in this same pass.
        firstSetting.executePendingBindings();
        secondSetting.executePendingBindings();
        thirdSetting.executePendingBindings();
        toolbar.executePendingBindings();
    }
}
