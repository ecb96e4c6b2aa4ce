/*
 * Sends every touch on a camera preview view to the fragment's scale gesture detector, so pinch
 * gestures on the preview can be recognized.
 */
package com.github.fennoza.android.fragment;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public final class CameraPreviewTouchListener
    implements View.OnTouchListener {

  public final BaseCameraFragment fragment;

  public CameraPreviewTouchListener(BaseCameraFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    BaseCameraFragment.Companion companion = BaseCameraFragment.Companion;
    // This runs for every touch event, not only on release.
    v.performClick();
    fragment.getScaleGestureDetector().onTouchEvent(event);
    // Consuming all events, including the first down, keeps the rest of each gesture coming to
    // this listener.
    return true;
  }
}
