/*
 * Binds a reward dialog layout: views are located once by mapBindings, a VerifiedRewardDialog is
 * set through setVariable, and the reward token count from the dialog's view model becomes the
 * title text. setVariable, the LiveData callback and invalidateAll each set bits in dirtyFlags
 * under the binding's lock and request a rebind. executeBindings then takes and clears those bits
 * and updates only the views whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.jaldedex.client.dialog.VerifiedRewardDialog;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.common.retrofit.model.Me;

import java.math.BigDecimal;
import java.math.BigInteger;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RewardDialogBinding extends VerifiedRewardDialogBinding
{
    /**
     * Passed to mapBindings as its id-to-slot table, so the views with these three ids are stored
     * at slots 4, 5 and 6 of the seven-slot array.
     */
    public static final SparseIntArray viewIdToIndex;

    static
    {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131427734, 4);
        viewIdToIndex.put(2131428165, 5);
        viewIdToIndex.put(2131428805, 6);
    }
    /**
     * Bit 1 marks a new me value, bit 2 a new rewardDialog and bit 4 a full rebind. The
     * constructor's call to invalidateAll() replaces the initial all-set value with 4.
     */
    public long dirtyFlags = -1L;
    public final View.OnLayoutChangeListener rewardClickListener;

        public RewardDialogBinding(final View root) {
                // Walks the root once to fill a seven-element array; the private constructor casts
                // slots 1 to 4 to the typed views it hands to the superclass.
                this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 7, null, viewIdToIndex));
        }

        // Receives the views mapped once from the root layout.
        private RewardDialogBinding(final View root, final Object[] bindings) {
                super(null, root,
                                ((LinearLayout) bindings[4]),
                                ((MaterialButton) bindings[2]),
                                ((ConstraintLayout) bindings[3]),
                                ((TextView) bindings[1]));
                this.dismissButton.setTag(null);
                this.contentLayout.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                this.titleText.setTag(null);
                this.setRootTag(root);
                // The content's layout-change callback (callbacks.RewardClickListener, source 0)
                // and the binding's handler for it exist nowhere in the tree: none is attached.
                this.rewardClickListener = null;
                this.invalidateAll();
        }

        /**
         * Only field id 0 counts as a change: it sets bit 1 and returns true so the change is
         * treated as relevant, while any other id returns false and marks nothing.
         */
        private boolean onChangeMainViewModelMe(final androidx.lifecycle.LiveData me, final int n) {
                if (n != 0)
                        return false;
                synchronized (this) {
                        this.dirtyFlags |= 1L;
                }
                return true;
        }

        @Override
        public final boolean setVariable(final int n, final Object o) {
                // Only variable id 30 is accepted and any other id returns false. A new dialog
                // sets bit 2 alone, so the next pass refreshes the title and button listener but
                // does not reapply the content listener, which needs bit 4.
                if (30 == n) {
                        this.mRewardDialog = (VerifiedRewardDialog) o;
                        synchronized (this) {
                                this.dirtyFlags |= 2L;
                        }
                        this.notifyPropertyChanged(30);
                        this.requestRebind();
                } else {
                        return false;
                }
                return true;
        }

        @Override
        public final void executeBindings() {
                long flags;
                synchronized (this) {
                        // Reading and zeroing under the same lock means a change arriving during
                        // this pass sets fresh bits for another pass instead of being lost.
                        flags = this.dirtyFlags;
                        this.dirtyFlags = 0L;
                }
                final VerifiedRewardDialog rewardDialog = this.mRewardDialog;
                final long dialogOrMeDirty = flags & 0x7;
                MainViewModel mainViewModel = null;
                androidx.lifecycle.LiveData meLiveData = null;
                BigDecimal rewardTokenCount = null;
                boolean rewardTokenCountMissing = false;
                android.view.View.OnClickListener loginOnClick = null;
                if (dialogOrMeDirty != 0) {
                        if (rewardDialog != null)
                                mainViewModel = rewardDialog.getMainViewModel();
                        if (mainViewModel != null)
                                meLiveData = mainViewModel.getMe();
                        // Registers the current LiveData in local field slot 0, so its updates
                        // reach onFieldChange with that slot; a null here, when the chain is
                        // broken, leaves nothing observed.
                        this.updateLiveDataRegistration(0, meLiveData);
                        Me me;
                        if (meLiveData != null)
                                me = (Me) meLiveData.getValue();
                        else
                                me = null;
                        if (me != null) {
                                rewardTokenCount = me.getRewardTokenCount();
                        }
                        // The count is missing when the dialog, view model, LiveData, its value or
                        // the count itself is null; bit 16 or 8 is recorded only in this local
                        // copy.
                        rewardTokenCountMissing = rewardTokenCount == null;
                        if (dialogOrMeDirty != 0) {
                                flags |= (rewardTokenCountMissing) ? 16L : 8L;
                        }
                        // The button's handler is fetched only when the dialog changed or on a
                        // full rebind; a change to me alone leaves the current listener in place.
                        if ((flags & 0x6) != 0) {
                                if (rewardDialog != null) {
                                        loginOnClick = rewardDialog.getHandleOkayOnClick();
                                }
                        }
                }
                long textDirty = flags & 0x7;
                String rewardText;
                if (textDirty != 0) {
                        // A missing count is shown as zero rather than passing null into the text.
                        if (rewardTokenCountMissing) {
                                rewardTokenCount = BigDecimal.ZERO;
                        }
                        BigDecimal bigDecimal;
                        if (rewardTokenCount == null) {
                                bigDecimal = null;
                        } else if (rewardTokenCount.signum() == 0) {
                                bigDecimal = new BigDecimal(BigInteger.ZERO, 0);
                        } else {
                                bigDecimal = rewardTokenCount.stripTrailingZeros();
                        }
                        if (bigDecimal != null) {
                                rewardText = bigDecimal.toPlainString();
                        } else {
                                rewardText = null;
                        }
                        // The plain number becomes the single argument of a string resource looked
                        // up through the title view's resources.
                        rewardText = this.titleText.getResources().getString(2132084506, new Object[]{rewardText});
                } else {
                        rewardText = null;
                }
                if ((flags & 0x6) != 0) {
                        // A null handler is still applied, which removes any listener set by an
                        // earlier pass.
                        this.dismissButton.setOnClickListener(loginOnClick);
                }
                // Bit 4 is set only by invalidateAll(), so this listener is attached on a full rebind and not
                // on dialog or user changes.
                if ((flags & 0x4) != 0) {
                        BindingAdapters.setView2(this.contentLayout, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null,
                                        null, null, null, null, this.rewardClickListener, null, null, null, null);
                }
                // Same mask as the earlier block, so the text computed above is applied whenever
                // bit 1, 2 or 4 was pending.
                if (textDirty != 0)
                        TextViewBindingAdapter.setText(this.titleText, rewardText);
        }

        @Override
        public final boolean hasPendingBindings() {
                synchronized (this) {
                        // True while any dirty bit is set, including the 4 left by the constructor
                        // until the first pass runs.
                        return this.dirtyFlags != 0;
                }
        }

        @Override
        public final void invalidateAll() {
                synchronized (this) {
                        // Replaces any pending bits with the full-rebind bit, which every mask
                        // checked in executeBindings() includes.
                        this.dirtyFlags = 4L;
                }
                this.requestRebind();
        }

        @Override
        public final boolean onFieldChange(int inType, final int n, final Object o) {
                // Local field 0 is the me LiveData registered in executeBindings; changes on any
                // other local field are ignored.
                switch (inType) {
                        case 0:
                                return this.onChangeMainViewModelMe((androidx.lifecycle.LiveData) o, n);
                        default:
                                return false;
                }
        }
}
