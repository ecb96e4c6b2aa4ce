package app.callbacks

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.squareup.picasso.Picasso
import com.stfalcon.imageviewer.loader.ImageLoader

/**
 * Loads one image [url] into the full-screen viewer (kind 9: a request chat's image message), with
 * [placeholder] while it loads, at the screen width.
 */
class UrlImageLoader(
    private val url: String,
    private val placeholder: Drawable?,
    private val fragment: Fragment,
    val kind: Int,
) : ImageLoader<String> {
    override fun loadImage(imageView: ImageView, image: String) {
        val request = Picasso.get().load(url)
        placeholder?.let { request.placeholder(it) }
        request.resize(fragment.resources.displayMetrics.widthPixels, 0)
        request.into(imageView, null)
    }
}
