/*
 * Binds one article to a card layout. setVariable stores the article or the Resources, marks a
 * dirty bit and asks for a rebind. executeBindings later reads the stored values and pushes text,
 * images and visibility into five child views. Dirty bits decide which groups of views are
 * refreshed: bit 1 is the article, bit 8 the Resources, and bit 0x20 is the full refresh set by
 * invalidateAll. A position, a Boolean and a Context are also accepted by setVariable but never
 * stored, so they change nothing on screen.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.common.retrofit.model.Article;

import java.util.Date;

public final class ArticleCardBinding extends ArticleBinding2  {

    /**
     * Holds one bit per changed input; it starts with every bit set, and the constructor's
     * invalidateAll call replaces that with the single full-refresh bit 0x20.
     */
    public long mDirtyFlags = -1L;
    public final ImageView mboundView1;
    public final ImageView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;

    public ArticleCardBinding(View root) {
        // Six slots are mapped: slot 0 is the root FrameLayout and slots 1 to 5 are the bound
        // children cast below.
        this(root, ViewDataBinding.mapBindings(root, 6, null, null));
    }

    private ArticleCardBinding(View root, Object[] bindings) {
        super(root, 0, null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views are filled even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each branch casts the value to the type expected for that id, so a value of another type
        // throws ClassCastException; an unknown id returns false.
        if (55 == variableId) {
            this.article = (Article) variable;
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        }
        else if (53 == variableId) {
            // accepted but not bound in this layout
            Integer position = (Integer) variable;
            return true;
        }
        else if (92 == variableId) {
            ((Boolean) variable).booleanValue();
            return true;
        }
        else if (79 == variableId) {
            this.resources = (Resources) variable;
            synchronized(this) {
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        else if (18 == variableId) {
            Context context = (Context) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the dirty bits and clears them in one locked step, so a setter that
        // runs during this pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String articleSubtitleResourcesResources = null;
        String articleTitleResourcesResources = null;
        String dateViewResourcesGetStringArticlePublishedAt = null;
        boolean articleOldPostEmpty1 = false;
        String articleCoverImageUrlResourcesResources = null;
        Date articlePublishedAtEmpty1 = null;
        boolean articleOldPostEmpty2 = false;
        boolean articleOldPostEmpty = false;

        Article article = this.article;
        Resources resources = this.resources;

        // 0x29 covers the article bit 1, the Resources bit 8 and the full bit 0x20; the inner 0x21
        // test narrows to the article and full bits, because the date and the old-post flag do not
        // depend on Resources.
        if ((dirtyFlags & 0x29L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                if (article != null) {
                    // read article.oldPost
                    articleOldPostEmpty = article.getOldPost();
                    // read article.publishedAt
                    articlePublishedAtEmpty1 = article.getPublishedAt();
                }

                // read !article.oldPost
                articleOldPostEmpty1 = !articleOldPostEmpty;
                // With a null article oldPost stays false and the date is null; the date is passed
                // as the format argument of a string resource looked up through the date view's
                // own Resources, not the bound Resources variable.
                dateViewResourcesGetStringArticlePublishedAt = this.mboundView5.getResources().getString(2132082854, articlePublishedAtEmpty1);
                articleOldPostEmpty2 = articleOldPostEmpty;
            }

            if (article != null) {
                // read article.subtitle()
                articleSubtitleResourcesResources = article.subtitle(resources);
                // read article.coverImageUrl()
                articleCoverImageUrlResourcesResources = article.coverImageUrl(resources);
                // read article.title()
                articleTitleResourcesResources = article.title(resources);
            }
        }

        if ((dirtyFlags & 0x29L) != 0) {
            if (ViewDataBinding.SDK_INT >= 4) {
                this.mboundView1.setContentDescription(articleTitleResourcesResources);
                this.mboundView2.setContentDescription(articleTitleResourcesResources);
            }
            // Both image views get the same cover URL and the same placeholder drawable, loaded
            // from each view's own context; the old-post block below decides which of the two is
            // shown.
            BindingAdapters.setImageViewPicasso2(this.mboundView1, null, Boolean.TRUE, null, null, null, Boolean.TRUE, null, AppCompatResources.getDrawable(this.mboundView1.getContext(), 2131231512), null, null, null, Boolean.TRUE, null, null, null, articleCoverImageUrlResourcesResources, null);
            BindingAdapters.setImageViewPicasso2(this.mboundView2, null, Boolean.TRUE, null, null, null, Boolean.TRUE, null, AppCompatResources.getDrawable(this.mboundView2.getContext(), 2131231512), null, null, null, Boolean.TRUE, null, null, null, articleCoverImageUrlResourcesResources, null);
            TextViewBindingAdapter.setText(this.mboundView3, articleSubtitleResourcesResources);
            // Visibility of the subtitle and title views is handed to the adapter together with
            // the string itself, so it follows each string's value.
            BindingAdapters.setViewVisibleAnim(this.mboundView3, null, articleSubtitleResourcesResources, null, null);
            TextViewBindingAdapter.setText(this.mboundView4, articleTitleResourcesResources);
            BindingAdapters.setViewVisibleAnim(this.mboundView4, null, articleTitleResourcesResources, null, null);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The two image views are switched in opposite ways: with oldPost true, view 1 gets
            // false and view 2 gets true, and with oldPost false the reverse.
            BindingAdapters.setViewVisibleAnim(this.mboundView1, null, articleOldPostEmpty1, null, null);
            BindingAdapters.setViewVisibleAnim(this.mboundView2, null, articleOldPostEmpty2, null, null);
            TextViewBindingAdapter.setText(this.mboundView5, dateViewResourcesGetStringArticlePublishedAt);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including one set during a running pass, means a rebind is
            // pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the bits, since 0x20 alone lies inside both masks in
            // executeBindings and refreshes every view.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }
}
