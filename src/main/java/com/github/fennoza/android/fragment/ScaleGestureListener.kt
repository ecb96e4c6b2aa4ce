/*
 * Turns pinch gestures into camera zoom by multiplying the bound camera's current zoom ratio by
 * the detector's scale factor at each gesture step.
 */
package com.github.fennoza.android.fragment

import android.view.ScaleGestureDetector

class ScaleGestureListener(
    private val fragment: BaseCameraFragment,
) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        fragment.boundCamera?.let { boundCamera ->
            val currentZoomRatio: Float = boundCamera
                .cameraInfo
                .zoomState
                .value!!
                .zoomRatio

            val delta: Float = detector.scaleFactor

            // Example: a current ratio of 2.0 and a scale factor of 1.1 request a zoom ratio of
            // 2.2.
            boundCamera.cameraControl.setZoomRatio(currentZoomRatio * delta)

            return true
        }

        // With no bound camera, the step is reported as not handled.
        return false
    }
}
