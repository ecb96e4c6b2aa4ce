/*
 * Base binding declaring settable IconTitleSnippet and Resources variable fields; its constructor
 * forwards root, local field count and component to ViewDataBinding unchanged.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.IconTitleSnippet;

public abstract class AbstractIconTitleSnippetBinding extends ViewDataBinding {
   public IconTitleSnippet iconTitleSnippet;
   public Resources resources;

   public AbstractIconTitleSnippetBinding(View root, int localFieldCount, Object bindingComponent) {
      super(root, localFieldCount, bindingComponent);
   }
}
