package com.jaldedex.client.fragment.request;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.jaldedex.common.retrofit.model.RequestImage;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.stfalcon.imageviewer.loader.ImageLoader;

/**
 * Type 0 loads the marked watermarked image. Every other type, including 1 and above, loads the
 * plain watermarked image.
 */
public final class RequestImageLoader implements ImageLoader<RequestImage> {
    // Selects whether the marked or the plain watermarked image is loaded
    public final int type;
    public final RequestDetailsFragment fragment;
    public final Drawable drawable;

    public RequestImageLoader(RequestDetailsFragment fragment, Drawable drawable, int i) {
        this.type = i;
        this.fragment = fragment;
        this.drawable = drawable;
    }

    @Override
    public final void loadImage(ImageView imageView, RequestImage requestImage) {
        final int type = this.type;
        switch (type) {
            case 0: {
                final Picasso d = Picasso.get();
                final RequestDetailsFragment b = this.fragment;
                // Both URL builders take the fragment's getResources() value.
                final RequestCreator e = d.load(requestImage.markedImageWatermarkedUrl(b.getResources()));
                e.placeholder(this.drawable);
                // The width is the screen width in pixels, read again on each bind, so it follows
                // the current configuration. The height is passed as 0.
                e.resize(b.getResources().getDisplayMetrics().widthPixels, 0);
                e.into(imageView, null);
                break;
            }
            case 1: {
                final Picasso d2 = Picasso.get();
                final RequestDetailsFragment b2 = this.fragment;
                final RequestCreator e2 = d2.load(requestImage.imageWatermarkedUrl(b2.getResources()));
                e2.placeholder(this.drawable);
                e2.resize(b2.getResources().getDisplayMetrics().widthPixels, 0);
                e2.into(imageView, null);
                break;
            }
            case 2: {
                final Picasso d3 = Picasso.get();
                final RequestDetailsFragment b3 = this.fragment;
                final RequestCreator e3 = d3.load(requestImage.imageWatermarkedUrl(b3.getResources()));
                e3.placeholder(this.drawable);
                e3.resize(b3.getResources().getDisplayMetrics().widthPixels, 0);
                e3.into(imageView, null);
                break;
            }
            case 3: {
                final Picasso d4 = Picasso.get();
                final RequestDetailsFragment b4 = this.fragment;
                final RequestCreator e4 = d4.load(requestImage.imageWatermarkedUrl(b4.getResources()));
                e4.placeholder(this.drawable);
                e4.resize(b4.getResources().getDisplayMetrics().widthPixels, 0);
                e4.into(imageView, null);
                break;
            }
            default: {
                final Picasso d5 = Picasso.get();
                final RequestDetailsFragment b5 = this.fragment;
                final RequestCreator e5 = d5.load(requestImage.imageWatermarkedUrl(b5.getResources()));
                e5.placeholder(this.drawable);
                e5.resize(b5.getResources().getDisplayMetrics().widthPixels, 0);
                e5.into(imageView, null);
                break;
            }
        }
    }
}
