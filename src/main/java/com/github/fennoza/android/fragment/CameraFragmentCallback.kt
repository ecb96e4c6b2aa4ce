/*
 * Handles clicks for two kinds of fragment, chosen by kind: 0 takes a photo, 1 toggles the torch,
 * and any other value opens or shares a WebViewFragment's page. Inside the chosen branch the held
 * fragment is cast to BaseCameraFragment or WebViewFragment, so kind must match the fragment's
 * real type or the cast throws ClassCastException. The camera branches read the fragment's
 * selector, bound camera and executor, and the web branch reads its loadState and url.
 */
package com.github.fennoza.android.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import camera.CaptureMetadata
import camera.OutputFileOptions
import com.github.fennoza.android.R
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.util.string

class CameraFragmentCallback(
    val fragment: BaseFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val fragment = fragment as BaseCameraFragment
                // Without a camera selector the click does nothing, and no file is created.
                fragment.cameraSelector?.also { cameraSelector ->
                    val file = BaseCameraFragment.createFile(
                        fragment.lazyCameraControl.value,
                        "yyyy-MM-dd-HH-mm-ss-SSS",
                        ".jpg"
                    )
                    // The capture result goes to HandleShutterOnClickCallback on the fragment's
                    // camera executor, and that callback gets the same file the output options
                    // write to.
                    cameraSelector.takePicture(
                        OutputFileOptions(
                            file,
                            CaptureMetadata().apply {
                                // 0 is the front-facing lens
                                isReversed =
                                    fragment.lensFacing == 0
                            },
                        ),
                        fragment.cameraExecutor,
                        HandleShutterOnClickCallback(
                            fragment,
                            file
                        )
                    )
                }
            }
            1 -> {
                val fragment = fragment as BaseCameraFragment
                val state = fragment.boundCamera
                    ?.cameraInternal
                    ?.cameraInfo
                    ?.torchControl
                    ?.torchState()
                    ?.value
                // Any torch state other than 1, null included, counts as off, so the click asks
                // for the opposite state; a state of 1 gives enableTorch(false).
                val isFlashOff = state != 1
                fragment.boundCamera
                    ?.cameraInternal
                    ?.cameraControl
                    ?.enableTorch(isFlashOff)
                // torchState gets the requested value, not a value read back from the camera.
                fragment.torchState
                    .setValueUnlessEqual(isFlashOff)
            } else -> {
                val fragment = fragment as WebViewFragment
                // Nothing happens until loadState holds a value; its pair gives the fallback text
                // and the MIME type.
                fragment.loadState.value?.also { (url, mimeType) ->
                    val intent = Intent()
                    // A view intent is built only when the fragment has a url and loadingEnabled
                    // is true; otherwise the run block builds a send intent.
                    fragment.url
                        ?.takeIf { fragment.loadingEnabled }
                        ?.also {
                            intent.apply {
                                action = Intent.ACTION_VIEW
                                type = "text/plain"
                                data = Uri.parse(it)
                            }
                        }
                        ?: run {
                            intent.apply {
                                action = Intent.ACTION_SEND
                                type = fragment.url
                                    .let {
                                        // The MIME type is used only when the fragment has no url:
                                        // a null url with a non-null MimeType gives that type's
                                        // toString(), and a non-null url gives text/plain.
                                        when {
                                            it == null && mimeType != null -> mimeType.toString()
                                            else -> "text/plain"
                                        }
                                    }
                                putExtra(
                                    Intent.EXTRA_SUBJECT,
                                    fragment.string(R.string.web_view_share)
                                )
                                // The fragment's url is used first, and the first element of
                                // loadState is the fallback.
                                putExtra(
                                    Intent.EXTRA_TEXT,
                                    fragment.url
                                        ?: url
                                )
                            }
                        }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                    fragment.startActivity(
                        Intent
                            .createChooser(
                                intent,
                                fragment.string(R.string.complete_action_using)
                            )
                    )
                }
            }
        }
    }
}
