/*
 * Abstract binding base that holds an Article and Resources for a layout, passing its constructor
 * arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.Article;

public abstract class ArticleBinding2 extends ViewDataBinding {
    public Article article;
    public Resources resources;

    public ArticleBinding2(View rootElem, int fieldCount, Object component) {
        super(rootElem, fieldCount, component);
    }
}
