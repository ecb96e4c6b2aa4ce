/*
 * Binds a tag plan transaction to a card. It shows the identifier, created and updated times, the
 * recipient line, the address, the remark, the plan title with quantity, and a status label with
 * its own text color, badge background and card color. setVariable stores the transaction, context
 * or resources, sets a dirty bit and requests a rebind. executeBindings snapshots and clears the
 * bits, derives strings and colors, and writes only the view groups whose inputs changed. Nothing
 * is observed, so a changed transaction has to be set again before the views show it.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.jaldedex.common.retrofit.enums.TagPlanOrderStatus;
import com.jaldedex.common.retrofit.model.TagPlan;
import com.jaldedex.common.retrofit.model.TagPlanTransaction;
import app.util.ViewHelper;

import java.util.Date;

public final class TagPlanTransactionBinding extends TagPlanTransactionBindingBase {
    /**
     * Starts at -1 until the constructor's invalidateAll sets 0x10. Bits: 0x1 transaction, 0x2
     * context, 0x8 resources, 0x10 everything. The field is accessed only under
     * synchronized(this).
     */
    public long dirtyFlags = -1L;
    public final TextView sidView;
    public final TextView statusView;
    public final TextView planTitleView;
    public final TextView createdAtView;
    public final TextView updatedAtView;
    public final TextView phoneView;
    public final TextView addressView;
    public final MaterialCardView statusCard;
    public final TextView remarkView;
    public final FrameLayout statusBadge;

    public TagPlanTransactionBinding(View view) {
        // Eleven tagged views are mapped. Index 0 is the root, 10 the status text and 9 the badge;
        // the rest follow the assignments below.
        this(view, ViewDataBinding.mapBindings(view, 11, null, null));
    }

    // The views are mapped before the base constructor runs.
    private TagPlanTransactionBinding(View view, Object[] views) {
        // The base constructor receives no views, and each view is stored and has its tag cleared
        // here.
        super(view, 0, null);
        ((FrameLayout) views[0]).setTag(null);
        this.sidView = (TextView) views[1];
        this.sidView.setTag(null);
        this.statusView = (TextView) views[10];
        this.statusView.setTag(null);
        this.planTitleView = (TextView) views[2];
        this.planTitleView.setTag(null);
        this.createdAtView = (TextView) views[3];
        this.createdAtView.setTag(null);
        this.updatedAtView = (TextView) views[4];
        this.updatedAtView.setTag(null);
        this.phoneView = (TextView) views[5];
        this.phoneView.setTag(null);
        this.addressView = (TextView) views[6];
        this.addressView.setTag(null);
        this.statusCard = (MaterialCardView) views[7];
        this.statusCard.setTag(null);
        this.remarkView = (TextView) views[8];
        this.remarkView.setTag(null);
        this.statusBadge = (FrameLayout) views[9];
        this.statusBadge.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Always false, because the binding registers no observable fields.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 53 is accepted but ignored. Unknown ids return false.
        switch (variableId) {
            case 55: {
                this.tagPlanTransaction = (TagPlanTransaction) variable;
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                this.notifyPropertyChanged(55);
                this.requestRebind();
                return true;
            }
            case 18: {
                // The context feeds only the status text color and the badge background, which are
                // gated by mask 0x13.
                this.context = (Context) variable;
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                this.notifyPropertyChanged(18);
                this.requestRebind();
                return true;
            }
            case 53: {
                // Not bound by this layout; the cast still checks the type.
                Integer intValue = (Integer) variable;
                return true;
            }
            case 79: {
                // Resources feed only the plan title and the status text, which are gated by mask
                // 0x19.
                this.resources = (Resources) variable;
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                }
                this.notifyPropertyChanged(79);
                this.requestRebind();
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask that executeBindings tests, so this alone refreshes every
            // view.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TagPlanTransaction transaction = this.tagPlanTransaction;
        Context context = this.context;
        Resources resources = this.resources;
        int cardColor = 0;
        String createdAtText;
        boolean noSecondAddressLine;
        String sidText;
        String updatedAtText;
        boolean hasRemark;
        String recipientText;
        int quantity;
        TagPlan plan;
        TagPlanOrderStatus status;
        boolean failed;
        String userRemark;
        String recipientAddress1;
        String recipientAddress2;
        // 0x1b is the union of the later masks. For example, after only setContext the flags are
        // 0x2: this branch is entered, the transaction strings are skipped since 0x2 & 0x11 is
        // zero, and the status is still read for the colors.
        if ((flags & 0x1bL) != 0L) {
            long transactionFlags = flags & 0x11L;
            if (transactionFlags != 0L) {
                String recipientPhoneNumber;
                Date createdAt;
                String sid;
                Date updatedAt;
                String recipientName;
                String recipientCountryCode;
                if (transaction != null) {
                    recipientPhoneNumber = transaction.getRecipientPhoneNumber();
                    createdAt = transaction.getCreatedAt();
                    userRemark = transaction.getUserRemark();
                    recipientName = transaction.getRecipientName();
                    recipientCountryCode = transaction.getRecipientCountryCode();
                    recipientAddress1 = transaction.getRecipientAddress1();
                    recipientAddress2 = transaction.getRecipientAddress2();
                    sid = transaction.getSid();
                    updatedAt = transaction.getUpdatedAt();
                } else {
                    recipientPhoneNumber = null;
                    recipientName = null;
                    recipientCountryCode = null;
                    createdAt = null;
                    userRemark = null;
                    recipientAddress1 = null;
                    recipientAddress2 = null;
                    sid = null;
                    updatedAt = null;
                }
                // With a null transaction every date and field is null, and the three format
                // strings are still filled with those nulls.
                createdAtText = this.createdAtView.getResources().getString(2132083161, createdAt);
                // The recipient line is built from chained concat calls: name, space, country
                // code, space, phone number.
                String namePrefix = ViewHelper.concat(recipientName, " ");
                // When the second address line is null, an empty string is concatenated in its
                // place when the address text is built.
                noSecondAddressLine = recipientAddress2 == null;
                sidText = this.sidView.getResources().getString(2132083981, sid);
                updatedAtText = this.updatedAtView.getResources().getString(2132084370, updatedAt);
                if (transactionFlags != 0L) {
                    flags |= noSecondAddressLine ? 64L : 32L;
                }
                // A null remark counts as length 0, so hasRemark is false for both a null and an
                // empty remark. hasRemark later drives statusCard's visibility adapter.
                int remarkLength = userRemark != null ? userRemark.length() : 0;
                String nameWithCountryCode = ViewHelper.concat(namePrefix, recipientCountryCode);
                hasRemark = remarkLength > 0;
                recipientText = ViewHelper.concat(ViewHelper.concat(nameWithCountryCode, " "), recipientPhoneNumber);
            } else {
                hasRemark = false;
                noSecondAddressLine = false;
                updatedAtText = null;
                recipientText = null;
                createdAtText = null;
                sidText = null;
                userRemark = null;
                recipientAddress1 = null;
                recipientAddress2 = null;
            }
            // Quantity and plan are needed only when the plan title is recomputed (mask 0x19).
            if ((flags & 0x19L) != 0L && transaction != null) {
                quantity = transaction.getQuantity();
                plan = transaction.getPlan();
            } else {
                quantity = 0;
                plan = null;
            }
            // The status is read whenever this branch runs, because the colors (mask 0x13) need it
            // even when only the context changed.
            if (transaction != null) {
                status = transaction.getStatus();
            } else {
                status = null;
            }
            long statusFlags = flags & 0x11L;
            if (statusFlags != 0L) {
                // FAILED sets bit 0x100, and any other status sets 0x80. Bit 0x80 later gates the
                // cancelled check.
                failed = status == TagPlanOrderStatus.FAILED;
                if (statusFlags != 0L) {
                    if (failed) {
                        flags |= 0x100L;
                    } else {
                        flags |= 0x80L;
                    }
                }
            } else {
                failed = false;
            }
        } else {
            hasRemark = false;
            quantity = 0;
            noSecondAddressLine = false;
            failed = false;
            status = null;
            recipientAddress1 = null;
            recipientAddress2 = null;
            updatedAtText = null;
            recipientText = null;
            plan = null;
            createdAtText = null;
            sidText = null;
            userRemark = null;
        }
        Drawable background;
        int textColor;
        // A null status, for example from a null transaction, gives color 0 and no badge
        // background.
        if ((flags & 0x13L) != 0L && status != null) {
            textColor = status.getTextColor(context);
            background = status.getBackground(context);
        } else {
            textColor = 0;
            background = null;
        }
        String planTitle;
        String statusText;
        if ((flags & 0x19L) != 0L) {
            // A null plan or a null status leaves its text null. The plan title combines the plan
            // with the quantity through the resources.
            planTitle = plan != null ? plan.titleWithQty(quantity, resources) : null;
            statusText = status != null ? status.status(resources) : null;
        } else {
            statusText = null;
            planTitle = null;
        }
        long bindFlags = flags & 0x11L;
        String addressText = bindFlags != 0L
                ? ViewHelper.concat(recipientAddress1, noSecondAddressLine ? "" : recipientAddress2)
                : null;
        // Bit 0x80 is set only for a status that is not FAILED, so this checks CANCELLED only
        // then, and the failed flag below forces true. For example, FAILED gives false here, then
        // true; CANCELLED gives true directly; any other status or null stays false.
        boolean failedOrCancelled = (flags & 0x80L) != 0L && status == TagPlanOrderStatus.CANCELLED;
        if (bindFlags != 0L) {
            if (failed) {
                failedOrCancelled = true;
            }
            if (bindFlags != 0L) {
                flags |= failedOrCancelled ? 1024L : 512L;
            }
            // The card color is one of two resource colors chosen by failedOrCancelled. It stays 0
            // when the transaction bits are clear, but it is then not written.
            cardColor = ViewDataBinding.getColorFromResource(this.statusCard, failedOrCancelled ? 2131100257 : 2131100256);
        }
        // Transaction-driven texts, the card color and the remark visibility are written together
        // whenever the transaction changed or everything was invalidated.
        if ((flags & 0x11L) != 0L) {
            TextViewBindingAdapter.setText(this.sidView, sidText);
            TextViewBindingAdapter.setText(this.createdAtView, createdAtText);
            TextViewBindingAdapter.setText(this.updatedAtView, updatedAtText);
            TextViewBindingAdapter.setText(this.phoneView, recipientText);
            TextViewBindingAdapter.setText(this.addressView, addressText);
            this.statusCard.setCardBackgroundColor(cardColor);
            BindingAdapters.setViewVisibleAnim(this.statusCard, null, hasRemark, null, null);
            TextViewBindingAdapter.setText(this.remarkView, userRemark);
        }
        // Status and plan texts depend on the resources, so a resources-only change (flags 0x8)
        // reaches this block.
        if ((flags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.statusView, statusText);
            TextViewBindingAdapter.setText(this.planTitleView, planTitle);
        }
        // Status colors depend on the context, so a context-only change (flags 0x2) reaches this
        // block without touching any text.
        if ((flags & 0x13L) != 0L) {
            this.statusView.setTextColor(textColor);
            this.statusBadge.setBackground(background);
        }
    }
}
