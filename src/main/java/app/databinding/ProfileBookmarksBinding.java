/*
 * Keeps a bookmarks list screen in step with a ProfileBookmarksFragment. The fragment supplies an
 * error ObservableField, a list adapter and a ProfileViewModel holding the paginated response and
 * bookmarked list as LiveData. setVariable and onFieldChange set bits in mDirtyFlags, and
 * executeBindings takes and clears them under the lock, re-reads only the sources whose masks
 * match, then writes the recycler view, count text and included empty-state binding. The response
 * total becomes a plural count string, the error value becomes the empty-state title with a
 * fallback string, and the list's emptiness decides whether the empty state is enabled.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.appcompat.content.res.AppCompatResources;

import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.jaldedex.client.R;
import com.jaldedex.client.fragment.marketplace.ProfileBookmarksFragment;
import com.jaldedex.client.viewmodel.ProfileViewModel;
import com.jaldedex.common.retrofit.model.MarketplaceListingBookmarkSnippet;
import com.jaldedex.common.retrofit.response.PaginatedResponse;

import java.util.List;

/**
 * Binds the bookmarks list, its count text and an included empty-state item. Dirty bits: 1 =
 * paginated response, 2 = error, 4 = bookmarked list, 8 = fragment set, 16 = full rebind from invalidateAll().
 */
public final class ProfileBookmarksBinding extends ProfileBookmarksFragmentBinding {

    /**
     * Says that the root at slot 0 contains the layout_empty include, bound into slot 3.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Starts with every bit set until the constructor's invalidateAll() replaces it with 16; bits
     * 32 to 256 are only ever set on the local copy inside executeBindings().
     */
    public long mDirtyFlags = -1L;
    public final EmptyStateBinding layoutEmpty;
    public final TextView textViewCount;

    public ProfileBookmarksBinding(View view) {
        // Four slots: 0 root layout, 1 count text, 2 recycler view, 3 empty-state include.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 4, includedLayouts, null));
    }

