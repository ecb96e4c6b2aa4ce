// Stand-in for EasyImage's chooser kind (pl.aprilapps.easyphotopicker.ChooserType).
package pl.aprilapps.easyphotopicker;

public enum ChooserType {
    CAMERA_AND_GALLERY
}
