/*
 * Base binding for a review screen: holds a fragment variable plus a final review RecyclerView and
 * message input. It reserves five local observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.jaldedex.client.fragment.chat.MarketplaceReviewFragment;

public abstract class MarketplaceReviewBinding extends androidx.databinding.ViewDataBinding {
   public MarketplaceReviewFragment mFragment;
   public final RecyclerView reviewList;
   public final TextInputEditText messageInput;

   public MarketplaceReviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView reviewList, TextInputEditText messageInput) {
      // Five local field slots are reserved for observables that a concrete binding may register.
      super(root, 5, bindingComponent);
      this.reviewList = reviewList;
      this.messageInput = messageInput;
   }
}
