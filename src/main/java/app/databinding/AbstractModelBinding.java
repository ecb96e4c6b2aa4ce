package app.databinding;

import android.content.res.Resources;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.jaldedex.common.retrofit.model.Model;

/**
 * Base of the binding of the model texts (layout_model_texts); ModelInfoBinding binds it. It holds
 * the variables the layout declares; the subclass sets them.
 */
public abstract class AbstractModelBinding extends ViewDataBinding {

    public boolean selected;
    public boolean loading;
    public Model model;
    public Resources resources;

    public AbstractModelBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    public abstract void setLoading(boolean loading);

    public abstract void setModel(Model model);

    public abstract void setResources(Resources resources);
}
