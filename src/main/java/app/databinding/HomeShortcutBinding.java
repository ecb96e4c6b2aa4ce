package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.enums.HomeShortcut;

/**
 * Binding for a HomeShortcut item with context, resources and a click listener. Subclasses
 * implement the setters below, so each variable has its own setter rather than being assigned
 * through the fields directly.
 */
public abstract class HomeShortcutBinding extends ViewDataBinding {
    public HomeShortcut shortcut;
    public Context context;
    public Resources resources;
    public View.OnClickListener clickListener;

    public HomeShortcutBinding(View rootElem, int fieldCount, Object component) {
        super(rootElem, fieldCount, component);
    }

    /**
     * Sets the shortcut to the variable.
     *
     * @param shortcut the shortcut to set
     */
    public abstract void setShortcut(HomeShortcut shortcut);

    /**
     * Sets the resources to the variable.
     *
     * @param resources the resources to set
     */
    public abstract void setResources(Resources resources);

    /**
     * Sets the context to the variable.
     *
     * @param context the context to set
     */
    public abstract void setContext(Context context);

    /**
     * Sets the clickListener to the variable.
     *
     * @param clickListener the clickListener to set
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