    private ProfileBookmarksBinding(View view, Object[] objects) {
        // The recycler view in slot 2 is handed to the superclass, which exposes it as
        // bookmarksList.
        super(null, view, (RecyclerView) objects[2]);
        bookmarksList.setTag(null);
        ((LinearLayout) objects[0]).setTag(null);
        this.layoutEmpty = (EmptyStateBinding) objects[3];
        if (this.layoutEmpty != null) {
            this.layoutEmpty.mContainingBinding = this;
        }
        this.textViewCount = (TextView) objects[1];
        this.textViewCount.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, int fieldId, Object obj) {
        // Observable index 0 is the response, 1 the error and 2 the bookmarked list, matching the
        // indices passed to updateLiveDataRegistration and updateRegistration in executeBindings(). Only field 0 marks a bit.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    androidx.lifecycle.LiveData bookmarked = (androidx.lifecycle.LiveData) obj;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 4L;
                            return true;
                        }
                    }
                }
            } else {
                androidx.databinding.ObservableField error = (androidx.databinding.ObservableField) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            androidx.lifecycle.LiveData response = (androidx.lifecycle.LiveData) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the empty-state include observes the same lifecycle.
        this.layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 30 is the fragment. Bit 8 is in every mask in executeBindings(), so setting it refreshes
        // every binding.
        if (30 == i) {
            this.bookmarksFragment = (ProfileBookmarksFragment) obj;
            synchronized (this) {
                this.mDirtyFlags |= 8L;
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
        ProfileBookmarksFragment profileBookmarksFragment = this.bookmarksFragment;
        int count = 0;
        String title;
        boolean titleMissing;
        Integer total;
        boolean totalMissing;
        List list;
        LiveListRecyclerViewAdapter<MarketplaceListingBookmarkSnippet> listingsAdapter;
        boolean listEmpty;
        // 0x1f is all five bits. When none is set, every later mask also fails and only the
        // include's pending bindings run.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x1a is error, fragment and rebind. Example: a change to the bookmarked list alone
            // gives 4 & 0x1a = 0, so the error is not re-read and the title is not touched.
            long errorDirty = dirtyFlags & 0x1aL;
            if (errorDirty != 0L) {
                androidx.databinding.ObservableField error;
                if (profileBookmarksFragment != null) {
                    error = profileBookmarksFragment.getError();
                } else {
                    error = null;
                }
                // Index 1 must match the i == 1 branch in onFieldChange().
                updateRegistration(1, error);
                if (error != null) {
                    // Reads the field's stored value directly; a null field and a null value both
                    // mark the title missing.
                    title = (String) error.mValue;
                } else {
                    title = null;
                }
                titleMissing = title == null;
                if (errorDirty != 0L) {
                    // Records in local bits 64 (missing) or 32 (present) which title case applies;
                    // these bits never reach mDirtyFlags.
                    dirtyFlags |= titleMissing ? 64L : 32L;
                }
            } else {
                title = null;
                titleMissing = false;
            }
            // The adapter depends only on the fragment, so it is fetched for bit 8 or 16 and is
            // otherwise null.
            if ((dirtyFlags & 0x18L) != 0L && profileBookmarksFragment != null) {
                listingsAdapter = profileBookmarksFragment.getListingsAdapter();
            } else {
                listingsAdapter = null;
            }
            // 0x1d is response, bookmarked list, fragment and rebind: the view model is needed for
            // either LiveData.
            if ((dirtyFlags & 0x1dL) != 0L) {
                ProfileViewModel profileViewModel;
                if (profileBookmarksFragment != null) {
                    profileViewModel = profileBookmarksFragment.getProfileViewModel();
                } else {
                    profileViewModel = null;
                }
                // 0x19 is response, fragment and rebind; registration index 0 must match the i ==
                // 0 branch of onFieldChange().
                long responseDirty = dirtyFlags & 0x19L;
                if (responseDirty != 0L) {
                    androidx.lifecycle.LiveData paginatedResponseData;
                    if (profileViewModel != null) {
                        paginatedResponseData = profileViewModel.getMarketplaceListingsBookmarkedPaginatedResponse();
                    } else {
                        paginatedResponseData = null;
                    }
                    updateLiveDataRegistration(0, paginatedResponseData);
                    PaginatedResponse paginatedResponse;
                    if (paginatedResponseData != null) {
                        paginatedResponse = (PaginatedResponse) paginatedResponseData.getValue();
                    } else {
                        paginatedResponse = null;
                    }
                    if (paginatedResponse != null) {
                        // A null LiveData, response or total sets totalMissing, and the count text
                        // then falls back to 0.
                        total = paginatedResponse.getTotal();
                    } else {
                        total = null;
                    }
                    totalMissing = total == null;
                    if (responseDirty != 0L) {
                        dirtyFlags |= totalMissing ? 256L : 128L;
                    }
                } else {
                    total = null;
                    totalMissing = false;
                }
                // 0x1c is bookmarked list, fragment and rebind; registration index 2 must match
                // the i == 2 branch of onFieldChange().
                if ((dirtyFlags & 0x1cL) != 0L) {
                    androidx.lifecycle.LiveData bookmarked;
                    if (profileViewModel != null) {
                        bookmarked = profileViewModel.getMarketplaceListingsBookmarked();
                    } else {
                        bookmarked = null;
                    }
                    updateLiveDataRegistration(2, bookmarked);
                    if (bookmarked != null) {
                        list = (List) bookmarked.getValue();
                    } else {
                        list = null;
                    }
                    // A null list and an empty list both count as empty: a LiveData still holding
                    // null gives size 0 and listEmpty true.
                    listEmpty = (list != null ? list.size() : 0) == 0;
                } else {
                    list = null;
                    listEmpty = false;
                }
            } else {
                list = null;
                total = null;
                listEmpty = false;
                totalMissing = false;
            }
        } else {
            list = null;
            total = null;
            title = null;
            listingsAdapter = null;
            listEmpty = false;
            titleMissing = false;
            totalMissing = false;
        }
        long titleDirty = dirtyFlags & 0x1aL;
        if (titleDirty != 0L) {
            if (titleMissing) {
                // A missing error value is replaced by the label_invalid_refresh string, and a
                // present one is used as it is.
                title = this.mRoot.getResources().getString(R.string.label_invalid_refresh);
            }
        } else {
            title = null;
        }
        long countDirty = dirtyFlags & 0x19L;
        String quantityString;
        if (countDirty != 0L) {
            // countDirty uses the same mask as the response branch, so that branch ran and
            // totalMissing reflects the current total. Example: a total of 3 gives the plural form
            // for 3 formatted with 3, and no total gives the form for 0.
            if (!totalMissing) {
                count = total;
            }
            this.textViewCount.getResources().getQuantityString(R.plurals.invitation, count, Integer.valueOf(count));
            quantityString = this.textViewCount.getResources().getQuantityString(R.plurals.invitation, count, Integer.valueOf(count));
        } else {
            quantityString = null;
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // The adapter is re-applied on a fragment change or a full rebind, and a null fragment
            // passes a null adapter.
            BindingAdapters.setRecyclerView(this.bookmarksList, null, null, null, null, null, null, listingsAdapter, null, null, null,
                    null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // The list and the count text both get the list as their visibility argument, and the
            // empty-state binding is enabled only when the list is null or empty.
            BindingAdapters.setViewVisibleAnim(this.bookmarksList, null, list, null, null);
            this.layoutEmpty.setEnabled(listEmpty);
            BindingAdapters.setViewVisibleAnim(this.textViewCount, null, list, null, null);
        }
        // Bit 16 comes only from invalidateAll(), so the icon and translucency are applied once per full
        // rebind.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.layoutEmpty.setRightIcon(AppCompatResources.getDrawable(this.mRoot.getContext(), R.drawable.ic_material_arrow_forward));
            this.layoutEmpty.setAlpha(this.mRoot.getResources().getDimension(R.dimen.layer_translucent));
        }
        if (titleDirty != 0L) {
            // Written only when the error source was re-read, so a list-only change keeps the
            // current title.
            this.layoutEmpty.setTitle(title);
        }
        if (countDirty != 0L) {
            TextViewBindingAdapter.setText(this.textViewCount, quantityString);
        }
        // Runs the include's pending bindings in this pass, after the title, icon and enabled
        // state above.
        this.layoutEmpty.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending when this binding has any dirty bit or the empty-state include still has work.
        if (this.layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone passes every mask in executeBindings() (0x1f, 0x1a, 0x19, 0x18, 0x1c
            // and 0x10), so a full rebind refreshes everything.
            this.mDirtyFlags = 16L;
        }
        this.layoutEmpty.invalidateAll();
        requestRebind();
    }

    static {
        // Four slots, matching mapBindings.
        includedLayouts = new IncludedLayouts(4);
        includedLayouts.setIncludes(0, new int[]{3}, new int[]{R.layout.layout_empty}, new String[]{"layout_empty"});
    }
}
