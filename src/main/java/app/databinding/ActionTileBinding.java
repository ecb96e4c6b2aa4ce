/*
 * Abstract data-binding base for a tile layout. It holds eight bindable values as public fields
 * (leading and trailing drawables, title, subtitle, button, hint and badge text, and a click
 * listener) and declares one abstract setter per field for a concrete subclass to implement.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionTileBinding extends ViewDataBinding {
   public Drawable leadingDrawable;
   public String titleText;
   public String subtitleText;
   public View.OnClickListener clickHandler;
   public Drawable trailingDrawable;
   public String buttonText;
   public String hintText;
   public String badgeText;

   /**
    * Passes the root view, the local observed-field count and the binding component to
    * ViewDataBinding unchanged; no child views are captured here.
    */
   public ActionTileBinding(View _root, int _localFieldCount, Object _bindingComponent) {
      super(_root, _localFieldCount, _bindingComponent);
   }

   public abstract void setLeadingDrawable(Drawable drawable);

   public abstract void setTitleText(String text);

   public abstract void setSubtitleText(String text);

   public abstract void setClickHandler(View.OnClickListener listener);

   public abstract void setTrailingDrawable(Drawable drawable);

   public abstract void setButtonText(String text);

   public abstract void setHintText(String text);

   public abstract void setBadgeText(String text);
}
