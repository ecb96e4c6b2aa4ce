package app.databinding;

import android.content.res.Resources;
import android.view.View;

import com.jaldedex.common.retrofit.model.Category;

public abstract class CategoryItemBinding extends androidx.databinding.ViewDataBinding {

    public Category mCategory;
    public Resources mResources;
    public androidx.lifecycle.LiveData mLabel;

    /**
     * Passes the subclass's observed-field count through unchanged.
     */
    public CategoryItemBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
