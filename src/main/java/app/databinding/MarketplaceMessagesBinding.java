/*
 * Binds a marketplace messages fragment to a menu with report and delete actions and a menu
 * button. The report and delete clicks use the fragment's handlers, and both actions are enabled
 * only while the fragment listener's loading LiveData is not true. That LiveData is observed as
 * local field 0, so a change to it arrives through onFieldChange, sets bit 0x1 and triggers a
 * rebind. Bit 0x4 marks a new fragment and 0x8 marks invalidate-all.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.fennoza.android.fragment.BaseFragment;
import com.jaldedex.client.fragment.chat.MarketplaceMessagesFragment;

import app.generated.callback.ClickCallback;
import app.generated.callback.ClickHandler;

public final class MarketplaceMessagesBinding extends MarketplaceMessagesFragmentBinding implements ClickHandler {

    public long mDirtyFlags = -1L;
    public final TextView reportText;
    public final TextView deleteText;
    public final TextView menuButton;
    /**
     * Created once in the constructor with this binding as handler and source id 1.
     */
    public final ClickCallback menuClickListener;

    public MarketplaceMessagesBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, null, null));
    }

    private MarketplaceMessagesBinding(View view, Object[] bindings) {
        // Declares one observable local field, the slot used for the loading LiveData.
        super(view, 1, null);
        ((LinearLayout) bindings[0]).setTag(null);
        reportText = (TextView) bindings[1];
        reportText.setTag(null);
        deleteText = (TextView) bindings[2];
        deleteText.setTag(null);
        menuButton = (TextView) bindings[3];
        menuButton.setTag(null);
        setRootTag(view);
        menuClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Resources are accepted but not stored, so setting them never triggers a rebind.
        if (79 == variableId) {
            Resources resources = (Resources) variable;
            return true;
        }
        if (30 == variableId) {
            this.messagesFragment = (MarketplaceMessagesFragment) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        MarketplaceMessagesFragment messagesFragment = this.messagesFragment;
        if (messagesFragment != null) {
            MaterialDialog actionsBottomSheet = messagesFragment.getActionsBottomSheet();
            if (actionsBottomSheet != null) {
                actionsBottomSheet.dismiss();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MarketplaceMessagesFragment messagesFragment = this.messagesFragment;
        // 0xd covers a loading change, a new fragment and invalidate-all, and any of these can
        // change the enabled state.
        long enabledDirty = 0xdL & dirtyFlags;
        boolean enabled = false;
        View.OnClickListener messagesFragmentGetHandleReportOnClick = null;
        View.OnClickListener messagesFragmentGetHandleDeleteOnClick;
        if (enabledDirty != 0L) {
            // Click handlers are fetched only for a new fragment or invalidate-all, so a loading
            // change alone leaves the current listeners in place.
            if ((dirtyFlags & 0xcL) != 0L && messagesFragment != null) {
                messagesFragmentGetHandleDeleteOnClick = messagesFragment.getHandleDeleteOnClick();
                messagesFragmentGetHandleReportOnClick = messagesFragment.getHandleReportOnClick();
            } else {
                messagesFragmentGetHandleDeleteOnClick = null;
                messagesFragmentGetHandleReportOnClick = null;
            }
            BaseFragment.OnFragmentInteractionListener messagesFragmentGetListener;
            if (messagesFragment != null) {
                messagesFragmentGetListener = messagesFragment.getListener();
            } else {
                messagesFragmentGetListener = null;
            }
            androidx.lifecycle.LiveData messagesFragmentListenerLoading;
            if (messagesFragmentGetListener != null) {
                messagesFragmentListenerLoading = messagesFragmentGetListener.getLoading();
            } else {
                messagesFragmentListenerLoading = null;
            }
            // Registering again on each pass moves the observation to the current listener's
            // LiveData when the fragment or its listener changes; passing null drops the
            // observation.
            updateLiveDataRegistration(0, messagesFragmentListenerLoading);
            // the actions stay disabled while the fragment is loading
            enabled = !ViewDataBinding.safeUnbox(messagesFragmentListenerLoading != null
                    ? (Boolean) messagesFragmentListenerLoading.getValue() : null);
        } else {
            messagesFragmentGetHandleDeleteOnClick = null;
        }
        if ((0xcL & dirtyFlags) != 0L) {
            reportText.setOnClickListener(messagesFragmentGetHandleReportOnClick);
            deleteText.setOnClickListener(messagesFragmentGetHandleDeleteOnClick);
        }
        // Example: loading becomes true, so onFieldChange sets 0x1. The pass finds 0xd dirty but
        // 0xc clear, so only setEnabled(false) runs, on both actions.
        if (enabledDirty != 0L) {
            reportText.setEnabled(enabled);
            deleteText.setEnabled(enabled);
        }
        // The menu listener never changes, so it is attached only on invalidate-all.
        if ((dirtyFlags & 8L) != 0L) {
            menuButton.setOnClickListener(menuClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 alone drives every section: it is in both 0xd and 0xc and is the menu button's
            // own bit.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // A change in local field 0 sets bit 0x1 and returns true so the binding rebinds; any
        // other field or field id is ignored.
        if (localFieldId == 0) {
            androidx.lifecycle.MediatorLiveData fragmentListenerLoading = (androidx.lifecycle.MediatorLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }
}
