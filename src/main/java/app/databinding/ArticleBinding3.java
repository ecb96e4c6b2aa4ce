/*
 * Base binding holding an article, a loading LiveData and resources as public variables. The
 * constructor passes its arguments unchanged to ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import com.jaldedex.common.retrofit.model.Article;

public abstract class ArticleBinding3 extends androidx.databinding.ViewDataBinding {
   public Article article;
   public androidx.lifecycle.LiveData loadingData;
   public Resources resources;

   public ArticleBinding3(View root, int localFieldCount, Object bindingComponent) {
      super(root, localFieldCount, bindingComponent);
   }
}
