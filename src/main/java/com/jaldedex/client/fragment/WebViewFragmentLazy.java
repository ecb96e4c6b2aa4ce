/*
 * Supplies two lazily computed values for a WebViewFragment, chosen by the selector. Branch 0
 * parses the fragment's arguments bundle into WebViewFragmentArgs. It yields null when there are
 * no arguments or when parsing throws. Any other branch builds an HTML head fragment with a
 * web-font stylesheet link and a style block whose colors and sizes come from the app's resources.
 */
package com.jaldedex.client.fragment;

import android.os.Bundle;

import com.github.fennoza.android.util.CompatsKt;
import com.github.fennoza.android.util.ExtensionsKt;
import com.github.fennoza.android.util.LogsKt;
import com.github.fennoza.android.util.ResourcesKt;
import com.jaldedex.client.R;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class WebViewFragmentLazy implements Function0 {
    public final int kotlinClass;
    public final WebViewFragment $this_navArgs;

    public WebViewFragmentLazy(WebViewFragment webViewFragment, int i) {
        this.kotlinClass = i;
        this.$this_navArgs = webViewFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kotlinClass) {
            case 0:
                Bundle arguments = this.$this_navArgs.getArguments();
                WebViewFragmentArgs webViewFragmentArgs = null;
                // With a null bundle parsing is skipped and the result stays null.
                if (arguments != null) {
                    try {
                        webViewFragmentArgs = WebViewFragmentArgs.Companion.fromBundle(arguments);
                    } catch (Exception e) {
                        LogsKt.logError(e, null, null, "tryOrNull");
                    }
                }
                return webViewFragmentArgs;
            default:
                WebViewFragment webViewFragment = this.$this_navArgs;
                // Colors are converted to CSS rgba strings; R.color.dark is read twice, once for
                // selected text and once for links.
                String rgbaString = ExtensionsKt.toRgbaString(CompatsKt.getColor(webViewFragment, R.color.dark));
                String rgbaString2 = ExtensionsKt.toRgbaString(CompatsKt.getColor(webViewFragment, R.color.yellow));
                String rgbaString3 = ExtensionsKt.toRgbaString(CompatsKt.getColor(webViewFragment, R.color.background));
                String rgbaString4 = ExtensionsKt.toRgbaString(CompatsKt.getColor(webViewFragment, R.color.text));
                // Dimensions go through a WebView-specific pixel conversion and are written with a
                // px suffix, e.g. a result of 16 becomes "font-size: 16px;".
                int dimensionPixelSizeForWebView = ResourcesKt.getDimensionPixelSizeForWebView(webViewFragment, R.dimen.text_font_size);
                int dimensionPixelSizeForWebView2 = ResourcesKt.getDimensionPixelSizeForWebView(webViewFragment, R.dimen.text_margin);
                int dimensionPixelSizeForWebView3 = ResourcesKt.getDimensionPixelSizeForWebView(webViewFragment, R.dimen.image_border_width);
                String rgbaString5 = ExtensionsKt.toRgbaString(CompatsKt.getColor(webViewFragment, R.color.border));
                int dimensionPixelSizeForWebView4 = ResourcesKt.getDimensionPixelSizeForWebView(webViewFragment, R.dimen.image_border_radius);
                String rgbaString6 = ExtensionsKt.toRgbaString(CompatsKt.getColor(webViewFragment, R.color.dark));
                // The CSS follows resource order: selection colors, body background, text color,
                // font, size and margin, then image border width, color and radius, then link
                // color. Line-height 2, full-width images and zero paragraph margin are fixed.
                StringBuilder builder = new StringBuilder("\n    <link href=\"https://fonts.googleapis.com/css2?family=Montserrat&display=swap\" rel=\"stylesheet\">\n    <style>\n      ::selection {\n        color: ").append(rgbaString).append(";\n        background: ").append(rgbaString2).append(";\n      }\n      body {\n        background-color: ");
                builder.append(rgbaString3).append(";\n        color: ").append(rgbaString4).append(";\n        font-family: 'Montserrat', sans-serif;\n        font-size: ");
                builder.append(dimensionPixelSizeForWebView).append("px;\n        margin: ").append(dimensionPixelSizeForWebView2).append("px;\n        line-height: 2;\n      }\n      img {\n        border: ");
                builder.append(dimensionPixelSizeForWebView3).append("px solid ").append(rgbaString5).append(";\n        border-radius: ");
                builder.append(dimensionPixelSizeForWebView4);
                builder.append("px;\n        width: 100%;\n      }\n      p {\n        margin: 0;\n      }\n      a {\n        color: ");
                builder.append(rgbaString6);
                builder.append(";\n      }\n    </style>\n    ");
                // trimIndent drops the blank first and last lines and the common four-space
                // indent, so the result starts directly with the link tag.
                return StringsKt.trimIndent(builder.toString());
        }
    }
}
