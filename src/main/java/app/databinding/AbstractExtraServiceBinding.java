/*
 * Base binding declaring settable ExtraService and Resources variable fields; its constructor
 * passes its arguments to ViewDataBinding unchanged.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.ExtraService;

public abstract class AbstractExtraServiceBinding extends ViewDataBinding {
   public ExtraService extraService;
   public Resources resources;

   public AbstractExtraServiceBinding(View root, int localFieldCount, Object bindingComponent) {
      super(root, localFieldCount, bindingComponent);
   }
}
