/*
 * Binds nine values onto three text views, which share title, colour, line limit and paddings and
 * differ only in visibility. setVariable routes each id to a setter, and each setter stores its
 * value, sets its bit, notifies the property and requests a rebind. executeBindings takes and
 * clears the bits under the lock, derives colour, line limit and visibilities only for dirty
 * groups, and applies each group when its bit or 0x200 is set. When checked, the first text shows.
 * Otherwise the second shows while not loading and the third while loading.
 */
package app.databinding;

import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.view.BindingAdapters;

import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Binds one shared title, colour, line limit and set of paddings onto three texts, and shows at
 * most one of them depending on the checked and loading state.
 */
public final class ProfileStatsBinding extends RewardBindingBase {
   /**
    * setChecked sets 0x1, setTranslationY 0x2, setCount 0x4, setTitle 0x8, setProgress 0x10,
    * setScaleX 0x20, setAlpha 0x40, setLoading 0x80 and setScaleY 0x100. The 0x200 bit
    * forces every group in executeBindings().
    */
   public long dirtyFlags;
   /**
    * The texts fill binding slots 0 to 2 in this order; all three get identical title, colour,
    * lines and paddings.
    */
   public final TextView firstText;
   public final TextView secondText;
   public final TextView thirdText;

   public ProfileStatsBinding(View[] views) {
      // mapBindings fills three slots from the several root views; views[0] becomes the binding
      // root, and setRootTag tags every root.
      this(views, ViewDataBinding.mapBindings(views, 3, null, null));
   }

   private ProfileStatsBinding(View[] views, Object[] bindings) {
      super(views[0], 0, null);
      // Every bit is set during construction, and invalidateAll below narrows this to 0x200.
      this.dirtyFlags = -1L;
      this.firstText = (TextView) bindings[0];
      this.firstText.setTag(null);
      this.secondText = (TextView) bindings[1];
      this.secondText.setTag(null);
      this.thirdText = (TextView) bindings[2];
      this.thirdText.setTag(null);
      this.setRootTag(views);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Each value is unboxed into a primitive setter, so a null value throws
      // NullPointerException; any id not listed returns false.
      if (95 == variableId) {
         this.setChecked((Boolean) value);
         return true;
      }
      if (70 == variableId) {
         this.setTranslationY((Float) value);
         return true;
      }
      if (108 == variableId) {
         this.setCount((Integer) value);
         return true;
      }
      if (103 == variableId) {
         this.setTitle((String) value);
         return true;
      }
      if (61 == variableId) {
         this.setProgress((Integer) value);
         return true;
      }
      if (73 == variableId) {
         this.setScaleX((Float) value);
         return true;
      }
      if (72 == variableId) {
         this.setAlpha((Float) value);
         return true;
      }
      if (6 == variableId) {
         this.setLoading((Boolean) value);
         return true;
      }
      if (71 == variableId) {
         this.setScaleY((Float) value);
         return true;
      }
      return false;
   }

   @Override
   public final void setLoading(boolean loading) {
      // Every setter below follows the same pattern. It stores the value, sets its single bit,
      // notifies the property with the id setVariable matches, and then requests a rebind.
      this.loading = loading;
      synchronized (this) {
         this.dirtyFlags |= 0x80L;
      }
      this.notifyPropertyChanged(6);
      this.requestRebind();
   }

   @Override
   public final void setProgress(int progress) {
      this.progress = progress;
      synchronized (this) {
         this.dirtyFlags |= 0x10L;
      }
      this.notifyPropertyChanged(61);
      this.requestRebind();
   }

   @Override
   public final void setTranslationY(float value) {
      this.translationY = value;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(70);
      this.requestRebind();
   }

   @Override
   public final void setScaleY(float value) {
      this.scaleY = value;
      synchronized (this) {
         this.dirtyFlags |= 0x100L;
      }
      this.notifyPropertyChanged(71);
      this.requestRebind();
   }

   @Override
   public final void setAlpha(float value) {
      this.alpha = value;
      synchronized (this) {
         this.dirtyFlags |= 0x40L;
      }
      this.notifyPropertyChanged(72);
      this.requestRebind();
   }

