// Stand-in for the quickie QR scanner's code formats (io.github.g00fy2.quickie.config.BarcodeFormat).
package io.github.g00fy2.quickie.config;

public enum BarcodeFormat {
    FORMAT_QR_CODE
}
