/*
 * Abstract data binding base for an article layout: it holds the article and resources variables
 * as public fields and passes its constructor arguments unchanged to ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.Article;

public abstract class ArticleBinding extends ViewDataBinding {

    public Article article;
    public Resources resources;

    public ArticleBinding(
            View root,
            int localFieldCount,
            Object bindingComponent
    ) {
        super(root, localFieldCount, bindingComponent);
    }
}
