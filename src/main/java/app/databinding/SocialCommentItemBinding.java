/*
 * Binds a comment to a container, a formatted comment line and a relative time text. setComment
 * stores the comment, sets bit 0x1 and requests a rebind. executeBindings rebuilds all three views
 * when that bit or the invalidate-all bit 0x4 is set, and hides the container with an animation
 * when the comment text is empty.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.format.DateUtils;
import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.common.retrofit.model.SocialPostCommentSimple;

import java.util.Date;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SocialCommentItemBinding extends SocialPostCommentSimpleBinding {

    public long mDirtyFlags = -1L;
    public final LinearLayout commentContainer;
    public final TextView commentText;
    public final TextView timeText;

    public SocialCommentItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, null, null));
    }

    private SocialCommentItemBinding(View view, Object[] bindings) {
        super(view, 0, null);
        commentContainer = (LinearLayout) bindings[0];
        commentContainer.setTag(null);
        commentText = (TextView) bindings[1];
        commentText.setTag(null);
        timeText = (TextView) bindings[2];
        timeText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (55 == variableId) {
            setComment((SocialPostCommentSimple) variable);
            return true;
        }
        // Resources are accepted but discarded, so setting them causes no rebind; the comment line
        // uses the comment view's own resources instead.
        if (79 == variableId) {
            Resources resources = (Resources) variable;
            return true;
        }
        return false;
    }

    @Override
    public final void setComment(SocialPostCommentSimple comment) {
        this.comment = comment;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SocialPostCommentSimple comment = this.comment;
        long commentDirty = dirtyFlags & 5L;
        boolean hasComment = false;
        CharSequence relativeTime;
        String commentLine;
        if (commentDirty != 0L) {
            String commentGetComment;
            Date commentGetCreatedAt;
            String commentGetName;
            if (comment != null) {
                commentGetComment = comment.getComment();
                commentGetCreatedAt = comment.getCreatedAt();
                commentGetName = comment.getName();
            } else {
                commentGetName = null;
                commentGetComment = null;
                commentGetCreatedAt = null;
            }
            // A null or empty comment text gives length 0, so hasComment stays false and the
            // container is hidden even when a name is present.
            int commentLength = commentGetComment != null ? commentGetComment.length() : 0;
            // A null creation date becomes time 0, the epoch, so the time text then describes the
            // span from the epoch to now.
            long createdAtTime = commentGetCreatedAt != null ? commentGetCreatedAt.getTime() : 0L;
            // The line is formatted from a string resource with the name and then the comment as
            // arguments, and null values are passed through to the formatter.
            commentLine = commentText.getResources().getString(2132083434, commentGetName, commentGetComment);
            if (commentLength > 0) {
                hasComment = true;
            }
            // The span is measured against the clock at bind time with a 1000 ms minimum
            // resolution. The text changes only when the binding rebinds, not as time passes.
            relativeTime = DateUtils.getRelativeTimeSpanString(createdAtTime, System.currentTimeMillis(), 1000L,
                    524288);
        } else {
            relativeTime = null;
            commentLine = null;
        }
        if (commentDirty != 0L) {
            BindingAdapters.setViewVisibleAnim(commentContainer, null, hasComment, null, null);
            BindingAdapters.setTextView(commentText, commentLine, (MovementMethod) null, (Boolean) null,
                    (TransformationMethod) null, (Integer) null);
            TextViewBindingAdapter.setText(timeText, relativeTime);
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
            // 0x4 is part of the 0x5 mask, so this alone rebuilds every view on the next pass.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
