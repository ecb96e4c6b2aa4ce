// Stand-in for EasyImage's picked file (pl.aprilapps.easyphotopicker.MediaFile): the uri that was
// picked and the local file that holds its bytes.
package pl.aprilapps.easyphotopicker;

import android.net.Uri;

import java.io.File;

public final class MediaFile {
    private final Uri uri;
    private final File file;

    public MediaFile(Uri uri, File file) {
        this.uri = uri;
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
