/*
 * Loads an image given by URL into an image viewer slot with Picasso, scaled to the width of the
 * display.
 */
package com.jaldedex.client.fragment.request;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.stfalcon.imageviewer.loader.ImageLoader;

public final class CameraImageLoader implements ImageLoader<String> {
    public final CameraFragment fragment;

    public CameraImageLoader(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    @Override
    public final void loadImage(ImageView imageView, String o) {
        final String url = o;
        final RequestCreator e = Picasso.get().load(url);
        // A target height of 0 lets Picasso keep the aspect ratio. On a 1080-pixel-wide display, a
        // 2160x1440 image is decoded at 1080x720.
        e.resize(this.fragment.getResources().getDisplayMetrics().widthPixels, 0);
        e.into(imageView, null);
    }
}
