// Stand-in for the stfalcon image viewer's page listener
// (com.stfalcon.imageviewer.listeners.OnImageChangeListener): told the position of the image now shown.
package com.stfalcon.imageviewer.listeners;

public interface OnImageChangeListener {
    void onImageChange(int position);
}
