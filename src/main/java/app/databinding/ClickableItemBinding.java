/*
 * Abstract binding base for a clickable item with an icon and text. Subclasses implement the three
 * setters, and the public fields hold the listener, icon and text.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableItemBinding extends ViewDataBinding {
 public ClickableItemBinding(View view, int n, Object object) {
  super(view, n, object);
 }
 public abstract void setClickListener(View.OnClickListener clickListener);
 public abstract void setIcon(Drawable drawable);
 public abstract void setText(String text);
 public View.OnClickListener clickListener;
 public Drawable icon;
 public String text;
}
