package app.databinding;

import android.view.View;

import com.jaldedex.client.fragment.request.RequestReviewFragment;

/**
 * Base binding holding a review fragment variable. The constructor passes root, field count and
 * component unchanged to ViewDataBinding.
 */
public abstract class RequestReviewBinding extends androidx.databinding.ViewDataBinding {
   public RequestReviewFragment fragment;

   public RequestReviewBinding(View root, int localFieldCount, Object bindingComponent) {
      super(root, localFieldCount, bindingComponent);
   }
}
