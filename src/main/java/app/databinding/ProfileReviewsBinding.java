/*
 * Binds a reviews list and an included empty-state layout to a ProfileReviewsFragment. The
 * fragment's profile view model supplies a marketplace reviews LiveData, registered in slot 0.
 * Whenever it emits, the fragment changes or the binding is invalidated, executeBindings recounts
 * the list: a positive count goes to the list's visibility adapter and an empty result to the
 * empty state's enabled flag. The adapter is replaced only when the fragment changes or on
 * invalidate, and the empty state's icon, dimension and title are set only on invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.jaldedex.client.fragment.marketplace.ProfileReviewsFragment;
import com.jaldedex.client.viewmodel.ProfileViewModel;

import java.util.List;

import app.util.ViewHelper;

public final class ProfileReviewsBinding extends ProfileReviewsFragmentBinding {
    /**
     * Value 1 means the reviews LiveData emitted, value 2 the fragment was set, and value 4 a full
     * invalidate.
     */
    public long mDirtyFlags = -1L;

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;

    /**
     * Included empty-state binding from slot 2, dereferenced without null checks in the lifecycle,
     * flush and invalidate methods.
     */
    public final EmptyStateBinding emptyStateBinding;
    public ProfileReviewsBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, includes, (SparseIntArray) null));
    }

    private ProfileReviewsBinding(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[1]);
        this.reviewsList.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.emptyStateBinding = (EmptyStateBinding) bindings[2];
        if (this.emptyStateBinding != null) {
            this.emptyStateBinding.mContainingBinding = this;
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        this.emptyStateBinding.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    public final boolean setVariable(int variableId,
                                     Object value) {
        // Variable 30 stores the fragment under value 2; any other id returns false.
        if (30 == variableId) {
            this.reviewsFragment = (ProfileReviewsFragment) value;
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;

            }
            notifyPropertyChanged(30);
            requestRebind();

            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ProfileReviewsFragment reviewsFragment = this.reviewsFragment;
        boolean empty = false;
        LiveListRecyclerViewAdapter reviewsAdapter = null;
        boolean hasReviews = false;
        // Example: the reviews LiveData emits three items and onFieldChange sets value 1. This
        // block then counts 3 (empty false, hasReviews true), while the 0x6 adapter step is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0L) {
            if ((dirtyFlags & 0x6L) != 0L) {
                if (reviewsFragment != null) {
                    reviewsAdapter = reviewsFragment.getReviewsAdapter();
                }
            }
            ProfileViewModel profileViewModel = null;
            if (reviewsFragment != null) {
                profileViewModel = reviewsFragment.getProfileViewModel();
            }
            androidx.lifecycle.LiveData marketplaceReviews = null;
            if (profileViewModel != null) {
                marketplaceReviews = profileViewModel.getMarketplaceReviews();
            }
            // Slot 0 is re-registered on each pass, so a new view model's LiveData replaces the
            // old source. A null source, value or list counts as 0, which gives empty true.
            this.updateLiveDataRegistration(0, marketplaceReviews);
            List marketplaceReviews2 = null;
            if (marketplaceReviews != null) {
                marketplaceReviews2 = (List) marketplaceReviews.getValue();
            }
            int reviewCount = 0;
            if (marketplaceReviews2 != null) {
                reviewCount = marketplaceReviews2.size();
            }
            empty = (reviewCount == 0);
            hasReviews = (reviewCount > 0);
        }
        // The adapter is reapplied only when the fragment changes or on invalidate.
        if ((dirtyFlags & 0x6L) != 0L) {
            BindingAdapters.setRecyclerView(this.reviewsList, null, null, null, null, null, null, reviewsAdapter, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            BindingAdapters.setViewVisibleAnim(this.reviewsList, null, hasReviews, null, null);
            this.emptyStateBinding.setEnabled(empty);
        }
        // The empty state's icon, dimension and title come from the root's resources, and only on
        // invalidate.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.emptyStateBinding.setRightIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(mRoot.getContext(), 2131231478));
            this.emptyStateBinding.setAlpha(mRoot.getResources().getDimension(2131165310));
            final EmptyStateBinding emptyStateBinding5 = this.emptyStateBinding;
            ViewHelper.setTitle(mRoot, 2132083813, emptyStateBinding5);
        }
        this.emptyStateBinding.executePendingBindings();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Assigns value 4, which is inside every mask in executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.emptyStateBinding.invalidateAll();
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int bindingId, int fieldId, final Object o) {
        switch (bindingId) {
            default: {
                return false;
            }
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }
    static {
        // The root LinearLayout in slot 0 contains the empty layout, bound into slot 2.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new int[] { 2 }, new int[] { 2131624288 }, new String[] { "layout_empty" });
    }

}
