// Stand-in for the stfalcon image viewer's builder (com.stfalcon.imageviewer.StfalconImageViewer):
// collects the options and opens the viewer dialog.
package com.stfalcon.imageviewer;

import android.content.Context;
import android.util.Log;

import com.stfalcon.imageviewer.listeners.OnImageChangeListener;
import com.stfalcon.imageviewer.loader.ImageLoader;
import com.stfalcon.imageviewer.viewer.builder.BuilderData;
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog;

import java.util.List;

public final class StfalconImageViewer {
    private StfalconImageViewer() {
    }

    public static final class Builder<T> {
        private final Context context;
        private final BuilderData<T> data;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.data = new BuilderData<>(images, imageLoader);
        }

        public Builder<T> withStartPosition(int position) {
            data.setStartPosition(position);
            return this;
        }

        public Builder<T> withHiddenStatusBar(boolean hidden) {
            data.setShouldStatusBarHide(hidden);
            return this;
        }

        public Builder<T> withImageChangeListener(OnImageChangeListener listener) {
            data.setImageChangeListener(listener);
            return this;
        }

        /**
         * Returns nothing here; the library's show returns the opened viewer, which can then be
         * closed or updated.
         */
        public void show(boolean animate) {
            if (data.getImages().isEmpty()) {
                Log.w("StfalconImageViewer", "Images list cannot be empty! Viewer ignored.");
                return;
            }
            new ImageViewerDialog<>(context, data).show(animate);
        }
    }
}
