package app.drawer;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

// Stores the latest insets on the drawer and only lets it draw when there is a status bar area or a background.
public final class DrawerInsetsListener implements android.view.View.OnApplyWindowInsetsListener {
    /**
     * The drawer only draws when there is a top inset or a background.
     */
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        DrawerLayout layout = (DrawerLayout) view;
        int systemWindowInsetTop = windowInsets.getSystemWindowInsetTop();
        boolean willNotDraw = false;
        boolean hasTopInset = systemWindowInsetTop > 0;
        layout.N2 = windowInsets;
        layout.O2 = hasTopInset;
        // With no top inset and no background, drawing is switched off.
        if (!hasTopInset && layout.getBackground() == null) {
            willNotDraw = true;
        }
        layout.setWillNotDraw(willNotDraw);
        layout.requestLayout();
        // Returns a copy with the system window insets set to zero, so views further down do not
        // apply them again.
        return windowInsets.consumeSystemWindowInsets();
    }
}
