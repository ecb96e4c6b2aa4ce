/*
 * Keeps an article card's views in step with three inputs: an article, a Resources object and a
 * LiveData whose value is an article. setVariable() and onChangeLoadingData() record which input
 * changed as bits in mDirtyFlags and request a rebind. executeBindings() takes those bits and
 * clears them under the object lock, then recomputes only the values whose masks match. The
 * article's id and old-post flag decide which of the badge, details and two image views are shown.
 * The title and cover URL come from the article together with the resources, and the card's stroke
 * color depends on whether the article's id equals the id of the loading data's value.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.jaldedex.common.retrofit.model.Article;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds one article card. Dirty bits: 0x1 loading data, 0x2 article, 0x20 resources, 0x40 full
 * rebind. Every mask tested in executeBindings() includes 0x40.
 */
public final class ArticleCardBinding2 extends ArticleBinding3 {

    /**
     * -1 sets every bit until the constructor's invalidateAll() narrows the flags to 0x40.
     */
    public long mDirtyFlags = -1L;

    /**
     * Shown only when the article id is 99.
     */
    public final TextView titleBadgeView;

    /**
     * Shown exactly when titleBadgeView is not, that is, when the article id is anything but 99.
     */
    public final LinearLayout detailsLayout;

    /**
     * Its stroke color is the only visible result of comparing the article with the loading data's
     * value.
     */
    public final MaterialCardView cardView;

    /**
     * Shown when the article is not an old post; a null article counts as not old, so this image
     * shows.
     */
    public final ImageView primaryImage;

    /**
     * Shown only for an old post; it loads the same cover URL and content description as
     * primaryImage.
     */
    public final ImageView secondaryImage;

    public final TextView titleView;

