/*
 * Binds one action row: a LinearLayout with an icon, a title and a subtitle. Each setter stores
 * its value, sets its own dirty bit, notifies property observers and requests a rebind, and
 * setVariable dispatches to those setters by id. executeBindings snapshots and clears the bits and
 * updates only the views whose bit, or the full-rebind bit 64, is set. No layouts are included, so
 * there are no child bindings to forward to or flush.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.github.fennoza.android.view.BindingAdapters;

public final class ItemActionBinding extends ActionItemBinding {

   /**
    * Bits: 1 subtitle, 2 visible, 4 click listener, 8 title, 16 icon, 32 enabled, 64 full rebind.
    */
   public long dirtyFlags;
   public final LinearLayout rootLayout;
   public final ImageView iconView;
   public final TextView subtitleView;
   public final TextView titleView;


   public ItemActionBinding(View[] views) {
      // Four slots taken from the given root views: 0 layout, 1 icon, 2 subtitle, 3 title.
      this(views, ViewDataBinding.mapBindings(views, 4, null, null));
   }

   // The bound views have to be mapped before the super constructor runs.
   private ItemActionBinding(View[] views, Object[] bindings) {
      super(views[0], 0, null);
      this.dirtyFlags = -1L;
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.iconView = (ImageView)bindings[1];
      this.iconView.setTag((Object)null);
      this.subtitleView = (TextView)bindings[2];
      this.subtitleView.setTag((Object)null);
      this.titleView = (TextView)bindings[3];
      this.titleView.setTag((Object)null);
      this.setRootTag(views);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Ids 110, 54, 68, 23, 26 and 28 are accepted; any other id returns false.
      if(110 == variableId) {
         this.setSubtitle((String)value);
         handled = true;
      } else if(54 == variableId) {
         // The cast value is unboxed for the boolean parameter, so a null value throws
         // NullPointerException.
         this.setVisible((Boolean)value);
         handled = true;
      } else if(68 == variableId) {
         this.setClickListener((View.OnClickListener)value);
         handled = true;
      } else if(23 == variableId) {
         this.setTitle((String)value);
         handled = true;
      } else if(26 == variableId) {
         this.setIcon((Drawable)value);
         handled = true;
      } else if(28 == variableId) {
         // Unboxed like the visibility value; null throws NullPointerException.
         this.setEnabled((Boolean)value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setTitle(String title) {
      this.title = title;
      synchronized(this) {
         // Bit 8 is the title bit tested by mask 72.
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(23);
      this.requestRebind();
   }

   @Override
   public final void setIcon(Drawable icon) {
      this.icon = icon;
      synchronized(this) {
         // Bit 16 is the icon bit tested by mask 80.
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(26);
      this.requestRebind();
   }

   @Override
   public final void setVisible(boolean visible) {
      this.visible = visible;
      synchronized(this) {
         // Bit 2 is the visibility bit tested by mask 66.
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(54);
      this.requestRebind();
   }

   @Override
   public final void setClickListener(View.OnClickListener clickListener) {
      this.clickListener = clickListener;
      synchronized(this) {
         // Bit 4 is the listener bit tested by mask 68.
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(68);
      this.requestRebind();
   }

   @Override
   public final void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
      synchronized(this) {
         // Bit 1 is the subtitle bit tested by mask 65.
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(110);
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         // Snapshot and clear under the lock, so a setter called during binding keeps its bit for
         // the next pass.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String subtitle = this.subtitle;
      boolean visible = this.visible;
      View.OnClickListener clickListener = this.clickListener;
      String text = this.title;
      Drawable icon = this.icon;
      boolean selected = this.selected;
      // Bit 64 is set by invalidateAll and forces every binding.
      boolean subtitleChanged = 0L != (dirty & 65L);
      boolean visibleChanged = 0L != (dirty & 66L);
      boolean clickListenerChanged = 0L != (dirty & 68L);
      boolean textChanged = 0L != (dirty & 72L);
      boolean iconChanged = 0L != (dirty & 80L);
      // Mask 96 is enabled bit 32 plus bit 64. The value from setEnabled, kept in the selected
      // field, enables the layout and both texts but not the icon.
      boolean selectedChanged = 0L != (dirty & 96L);
      if(selectedChanged) {
         this.rootLayout.setEnabled(selected);
         this.subtitleView.setEnabled(selected);
         this.titleView.setEnabled(selected);
      }

      if(clickListenerChanged) {
         // Setting a null listener removes any previous one from the layout.
         this.rootLayout.setOnClickListener(clickListener);
      }

      if(visibleChanged) {
         // Visibility of the whole row goes through the shared BindingAdapters helper rather than
         // setVisibility.
         BindingAdapters.setViewInvisible(this.rootLayout, (Boolean)null, visible);
      }

      if(iconChanged) {
         this.iconView.setImageDrawable(icon);
      }

      if(subtitleChanged) {
         // A null subtitle clears the text.
         TextViewBindingAdapter.setText(this.subtitleView, subtitle);
      }

      if(textChanged) {
         TextViewBindingAdapter.setText(this.titleView, text);
      }

   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Every mask includes 64, so the next pass applies all six values, including defaults
         // such as a null title, which clears the text.
         this.dirtyFlags = 64L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Only this binding's own flags count, since it has no children.
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   /**
    * Stored in the selected field under bit 32; executeBindings applies it with setEnabled on the
    * views.
    */
   @Override
   public final void setEnabled(boolean enabled) {
      this.selected = enabled;
      synchronized(this) {
         this.dirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(28);
      this.requestRebind();
   }
}
