package app.util;

import android.view.View;

import app.databinding.ActionItemBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.ItemSettingBinding;

/**
 * Small helpers that the binding classes call from their executeBindings passes.
 */
public final class ViewHelper {

    private ViewHelper() {
    }

    /** A dimension resource of the view's resources, in pixels. */
    public static float getDimension(View view, int dimenId) {
        return view.getResources().getDimension(dimenId);
    }

    /** The two parts joined, as a binding expression's string + string gives them. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** Sets an included empty state's title to a string resource read through the root view. */
    public static void setTitle(View root, int stringId, EmptyStateBinding binding) {
        binding.setTitle(root.getResources().getString(stringId));
    }

    /**
     * Sets an included item_setting row's title to a string resource read through the root view
     * (the row shows its title from the subtitleBadge variable).
     */
    public static void setTitle(View root, int stringId, ItemSettingBinding binding) {
        binding.setSubtitleBadge(root.getResources().getString(stringId));
    }

    /** Sets an included item_action row's title to a string resource read through the root view. */
    public static void setTitle(View root, int stringId, ActionItemBinding binding) {
        binding.setTitle(root.getResources().getString(stringId));
    }
}
