/*
 * Declares the Request, expanded flag and Resources that a bound layout reads, as public fields
 * with abstract setters for a concrete binding to implement. The constructor passes the root view,
 * observed-field count and binding component straight to ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.Request;

public abstract class ApiRequestBindingBase extends ViewDataBinding {
    public Request request;

    public boolean expanded;

    public Resources resources;

    public abstract void setRequest(final Request request);

    public abstract void setExpanded(final boolean expanded);

    public abstract void setResources(final Resources resources);

    public ApiRequestBindingBase(final View root,
                                 final int localFieldCount,
                                 final Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