   @Override
   public final void setScaleX(float value) {
      this.scaleX = value;
      synchronized (this) {
         this.dirtyFlags |= 0x20L;
      }
      this.notifyPropertyChanged(73);
      this.requestRebind();
   }

   @Override
   public final void setChecked(boolean checked) {
      this.checked = checked;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(95);
      this.requestRebind();
   }

   @Override
   public final void setTitle(String title) {
      this.title = title;
      synchronized (this) {
         this.dirtyFlags |= 8L;
      }
      this.notifyPropertyChanged(103);
      this.requestRebind();
   }

   @Override
   public final void setCount(int count) {
      this.count = count;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(108);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      boolean checked = this.checked;
      float translationY = this.translationY;
      int count = this.count;
      String title = this.title;
      int progress = this.progress;
      float scaleX = this.scaleX;
      float alpha = this.alpha;
      boolean loading = this.loading;
      float scaleY = this.scaleY;
      // Mask 0x281 (checked, loading, full rebind) covers every input to the visibility of the
      // second and third texts.
      long checkedDirty = dirty & 0x281L;
      boolean showSecond = true;
      boolean showFirst;
      boolean notChecked;
      if (checkedDirty != 0L) {
         // The first text depends on checked alone. When only loading is dirty this is false, but
         // it is not applied, because that update needs 0x201.
         showFirst = (dirty & 0x201L) != 0L && checked;
         notChecked = !checked;
         if (checkedDirty != 0L) {
            if (!checked) {
               // These local bits record the branch: 0x8000 and 0x20000 when unchecked, 0x4000 and
               // 0x10000 when checked. Only the unchecked pair is read below.
               dirty |= 0x28000L;
            } else {
               dirty |= 0x14000L;
            }
         }
      } else {
         showFirst = false;
         notChecked = false;
      }
      long countDirty = dirty & 0x204L;
      boolean hasCount;
      if (countDirty != 0L) {
         hasCount = count != 0;
         if (countDirty != 0L) {
            dirty |= hasCount ? 2623488L : 1311744L;
         }
      } else {
         hasCount = false;
      }
      long progressDirty = dirty & 0x210L;
      boolean hasProgress;
      if (progressDirty != 0L) {
         hasProgress = progress > 0;
         if (progressDirty != 0L) {
            dirty |= hasProgress ? 8192L : 4096L;
         }
      } else {
         hasProgress = false;
      }
      long scaleXDirty = dirty & 0x220L;
      long alphaDirty = dirty & 0x240L;
      long scaleYDirty = dirty & 0x300L;
      long colorDirty = dirty & 0x204L;
      // A non-zero count is used as the text colour, otherwise the default colour resource
      int thirdColor;
      int firstColor;
      int secondColor;
      if (colorDirty != 0L) {
         // Each text resolves the fallback colour resource on its own view. A count of 0 gives
         // that colour to all three; any other count is passed to setTextColor as an ARGB value.
         thirdColor = hasCount ? count : ViewDataBinding.getColorFromResource(this.thirdText, 2131100264);
         firstColor = hasCount ? count : ViewDataBinding.getColorFromResource(this.firstText, 2131100264);
         secondColor = hasCount ? count : ViewDataBinding.getColorFromResource(this.secondText, 2131100264);
      } else {
         secondColor = 0;
         thirdColor = 0;
         firstColor = 0;
      }
      long maxLinesDirty = dirty & 0x210L;
      int maxLines;
      if (maxLinesDirty != 0L) {
         // Only a positive progress becomes the line limit: progress 2 gives 2 lines, while 0 or
         // -1 gives 3.
         maxLines = hasProgress ? progress : 3;
      } else {
         maxLines = 0;
      }
      boolean showThird;
      // This block runs only on the unchecked branch, where showThird becomes loading and
      // showSecond becomes !loading. For example, unchecked with loading, at dirty 0x200, shows
      // only the third text.
      if ((dirty & 0x28000L) != 0L) {
         showThird = (dirty & 0x20000L) != 0L && loading;
         if ((dirty & 0x8000L) == 0L || loading) {
            showSecond = false;
         }
      } else {
         showSecond = false;
         showThird = false;
      }
      long visibilityDirty = dirty & 0x281L;
      if (visibilityDirty != 0L) {
         // When checked, both the second and third texts are hidden, which leaves the first as the
         // only visible one.
         if (!notChecked) {
            showSecond = false;
         }
         if (!notChecked) {
            showThird = false;
         }
      } else {
         showSecond = false;
         showThird = false;
      }
      if (maxLinesDirty != 0L) {
         this.firstText.setMaxLines(maxLines);
         this.secondText.setMaxLines(maxLines);
         this.thirdText.setMaxLines(maxLines);
      }
      // The four floats (ids 70-73: paddingBottom, paddingEnd, paddingStart, paddingTop, held in
      // translationY, scaleY, alpha and scaleX) are dimensions: the texts' paddings.
      if (alphaDirty != 0L) {
         ViewBindingAdapter.setPaddingStart(this.firstText, alpha);
         ViewBindingAdapter.setPaddingStart(this.secondText, alpha);
         ViewBindingAdapter.setPaddingStart(this.thirdText, alpha);
      }
      // Each padding has its own mask, so changing one float touches only that padding on the
      // three texts.
      if (scaleXDirty != 0L) {
         ViewBindingAdapter.setPaddingTop(this.firstText, scaleX);
         ViewBindingAdapter.setPaddingTop(this.secondText, scaleX);
         ViewBindingAdapter.setPaddingTop(this.thirdText, scaleX);
      }
      if (scaleYDirty != 0L) {
         ViewBindingAdapter.setPaddingEnd(this.firstText, scaleY);
         ViewBindingAdapter.setPaddingEnd(this.secondText, scaleY);
         ViewBindingAdapter.setPaddingEnd(this.thirdText, scaleY);
      }
      // Mask 0x202 covers the bottom padding and full rebind.
      if ((0x202L & dirty) != 0L) {
         ViewBindingAdapter.setPaddingBottom(this.firstText, translationY);
         ViewBindingAdapter.setPaddingBottom(this.secondText, translationY);
         ViewBindingAdapter.setPaddingBottom(this.thirdText, translationY);
      }
      if (colorDirty != 0L) {
         // Mask 0x204 (count or full rebind) guards the colours, the same mask that computed them,
         // so the zeros from the else branch are never applied.
         this.firstText.setTextColor(firstColor);
         this.secondText.setTextColor(secondColor);
         this.thirdText.setTextColor(thirdColor);
      }
      if ((0x208L & dirty) != 0L) {
         // Mask 0x208 (title or full rebind); the same string goes to all three texts with no
         // movement or transformation method.
         BindingAdapters.setTextView(this.firstText, title, (MovementMethod) null, (Boolean) null,
               (TransformationMethod) null, (Integer) null);
         BindingAdapters.setTextView(this.secondText, title, (MovementMethod) null, (Boolean) null,
               (TransformationMethod) null, (Integer) null);
         BindingAdapters.setTextView(this.thirdText, title, (MovementMethod) null, (Boolean) null,
               (TransformationMethod) null, (Integer) null);
      }
      if ((dirty & 0x201L) != 0L) {
         // The first text's visibility uses mask 0x201, because loading does not affect it.
         BindingAdapters.setViewVisibleAnim(this.firstText, null, showFirst, null, null);
      }
      if (visibilityDirty != 0L) {
         BindingAdapters.setViewVisibleAnim(this.secondText, null, showSecond, null, null);
         BindingAdapters.setViewVisibleAnim(this.thirdText, null, showThird, null, null);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // There are no included bindings, so the own flags alone decide.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 0x200 marks every binding as invalid
         this.dirtyFlags = 512L;
      }
      // This schedules executeBindings, which then refreshes every group, since 0x200 is in each
      // group's mask.
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // No observable fields are registered, so this never requests a rebind.
      return false;
   }
}
