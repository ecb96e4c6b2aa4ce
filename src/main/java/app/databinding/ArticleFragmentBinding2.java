/*
 * Binds an article screen to an ArticleFragment and a Resources variable, and drives an included
 * toolbar binding. Setters and the LiveData change callback only OR bits into dirtyFlags and
 * request a rebind. executeBindings() then takes those bits under the lock, clears them, and uses
 * masks to decide which fragment getters to read and which views to update. Title, subtitle and
 * date come from the fragment's article LiveData, which is re-registered on each pass. The
 * featured list, its visibility and the toolbar view model follow the fragment itself.
 * Invalidation, pending checks, the lifecycle owner and each binding pass are forwarded to the
 * toolbar include.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.github.fennoza.android.view.ItemSnapHelper;
import com.jaldedex.client.fragment.home.ArticleFragment;
import com.jaldedex.client.fragment.home.ArticleFragmentArgs;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.Article;

import java.util.Date;

public final class ArticleFragmentBinding2 extends binding.FragmentArticleBinding {
    public static final IncludedLayouts sIncludes = new IncludedLayouts(7);

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes the toolbar layout named here, and that include's binding
        // lands at slot 5 of the seven mapped slots.
        sIncludes.setIncludes(0, new int[] {5}, new int[] {2131624344}, new String[] {"layout_toolbar_common"});
        sViewsWithIds = new SparseIntArray();
        // A view found only by its id goes to slot 6, which the constructor reads as the WebView.
        sViewsWithIds.put(2131428931, 6);
    }

    /**
     * Starts with every bit set. The constructor's call to invalidateAll() then narrows it to the
     * invalidate-all bit 0x8.
     */
    public long dirtyFlags = -1L;

    public final ToolbarBinding layoutChatHead;

    // views
    public final TextView textSubtitle;

    public final TextView textTitle;

    public final TextView textDate;

    public ArticleFragmentBinding2(final View root) {
        this(root, ViewDataBinding.mapBindings(root, 7, sIncludes, sViewsWithIds));
    }

    private ArticleFragmentBinding2(final View root, final Object[] bindings) {
        // Slot 1 is the RecyclerView handed to the superclass, which exposes it as recyclerView.
        super(null, root, (RecyclerView) bindings[1]);
        final WebView webView = (WebView) bindings[6];

        // Each bound view's tag is cleared once mapBindings has located it, and setRootTag links
        // the root back to this binding.
        this.recyclerView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.layoutChatHead = (ToolbarBinding) bindings[5];
        // When the include was mapped, it is linked to this binding as its parent.
        if (this.layoutChatHead != null) {
            this.layoutChatHead.mContainingBinding = this;
        }
        this.textSubtitle = (TextView) bindings[2];
        this.textSubtitle.setTag(null);
        this.textTitle = (TextView) bindings[3];
        this.textTitle.setTag(null);
        this.textDate = (TextView) bindings[4];
        this.textDate.setTag(null);

        setRootTag(root);

        // Runs after every view field is assigned, because invalidateAll() dereferences layoutChatHead.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 is part of every mask in executeBindings(), so the other pending bits
            // would add nothing.
            this.dirtyFlags = 0x8L;
        }
        // The toolbar include is invalidated too, so its own bindings rerun on the next pass.
        this.layoutChatHead.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutChatHead.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 79 stores resources and sets 0x2, and id 30 stores the fragment and sets 0x4. Any
        // other id changes nothing and returns false.
        if (79 == variableId) {
            this.resources = (Resources) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(79);
            this.requestRebind();
        } else if (30 == variableId) {
            this.fragment = (ArticleFragment) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(30);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The toolbar include gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutChatHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId,
                           final int fieldId,
                           final Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeFragmentArticle((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentArticle(final LiveData fragmentArticle, final int fieldId) {
        // Only fieldId 0 sets the article bit 0x1 and returns true. Any other id leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being written sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean showFeatured = false;
        final Resources resources = this.resources;
        String subtitle = null;
        String title = null;
        final ArticleFragment fragment = this.fragment;
        String dateView1 = null;
        ToolbarViewModel toolbarCommon = null;
        ArticleFragmentArgs argsArticleFragment = null;
        LiveData fragmentArticle = null;
        LiveListRecyclerViewAdapter<Article> adapter = null;
        ItemSnapHelper snapHelper = null;
        // 0xf covers every bit, so the article texts rerun on any change. 0xc is the fragment or
        // invalidate-all bit, and only these reread the toolbar view model, args, adapter and snap
        // helper.
        final long dirtyFlags1 = dirtyFlags & 0xfL;
        final long dirtyFlags2 = dirtyFlags & 0xcL;
        if (dirtyFlags1 != 0) {

            if (dirtyFlags2 != 0) {
                if (fragment != null) {
                    toolbarCommon = fragment.getToolbarViewModel();
                    argsArticleFragment = fragment.getArgs();
                    adapter = fragment.getFeaturedAdapter();
                    snapHelper = fragment.getFeaturedSnapHelper();
                }

                // With no fragment or no args, showFeatured stays false, and that value is passed
                // to the visibility adapter below.
                showFeatured = argsArticleFragment != null ? argsArticleFragment.getShowFeatured() : false;
            }
            if (fragment != null) {
                fragmentArticle = fragment.getArticle();
            }
            // Repeated on every pass with whatever holder the current fragment returns; slot 0
            // matches case 0 in onFieldChange().
            updateLiveDataRegistration(0, fragmentArticle);

            // A null LiveData or a null value leaves title and subtitle null for the setText calls
            // below.
            final Article article = fragmentArticle != null ? (Article) fragmentArticle.getValue() : null;
            if (article != null) {
                title = article.title(resources);
                subtitle = article.subtitle(resources);
            }
            // 0xd leaves out the resources bit because the date uses the TextView's own resources.
            // Example: setVariable(79, r) gives flags 0x2, so title and subtitle are rebuilt from
            // r while the date, list and toolbar are skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                final Date publishedAt = article != null ? article.getPublishedAt() : null;
                // A null publishedAt is still passed to the format string as its argument.
                dateView1 = this.textDate.getResources().getString(2132082845, publishedAt);
            }
        }
        if (dirtyFlags2 != 0) {
            BindingAdapters.setRecyclerView(this.recyclerView, null, null, null, null, null, null, adapter, null, snapHelper, null, null, null, null, null);
            BindingAdapters.setViewVisibleAnim(this.recyclerView, null, showFeatured, null, null);
            this.layoutChatHead.setViewModel(toolbarCommon);
        }
        if (dirtyFlags1 != 0) {
            TextViewBindingAdapter.setText(this.textSubtitle, subtitle);
            TextViewBindingAdapter.setText(this.textTitle, title);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.textDate, dateView1);
        }
        // The toolbar include runs its pending bindings in the same pass, after its view model may
        // have been replaced above.
        this.layoutChatHead.executePendingBindings();
    }

    // flag mapping
        // flag 0 (0x1L): fragment.article
        // flag 1 (0x2L): resources
        // flag 2 (0x4L): fragment
        // flag 3 (0x8L): invalidate all
    // flag mapping end
}
