/*
 * Abstract data-binding base whose two public fields carry a Category and Resources. The
 * constructor passes the view, local field count and binding component unchanged to
 * ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.Category;

public abstract class CategoryBinding extends ViewDataBinding {
    public Category category;
    public Resources resources;

    public CategoryBinding(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }
}
