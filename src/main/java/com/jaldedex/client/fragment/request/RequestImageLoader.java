/*
 * Loads a request's image into an image viewer slot with Picasso, showing a placeholder drawable
 * while loading and scaling the result to the display width. Type 0 loads the marked, watermarked
 * URL of the request image. Every other type, including 1 to 3 and any higher or negative code,
 * loads the plain watermarked URL.
 */
package com.jaldedex.client.fragment.request;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.jaldedex.common.retrofit.model.RequestImage;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.stfalcon.imageviewer.loader.ImageLoader;

public final class RequestImageLoader implements ImageLoader<RequestImage> {
    // Selects whether the marked or the plain watermarked image is loaded
    public final int type;
    public final RequestDetailsFragment fragment;
    public final Drawable drawable;

    public RequestImageLoader(RequestDetailsFragment fragment, Drawable drawable, int type) {
        this.type = type;
        this.fragment = fragment;
        this.drawable = drawable;
    }

    @Override
    public final void loadImage(ImageView imageView, RequestImage requestImage) {
        final int type = this.type;
        // Cases 1, 2 and 3 and the default run identical steps, so only zero versus non-zero
        // changes the result.
        switch (type) {
            case 0: {
                final Picasso picasso = Picasso.get();
                final RequestDetailsFragment fragment = this.fragment;
                // Both URL builders take the fragment's getResources() value.
                final RequestCreator creator = picasso.load(requestImage.markedImageWatermarkedUrl(fragment.getResources()));
                // The placeholder is the drawable given at construction, and it shows in the image
                // view while the download is in progress.
                creator.placeholder(this.drawable);
                // The width is set to the display width and the height to 0, which keeps the
                // aspect ratio. A 2000x1000 source on a 1080-pixel display is decoded at 1080x540.
                creator.resize(fragment.getResources().getDisplayMetrics().widthPixels, 0);
                // Passing a null callback means neither success nor failure of the load is
                // reported back.
                creator.into(imageView, null);
                break;
            }
            case 1: {
                final Picasso picasso = Picasso.get();
                final RequestDetailsFragment fragment = this.fragment;
                final RequestCreator creator = picasso.load(requestImage.imageWatermarkedUrl(fragment.getResources()));
                creator.placeholder(this.drawable);
                creator.resize(fragment.getResources().getDisplayMetrics().widthPixels, 0);
                creator.into(imageView, null);
                break;
            }
            case 2: {
                final Picasso picasso = Picasso.get();
                final RequestDetailsFragment fragment = this.fragment;
                final RequestCreator creator = picasso.load(requestImage.imageWatermarkedUrl(fragment.getResources()));
                creator.placeholder(this.drawable);
                creator.resize(fragment.getResources().getDisplayMetrics().widthPixels, 0);
                creator.into(imageView, null);
                break;
            }
            case 3: {
                final Picasso picasso = Picasso.get();
                final RequestDetailsFragment fragment = this.fragment;
                final RequestCreator creator = picasso.load(requestImage.imageWatermarkedUrl(fragment.getResources()));
                creator.placeholder(this.drawable);
                creator.resize(fragment.getResources().getDisplayMetrics().widthPixels, 0);
                creator.into(imageView, null);
                break;
            }
            default: {
                final Picasso picasso = Picasso.get();
                final RequestDetailsFragment fragment = this.fragment;
                final RequestCreator creator = picasso.load(requestImage.imageWatermarkedUrl(fragment.getResources()));
                creator.placeholder(this.drawable);
                creator.resize(fragment.getResources().getDisplayMetrics().widthPixels, 0);
                creator.into(imageView, null);
                break;
            }
        }
    }
}
