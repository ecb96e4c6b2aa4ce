/*
 * Drives a rating-style widget from two float inputs: progress positions a layout and controls
 * whether it is shown, and progressMax sizes a content layout and ten icon views. Setting either
 * input marks a dirty bit under the lock (1 for progress, 2 for the maximum, 4 for full
 * invalidation) and schedules a rebind. executeBindings snapshots the bits, recomputes only the
 * affected group and writes the results through BindingAdapters. The binding spans several root
 * views and has no included layouts and no observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.client.R;

public final class DimensionImagesBinding extends RatingBinding {

    /**
     * Views located by id instead of by binding tag: only the icon_right container, in slot 12.
     */
    public static final SparseIntArray sViewIds;

    @NonNull
    public final ImageView mIconTopLeft;
    @NonNull
    public final ImageView mIconTopRight;
    @NonNull
    public final ImageView mIconBottomLeft;
    @NonNull
    public final ImageView mIconMiddleLeft;
    @NonNull
    public final ImageView mIconMiddleCenter;
    @NonNull
    public final ImageView mIconMiddleRight;
    @NonNull
    public final ImageView mIconBottomRight;
    @NonNull
    public final ImageView mIconCenterLeft;
    @NonNull
    public final ImageView mIconCenter;
    @NonNull
    public final ImageView mIconCenterRight;
    /**
     * Bits: 1 progress, 2 progressMax, 4 full invalidation. The field starts as all ones until the
     * constructor's invalidateAll assigns 4.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();

        sViewIds.put(R.id.icon_right, 12);
    }

    public DimensionImagesBinding(@NonNull final View[] views) {
        // Thirteen binding slots mapped across every root view. Slot indexes must match the casts
        // in the private constructor.
        this(views, mapBindings(views, 13, null, sViewIds));
    }

    private DimensionImagesBinding(@NonNull final View[] views, @NonNull final Object[] bindings) {
        // Only the first root view is handed to the superclass as the root, together with the
        // LinearLayout from slot 6 and the ConstraintLayout from slot 0.
        super(null,
                views[0],
                (LinearLayout) bindings[6],
                (ConstraintLayout) bindings[0]);

        @NonNull LinearLayout iconRight = (LinearLayout) bindings[12];
        // Tags are cleared after mapping so the layout-time binding markers do not stay on the
        // views.
        layout.setTag(null);
        contentLayout.setTag(null);

        mIconTopLeft = (ImageView) bindings[1];
        mIconTopLeft.setTag(null);

        mIconTopRight = (ImageView) bindings[10];
        mIconTopRight.setTag(null);

        mIconBottomLeft = (ImageView) bindings[11];
        mIconBottomLeft.setTag(null);

        mIconMiddleLeft = (ImageView) bindings[2];
        mIconMiddleLeft.setTag(null);

        mIconMiddleCenter = (ImageView) bindings[3];
        mIconMiddleCenter.setTag(null);

        mIconMiddleRight = (ImageView) bindings[4];
        mIconMiddleRight.setTag(null);

        mIconBottomRight = (ImageView) bindings[5];
        mIconBottomRight.setTag(null);

        mIconCenterLeft = (ImageView) bindings[7];
        mIconCenterLeft.setTag(null);

        mIconCenter = (ImageView) bindings[8];
        mIconCenter.setTag(null);

        mIconCenterRight = (ImageView) bindings[9];
        mIconCenterRight.setTag(null);

        // Tags every root view with this binding, then invalidates so the first pass computes both
        // groups.
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // The progress id delegates to setProgress, so both paths set bit 1. The maximum is stored
        // directly with bit 2. Unknown ids return false.
        if (74 == variableId) {
            setProgress((Float) variable);
            return true;
        }

        if (94 == variableId) {
            this.progressMax = (Float) variable;

            synchronized (this) {
                mDirtyFlags |= 2L;
            }

            notifyPropertyChanged(94);

            requestRebind();
            return true;
        }

        return false;
    }

    @Override
    public final void setProgress(final float progress) {
        this.progress = progress;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(74);

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Snapshot and clear under the lock. Bits set during this pass cause another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final float progress = this.progress;
        float progressMax = this.progressMax;
        boolean hasProgressMax = false;
        float contentLayoutSize = 0.0F;
        float layoutBias;
        boolean layoutVisible;

        // Mask 5 covers progress or invalidation. The bias is progress divided by 5: progress 2.5
        // gives 0.5, and 5 gives 1.0. The layout shows only when progress is above 0.
        if ((dirtyFlags & 5L) != 0L) {
            layoutBias = progress / 5.0F;

            layoutVisible = progress > 0.0F;
        } else {
            layoutVisible = false;
            layoutBias = 0.0F;
        }

        // Mask 6 covers the maximum or invalidation. A maximum of 0 or below counts as absent, and
        // the ORed constant records which branch was taken.
        if ((dirtyFlags & 6L) != 0L) {
            hasProgressMax = progressMax > 0.0F;

            dirtyFlags |= hasProgressMax ? 22369616L : 11184808L;
        }

        final long sizeFlags = dirtyFlags & 6L;
        float middleLeftSize;
        float centerLeftSize;
        float topRightSize;
        float centerRightSize;
        float middleRightSize;
        float middleCenterSize;
        float topLeftSize;
        float bottomLeftSize;
        float centerSize;

        // Without a positive maximum every view falls back to the default dimension
        if (sizeFlags != 0L) {
            // Example: progressMax 24 gives every size 24. progressMax 0 gives each view the same
            // dimension resource, read through that view's own Resources.
            middleLeftSize = hasProgressMax ? progressMax : mIconMiddleLeft.getResources().getDimension(2131165278);
            centerLeftSize = hasProgressMax ? progressMax : mIconCenterLeft.getResources().getDimension(2131165278);
            contentLayoutSize = hasProgressMax ? progressMax : contentLayout.getResources().getDimension(2131165278);
            topRightSize = hasProgressMax ? progressMax : mIconTopRight.getResources().getDimension(2131165278);
            centerRightSize = hasProgressMax ? progressMax : mIconCenterRight.getResources().getDimension(2131165278);
            middleRightSize = hasProgressMax ? progressMax : mIconMiddleRight.getResources().getDimension(2131165278);
            middleCenterSize = hasProgressMax ? progressMax : mIconMiddleCenter.getResources().getDimension(2131165278);
            topLeftSize = hasProgressMax ? progressMax : mIconTopLeft.getResources().getDimension(2131165278);
            bottomLeftSize = hasProgressMax ? progressMax : mIconBottomLeft.getResources().getDimension(2131165278);
            centerSize = hasProgressMax ? progressMax : mIconCenter.getResources().getDimension(2131165278);

            // progressMax doubles as the bottom-right size, so in the fallback case it is
            // overwritten with the dimension value before being copied below.
            if (!hasProgressMax) {
                progressMax = mIconBottomRight.getResources().getDimension(2131165278);
            }
        } else {
            centerSize = 0.0F;
            topRightSize = 0.0F;
            centerRightSize = 0.0F;
            progressMax = 0.0F;
            middleRightSize = 0.0F;
            middleCenterSize = 0.0F;
            middleLeftSize = 0.0F;
            centerLeftSize = 0.0F;
            topLeftSize = 0.0F;
            bottomLeftSize = 0.0F;
        }

        final float bottomRightSize = progressMax;

        if ((dirtyFlags & 5L) != 0L) {
            // The bias goes in as a constraint-child argument and the flag as the
            // animated-visibility input, both only when progress or invalidation changed.
            BindingAdapters.setConstraintLayoutChild(layout, null, null, null, null, null, null, null, null, null, null, null, null, null, null, layoutBias, null);
            BindingAdapters.setViewVisibleAnim(layout, null, layoutVisible, null, null);
        }
        if (sizeFlags != 0L) {
            // Eleven views receive a size each. The content layout's value goes in a different
            // argument position from the icons' values.
            BindingAdapters.setView2(contentLayout, null, null, null, null, null, null, null, null, null, null, null, null, null, contentLayoutSize, null, null, null, null, null, null, null, null);
            BindingAdapters.setView2(mIconTopLeft, null, null, null, null, null, null, null, null, null, null, null, null, null, null, topLeftSize, null, null, null, null, null, null, null);
            BindingAdapters.setView2(mIconTopRight, null, null, null, null, null, null, null, null, null, null, null, null, null, null, topRightSize, null, null, null, null, null, null, null);
            BindingAdapters.setView2(mIconBottomLeft, null, null, null, null, null, null, null, null, null, null, null, null, null, null, bottomLeftSize, null, null, null, null, null, null, null);
            BindingAdapters.setView2(mIconMiddleLeft, null, null, null, null, null, null, null, null, null, null, null, null, null, null, middleLeftSize, null, null, null, null, null, null, null);
            BindingAdapters.setView2(mIconMiddleCenter, null, null, null, null, null, null, null, null, null, null, null, null, null, null, middleCenterSize, null, null, null, null, null, null, null);
            BindingAdapters.setView2(mIconMiddleRight, null, null, null, null, null, null, null, null, null, null, null, null, null, null, middleRightSize, null, null, null, null, null, null, null);
            BindingAdapters.setView2(mIconBottomRight, null, null, null, null, null, null, null, null, null, null, null, null, null, null, bottomRightSize, null, null, null, null, null, null, null);
            BindingAdapters.setView2(mIconCenterLeft, null, null, null, null, null, null, null, null, null, null, null, null, null, null, centerLeftSize, null, null, null, null, null, null, null);
            BindingAdapters.setView2(mIconCenter, null, null, null, null, null, null, null, null, null, null, null, null, null, null, centerSize, null, null, null, null, null, null, null);
            BindingAdapters.setView2(mIconCenterRight, null, null, null, null, null, null, null, null, null, null, null, null, null, null, centerRightSize, null, null, null, null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own bits count.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 4, which lies inside both masks 5 and 6, so the next pass recomputes
            // position, visibility and every size.
            mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, @Nullable final Object object) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }
}
