/*
 * Binds one Article to a card layout of five views: a date label, a cover image, a subtitle and a
 * title. setVariable() stores the article or the resources, sets that variable's dirty bit and
 * schedules a rebind. executeBindings() then takes the bits under the lock and updates only the
 * views whose masks those bits touch. The date label depends on the article alone, while the
 * image, subtitle and title are recomputed from both the article and the resources.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.jaldedex.common.retrofit.model.Article;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.util.ViewHelper;

import java.util.AbstractCollection;
import java.util.Date;

/**
 * Binding for one article card. Bits: 0x1 article, 0x8 resources, 0x10 full rebind. Nothing is
 * observed, so onFieldChange() never marks anything dirty.
 */
public final class ArticleItemBinding extends ArticleBinding {

    public long mDirtyFlags = -1L;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final ImageView mboundView4;
    public final TextView mboundView5;

    public ArticleItemBinding(View root) {
        // mapBindings collects the five tagged views with the card root first, and the private
        // constructor reads each of them back from the array by index.
        this(root, ViewDataBinding.mapBindings(root, 5, null, null));
    }

    private ArticleItemBinding(View root, Object[] bindings) {
        super(root, 0, null);


        MaterialCardView mboundView0 = (MaterialCardView) bindings[0];
        mboundView0.setTag(null);

        // Field suffixes do not follow array indexes here (index 1 feeds mboundView4, index 4
        // feeds mboundView2), so keep the index-to-field pairs in step with the layout when it
        // changes.
        mboundView4 = (ImageView) bindings[1];
        mboundView4.setTag(null);

        mboundView5 = (TextView) bindings[2];
        mboundView5.setTag(null);

        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);

        mboundView2 = (TextView) bindings[4];
        mboundView2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit set by setVariable() or invalidateAll() that executeBindings() has not yet
            // consumed counts as pending work.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is in both masks used by executeBindings(), so the first pass binds every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (55 == variableId) {
            article = (Article) value;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        }
        else if (53 == variableId) {
            Integer position = (Integer) value;
            return true;
        }
        else if (56 == variableId) {
            AbstractCollection tags = (AbstractCollection) value;
            return true;
        }
        else if (79 == variableId) {
            resources = (Resources) value;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Article article = this.article;
        Resources resources = this.resources;
        // 0x19 joins the article, resources and full-rebind bits. Example: setting only resources
        // leaves 0x8, so articleDirty is non-zero and the image and texts rebind, but 0x11 & 0x8
        // is 0, so the date label is neither recomputed nor written.
        long articleDirty = 0x19L & dirtyFlags;
        String label = null;
        String label1;
        String key;
        String title;

        if (articleDirty != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                Date publishedAt = article != null ? article.getPublishedAt() : null;
                // A null article still passes through the format call with a null date, rather
                // than skipping the label.
                label = mboundView2.getResources().getString(2132082854, publishedAt);
            }
            else {
                label = null;
            }
            // Subtitle, cover URL and title are all derived with the resources, which are still
            // null until setVariable(79) has run.
            if (article != null) {
                label1 = article.subtitle(resources);
                key = article.coverImageUrl(resources);
                title = article.title(resources);
            }
            else {
                title = null;
                label1 = null;
                key = null;
            }
        }
        else {
            title = null;
            label1 = null;
            key = null;
        }

        if (articleDirty != 0) {
            if (ViewDataBinding.SDK_INT >= 4) {
                mboundView4.setContentDescription(title);
            }
            ImageView view = mboundView4;
            Boolean b5 = Boolean.TRUE;
            // key, the cover URL, goes to the adapter with a dimension read through ViewHelper and
            // a drawable resolved from this view's context, and a null key is passed along
            // unchanged.
            BindingAdapters.setImageViewPicasso2(view, null, b5, null, null, null, b5,
                    ViewHelper.getDimension(view, 2131165290),
                    AppCompatResources.getDrawable(mboundView4.getContext(), 2131231512), null, null, b5, null, null, null,
                    null, key, null);

            TextViewBindingAdapter.setText(mboundView5, label1);
            TextViewBindingAdapter.setText(mboundView3, title);
        }

        // Only an article change or a full rebind rewrites the date label, so a resources-only
        // pass leaves its current text in place.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(mboundView2, label);
        }
    }
}
