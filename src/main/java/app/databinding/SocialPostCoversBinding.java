/*
 * Shows up to three cover images for a social post from a list variable and a Resources variable.
 * Setting either marks a dirty bit (1 list, 2 resources, 4 full invalidation) and schedules a
 * rebind. executeBindings then turns list positions 0 to 2 into URLs through coverImageUrl and
 * loads each URL into its image view with the same drawable resource and options. No observable
 * fields are registered, so changes inside the list are picked up only when a setter or
 * invalidateAll runs.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.flexbox.FlexboxLayout;
import com.jaldedex.common.retrofit.model.image.SocialPostCoverImage;

import java.util.List;

import androidx.appcompat.content.res.AppCompatResources;

public final class SocialPostCoversBinding extends SocialPostsListBinding {

    @NonNull
    public final ImageView mCoverImage;
    @NonNull
    public final ImageView mCoverImageSecond;
    @NonNull
    public final ImageView mCoverImageThird;
    public long mDirtyFlags = -1L;

    public SocialPostCoversBinding(@NonNull final View view) {
        // Four binding slots, with no included layouts and no id-mapped views. The root
        // FlexboxLayout sits in slot 0.
        this(view, mapBindings(view, 4, null, null));
    }

    private SocialPostCoversBinding(@NonNull final View view, @NonNull final Object[] bindings) {
        // Zero local observable fields, matching onFieldChange, which always returns false.
        super(view, 0, null);

        @NonNull FlexboxLayout layout = (FlexboxLayout) bindings[0];
        layout.setTag(null);

        mCoverImage = (ImageView) bindings[1];
        mCoverImage.setTag(null);

        mCoverImageSecond = (ImageView) bindings[2];
        mCoverImageSecond.setTag(null);

        mCoverImageThird = (ImageView) bindings[3];
        mCoverImageThird.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // The list and resources ids delegate to their setters, so both paths set the same bits.
        // Unknown ids return false.
        if (56 == variableId) {
            setList((List) variable);
            return true;
        }

        if (79 == variableId) {
            setResources((Resources) variable);
            return true;
        }

        return false;
    }

    @Override
    public final void setList(@Nullable final List list) {
        this.list = list;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(56);

        requestRebind();
    }

    @Override
    public final void setResources(@Nullable final Resources resources) {
        this.resources = resources;

        synchronized (this) {
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(79);

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final List list = this.list;
        final Resources resources = this.resources;
        // Mask 7 covers any input. Resources feed URL resolution, so a resources change alone
        // reloads all three images.
        final long coverFlags = dirtyFlags & 7L;
        String secondUrl = null;
        String firstUrl;
        String thirdUrl;

        if (coverFlags != 0L) {
            SocialPostCoverImage first;
            SocialPostCoverImage third;
            SocialPostCoverImage second;

            // The values n yields for positions 0, 1 and 2 are cast to cover images. A null list
            // leaves all three null.
            if (list != null) {
                first = (SocialPostCoverImage) n(0, list);
                third = (SocialPostCoverImage) n(2, list);
                second = (SocialPostCoverImage) n(1, list);
            } else {
                second = null;
                first = null;
                third = null;
            }

            // A missing cover gives a null URL, which is still passed to its view so that view is
            // updated too. For example, a null list sends null to all three views.
            firstUrl = first != null ? first.coverImageUrl(resources) : null;
            thirdUrl = third != null ? third.coverImageUrl(resources) : null;

            if (second != null) {
                secondUrl = second.coverImageUrl(resources);
            }
        } else {
            thirdUrl = null;
            firstUrl = null;
        }

        if (coverFlags != 0L) {
            // All three views get the same arguments except the URL: Boolean.TRUE in three
            // positions and one drawable resource.
            final Boolean enabled = Boolean.TRUE;
            BindingAdapters.setImageViewPicasso2(mCoverImage, null, enabled, null, null, null, enabled, null, AppCompatResources.getDrawable(mCoverImage.getContext(), 2131231509), null, null, enabled, null, null, null, null, firstUrl, null);
            BindingAdapters.setImageViewPicasso2(mCoverImageSecond, null, enabled, null, null, null, enabled, null, AppCompatResources.getDrawable(mCoverImageSecond.getContext(), 2131231509), null, null, enabled, null, null, null, null, secondUrl, null);
            BindingAdapters.setImageViewPicasso2(mCoverImageThird, null, enabled, null, null, null, enabled, null, AppCompatResources.getDrawable(mCoverImageThird.getContext(), 2131231509), null, null, enabled, null, null, null, null, thirdUrl, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
            // Assigns 4, which lies inside mask 7, so the next pass recomputes all three URLs.
            mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, @Nullable final Object object) {
        return false;
    }
}
