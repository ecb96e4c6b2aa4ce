/*
 * Abstract ViewDataBinding carrying a Chat model and Resources in public fields, both null until
 * assigned. Construction arguments go straight to the superclass.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.Chat;

public abstract class ChatBinding extends ViewDataBinding {

  public Chat mChat;

  public Resources mResources;

  public ChatBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }
}
