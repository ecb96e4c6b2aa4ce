/*
 * Abstract binding for a home-shortcut layout. Callers pass the shortcut, Context, Resources and
 * click listener through the four abstract setters that a concrete subclass implements, and the
 * constructor only forwards view, observed-field count and binding component to ViewDataBinding.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.jaldedex.client.enums.HomeShortcut;

public abstract class HomeShortcutBinding2 extends androidx.databinding.ViewDataBinding {
    public Context mContext;
    public HomeShortcut mHomeShortcut;
    public Resources mResources;
    public View.OnClickListener mOnClickListener;

    public abstract void setContext(Context context);

    public abstract void setHomeShortcut(HomeShortcut homeShortcut);

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public abstract void setResources(Resources resources);

    public HomeShortcutBinding2(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }
}
