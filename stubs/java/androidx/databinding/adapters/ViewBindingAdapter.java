// Stand-in for androidx.databinding.adapters.ViewBindingAdapter of the data binding adapters
// library (not served): view attributes that the binding classes set from float values
// (dimensions): the paddings, a top margin, and translation (offsets).
package androidx.databinding.adapters;

import android.view.View;
import android.view.ViewGroup;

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

    public static void setOffsetX(View view, float offset) {
        view.setTranslationX(offset);
    }

    public static void setOffsetY(View view, float offset) {
        view.setTranslationY(offset);
    }

    // A dimension applied as the view's top margin (negative values pull the view up).
    public static void applyDimension(View view, float dimension) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = pixels(dimension);
            view.setLayoutParams(params);
        }
    }
}
