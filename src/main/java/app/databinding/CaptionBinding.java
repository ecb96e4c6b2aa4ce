/*
 * Binds four values onto one caption TextView. Each setter stores its value, marks a bit in
 * dirtyFlags under the object lock and requests a rebind. executeBindings later copies and clears
 * those bits and writes only the affected view properties. The visible value picks the dimension
 * passed to BindingAdapters.setView2, selected picks the gravity, loading drives all-caps and
 * title becomes the text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.github.fennoza.android.view.BindingAdapters;

public final class CaptionBinding extends FormBindingBase {

  /**
   * Bits are visible 0x1 (read as upperCase), loading 0x2 (startAlignEnabled), selected 0x4
   * (enabled) and title 0x8 (text), plus 0x10 for a full rebind.
   */
  public long dirtyFlags;

  @NonNull
  public final TextView captionView;

  /**
   * mapBindings finds one tagged view in the array, and its tag is cleared afterwards.
   * invalidateAll then marks bit 0x10, which every apply mask includes, so the first pass writes
   * every property.
   */
  public CaptionBinding(@NonNull View[] bindingComponents) {
    super(bindingComponents[0], 0, null);
    dirtyFlags = -1L;
    Object[] varnames = ViewDataBinding.mapBindings(bindingComponents, 1, null, null);
    captionView = (TextView) varnames[0];
    captionView.setTag(null);
    setRootTag(bindingComponents);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Routes a variable id to its setter and returns false for any other id. The boolean casts
    // unbox, so a null value for id 117, 107 or 96 throws NullPointerException.
    boolean variableSet = true;
    if (117 == variableId) {
        setVisible((boolean) variable);
    }
    else if (107 == variableId) {
        setLoading((boolean) variable);
    }
    else if (96 == variableId) {
        setSelected((boolean) variable);
    }
    else if (103 == variableId) {
        setTitle((String) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVisible(boolean visible) {
    // Each setter follows the same order: it stores the field, sets its bit inside the lock, and
    // then notifies with the id that setVariable maps to it.
    this.visible = visible;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(117);
    requestRebind();
  }

  @Override
  public void setLoading(boolean loading) {
    this.loading = loading;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(107);
    requestRebind();
  }

  @Override
  public void setSelected(boolean selected) {
    this.selected = selected;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(96);
    requestRebind();
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.title = title;
    synchronized(this) {
        dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(103);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Copying and zeroing the bits under the lock means a setter that runs during this pass leaves
    // a fresh bit for the next pass, so no change is lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    boolean upperCase = this.visible;
    boolean startAlignEnabled = this.loading;
    boolean enabled = this.selected;
    String text = this.title;
    long layoutDirty = dirtyFlags & 0x15L;
    int gravity;
    float dimension;
    // When selected is true and visible is false, this branch gives START gravity and dimension
    // -1. The zero fallbacks in the else branch are never written, because both gravity uses check
    // a subset of this 0x15 mask.
    if (layoutDirty != 0L) {
        if (layoutDirty != 0L) {
            dirtyFlags |= upperCase ? 256L : 128L;
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            dirtyFlags |= enabled ? 64L : 32L;
        }
        dimension = upperCase ? captionView.getResources().getDimension(2131165728) : -1.0F;
        // 8388611 = Gravity.START, 1 = Gravity.CENTER_HORIZONTAL
        if (enabled) {
            gravity = 8388611;
        }
        else {
            gravity = 1;
        }
    }
    else {
        gravity = 0;
        dimension = 0.0F;
    }
    long allCapsDirty = 0x12L & dirtyFlags;
    long textDirty = 0x18L & dirtyFlags;
    if ((0x14L & dirtyFlags) != 0L) {
        captionView.setGravity(gravity);
    }
    if (textDirty != 0L) {
        TextViewBindingAdapter.setText(captionView, text);
    }
    // setAllCaps runs only on API 14 or above, and only when loading changed or a full rebind is
    // pending.
    if (allCapsDirty != 0L && ViewDataBinding.SDK_INT >= 14) {
        captionView.setAllCaps(startAlignEnabled);
    }
    if ((dirtyFlags & 0x15L) != 0L) {
        BindingAdapters.setView2(captionView, null, null, null, null, null, null, null, null, null, null, null, null, gravity, null, dimension, null, null, null, null, null, null, null);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
