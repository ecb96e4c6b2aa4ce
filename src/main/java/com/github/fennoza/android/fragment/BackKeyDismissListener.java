/*
 * Blocks the Back key for a dialog whose fragment reports it is not cancellable, by consuming that
 * key event before the dialog's own handling runs.
 */
package com.github.fennoza.android.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyDismissListener
    implements DialogInterface.OnKeyListener {

  public final SimpleDialogFragment fragment;

  public BackKeyDismissListener(SimpleDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    // Returning true marks the event handled; any other key, or any key while cancellable, returns
    // false and keeps default behaviour.
    return /* not cancellable */ (!fragment.getCancellable()) && (keyCode == KeyEvent.KEYCODE_BACK);
  }
}
