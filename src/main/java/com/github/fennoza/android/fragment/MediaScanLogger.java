/*
 * Logs at debug level, under the fragment's tag, the content URI the media scanner reports once
 * scanning of a file completes.
 */
package com.github.fennoza.android.fragment;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public final class MediaScanLogger
    implements MediaScannerConnection.OnScanCompletedListener {

  public final BaseCameraFragment fragment;

  public MediaScanLogger(BaseCameraFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onScanCompleted(String path, Uri uri) {
    String tag = fragment.getTag();
    // The scanned path is ignored; only the resulting URI is logged.
    Log.d(tag, "Image capture scanned into media store: " + uri);
  }
}
