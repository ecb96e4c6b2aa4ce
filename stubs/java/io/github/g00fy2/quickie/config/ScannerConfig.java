// Stand-in for the quickie QR scanner's settings (io.github.g00fy2.quickie.config.ScannerConfig): the
// formats to accept and the scanner screen's options.
package io.github.g00fy2.quickie.config;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers fewer settings than quickie's builder, which also has an overlay drawable, a frame ratio
 * and a front-camera option.
 */
public final class ScannerConfig {
    public final List<BarcodeFormat> formats;
    public final int overlayStringRes;
    public final boolean hapticSuccessFeedback;
    public final boolean showTorchToggle;
    public final boolean showCloseButton;
    public final boolean keepScreenOn;

    private ScannerConfig(Builder builder) {
        formats = new ArrayList<>(builder.formats);
        overlayStringRes = builder.overlayStringRes;
        hapticSuccessFeedback = builder.hapticSuccessFeedback;
        showTorchToggle = builder.showTorchToggle;
        showCloseButton = builder.showCloseButton;
        keepScreenOn = builder.keepScreenOn;
    }

    public static final class Builder {
        private final List<BarcodeFormat> formats = new ArrayList<>();
        private int overlayStringRes;
        private boolean hapticSuccessFeedback = true;
        private boolean showTorchToggle;
        private boolean showCloseButton;
        private boolean keepScreenOn;

        public Builder setBarcodeFormats(List<BarcodeFormat> formats) {
            this.formats.clear();
            this.formats.addAll(formats);
            return this;
        }

        public Builder setOverlayStringRes(int stringRes) {
            overlayStringRes = stringRes;
            return this;
        }

        public Builder setHapticSuccessFeedback(boolean enable) {
            hapticSuccessFeedback = enable;
            return this;
        }

        public Builder setShowTorchToggle(boolean enable) {
            showTorchToggle = enable;
            return this;
        }

        public Builder setShowCloseButton(boolean enable) {
            showCloseButton = enable;
            return this;
        }

        public Builder setKeepScreenOn(boolean enable) {
            keepScreenOn = enable;
            return this;
        }

        public ScannerConfig build() {
            return new ScannerConfig(this);
        }
    }
}
