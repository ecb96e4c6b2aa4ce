// Stand-in for the stfalcon image viewer's image loader callback
// (com.stfalcon.imageviewer.loader.ImageLoader): the caller loads one image into the view.
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
