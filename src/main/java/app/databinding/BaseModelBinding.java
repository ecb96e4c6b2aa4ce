/*
 * Declares loading, resources, model and selected slots for a model layout binding, with abstract
 * setters for subclasses to implement.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.Model;

public abstract class BaseModelBinding extends ViewDataBinding {
    public boolean mLoading;
    public Resources mResources;
    public Model mModel;
    /**
     * Unlike the other three fields, mSelected has no abstract setter declared here.
     */
    public boolean mSelected;

    public BaseModelBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    public abstract void setLoading(boolean loading);

    public abstract void setModel(Model model);

    public abstract void setResources(Resources resources);
}
