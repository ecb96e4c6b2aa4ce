// Stand-in for the stfalcon image viewer's dialog
// (com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog): a full-screen dialog that shows one
// image at a time through the caller's loader; a tap shows the next one.
package com.stfalcon.imageviewer.viewer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.WindowManager;
import android.widget.ImageView;

import com.stfalcon.imageviewer.viewer.builder.BuilderData;

public final class ImageViewerDialog<T> {
    private final Context context;
    private final BuilderData<T> data;
    private final ImageView imageView;
    private int position;

    public ImageViewerDialog(Context context, BuilderData<T> data) {
        this.context = context;
        this.data = data;
        this.imageView = new ImageView(context);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A tap shows the next image, wrapping to the first; the library pages by swipe.
        imageView.setOnClickListener(v -> {
            if (data.getImages().size() > 1) {
                showImage((position + 1) % data.getImages().size());
                if (data.getImageChangeListener() != null)
                    data.getImageChangeListener().onImageChange(position);
            }
        });
    }

    private void showImage(int position) {
        this.position = position;
        data.getImageLoader().loadImage(imageView, data.getImages().get(position));
    }

    /**
     * The animate flag is ignored; the library uses it to animate opening.
     */
    public void show(boolean animate) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(imageView);
        if (!data.getShouldStatusBarHide())
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        showImage(Math.max(0, Math.min(data.getStartPosition(), data.getImages().size() - 1)));
        dialog.show();
    }
}
