/*
 * Turns a prize, a prize count, a collection of prize items and a Resources object into the title,
 * subtitle, image and status badge of one prize row. setVariable() stores each value, ORs in its
 * dirty bit and asks for a rebind. executeBindings() later takes a snapshot of the bits, clears
 * them and updates only the views whose masks meet that snapshot. While it runs, it adds higher
 * bits to record which count branch applies, and later steps test those bits. The constructor ends
 * with invalidateAll(), so the first pass sets every view.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.client.fragment.home.LotteryDetailsFragment;
import com.jaldedex.common.retrofit.model.LotteryPrize;

import java.util.AbstractCollection;
import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds one lottery prize row. Dirty bits: 0x1 prize, 0x2 prize count, 0x4 prize items, 0x8
 * resources, 0x20 full rebind. Bits from 0x40 up are set only inside executeBindings(), to record which
 * conditional branch has to be evaluated.
 */
public final class LotteryPrizeItemBinding2 extends LotteryPrizeBinding2 {

    // Bit mask of bindings that still have to be applied
    public long dirtyFlags = -1L;
    public final TextView statusText;
    public final ImageView prizeImage;
    public final TextView subtitleText;
    public final TextView titleText;

    public LotteryPrizeItemBinding2(View view) {
        super(view, 0, null);
        // mapBindings fills five slots from the layout. Slot 0 is the root LinearLayout, and slots
        // 1 to 4 become the status, image, subtitle and title views. The tag of each captured view
        // is cleared after capture.
        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[1];
        this.statusText = textView;
        textView.setTag(null);
        ImageView imageView = (ImageView) bindings[2];
        this.prizeImage = imageView;
        imageView.setTag(null);
        TextView textView2 = (TextView) bindings[3];
        this.subtitleText = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[4];
        this.titleText = textView3;
        textView3.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // Sets a binding variable by its id
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each variable id sets its own dirty bit, so executeBindings() recomputes only the views that depend on
        // it.
        if (55 == variableId) {
            this.mPrize = (LotteryPrize) variable;
            // The lock only guards dirtyFlags against the snapshot taken in executeBindings(); the
            // variable field above is written outside it.
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        }
        if (53 == variableId) {
            this.mPrizeCount = (Integer) variable;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(53);
            requestRebind();
            return true;
        }
        if (56 == variableId) {
            this.mPrizeItems = (AbstractCollection) variable;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(56);
            requestRebind();
            return true;
        }
        if (79 == variableId) {
            this.mResources = (Resources) variable;
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        // Id 30 is accepted and reported as handled, but the value is neither stored nor marked
        // dirty, so no view is rebound for it.
        if (30 == variableId) {
            LotteryDetailsFragment fragment = (LotteryDetailsFragment) variable;
            return true;
        }
        return false;
    }

    // Applies the pending changes to the views
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and clear under the lock. Bits set by setVariable() while the views are being updated
            // are kept for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LotteryPrize prize = this.mPrize;
        Integer prizeCount = this.mPrizeCount;
        AbstractCollection prizeItems = this.mPrizeItems;
        Resources resources = this.mResources;
        boolean statusVisible = false;
        String title;
        String imageUrl;
        String subtitle;
        // 0x29 combines full rebind, resources and prize, because the prize's text and URL
        // accessors all take the Resources object as an argument.
        if ((dirty & 0x29L) != 0L) {
            List<String> imageUrls;
            if (prize != null) {
                imageUrls = prize.imageUrls(resources);
                subtitle = prize.subtitle(resources);
                title = prize.title(resources);
            } else {
                title = null;
                imageUrls = null;
                subtitle = null;
            }
            // imageUrl stays null when the prize or its URL list is null.
            imageUrl = imageUrls != null ? (String) ViewDataBinding.n(0, imageUrls) : null;
        } else {
            title = null;
            subtitle = null;
            imageUrl = null;
        }
        boolean countIsZero;
        // 0x26 combines full rebind, items and count. safeUnbox turns a null count into 0, so a
        // missing count is treated as zero prizes.
        if ((dirty & 0x26L) != 0L) {
            countIsZero = ViewDataBinding.safeUnbox(prizeCount) == 0;
            if ((dirty & 0x22L) != 0L) {
                // A zero count records 0x2800, and any other count records 0x1400, which enables
                // the count-is-one step below.
                dirty |= countIsZero ? 0x2800L : 0x1400L;
            }
            if ((dirty & 0x26L) != 0L) {
                dirty |= countIsZero ? 0x8000L : 0x4000L;
            }
        } else {
            countIsZero = false;
        }
        String statusString;
        Drawable statusBackground;
        // This step runs only for a non-zero count. For example, a count of 1 picks the first
        // resource id of each pair, while a count of 4 picks the second.
        if ((dirty & 0x1400L) != 0L) {
            boolean countIsOne = ViewDataBinding.safeUnbox(prizeCount) == 1;
            if ((dirty & 0x1000L) != 0L) {
                dirty |= countIsOne ? 128L : 64L;
            }
            if ((dirty & 0x400L) != 0L) {
                dirty |= countIsOne ? 131072L : 65536L;
            }
            statusString = (dirty & 0x1000L) != 0L ? this.statusText.getResources().getString(countIsOne ? 2132083926 : 2132083927) : null;
            statusBackground = (dirty & 0x400L) != 0L ? AppCompatResources.getDrawable(this.statusText.getContext(), countIsOne ? 2131230934 : 2131230901) : null;
        } else {
            statusString = null;
            statusBackground = null;
        }
        long itemsDirty = dirty & 0x4000L;
        boolean hasMultipleItems;
        if (itemsDirty != 0L) {
            hasMultipleItems = (prizeItems != null ? prizeItems.size() : 0) > 1;
            if (itemsDirty != 0L) {
                dirty |= hasMultipleItems ? 0x200L : 0x100L;
            }
        } else {
            hasMultipleItems = false;
        }
        // When the count is zero, a separate string and background replace whatever the step above
        // chose. If neither the count nor a full rebind is dirty, both stay null and the status
        // view is not touched.
        long statusDirty = dirty & 0x22L;
        if (statusDirty != 0L) {
            if (countIsZero) {
                statusBackground = AppCompatResources.getDrawable(this.statusText.getContext(), 2131230923);
            }
            if (countIsZero) {
                statusString = this.statusText.getResources().getString(2132083925);
            }
        } else {
            statusString = null;
            statusBackground = null;
        }
        // 0x4000 is set only for a non-zero count, and 0x200 only when there are two or more
        // items. So fewPrizes is true for, say, 2 items and a count of 2, and false for 1 item or
        // for a count of 3 or more.
        boolean fewPrizes = (dirty & 0x200L) != 0L && ViewDataBinding.safeUnbox(prizeCount) < 3;
        if ((dirty & 0x4000L) == 0L || !hasMultipleItems) {
            fewPrizes = false;
        }
        long visibilityDirty = dirty & 0x26L;
        if (visibilityDirty != 0L) {
            // The badge shows for a count of 0, or for a count of 1 or 2 with at least two items.
            // A count of 5 hides it.
            statusVisible = countIsZero ? true : fewPrizes;
        }
        if (statusDirty != 0L) {
            this.statusText.setBackground(statusBackground);
            TextViewBindingAdapter.setText(this.statusText, statusString);
        }
        if (visibilityDirty != 0L) {
            BindingAdapters.setViewVisibleAnim(this.statusText, Boolean.FALSE, statusVisible, null, null);
        }
        if ((dirty & 0x29L) != 0L) {
            ImageView imageView = this.prizeImage;
            Boolean enabled = Boolean.TRUE;
            BindingAdapters.setImageViewPicasso2(imageView, null, null, enabled, null, null, enabled, null,
                    AppCompatResources.getDrawable(imageView.getContext(), 2131231510), null, null, null, null, null, null, null, imageUrl, null);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            BindingAdapters.setViewVisibleAnim(this.subtitleText, null, subtitle, null, null);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    // Whether any binding is still pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Also true right after invalidateAll(), since 0x20 stays set until executeBindings() runs.
            return this.dirtyFlags != 0;
        }
    }

    // Marks every binding as pending
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing. 0x20 is part of every mask tested in executeBindings(), so this bit
            // alone makes every view rebind.
            this.dirtyFlags = 32L;
        }
        // requestRebind() schedules a later executeBindings() pass instead of updating the views
        // here.
        requestRebind();
    }

    // Observed field change callback
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // This returns false in all cases, so an observed-field notification never marks this
        // binding dirty.
        return false;
    }
}
