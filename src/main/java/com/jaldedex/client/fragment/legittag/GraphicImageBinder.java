/*
 * Loads a graphic's image into the viewer's ImageView with Picasso, decoding it as RGB_565 and
 * scaling it to the device's screen width in pixels.
 */
package com.jaldedex.client.fragment.legittag;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.stfalcon.imageviewer.loader.ImageLoader;

public final class GraphicImageBinder implements ImageLoader<BuyLegitTagFragment.Graphic> {

    public final BuyLegitTagFragment activity;

    public GraphicImageBinder(BuyLegitTagFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void loadImage(ImageView imageView, BuyLegitTagFragment.Graphic any) {
        BuyLegitTagFragment.Graphic graphic = any;
        RequestCreator request = Picasso.get().load(graphic.getImage());
        // RGB_565 stores two bytes per pixel where ARGB_8888 stores four, which halves bitmap
        // memory but drops the alpha channel.
        Bitmap.Config config = Bitmap.Config.RGB_565;
        request.config(config);
        // The height passed to resize is zero, so Picasso keeps the aspect ratio; a 2000x1000
        // image on a 1080-pixel-wide screen comes out as 1080x540.
        int displayWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // Scale the image to the screen width
        request.resize(displayWidth, 0);
        // No callback is given, so nothing is told when the load succeeds or fails.
        request.into(imageView, null);
    }
}
