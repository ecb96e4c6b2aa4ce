/*
 * Declares the loading, visible, selected and title values a bound layout reads, as public fields
 * with abstract setters. The constructor passes the root view, observed-field count and binding
 * component to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormBindingBase extends ViewDataBinding {
    public boolean loading;

    public boolean visible;

    public boolean selected;

    public String title;

    public abstract void setLoading(final boolean loading);

    public abstract void setVisible(final boolean visible);

    public abstract void setSelected(final boolean selected);

    public abstract void setTitle(final String title);

    public FormBindingBase(final View root,
                           final int localFieldCount,
                           final Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
