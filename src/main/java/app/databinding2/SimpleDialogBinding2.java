/*
 * Fills a dialog's three buttons, its icon and three text views from the LiveData values of the
 * dialog's view model, and keeps them current. setVariable() stores the dialog and sets bit 11,
 * invalidateAll() sets bit 12, and each requests a rebind. onFieldChange() sets one bit per
 * observed LiveData. executeBindings() swaps the flags out under the lock, re-reads and
 * re-registers each LiveData whose own bit, bit 11 or bit 12 is set, then updates only the views
 * those bits touch. A button is shown only when its text is non-empty and its click listener is
 * non-null, and all three are disabled while loading is true.
 */
package app.databinding2;

import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.fennoza.android.R;
import com.github.fennoza.android.dialog.BaseDialog;
import com.github.fennoza.android.dialog.DialogViewModel;
import com.github.fennoza.android.dialog.SimpleDialog;
import com.google.android.material.button.MaterialButton;

public final class SimpleDialogBinding2 extends ConfirmDialogBinding {

  /**
   * Pairs the background view id with index 8. The constructor shown here receives its views as
   * arguments and does not read this table.
   */
  public static final SparseIntArray viewIndexes;
  static {
    viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.background, 8);
  }

  /**
   * Bits 0-10 are the observables listed at the end of the class, bit 11 (0x800) is the dialog
   * variable and bit 12 (0x1000) forces a full refresh. Bits 13-18 are set only on the local copy
   * in executeBindings(), never on this field.
   */
  public long dirtyFlags;

  /**
   * Passes every view straight to the parent binding. The flags start at zero, so nothing is
   * pending until setVariable() or invalidateAll() runs.
   */
  public SimpleDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, MaterialButton positiveButton,
    MaterialButton negativeButton, MaterialButton neutralButton, ImageView iconImage,
    TextView titleText, TextView messageText, TextView bodyText) {
    super(bindingComponent, root, positiveButton, negativeButton, neutralButton, iconImage,
      titleText, messageText, bodyText);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 30 is accepted. It sets bit 11, which every observable's mask below
    // includes, so a new dialog re-reads all eleven LiveData values and moves their registrations
    // to its view model. Other ids return false and change nothing.
    if (30 == variableId) {
      dialog = (SimpleDialog) variable;
      synchronized (this) {
        dirtyFlags |= 0x800L;
      }
      notifyPropertyChanged(30);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared together under the lock. Work below uses only the local copy,
    // so a change that arrives mid-pass sets fresh bits for the next pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The dialog is read once. With a null dialog or view model every LiveData below stays null,
    // so the texts and the image receive null and every button ends up hidden.
    BaseDialog dialog = this.dialog;
    androidx.lifecycle.LiveData text1DialogViewModelText1 = null;
    androidx.lifecycle.LiveData text2DialogViewModelText2 = null;
    DialogViewModel dialogViewModel = null;
    android.graphics.drawable.Drawable dialogViewModelImageGetValue = null;
    java.lang.String dialogViewModelTitleGetValue = null;
    androidx.lifecycle.LiveData dialogViewModelTitle = null;
    android.view.View.OnClickListener dialogViewModelHandleThirdOnClickGetValue = null;
    androidx.lifecycle.LiveData dialogViewModelThirdButtonText = null;
    androidx.lifecycle.LiveData dialogViewModelConfirmButtonText = null;
    java.lang.String dialogViewModelText2Value = null;
    Boolean dialogViewModelLoading = null;
    androidx.lifecycle.LiveData dialogViewModelHandleCancelOnClick = null;
    android.view.View.OnClickListener dialogViewModelHandleCancelOnClickGetValue = null;
    android.view.View.OnClickListener dialogViewModelHandleConfirmOnClickGetValue = null;
    androidx.lifecycle.LiveData dialogViewModelHandleConfirmOnClick = null;
    androidx.lifecycle.LiveData dialogViewModelCancelButtonText = null;
    androidx.lifecycle.LiveData dialogViewModelHandleThirdOnClick = null;
    java.lang.String text1DialogViewModelText1Value = null;
    androidx.lifecycle.LiveData dialogViewModelLoading2 = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxDialogViewModelLoadingGetValue = false;
    java.lang.String dialogViewModelConfirmButtonTextGetValue = null;
    java.lang.String dialogViewModelCancelButtonTextGetValue = null;
    java.lang.String dialogViewModelThirdButtonTextGetValue = null;
    androidx.lifecycle.LiveData dialogViewModelImage = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangString2 = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangString = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangString1 = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangString3 = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangString4 = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangString5 = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangString6 = false;
    androidx.lifecycle.LiveData dialogViewModelHandleCancelOnClick1 = null;
    android.view.View.OnClickListener dialogViewModelHandleCancelOnClickGetValue1 = null;
    boolean dialogViewModelHandleCancelOnClickGetValue2 = false;
    androidx.lifecycle.LiveData dialogViewModelHandleThirdOnClick2 = null;
    android.view.View.OnClickListener dialogViewModelHandleThirdOnClickGetValue1 = null;
    boolean dialogViewModelHandleThirdOnClickGetValue2 = false;
    androidx.lifecycle.LiveData dialogViewModelHandleConfirmOnClick1 = null;
    android.view.View.OnClickListener dialogViewModelHandleConfirmOnClickGetValue1 = null;
    boolean dialogViewModelHandleConfirmOnClickGetValue2 = false;

    // 0x1fff covers bits 0-12, so this block runs on any observable change, a new dialog or a full
    // refresh. Bits 13-18 are only ever set inside it, on the local copy.
    if ((dirtyFlags & 0x1fffL) != 0) {
      if (dialog != null) {
        // read dialog.dialogViewModel
        dialogViewModel = dialog.getDialogViewModel();
      }

      // 0x1801 is the cancel listener's bit 0 plus the dialog and refresh bits. The same test
      // guards setting the negative button's listener further down.
      if ((dirtyFlags & 0x1801L) != 0) {
        if (dialogViewModel != null) {
          // read dialog.dialogViewModel.handleCancelOnClick
          dialogViewModelHandleCancelOnClick = dialogViewModel.getHandleCancelOnClick();
        }
        // The first argument is the same index that onFieldChange() switches on and whose bit it sets, so
        // index 0 here pairs with bit 0 (0x1).
        updateLiveDataRegistration(0, dialogViewModelHandleCancelOnClick);

        if (dialogViewModelHandleCancelOnClick != null) {
          // read dialog.dialogViewModel.handleCancelOnClick.getValue()
          dialogViewModelHandleCancelOnClickGetValue = (android.view.View.OnClickListener) dialogViewModelHandleCancelOnClick.getValue();
        }
      }
      // 0x1802 adds bit 1 for loading, and the result drives setEnabled() on all three buttons.
      if ((dirtyFlags & 0x1802L) != 0) {

        if (dialogViewModel != null) {
          // read dialog.dialogViewModel.loading
          dialogViewModelLoading2 = dialogViewModel.getLoading();
        }
        updateLiveDataRegistration(1, dialogViewModelLoading2);


        if (dialogViewModelLoading2 != null) {
          // read dialog.dialogViewModel.loading.getValue()
          dialogViewModelLoading = (Boolean) dialogViewModelLoading2.getValue();
        }
        // safeUnbox() turns a null Boolean into false, as happens with an unset or absent loading
        // value, so the buttons stay enabled unless loading is true.
        androidxDatabindingViewDataBindingSafeUnboxDialogViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dialogViewModelLoading);
        // buttons are enabled while not loading
        androidxDatabindingViewDataBindingSafeUnboxJavaLangString3 = !androidxDatabindingViewDataBindingSafeUnboxDialogViewModelLoadingGetValue;
      }
      // Bit 2 is text2, whose value fills the message text view.
      if ((dirtyFlags & 0x1804L) != 0) {

        if (dialogViewModel != null) {
          // read dialog.dialogViewModel.text2
          text2DialogViewModelText2 = dialogViewModel.getText2();
        }
        updateLiveDataRegistration(2, text2DialogViewModelText2);


        if (text2DialogViewModelText2 != null) {
          // read dialog.dialogViewModel.text2.getValue()
          dialogViewModelText2Value = (java.lang.String) text2DialogViewModelText2.getValue();
        }
      }
      // 0x1c08 joins bit 3 (confirm text) and bit 10 (confirm listener), because the positive
      // button's visibility depends on both, not only on the text.
      if ((dirtyFlags & 0x1c08L) != 0) {

        if (dialogViewModel != null) {
          // read dialog.dialogViewModel.confirmButtonText
          dialogViewModelConfirmButtonText = dialogViewModel.getConfirmButtonText();
        }
        updateLiveDataRegistration(3, dialogViewModelConfirmButtonText);


        if (dialogViewModelConfirmButtonText != null) {
          // read dialog.dialogViewModel.confirmButtonText.getValue()
          dialogViewModelConfirmButtonTextGetValue = (java.lang.String) dialogViewModelConfirmButtonText.getValue();
        }

        // read dialog.dialogViewModel.confirmButtonText.getValue() is not empty
        androidxDatabindingViewDataBindingSafeUnboxJavaLangString2 = (dialogViewModelConfirmButtonTextGetValue != null ? dialogViewModelConfirmButtonTextGetValue.length() : 0) > 0;


        // Records the emptiness result as a local bit. 0x40000 (bit 18) marks a non-empty text, so
        // the confirm listener is checked below, and 0x20000 (bit 17) marks the other case. For
        // example, "OK" has length 2 and sets bit 18, and with a non-null listener the button is
        // shown. A null or "" text has length 0, and the button is hidden without the listener
        // check.
        if((dirtyFlags & 0x1c08L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxJavaLangString2) {
              dirtyFlags |= 0x40000L;
          }
          else {
              dirtyFlags |= 0x20000L;
          }
        }
      }
      // 0x1811 joins bit 0 (cancel listener) and bit 4 (cancel text) for the negative button's
      // visibility, mirroring the confirm case.
      if ((dirtyFlags & 0x1811L) != 0) {

        if (dialogViewModel != null) {
          // read dialog.dialogViewModel.cancelButtonText
          dialogViewModelCancelButtonText = dialogViewModel.getCancelButtonText();
        }
        updateLiveDataRegistration(4, dialogViewModelCancelButtonText);


        if (dialogViewModelCancelButtonText != null) {
          // read dialog.dialogViewModel.cancelButtonText.getValue()
          dialogViewModelCancelButtonTextGetValue = (java.lang.String) dialogViewModelCancelButtonText.getValue();
        }

        // read dialog.dialogViewModel.cancelButtonText.getValue() is not empty
        androidxDatabindingViewDataBindingSafeUnboxJavaLangString = (dialogViewModelCancelButtonTextGetValue != null ? dialogViewModelCancelButtonTextGetValue.length() : 0) > 0;


        // Non-empty cancel text sets local bit 14 (0x4000), which triggers the cancel listener
        // check below. Empty or null text sets bit 13 (0x2000).
        if((dirtyFlags & 0x1811L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxJavaLangString) {
              dirtyFlags |= 0x4000L;
          }
          else {
              dirtyFlags |= 0x2000L;
          }
        }
      }
      // Bit 5 is the image LiveData, whose value goes to the icon view.
      if ((dirtyFlags & 0x1820L) != 0) {

        if (dialogViewModel != null) {
          // read dialog.dialogViewModel.image
          dialogViewModelImage = dialogViewModel.getImage();
        }
        updateLiveDataRegistration(5, dialogViewModelImage);


        if (dialogViewModelImage != null) {
          // read dialog.dialogViewModel.image.getValue()
          dialogViewModelImageGetValue = (android.graphics.drawable.Drawable) dialogViewModelImage.getValue();
        }
      }
      // Bit 6 is the title LiveData, whose value goes to bodyText below.
      if ((dirtyFlags & 0x1840L) != 0) {

        if (dialogViewModel != null) {
          // read dialog.dialogViewModel.title
          dialogViewModelTitle = dialogViewModel.getTitle();
        }
        updateLiveDataRegistration(6, dialogViewModelTitle);


        if (dialogViewModelTitle != null) {
          // read dialog.dialogViewModel.title.getValue()
          dialogViewModelTitleGetValue = (java.lang.String) dialogViewModelTitle.getValue();
        }
      }
      // Bit 7 is the third-button listener, set on the neutral button below. The same bit is also
      // part of the 0x1a80 visibility mask.
      if ((dirtyFlags & 0x1880L) != 0) {

        if (dialogViewModel != null) {
          // read dialog.dialogViewModel.handleThirdOnClick
          dialogViewModelHandleThirdOnClick = dialogViewModel.getHandleThirdOnClick();
        }
        updateLiveDataRegistration(7, dialogViewModelHandleThirdOnClick);


        if (dialogViewModelHandleThirdOnClick != null) {
          // read dialog.dialogViewModel.handleThirdOnClick.getValue()
          dialogViewModelHandleThirdOnClickGetValue = (android.view.View.OnClickListener) dialogViewModelHandleThirdOnClick.getValue();
        }
      }
      // Bit 8 is text1, whose value goes to titleText below.
      if ((dirtyFlags & 0x1900L) != 0) {

        if (dialogViewModel != null) {
          // read dialog.dialogViewModel.text1
          text1DialogViewModelText1 = dialogViewModel.getText1();
        }
        updateLiveDataRegistration(8, text1DialogViewModelText1);


        if (text1DialogViewModelText1 != null) {
          // read dialog.dialogViewModel.text1.getValue()
          text1DialogViewModelText1Value = (java.lang.String) text1DialogViewModelText1.getValue();
        }
      }
      // 0x1a80 joins bit 7 (third listener) and bit 9 (third text) for the neutral button's
      // visibility.
      if ((dirtyFlags & 0x1a80L) != 0) {

        if (dialogViewModel != null) {
          // read dialog.dialogViewModel.thirdButtonText
          dialogViewModelThirdButtonText = dialogViewModel.getThirdButtonText();
        }
        updateLiveDataRegistration(9, dialogViewModelThirdButtonText);


        if (dialogViewModelThirdButtonText != null) {
          // read dialog.dialogViewModel.thirdButtonText.getValue()
          dialogViewModelThirdButtonTextGetValue = (java.lang.String) dialogViewModelThirdButtonText.getValue();
        }

        // read dialog.dialogViewModel.thirdButtonText.getValue() is not empty
        androidxDatabindingViewDataBindingSafeUnboxJavaLangString1 = (dialogViewModelThirdButtonTextGetValue != null ? dialogViewModelThirdButtonTextGetValue.length() : 0) > 0;


        // Non-empty third text sets local bit 16 (0x10000), which triggers the third listener
        // check. Otherwise the block sets bit 15 (0x8000).
        if((dirtyFlags & 0x1a80L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxJavaLangString1) {
              dirtyFlags |= 0x10000L;
          }
          else {
              dirtyFlags |= 0x8000L;
          }
        }
      }
      // 0x1c00 is bit 10 with the dialog and refresh bits. A change to the confirm listener also
      // reruns the 0x1c08 block above, so visibility follows it.
      if ((dirtyFlags & 0x1c00L) != 0) {

        if (dialogViewModel != null) {
          // read dialog.dialogViewModel.handleConfirmOnClick
          dialogViewModelHandleConfirmOnClick = dialogViewModel.getHandleConfirmOnClick();
        }
        updateLiveDataRegistration(10, dialogViewModelHandleConfirmOnClick);


        if (dialogViewModelHandleConfirmOnClick != null) {
          // read dialog.dialogViewModel.handleConfirmOnClick.getValue()
          dialogViewModelHandleConfirmOnClickGetValue = (android.view.View.OnClickListener) dialogViewModelHandleConfirmOnClick.getValue();
        }
      }
    }
    // Reached only when the cancel text was found non-empty in this pass. It reads the cancel
    // listener again and re-registers it under index 0, because the 0x1801 block may not have run,
    // for example when only the cancel text (bit 4) changed.
    if ((dirtyFlags & 0x4000L) != 0) {

      if (dialogViewModel != null) {
        // read dialog.dialogViewModel.handleCancelOnClick
        dialogViewModelHandleCancelOnClick1 = dialogViewModel.getHandleCancelOnClick();
      }
      updateLiveDataRegistration(0, dialogViewModelHandleCancelOnClick1);


      if (dialogViewModelHandleCancelOnClick1 != null) {
        // read dialog.dialogViewModel.handleCancelOnClick.getValue()
        dialogViewModelHandleCancelOnClickGetValue1 = (android.view.View.OnClickListener) dialogViewModelHandleCancelOnClick1.getValue();
      }

      // read (dialog.dialogViewModel.handleCancelOnClick.getValue()) != (null)
      dialogViewModelHandleCancelOnClickGetValue2 = (dialogViewModelHandleCancelOnClickGetValue1) != (null);
    }
    // Same as the cancel case, for the neutral button. It runs only when the third text is
    // non-empty and re-registers index 7, which matters when only bit 9 changed and the 0x1880
    // block was skipped.
    if ((dirtyFlags & 0x10000L) != 0) {

      if (dialogViewModel != null) {
        // read dialog.dialogViewModel.handleThirdOnClick
        dialogViewModelHandleThirdOnClick2 = dialogViewModel.getHandleThirdOnClick();
      }
      updateLiveDataRegistration(7, dialogViewModelHandleThirdOnClick2);


      if (dialogViewModelHandleThirdOnClick2 != null) {
        // read dialog.dialogViewModel.handleThirdOnClick.getValue()
        dialogViewModelHandleThirdOnClickGetValue1 = (android.view.View.OnClickListener) dialogViewModelHandleThirdOnClick2.getValue();
      }

      // read (dialog.dialogViewModel.handleThirdOnClick.getValue()) != (null)
      dialogViewModelHandleThirdOnClickGetValue2 = (dialogViewModelHandleThirdOnClickGetValue1) != (null);
    }
    // Same for the positive button. It reads the confirm listener under index 10 when the confirm
    // text is non-empty, covering a change to bit 3 alone, which skips the 0x1c00 block.
    if ((dirtyFlags & 0x40000L) != 0) {

      if (dialogViewModel != null) {
        // read dialog.dialogViewModel.handleConfirmOnClick
        dialogViewModelHandleConfirmOnClick1 = dialogViewModel.getHandleConfirmOnClick();
      }
      updateLiveDataRegistration(10, dialogViewModelHandleConfirmOnClick1);


      if (dialogViewModelHandleConfirmOnClick1 != null) {
        // read dialog.dialogViewModel.handleConfirmOnClick.getValue()
        dialogViewModelHandleConfirmOnClickGetValue1 = (android.view.View.OnClickListener) dialogViewModelHandleConfirmOnClick1.getValue();
      }

      // read (dialog.dialogViewModel.handleConfirmOnClick.getValue()) != (null)
      dialogViewModelHandleConfirmOnClickGetValue2 = (dialogViewModelHandleConfirmOnClickGetValue1) != (null);
    }
    // Negative button visibility is true only when the cancel text is non-empty and its listener
    // is non-null. An empty text short-circuits to false even though the listener was not read.
    if ((dirtyFlags & 0x1811L) != 0) {

      // read androidxDatabindingViewDataBindingSafeUnboxJavaLangString ? dialogViewModelHandleCancelOnClickGetValue2 : false
      androidxDatabindingViewDataBindingSafeUnboxJavaLangString4 = androidxDatabindingViewDataBindingSafeUnboxJavaLangString ? dialogViewModelHandleCancelOnClickGetValue2 : false;
    }
    else {

      // This false is never applied, since the visibility call below is guarded by the same 0x1811
      // mask.
      androidxDatabindingViewDataBindingSafeUnboxJavaLangString4 = false;
    }
    // Neutral button visibility follows the same rule, using the third text and the third
    // listener.
    if ((dirtyFlags & 0x1a80L) != 0) {

      // read androidxDatabindingViewDataBindingSafeUnboxJavaLangString1 ? dialogViewModelHandleThirdOnClickGetValue2 : false
      androidxDatabindingViewDataBindingSafeUnboxJavaLangString5 = androidxDatabindingViewDataBindingSafeUnboxJavaLangString1 ? dialogViewModelHandleThirdOnClickGetValue2 : false;
    }
    else {

      androidxDatabindingViewDataBindingSafeUnboxJavaLangString5 = false;
    }
    // Positive button visibility follows the same rule, using the confirm text and the confirm
    // listener.
    if ((dirtyFlags & 0x1c08L) != 0) {

      // read androidxDatabindingViewDataBindingSafeUnboxJavaLangString2 ? dialogViewModelHandleConfirmOnClickGetValue2 : false
      androidxDatabindingViewDataBindingSafeUnboxJavaLangString6 = androidxDatabindingViewDataBindingSafeUnboxJavaLangString2 ? dialogViewModelHandleConfirmOnClickGetValue2 : false;
    }
    else {

      androidxDatabindingViewDataBindingSafeUnboxJavaLangString6 = false;
    }

    // All three buttons share the loading state, and each is enabled exactly when loading is not
    // true.
    if ((dirtyFlags & 0x1802L) != 0) {

      this.positiveButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxJavaLangString3);
      this.negativeButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxJavaLangString3);
      this.neutralButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxJavaLangString3);
    }
    if ((dirtyFlags & 0x1c00L) != 0) {

      this.positiveButton.setOnClickListener(dialogViewModelHandleConfirmOnClickGetValue);
    }
    // The text is set on bit 3 alone. A listener change (bit 10) affects only visibility, so it
    // leaves the text untouched.
    if ((dirtyFlags & 0x1808L) != 0) {

      com.github.fennoza.android.view.BindingAdapters.setTextView((TextView) this.positiveButton, dialogViewModelConfirmButtonTextGetValue, (MovementMethod) null, (Boolean) null, (TransformationMethod) null, (Integer) null);
    }
    // setViewVisibleAnim() receives the combined text-and-listener flag computed above.
    if ((dirtyFlags & 0x1c08L) != 0) {

      com.github.fennoza.android.view.BindingAdapters.setViewVisibleAnim(this.positiveButton, null, androidxDatabindingViewDataBindingSafeUnboxJavaLangString6, null, null);
    }
    // A null cancel listener clears the negative button's click listener.
    if ((dirtyFlags & 0x1801L) != 0) {

      this.negativeButton.setOnClickListener(dialogViewModelHandleCancelOnClickGetValue);
    }
    if ((dirtyFlags & 0x1810L) != 0) {

      com.github.fennoza.android.view.BindingAdapters.setTextView((TextView) this.negativeButton, dialogViewModelCancelButtonTextGetValue, (MovementMethod) null, (Boolean) null, (TransformationMethod) null, (Integer) null);
    }
    if ((dirtyFlags & 0x1811L) != 0) {

      com.github.fennoza.android.view.BindingAdapters.setViewVisibleAnim(this.negativeButton, null, androidxDatabindingViewDataBindingSafeUnboxJavaLangString4, null, null);
    }
    if ((dirtyFlags & 0x1880L) != 0) {

      this.neutralButton.setOnClickListener(dialogViewModelHandleThirdOnClickGetValue);
    }
    // 0x1a00 is bit 9, the third text, with the dialog and refresh bits.
    if ((dirtyFlags & 0x1a00L) != 0) {

      com.github.fennoza.android.view.BindingAdapters.setTextView((TextView) this.neutralButton, dialogViewModelThirdButtonTextGetValue, (MovementMethod) null, (Boolean) null, (TransformationMethod) null, (Integer) null);
    }
    if ((dirtyFlags & 0x1a80L) != 0) {

      com.github.fennoza.android.view.BindingAdapters.setViewVisibleAnim(this.neutralButton, null, androidxDatabindingViewDataBindingSafeUnboxJavaLangString5, null, null);
    }
    // A null image clears the icon view's drawable.
    if ((dirtyFlags & 0x1820L) != 0) {

      this.iconImage.setImageDrawable(dialogViewModelImageGetValue);
    }
    // text1 drives both the title view's text and its visibility. The visibility call gets the
    // string itself in the position where the buttons pass a boolean.
    if ((dirtyFlags & 0x1900L) != 0) {

      com.github.fennoza.android.view.BindingAdapters.setTextView(this.titleText, text1DialogViewModelText1Value, (MovementMethod) null, (Boolean) null, (TransformationMethod) null, (Integer) null);
      com.github.fennoza.android.view.BindingAdapters.setViewVisibleAnim(this.titleText, null, text1DialogViewModelText1Value, null, null);
    }
    // In the code shown, bit 12 is set only by invalidateAll(), so this runs on a full refresh and not on
    // observable changes.
    if ((dirtyFlags & 0x1000L) != 0) {

      // setShowSoftInputOnFocus() exists only from API level 21, so older devices skip it.
      if (androidx.databinding.ViewDataBinding.SDK_INT >= 21) {
        this.messageText.setShowSoftInputOnFocus(false);
      }
    }
    // text2 sets the message view's text and its visibility together.
    if ((dirtyFlags & 0x1804L) != 0) {

      com.github.fennoza.android.view.BindingAdapters.setTextView(this.messageText, dialogViewModelText2Value, (MovementMethod) null, (Boolean) null, (TransformationMethod) null, (Integer) null);
      com.github.fennoza.android.view.BindingAdapters.setViewVisibleAnim(this.messageText, null, dialogViewModelText2Value, null, null);
    }
    // The title LiveData fills bodyText, while titleText takes text1 above.
    if ((dirtyFlags & 0x1840L) != 0) {

      com.github.fennoza.android.view.BindingAdapters.setTextView(this.bodyText, dialogViewModelTitleGetValue, (MovementMethod) null, (Boolean) null, (TransformationMethod) null, (Integer) null);
      com.github.fennoza.android.view.BindingAdapters.setViewVisibleAnim(this.bodyText, null, dialogViewModelTitleGetValue, null, null);
    }
  }

  /**
   * Returns true while any bit in the field is set, whether from setVariable(), onFieldChange() or
   * invalidateAll(), until the next pass clears it.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  /**
   * Replaces the field with bit 12 alone. Every observable and view mask includes 0x1000, so the
   * next pass re-reads and re-registers all LiveData values, rewrites every view, and applies the
   * one-time setting on messageText.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1000L;
    }
    requestRebind();
  }

  /**
   * Maps a registration index to its dirty bit, so index n sets bit n: index 4 sets 0x10 and index
   * 10 sets 0x400. Only fieldId 0 counts. Any other fieldId, or an index outside 0-10, returns
   * false and sets nothing.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0:
        {
          androidx.lifecycle.MutableLiveData handleCancelOnClick = (androidx.lifecycle.MutableLiveData) object;
          if (fieldId == 0) {
            synchronized (this) {
              dirtyFlags |= 1L;
              return true;
            }
          }
          break;
        }
      case 1:
        {
          androidx.lifecycle.LiveData loading = (androidx.lifecycle.LiveData) object;
          if (fieldId == 0) {
            synchronized (this) {
              dirtyFlags |= 2L;
              return true;
            }
          }
          break;
        }
      case 2:
        {
          androidx.lifecycle.MutableLiveData text2 = (androidx.lifecycle.MutableLiveData) object;
          if (fieldId == 0) {
            synchronized (this) {
              dirtyFlags |= 4L;
              return true;
            }
          }
          break;
        }
      case 3:
        {
          androidx.lifecycle.MutableLiveData confirmButtonText = (androidx.lifecycle.MutableLiveData) object;
          if (fieldId == 0) {
            synchronized (this) {
              dirtyFlags |= 8L;
              return true;
            }
          }
          break;
        }
      case 4:
        {
          androidx.lifecycle.MutableLiveData cancelButtonText = (androidx.lifecycle.MutableLiveData) object;
          if (fieldId == 0) {
            synchronized (this) {
              dirtyFlags |= 0x10L;
              return true;
            }
          }
          break;
        }
      case 5:
        {
          androidx.lifecycle.MutableLiveData image = (androidx.lifecycle.MutableLiveData) object;
          if (fieldId == 0) {
            synchronized (this) {
              dirtyFlags |= 0x20L;
              return true;
            }
          }
          break;
        }
      case 6:
        {
          androidx.lifecycle.MutableLiveData title = (androidx.lifecycle.MutableLiveData) object;
          if (fieldId == 0) {
            synchronized (this) {
              dirtyFlags |= 0x40L;
              return true;
            }
          }
          break;
        }
      case 7:
        {
          androidx.lifecycle.MutableLiveData handleThirdOnClick = (androidx.lifecycle.MutableLiveData) object;
          if (fieldId == 0) {
            synchronized (this) {
              dirtyFlags |= 0x80L;
              return true;
            }
          }
          break;
        }
      case 8:
        {
          androidx.lifecycle.MutableLiveData text1 = (androidx.lifecycle.MutableLiveData) object;
          if (fieldId == 0) {
            synchronized (this) {
              dirtyFlags |= 0x100L;
              return true;
            }
          }
          break;
        }
      case 9:
        {
          androidx.lifecycle.MutableLiveData thirdButtonText = (androidx.lifecycle.MutableLiveData) object;
          if (fieldId == 0) {
            synchronized (this) {
              dirtyFlags |= 0x200L;
              return true;
            }
          }
          break;
        }
      case 10:
        {
          androidx.lifecycle.MutableLiveData handleConfirmOnClick = (androidx.lifecycle.MutableLiveData) object;
          if (fieldId == 0) {
            synchronized (this) {
              dirtyFlags |= 0x400L;
              return true;
            }
          }
          break;
        }
      default:
        break;
    }
    // false reports that no flag was set for this change.
    return false;
  }
  /* flag bit 0 for OBSERVABLE_DIALOG_VIEW_MODEL_HANDLE_CANCEL_ON_CLICK */
  /* flag bit 1 for OBSERVABLE_DIALOG_VIEW_MODEL_LOADING */
  /* flag bit 2 for OBSERVABLE_DIALOG_VIEW_MODEL_TEXT2 */
  /* flag bit 3 for OBSERVABLE_DIALOG_VIEW_MODEL_CONFIRM_BUTTON_TEXT */
  /* flag bit 4 for OBSERVABLE_DIALOG_VIEW_MODEL_CANCEL_BUTTON_TEXT */
  /* flag bit 5 for OBSERVABLE_DIALOG_VIEW_MODEL_IMAGE */
  /* flag bit 6 for OBSERVABLE_DIALOG_VIEW_MODEL_TITLE */
  /* flag bit 7 for OBSERVABLE_DIALOG_VIEW_MODEL_HANDLE_THIRD_ON_CLICK */
  /* flag bit 8 for OBSERVABLE_DIALOG_VIEW_MODEL_TEXT1 */
  /* flag bit 9 for OBSERVABLE_DIALOG_VIEW_MODEL_THIRD_BUTTON_TEXT */
  /* flag bit 10 for OBSERVABLE_DIALOG_VIEW_MODEL_HANDLE_CONFIRM_ON_CLICK */
}
