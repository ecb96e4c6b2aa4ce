package com.github.fennoza.android.fragment;

import androidx.core.util.Consumer;

import camera.CameraResult;

public final class ErrorThrowingConsumer
    implements Consumer {

  @Override
  public final void accept(Object o) {
    CameraResult result = (CameraResult) o;
    BaseCameraFragment.Companion companion = BaseCameraFragment.companion;
    // any non-zero result code is treated as a failure
    if (result.code != 0) {
      // The exception carries no message or code, so callers only learn that the result failed.
      throw new RuntimeException();
    }
  }
}
