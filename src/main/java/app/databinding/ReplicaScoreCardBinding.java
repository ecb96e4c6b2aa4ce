/*
 * Binds an authentication's replica score onto a card, a score text and ten colored tiles inside a
 * root layout whose visibility and paddings follow the bound values. Each setVariable call stores
 * one inherited field, sets its dirty bit and requests a rebind; executeBindings later takes and
 * clears the bits under the lock and updates only views whose inputs changed. Bits 0x1, 0x2, 0x4
 * and 0x8 mark authentication, startOffset, context and endOffset, 0x10 marks full invalidation,
 * and 0x20 to 0x100 are set only inside executeBindings to record derived branches.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.common.retrofit.enums.RequestResult;
import com.jaldedex.common.retrofit.enums.RequestStatus;
import com.jaldedex.common.retrofit.model.Authentication;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class ReplicaScoreCardBinding extends AuthenticatedBinding {
    public final LinearLayout rootLayout;
    public final CardView scoreCard;
    public final TextView scoreText;
    /**
     * Tile names do not follow slot order: tile1 to tile3 come from binding slots 10 to 12, tile4
     * to tile10 from slots 3 to 9.
     */
    public final ShapeableImageView tile1;
    public final ShapeableImageView tile10;
    public final ShapeableImageView tile2;
    public final ShapeableImageView tile3;
    public final ShapeableImageView tile4;
    public final ShapeableImageView tile5;
    public final ShapeableImageView tile6;
    public final ShapeableImageView tile7;
    public final ShapeableImageView tile8;
    public final ShapeableImageView tile9;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll() then narrows it to 0x10.
     */
    public long mDirtyFlags = -1;

    public ReplicaScoreCardBinding(View[] rootViews) {
        super(rootViews[0], 0, null);
        // The 13 slots are the root layout (0), the card (1), the score text (2) and the ten tiles
        // (3 to 12).
        final Object[] bindings = ViewDataBinding.mapBindings(rootViews, 13, null, null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scoreCard = (CardView) bindings[1];
        this.scoreCard.setTag(null);
        this.tile1 = (ShapeableImageView) bindings[10];
        this.tile1.setTag(null);
        this.tile2 = (ShapeableImageView) bindings[11];
        this.tile2.setTag(null);
        this.tile3 = (ShapeableImageView) bindings[12];
        this.tile3.setTag(null);
        this.scoreText = (TextView) bindings[2];
        this.scoreText.setTag(null);
        this.tile4 = (ShapeableImageView) bindings[3];
        this.tile4.setTag(null);
        this.tile5 = (ShapeableImageView) bindings[4];
        this.tile5.setTag(null);
        this.tile6 = (ShapeableImageView) bindings[5];
        this.tile6.setTag(null);
        this.tile7 = (ShapeableImageView) bindings[6];
        this.tile7.setTag(null);
        this.tile8 = (ShapeableImageView) bindings[7];
        this.tile8.setTag(null);
        this.tile9 = (ShapeableImageView) bindings[8];
        this.tile9.setTag(null);
        this.tile10 = (ShapeableImageView) bindings[9];
        this.tile10.setTag(null);
        setRootTag(rootViews);
        // Invalidation runs after every view field is assigned, so the first pass can touch all of
        // them.
        this.invalidateAll();
    }

    /**
     * Reads the inherited fields once into locals so one pass works on a consistent set of values.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Flags are copied and zeroed under the same lock setVariable uses, so a variable set
        // during this pass leaves a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final Authentication authentication = this.authentication;
        final float startOffset = this.startOffset;
        final Context context = this.context;
        final float endOffset = this.endOffset;
        boolean visible = false;
        boolean completed = false;
        boolean replica = false;
        Integer replicaScore = null;
        String scoreString = null;
        int scoreColor = 0;
        int scoreColor1 = 0;
        int scoreColor2 = 0;
        int scoreColor3 = 0;
        int scoreColor4 = 0;
        int scoreColor5 = 0;
        int scoreColor6 = 0;
        int scoreColor7 = 0;
        int scoreColor8 = 0;
        int scoreColor9 = 0;
        int scoreColor10 = 0;

        // Colors depend on authentication and context, so they are recomputed when bit 0x1, 0x4 or
        // 0x10 is set; with a null authentication every color stays 0.
        if ((dirtyFlags & 0x15L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                RequestStatus status = null;
                if (authentication != null) {
                    status = authentication.getStatus();
                    replicaScore = authentication.getReplicaScore();
                }
                // safeUnbox turns a null score into 0, so the text then reads "0".
                int score = ViewDataBinding.safeUnbox(replicaScore);
                completed = status == RequestStatus.COMPLETED;
                // Bit 0x40 records a completed status so the result below is read only in that
                // case.
                if (completed) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
                scoreString = String.valueOf(score);
            }
            if (authentication != null) {
                scoreColor = authentication.replicaScoreColor(context);
                scoreColor1 = authentication.replicaScoreColor(context, 1);
                scoreColor2 = authentication.replicaScoreColor(context, 2);
                scoreColor3 = authentication.replicaScoreColor(context, 3);
                scoreColor4 = authentication.replicaScoreColor(context, 4);
                scoreColor5 = authentication.replicaScoreColor(context, 5);
                scoreColor6 = authentication.replicaScoreColor(context, 6);
                scoreColor7 = authentication.replicaScoreColor(context, 7);
                scoreColor8 = authentication.replicaScoreColor(context, 8);
                scoreColor9 = authentication.replicaScoreColor(context, 9);
                scoreColor10 = authentication.replicaScoreColor(context, 10);
            }
        }
        // Runs only when this pass saw a completed status; otherwise replica stays false.
        if ((dirtyFlags & 0x40L) != 0) {
            RequestResult result = null;
            if (authentication != null) {
                result = authentication.getResult();
            }
            replica = result == RequestResult.REPLICA;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Only a completed authentication counts as replica
            replica = completed ? replica : false;
            // Bit 0x100 records a replica result so hasScore can test it.
            if (replica) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        } else {
            replica = false;
        }
        // Example: a completed REPLICA result with score 7 sets 0x40 and then 0x100, so hasScore
        // and visible are true and the text reads "7"; the same result with a null score leaves
        // visible false.
        boolean hasScore = (dirtyFlags & 0x100L) != 0 && replicaScore != null;
        if ((dirtyFlags & 0x11L) != 0 && replica) {
            // The card shows for completed replica results that carry a score
            visible = hasScore;
        }

        // Top padding follows endOffset and bottom padding follows startOffset; each is reapplied
        // when its own bit or 0x10 is set.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapter.setPaddingTop(rootLayout, endOffset);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindingAdapter.setPaddingBottom(rootLayout, startOffset);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Visibility and text update together whenever authentication changes, so an
            // incomplete or non-replica result hides the layout.
            BindingAdapters.setViewVisibleAnim(rootLayout, null, visible, null, null);
            TextViewBindingAdapter.setText(scoreText, scoreString);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Each tile in slot N gets color index N minus 2: tile4 in slot 3 gets index 1, tile1
            // in slot 10 gets index 8. The card uses the overload without an index.
            scoreCard.setCardBackgroundColor(scoreColor);
            tile1.setBackground(new ColorDrawable(scoreColor8));
            tile2.setBackground(new ColorDrawable(scoreColor9));
            tile3.setBackground(new ColorDrawable(scoreColor10));
            tile4.setBackground(new ColorDrawable(scoreColor1));
            tile5.setBackground(new ColorDrawable(scoreColor2));
            tile6.setBackground(new ColorDrawable(scoreColor3));
            tile7.setBackground(new ColorDrawable(scoreColor4));
            tile8.setBackground(new ColorDrawable(scoreColor5));
            tile9.setBackground(new ColorDrawable(scoreColor6));
            tile10.setBackground(new ColorDrawable(scoreColor7));
        }
    }

    /**
     * True while any bit, including one from invalidateAll, awaits executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x10 rather than adding it, dropping pending variable bits; 0x10 alone still makes
     * every mask test in executeBindings pass except the completed-status one.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Always returns false, so no field change triggers a rebind from here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Ids 55, 70, 18 and 73 select authentication, startOffset, context and endOffset; each branch
     * casts the value, sets that variable's bit under the lock, notifies listeners and requests a
     * rebind. Other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {

        if (55 == variableId) {

            this.authentication = (Authentication) variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        } else if (70 == variableId) {

            this.startOffset = (Float) variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(70);
            requestRebind();
            return true;
        } else if (18 == variableId) {

            this.context = (Context) variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(18);
            requestRebind();
            return true;
        } else if (73 == variableId) {

            this.endOffset = (Float) variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(73);
            requestRebind();
            return true;
        }
        else {
            return false;
        }
    }

}
