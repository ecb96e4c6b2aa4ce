/*
 * Binds one hashtag card: a title, a plural post-count label on a button, the featured value
 * passed to the count text's visibility adapter, and a nested grid-cover binding that receives the
 * cover image list and the Resources. setVariable stores the hashtag or the Resources, marks a bit
 * and requests a rebind. executeBindings recomputes only the values whose inputs changed, pushes
 * the child's inputs and then flushes the child in the same pass. The child also shares this
 * binding's lifecycle owner, its invalidation and its pending state, so a parent pass covers the
 * child too.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.jaldedex.common.retrofit.model.SocialPostHashtag;
import com.jaldedex.common.retrofit.model.SocialPostCoverImage;

import java.util.AbstractCollection;
import java.util.List;

/**
 * Binds one hashtag card with an included cover grid. The dirtyFlags bits are: 1
 * socialPostHashtag, 8 resources, 16 full rebind. Bits 32 and 64 are set inside executeBindings() for the
 * post-count branch.
 */
public final class SocialPostHashtagBinding2 extends SocialPostHashtagBindingBase {

    public static final IncludedLayouts INCLUDES;
    public long dirtyFlags;
    /**
     * Taken from slot 5. It gets this binding as its containing binding, so its rebind requests go
     * through the parent.
     */
    public final ListBinding includedCoverBinding;
    public final TextView countText;
    public final TextView titleText;
    public final MaterialButton viewPostsButton;

    /**
     * The 0 passed to super means no observables are watched, which is why onFieldChange returns
     * false. mapBindings fills six slots using INCLUDES: slots 0 to 4 are this layout's views and
     * slot 5 is the included binding.
     */
    public SocialPostHashtagBinding2(View view) {
        super(view, 0, null);
        this.dirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(view, 6, INCLUDES, null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ListBinding layoutSocialPostGridCoverBinding = (ListBinding) bindings[5];
        this.includedCoverBinding = layoutSocialPostGridCoverBinding;
        if (layoutSocialPostGridCoverBinding != null) {
            layoutSocialPostGridCoverBinding.mContainingBinding = this;
        }
        TextView title = (TextView) bindings[2];
        this.titleText = title;
        title.setTag(null);
        TextView count = (TextView) bindings[3];
        this.countText = count;
        count.setTag(null);
        MaterialButton materialButton = (MaterialButton) bindings[4];
        this.viewPostsButton = materialButton;
        materialButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedCoverBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedCoverBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.includedCoverBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(6);
        INCLUDES = includedLayouts;
        String[] layouts = {"layout_social_post_grid_cover"};
        includedLayouts.setIncludes(1, new int[]{5}, new int[]{2131624330}, layouts);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (55 == i) {
            this.socialPostHashtag = (SocialPostHashtag) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        }
        if (53 == i) {
            Integer num = (Integer) obj;
            return true;
        }
        if (56 == i) {
            AbstractCollection abstractCollection = (AbstractCollection) obj;
            return true;
        }
        if (79 == i) {
            this.resources = (Resources) obj;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        String title;
        List<SocialPostCoverImage> coverImages;
        int count;
        Integer postCount;
        int featured;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SocialPostHashtag socialPostHashtag = this.socialPostHashtag;
        Resources resources = this.resources;
        if ((flags & 25) != 0) {
            if ((flags & 17) != 0) {
                if (socialPostHashtag != null) {
                    coverImages = socialPostHashtag.coverImages();
                    featured = socialPostHashtag.featured;
                    postCount = socialPostHashtag.getPostCount();
                } else {
                    coverImages = null;
                    featured = 0;
                    postCount = null;
                }
                // A null post count, or a null hashtag, becomes count 0, so the button still gets
                // the zero-quantity form of the plural.
                boolean noPostCount = postCount == null;
                if ((flags & 17) != 0) {
                    flags = noPostCount ? flags | 64 : flags | 32;
                }
                count = noPostCount ? 0 : postCount.intValue();
            } else {
                coverImages = null;
                featured = 0;
                count = 0;
            }
            title = socialPostHashtag != null ? socialPostHashtag.titleUnsigned(resources) : null;
        } else {
            title = null;
            coverImages = null;
            featured = 0;
            count = 0;
        }
        String postsText;
        // The plural resource is chosen by count, and count is also the format argument. Example:
        // 3 posts select the form for quantity 3 with 3 filled in.
        if ((flags & 17) != 0) {
            this.viewPostsButton.getResources().getQuantityString(2131951635, count, Integer.valueOf(count));
            postsText = this.viewPostsButton.getResources().getQuantityString(2131951635, count, Integer.valueOf(count));
        } else {
            postsText = null;
        }
        if ((flags & 17) != 0) {
            // When the hashtag is null the child receives a null list.
            this.includedCoverBinding.setList(coverImages);
            BindingAdapters.setViewVisibleAnim(this.countText, null, Integer.valueOf(featured), null, null);
            TextViewBindingAdapter.c(this.viewPostsButton, postsText);
        }
        if ((flags & 24) != 0) {
            this.includedCoverBinding.setResources(resources);
        }
        if ((flags & 25) != 0) {
            TextViewBindingAdapter.c(this.titleText, title);
        }
        // This runs on every pass, whatever bits were set, so values just pushed through setList
        // or setResources are applied before this method returns.
        this.includedCoverBinding.executePendingBindings();
    }
}
