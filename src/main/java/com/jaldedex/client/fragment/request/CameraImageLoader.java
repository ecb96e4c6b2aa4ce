package com.jaldedex.client.fragment.request;

import android.widget.ImageView;

import imagebinding.ImageBinder;
import imageloading.ImageLoader;
import imageloading.ImageRequest;

public final class CameraImageLoader implements ImageBinder {
    public final CameraFragment fragment;

    public CameraImageLoader(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    @Override
    public final void bindImage(ImageView imageView, Object o) {
        // The item must be a URL string. It is loaded at the screen width in pixels, with the
        // height passed as 0.
        final String url = (String)o;
        final int initialValue = CameraFragment.initialValue;
        final ImageRequest e = ImageLoader.get().load(url);
        e.setMode(2);
        e.data.resize(this.fragment.getResources().getDisplayMetrics().widthPixels, 0);
        e.into(imageView, null);
    }
}