    /**
     * Maps the seven tagged views under root and clears each one's tag once it is taken. The
     * FrameLayout at index 0 is untagged but not kept as a field.
     */
    public ArticleCardBinding2(final View root) {
        super(root, 1, null);
        Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(root, 7, null, null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.titleBadgeView = (TextView) bindings[1];
        this.titleBadgeView.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[2];
        this.detailsLayout.setTag(null);
        this.cardView = (MaterialCardView) bindings[3];
        this.cardView.setTag(null);
        this.primaryImage = (ImageView) bindings[4];
        this.primaryImage.setTag(null);
        this.secondaryImage = (ImageView) bindings[5];
        this.secondaryImage.setTag(null);
        this.titleView = (TextView) bindings[6];
        this.titleView.setTag(null);
        setRootTag(root);
        // Runs last because the rebind it requests reads the fields assigned above.
        invalidateAll();
    }

    /**
     * Also true right after construction, because -1 and 0x40 are both non-zero.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces any pending bits with the full-rebind bit alone rather than OR-ing it in, which is
     * enough for the next pass to redo every binding.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * Only local field 0, the loading LiveData registered in setVariable(), is observed; any other
     * id reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true for the six listed ids and false for any other. Article, resources and loading
     * data set bits 0x2, 0x20 and 0x1 respectively.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (55 == variableId) {
            this.article = (Article) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        }
        if (92 == variableId) {
            Boolean flag = (Boolean) variable;
            return true;
        }
        if (18 == variableId) {
            Context context = (Context) variable;
            return true;
        }
        if (53 == variableId) {
            Integer integer = (Integer) variable;
            return true;
        }
        if (79 == variableId) {
            this.resources = (Resources) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        if (84 == variableId) {
            androidx.lifecycle.LiveData loadingData = (androidx.lifecycle.LiveData) variable;
            // Index 0 here has to match case 0 in onFieldChange() and onChangeLoadingData.
            updateLiveDataRegistration(0, loadingData);
            this.loadingData = loadingData;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(84);
            requestRebind();
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 means the LiveData's value itself changed. Setting 0x1 makes the next pass reread
     * that value and recompute the stroke color, and returning true tells the caller a rebind is
     * needed.
     */
    private boolean onChangeLoadingData(androidx.lifecycle.LiveData loadingData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a change made during the pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Article article = this.article;
        Resources resources = this.resources;
        androidx.lifecycle.LiveData loadingData = this.loadingData;
        int strokeColor = 0;
        boolean articleOldPost;
        boolean articleNotOldPost;
        int articleId;
        boolean articleIdEquals99;
        boolean articleIdNot99;

        // Mask 0x63 is loading data, article, resources or full. Without any of these bits, the id
        // and old-post values keep their false or 0 defaults.
        if ((dirtyFlags & 0x63L) != 0) {
            // Old-post and the id-is-99 checks only feed the visibility calls, so they use the
            // article-or-full mask 0x42.
            long articleFlags = dirtyFlags & 0x42L;
            if (articleFlags != 0) {
                if (article != null) {
                    articleOldPost = article.getOldPost();
                } else {
                    articleOldPost = false;
                }
                articleNotOldPost = !articleOldPost;
            } else {
                articleOldPost = false;
                articleNotOldPost = false;
            }
            // The id is also read when only the loading data changed (bit 0x1), because the
            // selection check needs it. In that case articleFlags is 0, so the two id-is-99
            // booleans stay false, and the visibility block, which is skipped, never reads them.
            if ((dirtyFlags & 0x43L) != 0) {
                if (article != null) {
                    articleId = article.getId();
                } else {
                    articleId = 0;
                }
                if (articleFlags != 0) {
                    articleIdEquals99 = articleId == 99;
                    articleIdNot99 = articleId != 99;
                } else {
                    articleIdNot99 = false;
                    articleIdEquals99 = false;
                }
            } else {
                articleId = 0;
                articleIdNot99 = false;
                articleIdEquals99 = false;
            }
        } else {
            articleId = 0;
            articleIdNot99 = false;
            articleIdEquals99 = false;
            articleOldPost = false;
            articleNotOldPost = false;
        }
        String articleTitle;
        String articleCoverImageUrl;
        // A null article, or a pass with none of the bits 0x2, 0x20 or 0x40 set, leaves both the
        // title and the URL null.
        if ((dirtyFlags & 0x62L) != 0 && article != null) {
            articleCoverImageUrl = article.coverImageUrl(resources);
            articleTitle = article.title(resources);
        } else {
            articleTitle = null;
            articleCoverImageUrl = null;
        }
        // Example: with article id 7 and a loading value of id 7, isSelected is true and the first
        // color resource is used. A null loading value compares against 0, so an article with id
        // 0, or a null article, then also counts as selected.
        long selectionFlags = dirtyFlags & 0x43L;
        if (selectionFlags != 0) {
            Article loadingDataValue;
            if (loadingData != null) {
                loadingDataValue = (Article) loadingData.getValue();
            } else {
                loadingDataValue = null;
            }
            // The card of the article held by the loading data gets the highlighted stroke
            boolean isSelected = articleId == (loadingDataValue != null ? loadingDataValue.getId() : 0);
            if (selectionFlags != 0) {
                dirtyFlags |= isSelected ? 0x100L : 0x80L;
            }
            // Resolves the chosen color resource through the card view's context.
            strokeColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.cardView, isSelected ? 2131101078 : 2131100264);
        }
        // A change to the loading data or the resources alone leaves the four visibility calls
        // untouched.
        if ((dirtyFlags & 0x42L) != 0) {
            BindingAdapters.setViewVisibleAnim(this.titleBadgeView, null, articleIdEquals99, null, null);
            BindingAdapters.setViewVisibleAnim(this.detailsLayout, null, articleIdNot99, null, null);
            BindingAdapters.setViewVisibleAnim(this.primaryImage, null, articleNotOldPost, null, null);
            BindingAdapters.setViewVisibleAnim(this.secondaryImage, null, articleOldPost, null, null);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.cardView.setStrokeColor(strokeColor);
        }
        // Mask 0x62 is article, resources or full, the inputs that title() and coverImageUrl()
        // depend on.
        if ((dirtyFlags & 0x62L) != 0) {
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                this.primaryImage.setContentDescription(articleTitle);
                this.secondaryImage.setContentDescription(articleTitle);
            }
            ImageView view = this.primaryImage;
            Boolean enabled = Boolean.TRUE;
            Drawable placeholder = AppCompatResources.getDrawable(view.getContext(), 2131231512);
            Boolean enabledToo = enabled;
            // Both images get the same placeholder and the same URL; the visibility calls above
            // decide which one the user sees.
            BindingAdapters.setImageViewPicasso2(view, null, enabled, null, null, null, enabled, null, placeholder, null,
                    null, null, enabledToo, null, null, null, articleCoverImageUrl, null);
            ImageView view1 = this.secondaryImage;
            BindingAdapters.setImageViewPicasso2(view1, null, enabled, null, null, null, enabled, null,
                    AppCompatResources.getDrawable(view1.getContext(), 2131231512), null, null, null, enabledToo, null, null,
                    null, articleCoverImageUrl, null);
            TextViewBindingAdapter.setText(this.titleView, articleTitle);
            // The visibility of titleView is driven by the title string itself rather than by a
            // boolean.
            BindingAdapters.setViewVisibleAnim(this.titleView, null, articleTitle, null, null);
        }
    }
}
