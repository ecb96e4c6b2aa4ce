// Stand-in for the stfalcon image viewer's settings holder
// (com.stfalcon.imageviewer.viewer.builder.BuilderData): the images, their loader and the options
// the callers set.
package com.stfalcon.imageviewer.viewer.builder;

import com.stfalcon.imageviewer.listeners.OnImageChangeListener;
import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.List;

/**
 * Holds the images, their loader, the start position, the status-bar flag and the page listener,
 * while stfalcon's BuilderData also keeps options such as background color, overlay view and the
 * zoom and swipe-to-dismiss flags.
 */
public final class BuilderData<T> {
    private final List<T> images;
    private final ImageLoader<T> imageLoader;
    private int startPosition;
    private boolean shouldStatusBarHide = true;
    private OnImageChangeListener imageChangeListener;

    public BuilderData(List<T> images, ImageLoader<T> imageLoader) {
        this.images = images;
        this.imageLoader = imageLoader;
    }

    public List<T> getImages() {
        return images;
    }

    public ImageLoader<T> getImageLoader() {
        return imageLoader;
    }

    public int getStartPosition() {
        return startPosition;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public boolean getShouldStatusBarHide() {
        return shouldStatusBarHide;
    }

    public void setShouldStatusBarHide(boolean shouldStatusBarHide) {
        this.shouldStatusBarHide = shouldStatusBarHide;
    }

    public OnImageChangeListener getImageChangeListener() {
        return imageChangeListener;
    }

    public void setImageChangeListener(OnImageChangeListener imageChangeListener) {
        this.imageChangeListener = imageChangeListener;
    }
}
