/*
 * Binds a checker profile screen. A fragment and a Resources object come in as variables, and
 * executeBindings reads the fragment's profile, category and brand LiveData, localizes text with
 * the resources, and writes the results into the image, the text views, two recycler lists and an
 * included toolbar binding. Every input change sets a bit in mDirtyFlags under the instance lock
 * and requests a rebind. executeBindings snapshots and clears those bits, then recomputes only the
 * views whose masks intersect them. LiveData sources sit in local field slots 0 to 2, and their
 * change callbacks set bits 0x1, 0x2 and 0x4.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.client.R;
import com.jaldedex.client.fragment.home.CheckerProfileFragment;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.AuthenticatorProfile;
import com.jaldedex.common.retrofit.model.IconTitleSnippet;
import com.jaldedex.common.retrofit.model.i18n.LocalizedString;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.appcompat.content.res.AppCompatResources;

public final class CheckerProfileBinding2 extends CheckerProfileBinding {

    /**
     * Ten binding slots for mapBindings. The static block registers one included layout under root
     * slot 0 that lands in slot 8, and the constructor casts that slot to ToolbarBinding.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    /**
     * Views found by resource id instead of by binding tag: only the bottom sheet, placed in slot
     * 9.
     */
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final TextView mCategoryCountText;
    @NonNull
    public final TextView mDescriptionText;
    @NonNull
    public final ShapeableImageView mProfileImage;
    @Nullable
    public final ToolbarBinding mToolbar;
    @NonNull
    public final TextView mNameText;
    @NonNull
    public final TextView mHeadlineText;
    /**
     * Bits: 0x1 profile LiveData changed, 0x2 categories, 0x4 brands, 0x10 resources, 0x20
     * fragment, 0x40 full invalidation. 0x80 and 0x100 are set only in the local copy inside
     * executeBindings, to record whether the localized headline was present or missing. The field
     * starts as all ones until the constructor's invalidateAll assigns 0x40.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new int[]{8}, new int[]{2131624344}, new String[]{"layout_toolbar_common"});

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.bottom_sheet, 9);
    }

    public CheckerProfileBinding2(@NonNull final View view) {
        // mapBindings walks the inflated hierarchy once and returns the ten-slot array that the
        // private constructor casts from, so slot indexes here must match sIncludes and
        // sViewsWithIds.
        this(view, mapBindings(view, 10, sIncludes, sViewsWithIds));
    }

    private CheckerProfileBinding2(@NonNull final View view, @NonNull final Object[] bindings) {
        // The superclass receives the two RecyclerViews found in slots 4 and 7.
        super(null,
                view,
                (RecyclerView) bindings[4],
                (RecyclerView) bindings[7]);

        @NonNull NestedScrollView nestedScrollView = (NestedScrollView) bindings[9];
        // Clearing each tag removes the layout-time marker mapBindings used to locate the view.
        mBrandsList.setTag(null);
        mCategoriesList.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);

        mToolbar = (ToolbarBinding) bindings[8];
        // Linking the included toolbar binding to this one routes its rebind requests through this
        // binding's scheduling.
        if (mToolbar != null) {
            mToolbar.mContainingBinding = this;
        }

        mProfileImage = (ShapeableImageView) bindings[1];
        mProfileImage.setTag(null);

        mNameText = (TextView) bindings[2];
        mNameText.setTag(null);

        mHeadlineText = (TextView) bindings[3];
        mHeadlineText.setTag(null);

        mDescriptionText = (TextView) bindings[5];
        mDescriptionText.setTag(null);

        mCategoryCountText = (TextView) bindings[6];
        mCategoryCountText.setTag(null);

        // setRootTag stores this binding on the root view. invalidateAll then marks everything
        // dirty, so the first executeBindings fills every view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included toolbar observe its own LiveData with the same
        // lifecycle. Data binding does not observe LiveData-bound values without an owner.
        super.setLifecycleOwner(lifecycleOwner);

        mToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each recognized variable is stored, its dirty bit is set under the lock, observers of that
     * variable id are notified, and a rebind is scheduled. Unknown ids return false, telling the
     * caller the variable is not part of this layout.
     */
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        if (18 == variableId) {
            Context context = (Context) variable;
            return true;
        }

        if (79 == variableId) {
            // Resources only feed localized text and the image URL, so bit 0x10 falls inside mask
            // 0x71 but not inside 0x61, 0x62 or 0x64.
            this.resources = (Resources) variable;

            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }

            notifyPropertyChanged(79);

            requestRebind();
            return true;
        }

        if (30 == variableId) {
            // Bit 0x20 falls inside every input mask, so a new fragment refreshes the adapters,
            // toolbar, profile, categories and brands together.
            this.fragment = (CheckerProfileFragment) variable;

            synchronized (this) {
                mDirtyFlags |= 0x20L;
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

        // Snapshot and clear under the lock, so changes arriving during this pass set fresh bits
        // and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final Resources resources = this.resources;
        final CheckerProfileFragment fragment = this.fragment;
        // Mask 0x71 covers invalidation, fragment, resources and profile data: everything the
        // image, headline, description and description visibility depend on.
        final long profileFlags = dirtyFlags & 0x71L;
        ToolbarViewModel toolbarViewModel;
        LiveData authenticatorProfile;
        AuthenticatorProfile profile;
        Integer id;
        LocalizedString headline;
        String description;
        String headlineText;
        int descriptionLength;
        boolean headlineMissing;
        int categoriesSize;
        int brandsSize;
        LiveListRecyclerViewAdapter<IconTitleSnippet> brandsAdapter;
        String profileImageUrl;
        LiveListRecyclerViewAdapter<IconTitleSnippet> categoriesAdapter;
        String name;

        // Mask 0x77 covers any input bit. When none is set, every derived value keeps its default
        // and only the toolbar flush at the end does any work.
        if ((dirtyFlags & 0x77L) != 0L) {
            // Adapters and the toolbar view model come only from the fragment, so only a fragment
            // change or full invalidation (0x60) re-reads them. A null fragment yields nulls.
            if ((dirtyFlags & 0x60L) != 0L && fragment != null) {
                toolbarViewModel = fragment.getToolbarViewModel();
                brandsAdapter = fragment.getBrandsAdapter();
                categoriesAdapter = fragment.getCategoriesAdapter();
            } else {
                toolbarViewModel = null;
                brandsAdapter = null;
                categoriesAdapter = null;
            }

            if (profileFlags != 0L) {
                if (fragment != null) {
                    authenticatorProfile = fragment.getAuthenticatorProfile();
                } else {
                    authenticatorProfile = null;
                }

                // Registering slot 0 moves the observer onto the current profile LiveData, or
                // drops it on null. Its changes return through onFieldChange with local id 0 and
                // set bit 0x1.
                updateLiveDataRegistration(0, authenticatorProfile);

                if (authenticatorProfile != null) {
                    profile = (AuthenticatorProfile) authenticatorProfile.getValue();
                } else {
                    profile = null;
                }

                LocalizedString descriptionString;

                if (profile != null) {
                    profileImageUrl = profile.profileImageUrl(resources);
                    descriptionString = profile.getDescription();
                    id = profile.getId();
                    headline = profile.getHeadline();
                } else {
                    profileImageUrl = null;
                    descriptionString = null;
                    id = null;
                    headline = null;
                }

                // A missing description or headline localizes to null rather than failing.
                if (descriptionString != null) {
                    description = descriptionString.localized(resources);
                } else {
                    description = null;
                }

                if (headline != null) {
                    headlineText = headline.localized(resources);
                } else {
                    headlineText = null;
                }

                // The description length doubles as the visibility input for the description view,
                // and a null description counts as 0.
                descriptionLength = description != null ? description.length() : 0;
                headlineMissing = headlineText == null;

                // Routes the headline: a missing one sets 0x100 so the title block below runs, a
                // present one sets 0x80. Inside this branch profileFlags is already nonzero, so
                // this test always passes.
                if ((dirtyFlags & 0x271L) != 0L) {
                    if (headlineMissing) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // The name is not localized, so a resources-only change (0x10) skips it and leaves
                // the name view unchanged.
                if ((dirtyFlags & 0x61L) != 0L && profile != null) {
                    name = profile.getName();
                } else {
                    name = null;
                }
            } else {
                // No profile input changed. These defaults never reach the views, because the
                // writes below are gated by the same or narrower masks.
                descriptionLength = 0;
                headlineMissing = false;
                authenticatorProfile = null;
                profile = null;
                profileImageUrl = null;
                description = null;
                id = null;
                headline = null;
                headlineText = null;
                name = null;
            }

            // Categories refresh on their own LiveData change (0x2), a fragment change or
            // invalidation. The list size, 0 when the list is absent, feeds the visibility of both
            // the list and the count text.
            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData categories;

                if (fragment != null) {
                    categories = fragment.getCategories();
                } else {
                    categories = null;
                }

                updateLiveDataRegistration(1, categories);

                List categoryList;

                if (categories != null) {
                    categoryList = (List) categories.getValue();
                } else {
                    categoryList = null;
                }

                if (categoryList != null) {
                    categoriesSize = categoryList.size();
                } else {
                    categoriesSize = 0;
                }
            } else {
                categoriesSize = 0;
            }

            // Brands follow the categories path using slot 2 and bit 0x4.
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData brands;

                if (fragment != null) {
                    brands = fragment.getBrands();
                } else {
                    brands = null;
                }

                updateLiveDataRegistration(2, brands);

                List brandList;

                if (brands != null) {
                    brandList = (List) brands.getValue();
                } else {
                    brandList = null;
                }

                if (brandList != null) {
                    brandsSize = brandList.size();
                } else {
                    brandsSize = 0;
                }
            } else {
                brandsSize = 0;
            }
        } else {
            brandsSize = 0;
            name = null;
            categoriesSize = 0;
            toolbarViewModel = null;
            authenticatorProfile = null;
            profile = null;
            description = null;
            id = null;
            headline = null;
            headlineText = null;
            descriptionLength = 0;
            headlineMissing = false;
            brandsAdapter = null;
            categoriesAdapter = null;
            profileImageUrl = null;
        }

        final long headlineFlags = dirtyFlags & 0x80L;
        String title;

        // Runs only when a headline route bit was set above. It re-reads the profile from the
        // fragment, keeping the earlier value when the fragment is null, and takes the title only
        // on the missing-headline route (0x100).
        if ((dirtyFlags & 0x180L) != 0L) {
            if (fragment != null) {
                authenticatorProfile = fragment.getAuthenticatorProfile();
            }

            updateLiveDataRegistration(0, authenticatorProfile);

            if (authenticatorProfile != null) {
                profile = (AuthenticatorProfile) authenticatorProfile.getValue();
            }

            title = (dirtyFlags & 0x100L) != 0L && profile != null ? profile.getTitle() : null;

            if (headlineFlags != 0L) {
                if (profile != null) {
                    headline = profile.getHeadline();
                }

                if (headline != null) {
                    headlineText = headline.localized(resources);
                }
            }
        } else {
            title = null;
        }

        final long headlineTextFlags = dirtyFlags & 0x71L;
        boolean headlineEmpty;

        // Example: a profile with no headline but a title gives that title as headlineText with
        // headlineEmpty false. A profile with neither leaves headlineEmpty true.
        if (headlineTextFlags != 0L) {
            // A missing headline falls back to the title
            if (headlineMissing) {
                headlineText = title;
            }

            headlineEmpty = headlineText == null;

            dirtyFlags |= headlineEmpty ? 1024L : 512L;
        } else {
            headlineEmpty = false;
            headlineText = null;
        }

        final long headlineLabelFlags = dirtyFlags & 0x71L;
        String headlineLabel;

        if (headlineLabelFlags != 0L) {
            // The label is a formatted string resource. It takes the headline, or another string
            // resource when none is left, and the profile id, which may be null.
            Object[] formatArgs = {headlineEmpty ? mHeadlineText.getResources().getString(2132082881) : headlineText, id};
            headlineLabel = mHeadlineText.getResources().getString(2132082690, formatArgs);
        } else {
            headlineLabel = null;
        }

        if ((dirtyFlags & 0x60L) != 0L) {
            // Adapters are installed only on a fragment change or invalidation. The brands list
            // gets one extra resource id argument that the categories list does not.
            BindingAdapters.setRecyclerView(mBrandsList, null, null, null, null, null, null, brandsAdapter, null, null, null, null, null, null, 2131428520);
            BindingAdapters.setRecyclerView(mCategoriesList, null, null, null, null, null, null, categoriesAdapter, null, null, null, null, null, null, null);
            mToolbar.setViewModel(toolbarViewModel);
        }

        if ((dirtyFlags & 0x64L) != 0L) {
            // List sizes are passed as the visibility input, so an absent list counts as size 0.
            BindingAdapters.setViewVisibleAnim(mBrandsList, null, brandsSize, null, null);
        }

        if ((dirtyFlags & 0x62L) != 0L) {
            BindingAdapters.setViewVisibleAnim(mCategoriesList, null, categoriesSize, null, null);
            BindingAdapters.setViewVisibleAnim(mCategoryCountText, null, categoriesSize, null, null);
        }

        // The image, headline label, description and description visibility share mask 0x71, so a
        // resources change alone re-resolves the image URL and the localized texts.
        if (headlineLabelFlags != 0L) {
            BindingAdapters.setImageViewPicasso2(mProfileImage, null, null, null, null, null, null, null, AppCompatResources.getDrawable(mProfileImage.getContext(), 2131231027), null, null, null, null, null, null, null, profileImageUrl, mProfileImage.getResources()
                    .getDimension(2131165303));

            TextViewBindingAdapter.setText(mHeadlineText, headlineLabel);
            TextViewBindingAdapter.setText(mDescriptionText, description);
            BindingAdapters.setViewVisibleAnim(mDescriptionText, null, descriptionLength, null, null);
        }

        if ((dirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(mNameText, name);
        }

        // The included toolbar is flushed at the end of every pass, even when no bit here was set,
        // so its own pending changes apply in the same pass.
        mToolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending when this binding has dirty bits or the included toolbar has its own.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (mToolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x40 lies inside every input mask, so one bit is enough
            // to recompute every view, and the toolbar is invalidated separately.
            mDirtyFlags = 64L;
        }

        mToolbar.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, @Nullable final Object object) {
        // Local ids match the updateLiveDataRegistration slots: 0 profile, 1 categories, 2 brands.
        // Returning true asks the framework to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeFragmentAuthenticatorProfile((MediatorLiveData) object, fieldId);

            case 1:
                return onChangeFragmentCategories((MediatorLiveData) object, fieldId);

            case 2:
                return onChangeFragmentBrands((MediatorLiveData) object, fieldId);

            default:
                return false;
        }
    }

    /**
     * LiveData observers report field id 0 for a value change, and any other id is ignored. The
     * categories and brands handlers below follow the same rule with bits 0x2 and 0x4.
     */
    private boolean onChangeFragmentAuthenticatorProfile(MediatorLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeFragmentCategories(MediatorLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeFragmentBrands(MediatorLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }

            return true;
        }

        return false;
    }
}
