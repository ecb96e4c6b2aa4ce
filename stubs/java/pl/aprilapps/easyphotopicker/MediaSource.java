// Stand-in for EasyImage's picked-image source (pl.aprilapps.easyphotopicker.MediaSource).
package pl.aprilapps.easyphotopicker;

public enum MediaSource {
    CAMERA_IMAGE,
    GALLERY,
    CHOOSER
}
