package app.callbacks

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.jaldedex.common.retrofit.model.SocialPostImage
import com.jaldedex.common.retrofit.model.image.ImageNullable
import com.squareup.picasso.Picasso
import com.stfalcon.imageviewer.loader.ImageLoader

/**
 * Loads the full-screen viewer's images for the screens of [ActionCallback] (kind 12 the market
 * chat's image messages, 13 a case's photos, 14 and 15 a listing's photos, 18 the request form's
 * originals; 19 the request edit form's example photos, by their own URL; 20 a social post's
 * images): the watermarked URL at the screen width, [placeholder] while it loads.
 */
class ViewerImageLoader<T : Any>(
    val kind: Int,
    private val fragment: Fragment,
    private val placeholder: Drawable?,
) : ImageLoader<T> {
    constructor(kind: Int, placeholder: Drawable?, fragment: Fragment) : this(kind, fragment, placeholder)

    override fun loadImage(imageView: ImageView, image: T) {
        val request = Picasso.get().load(when (kind) {
            19 -> image as String
            20 -> (image as SocialPostImage).imageUrl(fragment.resources)
            else -> (image as ImageNullable).imageWatermarkedUrl(fragment.resources)
        })
        placeholder?.let { request.placeholder(it) }
        request.resize(fragment.resources.displayMetrics.widthPixels, 0)
        request.into(imageView, null)
    }
}
