/*
 * Abstract data-binding base for a layout bound to an ArticleType, a Resources and a LiveData,
 * which a concrete subclass binds into views.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import com.jaldedex.common.retrofit.model.ArticleType;

public abstract class ArticleTypeBinding extends androidx.databinding.ViewDataBinding {
    public ArticleType mArticleType;
    public Resources mResources;
    public androidx.lifecycle.LiveData mLiveData;

    public ArticleTypeBinding(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }
}
