/*
 * Abstract data-binding base for one request-log row, holding the log entry and a boxed position
 * that may be null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.RequestLog;

public abstract class RequestLogBinding extends ViewDataBinding {
   public RequestLog requestLog;
   public Integer position;

   public RequestLogBinding(View _root, int _localFieldCount, Object _bindingComponent) {
      super(_root, _localFieldCount, _bindingComponent);
   }
}
