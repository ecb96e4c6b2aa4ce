// Stand-in for androidx.databinding.adapters.ViewBindingAdapter of the data binding adapters
// library (not served): view attributes that the binding classes set from float values
// (dimensions): the paddings, and alpha, scale and translation.
package androidx.databinding.adapters;

import android.view.View;

public class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    private static int pixels(float dimension) {
        return Math.round(dimension);
    }

    public static void setPadding(View view, float padding) {
        int size = pixels(padding);
        view.setPadding(size, size, size, size);
    }

    public static void setPaddingTop(View view, float padding) {
        view.setPadding(view.getPaddingLeft(), pixels(padding), view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setPaddingBottom(View view, float padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), pixels(padding));
    }

    public static void setPaddingStart(View view, float padding) {
        view.setPaddingRelative(pixels(padding), view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
    }

    public static void setPaddingEnd(View view, float padding) {
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), pixels(padding), view.getPaddingBottom());
    }

    public static void setAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    public static void setScaleX(View view, float scale) {
        view.setScaleX(scale);
    }

    public static void setScaleY(View view, float scale) {
        view.setScaleY(scale);
    }

    public static void setTranslationY(View view, float translation) {
        view.setTranslationY(translation);
    }
}
