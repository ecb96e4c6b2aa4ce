package com.jaldedex.client.fragment.request;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.jaldedex.common.retrofit.model.RequestImage;

import imagebinding.ImageBinder;
import imageloading.ImageLoader;
import imageloading.ImageRequest;

/**
 * Type 0 loads the marked watermarked image. Every other type, including 1 and above, loads the
 * plain watermarked image.
 */
public final class RequestImageLoader implements ImageBinder {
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
    public final void bindImage(ImageView imageView, Object o) {
        final int type = this.type;
        // The bound item must be a RequestImage, or a ClassCastException is thrown.
        final RequestImage requestImage = (RequestImage)o;
        switch (type) {
            case 0: {
                final ImageLoader d = ImageLoader.get();
                final RequestDetailsFragment b = this.fragment;
                // Both URL builders take the fragment's getR() value.
                final ImageRequest e = d.load(requestImage.markedImageWatermarkedUrl(b.getR()));
                e.setMode(2);
                e.placeholder(this.drawable);
                // The width is the screen width in pixels, read again on each bind, so it follows
                // the current configuration. The height is passed as 0.
                e.data.resize(b.getResources().getDisplayMetrics().widthPixels, 0);
                e.into(imageView, null);
                break;
            }
            case 1: {
                final ImageLoader d2 = ImageLoader.get();
                final RequestDetailsFragment b2 = this.fragment;
                final ImageRequest e2 = d2.load(requestImage.imageWatermarkedUrl(b2.getR()));
                e2.setMode(2);
                e2.placeholder(this.drawable);
                e2.data.resize(b2.getResources().getDisplayMetrics().widthPixels, 0);
                e2.into(imageView, null);
                break;
            }
            case 2: {
                final ImageLoader d3 = ImageLoader.get();
                final RequestDetailsFragment b3 = this.fragment;
                final ImageRequest e3 = d3.load(requestImage.imageWatermarkedUrl(b3.getR()));
                e3.setMode(2);
                e3.placeholder(this.drawable);
                e3.data.resize(b3.getResources().getDisplayMetrics().widthPixels, 0);
                e3.into(imageView, null);
                break;
            }
            case 3: {
                final ImageLoader d4 = ImageLoader.get();
                final RequestDetailsFragment b4 = this.fragment;
                final ImageRequest e4 = d4.load(requestImage.imageWatermarkedUrl(b4.getR()));
                e4.setMode(2);
                e4.placeholder(this.drawable);
                e4.data.resize(b4.getResources().getDisplayMetrics().widthPixels, 0);
                e4.into(imageView, null);
                break;
            }
            default: {
                final ImageLoader d5 = ImageLoader.get();
                final RequestDetailsFragment b5 = this.fragment;
                final ImageRequest e5 = d5.load(requestImage.imageWatermarkedUrl(b5.getR()));
                e5.setMode(2);
                e5.placeholder(this.drawable);
                e5.data.resize(b5.getResources().getDisplayMetrics().widthPixels, 0);
                e5.into(imageView, null);
                break;
            }
        }
    }
}
