package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.r_2;

import com.jaldedex.common.retrofit.model.Article;

/**
 * Binding that holds an Article and resources; the constructor only forwards its arguments.
 */
public abstract class ArticleBinding2 extends r_2 {
    public Article article;
    public Resources resources;

    public ArticleBinding2(View rootElem, int fieldCount, Object component) {
        super(rootElem, fieldCount, component);
    }
}
