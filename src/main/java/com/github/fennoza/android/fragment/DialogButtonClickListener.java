/*
 * Handles a click on one of three dialog buttons: the stored index picks which of the fragment's
 * optional button listeners to call, and the dialog is dismissed afterwards whether or not that
 * listener was set.
 */
package com.github.fennoza.android.fragment;

import android.view.View;

public final class DialogButtonClickListener
    implements View.OnClickListener {

  /**
   * Index 0 maps to button 1 and 1 to button 2; any other value, such as 2 or -1, falls to button
   * 3.
   */
  public final int buttonIndex;
  public final SimpleDialogFragment fragment;

  public DialogButtonClickListener(SimpleDialogFragment fragment, int buttonIndex) {
    this.buttonIndex = buttonIndex;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (buttonIndex) {
      case 0: {
        SimpleDialogFragment fragment = this.fragment;
        View.OnClickListener l = fragment.getButton1OnClickListener();
        if (l != null) {
          l.onClick(v);
        }
        // Dismissing after the call lets the listener run while the dialog is still showing.
        fragment.dismiss();
        break;
      }
      case 1: {
        SimpleDialogFragment fragment = this.fragment;
        View.OnClickListener l = fragment.getButton2OnClickListener();
        if (l != null) {
          l.onClick(v);
        }
        fragment.dismiss();
        break;
      }
      // A catch-all, so an out-of-range index still dismisses the dialog.
      default: {
        SimpleDialogFragment fragment = this.fragment;
        View.OnClickListener l = fragment.getButton3OnClickListener();
        if (l != null) {
          l.onClick(v);
        }
        fragment.dismiss();
        break;
      }
    }
  }
}
