/*
 * Declares the abstract data-binding base for the request-messages layout, exposing seven nullable
 * variables (resources, a request message, context, count, the fragment, a raw messages list and a
 * position); the constructor only forwards to ViewDataBinding.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.Nullable;

import com.jaldedex.client.fragment.chat.RequestMessagesFragment;
import com.jaldedex.common.retrofit.model.RequestMessage;

import java.util.List;

public abstract class RequestMessagesBinding extends androidx.databinding.ViewDataBinding {

  public RequestMessagesBinding(View root0, int localFieldCount, Object bindingComponent) {
    super(root0, localFieldCount, bindingComponent);
  }

  @Nullable
  public Resources resources;

  @Nullable
  public RequestMessage requestMessage;

  @Nullable
  public Context context;

  @Nullable
  public Integer count;

  @Nullable
  public RequestMessagesFragment fragment;

  @Nullable
  public List messages;

  @Nullable
  public Integer position;
}
