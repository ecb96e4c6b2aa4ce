/*
 * Abstract data-binding base for a chat item layout, holding the chat model, a highlight flag and
 * resources for a subclass to bind.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import com.jaldedex.common.retrofit.model.Chat;

public abstract class ChatItemBinding2 extends androidx.databinding.ViewDataBinding {
  public boolean highlighted;

  public Chat chat;

  public Resources resources;

  public ChatItemBinding2(View root, int localFieldCount, Object lock) {
    super(root, localFieldCount, lock);
  }
}
