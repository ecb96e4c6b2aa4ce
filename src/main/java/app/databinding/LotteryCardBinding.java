/*
 * Fills a lottery card from a Lottery: cover image, status label and background, subtitle, title
 * and a date line, using a Context for the status background and Resources for the texts. Each
 * stored variable owns a dirty bit (lottery 1, context 2, resources 0x10), and invalidateAll sets
 * 0x20. executeBindings takes and clears these bits under the lock, computes only the values whose
 * inputs changed, and writes only the matching views. During the pass it adds bit 0x80 or 0x40 to
 * record whether the lottery has a start date, and the date line's visibility depends on that bit.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.common.enums.LotteryStatus;
import com.jaldedex.common.retrofit.model.Lottery;

import java.util.AbstractCollection;
import java.util.Date;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public final class LotteryCardBinding extends LotteryItemBinding {

    // Bit set of bound variables whose views still need to be refreshed.
    public long dirtyFlags = -1L;

    public final ImageView coverImage;

    public final TextView statusView;

    public LotteryCardBinding(View root) {
        // Six view slots: 0 is the card root, 1 the cover image, 2 to 4 the text views handed to
        // the superclass, and 5 the status view.
        this(root, ViewDataBinding.mapBindings(root, 6, null, null));
    }

    private LotteryCardBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        ((CardView) bindings[0]).setTag(null);
        coverImage = (ImageView) bindings[1];
        coverImage.setTag(null);
        statusView = (TextView) bindings[5];
        statusView.setTag(null);
        firstText.setTag(null);
        secondText.setTag(null);
        thirdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 lies inside every mask tested in executeBindings, so this forces a full
            // recompute on the next pass.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Lottery, context and resources each set their own bit and schedule a rebind, while ids
        // 53 and 56 are accepted without scheduling one.
        if (55 == variableId) {
            this.lottery = (Lottery) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        }
        if (18 == variableId) {
            this.context = (Context) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(18);
            requestRebind();
            return true;
        }
        if (53 == variableId) {
            Integer position = (Integer) variable;
            return true;
        }
        if (56 == variableId) {
            AbstractCollection tags = (AbstractCollection) variable;
            return true;
        }
        if (79 == variableId) {
            this.resources = (Resources) variable;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Lottery lottery = this.lottery;
        Context context = this.context;
        Resources resources = this.resources;
        boolean ended = true;
        boolean showDate = false;
        int hasStartedAt;
        LotteryStatus status;
        String coverImageUrl;

        // 0x33 covers lottery, context, resources and full refresh; when none of these is pending,
        // every derived value stays at its null or zero default.
        if ((0x33L & dirtyFlags) != 0L) {
            long lotteryFlags = dirtyFlags & 0x21L;
            if (lotteryFlags != 0L) {
                Date startedAt;
                if (lottery != null) {
                    coverImageUrl = lottery.getCoverImageUrl();
                    startedAt = lottery.getStartedAt();
                } else {
                    coverImageUrl = null;
                    startedAt = null;
                }
                // hasStartedAt is 1 only for a non-null start date; a null lottery also gives 0.
                if (startedAt != null) {
                    hasStartedAt = 1;
                } else {
                    hasStartedAt = 0;
                }
                if (lotteryFlags != 0L) {
                    if (hasStartedAt != 0) {
                        // 0x80 marks that the lottery has started, and the later end-date check
                        // requires this bit before it looks at getEndedAt.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                hasStartedAt = 0;
                coverImageUrl = null;
            }
            // status is read whenever any 0x33 input changed, because both the background (which
            // needs context) and the label (which needs resources) depend on it.
            if (lottery != null) {
                status = lottery.status();
            } else {
                status = null;
            }
        } else {
            hasStartedAt = 0;
            status = null;
            coverImageUrl = null;
        }

        long backgroundFlags = dirtyFlags & 0x23L;
        // The background depends on status and context, so mask 0x23 re-evaluates it when either
        // the lottery or the context changes; a null status gives a null background.
        Drawable statusBackground = backgroundFlags != 0L && status != null ? status.background(context) : null;

        // The texts depend on lottery and resources (mask 0x31), so a change to context alone
        // leaves them untouched.
        long textFlags = dirtyFlags & 0x31L;
        String statusKey;
        String dateString;
        String title;
        String subtitle;
        if (textFlags != 0L) {
            statusKey = status != null ? status.key(resources) : null;
            if (lottery != null) {
                subtitle = lottery.subtitle(resources);
                title = lottery.title(resources);
                dateString = lottery.dateString(resources);
            } else {
                subtitle = null;
                title = null;
                dateString = null;
            }
        } else {
            subtitle = null;
            title = null;
            dateString = null;
            statusKey = null;
        }

        // The date is only shown once the lottery has both started and ended.
        if ((0x80L & dirtyFlags) == 0L || (lottery != null ? lottery.getEndedAt() : null) == null) {
            ended = false;
        }

        long lotteryFlags = dirtyFlags & 0x21L;
        if (lotteryFlags != 0L && hasStartedAt != 0) {
            // showDate changes only when the lottery bit is dirty and a start exists, and
            // otherwise stays false. Example: with both startedAt and endedAt set, 0x80 was added
            // above and ended stays true, so showDate is true; with endedAt null, ended turns
            // false and the date is hidden.
            showDate = ended;
        }

        if (lotteryFlags != 0L) {
            ImageView view = this.coverImage;
            Boolean b = Boolean.TRUE;
            // The image is reloaded only for lottery or full-refresh changes, not when only
            // context or resources change; the extra drawable argument is resolved from the image
            // view's own context.
            BindingAdapters.setImageViewPicasso2(view, null, b, null, null, null, b, null,
                    AppCompatResources.getDrawable(view.getContext(), 2131231512), null, null, b, null, null, null, null,
                    coverImageUrl, null);
            // secondText, which receives the date string below, is shown only when showDate is
            // true.
            BindingAdapters.setViewVisibleAnim(this.secondText, null, showDate, null, null);
        }

        if (backgroundFlags != 0L) {
            this.statusView.setBackground(statusBackground);
        }

        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.statusView, statusKey);
            TextViewBindingAdapter.setText(this.firstText, subtitle);
            // firstText's visibility is driven by the subtitle value itself on each text refresh.
            BindingAdapters.setViewVisibleAnim(this.firstText, null, subtitle, null, null);
            TextViewBindingAdapter.setText(this.secondText, dateString);
            TextViewBindingAdapter.setText(this.thirdText, title);
        }
    }
}
