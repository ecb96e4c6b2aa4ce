// Stand-in for the EasyImage picker (pl.aprilapps.easyphotopicker.EasyImage): it asks for an image
// with an activity-result intent (camera, gallery or a chooser of both) and hands back the image
// that the answering activity returns (its data uri, or the uris in its clip data), copied into
// the cache folder. Under a test, the test answers the started intent with the image it gives.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class EasyImage {
    private static final int REQUEST_CAMERA = 0x3A71;
    private static final int REQUEST_GALLERY = 0x3A72;
    private static final int REQUEST_CHOOSER = 0x3A73;

    private final String chooserTitle;
    private final boolean allowMultiple;

    private EasyImage(String chooserTitle, boolean allowMultiple) {
        this.chooserTitle = chooserTitle;
        this.allowMultiple = allowMultiple;
    }

    private Intent galleryIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
    }

    public void openCameraForImage(Activity activity) {
        // No EXTRA_OUTPUT file is given, so a camera image is read only from the returned data uri
        // or clip data, whereas the real library hands the camera a file to write into.
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    public void openGallery(Activity activity) {
        activity.startActivityForResult(galleryIntent(), REQUEST_GALLERY);
    }

    public void openChooser(Activity activity) {
        Intent chooser = Intent.createChooser(galleryIntent(), chooserTitle)
                .putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        activity.startActivityForResult(chooser, REQUEST_CHOOSER);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, DefaultCallback callback) {
        MediaSource source;
        switch (requestCode) {
            case REQUEST_CAMERA: source = MediaSource.CAMERA_IMAGE; break;
            case REQUEST_GALLERY: source = MediaSource.GALLERY; break;
            case REQUEST_CHOOSER: source = MediaSource.CHOOSER; break;
            default: return;
        }
        if (resultCode != Activity.RESULT_OK) {
            callback.onCanceled(source);
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && (allowMultiple || uris.isEmpty()); i++)
                uris.add(clip.getItemAt(i).getUri());
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        if (uris.isEmpty()) {
            callback.onImagePickerError(new IllegalStateException("No image was returned"), source);
            return;
        }
        try {
            MediaFile[] files = new MediaFile[uris.size()];
            for (int i = 0; i < files.length; i++)
                files[i] = new MediaFile(uris.get(i), copyToCache(activity, uris.get(i)));
            callback.onMediaFilesPicked(files, source);
        } catch (IOException e) {
            callback.onImagePickerError(e, source);
        }
    }

    private static File copyToCache(Context context, Uri uri) throws IOException {
        File folder = new File(context.getCacheDir(), "EasyImage");
        if (!folder.isDirectory() && !folder.mkdirs()) throw new IOException("Cannot create " + folder);
        File file = File.createTempFile("picked", ".jpg", folder);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("Cannot read " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return file;
    }

    public static final class Builder {
        private String chooserTitle = "";
        private boolean allowMultiple;

        public Builder(Context context) {
        }

        public Builder setChooserTitle(String chooserTitle) {
            this.chooserTitle = chooserTitle;
            return this;
        }

        /**
         * The chooser type is ignored; openChooser always offers the gallery with a camera option,
         * whereas the real library builds its chooser from this type.
         */
        public Builder setChooserType(ChooserType chooserType) {
            return this;
        }

        public Builder allowMultiple(boolean allowMultiple) {
            this.allowMultiple = allowMultiple;
            return this;
        }

        public EasyImage build() {
            return new EasyImage(chooserTitle, allowMultiple);
        }
    }
}
