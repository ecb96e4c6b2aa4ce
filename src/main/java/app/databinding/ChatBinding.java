package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.r_2;

import com.jaldedex.common.retrofit.model.Chat;

/**
 * mChat and mResources stay null until assigned, and the constructor only forwards its arguments.
 */
public abstract class ChatBinding extends r_2 {

  public Chat mChat;

  public Resources mResources;

  public ChatBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }
}
