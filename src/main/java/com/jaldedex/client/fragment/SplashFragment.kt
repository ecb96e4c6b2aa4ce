/*
 * Shows the splash GIF and, shortly before it finishes, navigates to the home screen if the shared
 * MainViewModel reports the user as authenticated, or to the landing screen otherwise. The
 * decision uses the authentication value read when the fragment resumes, not the value at the
 * moment the delay fires.
 */
package com.jaldedex.client.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.activityViewModels
import com.github.fennoza.android.util.delay
import com.github.fennoza.android.util.tryOrNull
import com.jaldedex.client.R
import com.jaldedex.client.viewmodel.MainViewModel
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

class SplashFragment : ClientBaseFragment() {

    /**
     * Scoped to the activity, so this is the same MainViewModel instance that other fragments of
     * that activity use.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBindingLayout(R.layout.fragment_splash, container, false)
    }

    override fun onResume() {
        super.onResume()

        // An authentication value that has not been set yet counts as not authenticated.
        val isAuthenticated = mainViewModel.authenticated.value ?: false

        // Navigate shortly before the splash animation ends
        val gifDrawable = tryOrNull {
            requireView().findViewById<GifImageView>(R.id.gifSplash).drawable as GifDrawable
        }?.also {
            // Restarts the GIF from its first frame on every resume, so the timing below matches
            // what is on screen.
            it.reset()
        }
        // Dividing by 1f and converting back leaves the millisecond duration unchanged, so 3000
        // stays 3000; when no GifDrawable was found, the 2800 ms fallback is used instead.
        val animDurationMillis = gifDrawable?.let { (it.duration / 1f).toLong() } ?: 2800L

        // Fires 400 ms before the animation ends: a 3000 ms GIF navigates after 2600 ms, and the
        // 2800 ms fallback after 2400 ms.
        delay(animDurationMillis - 400L) {
            if (isAuthenticated) {
                navigateSafe(SplashFragmentDirections.actionSplashFragmentToHomeFragment())
            } else {
                navigateSafe(SplashFragmentDirections.actionSplashFragmentToLandingFragment())
            }
        }
    }
}
