package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of the header layout (layout_header); CaptionBinding binds it. It holds the
 * variables the layout declares; the subclass sets them.
 */
public abstract class IncludedHeaderBinding extends ViewDataBinding {

    public boolean upperCase;
    public boolean startAlignEnabled;
    public boolean enabled;
    public String text;

    public IncludedHeaderBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    public abstract void setUpperCase(boolean upperCase);

    public abstract void setStartAlignEnabled(boolean startAlignEnabled);

    public abstract void setEnabled(boolean enabled);

    public abstract void setText(String text);
}
