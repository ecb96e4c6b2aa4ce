/*
 * On the first layout pass where the view has a nonzero size, removes itself and asks the
 * fragment's bound camera to focus and meter on the centre of the frame. If no camera is bound, no
 * request is made.
 */
package com.github.fennoza.android.fragment

import android.view.View
import android.view.ViewTreeObserver

import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.SurfaceOrientedMeteringPointFactory

import com.github.fennoza.android.util.tryOrNull

import java.util.concurrent.TimeUnit

class BindCameraUseCasesLayoutListener(
    private val view: View,
    private val fragment: BaseCameraFragment,
) : ViewTreeObserver.OnGlobalLayoutListener {
    @Override
    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            // Removing the listener first keeps this a one-shot request instead of refocusing on
            // every layout pass.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)

            // Focus on the centre of the viewfinder
            val focusingPoint = SurfaceOrientedMeteringPointFactory(1f, 1f).createPoint(.5f, .5f)

            tryOrNull {
                // The 1 by 1 factory makes point coordinates fractions of the surface, so (.5, .5)
                // is the middle at any view size. The request cancels itself after two seconds.
                fragment.boundCamera?.cameraControl?.startFocusAndMetering(
                    FocusMeteringAction.Builder(focusingPoint)
                        .setAutoCancelDuration(2, TimeUnit.SECONDS)
                        .build()
                )
            }
        }
    }
}
