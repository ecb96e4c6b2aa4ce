package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.request.RequestDetailsFragment;

/**
 * Binding that holds a RequestDetailsFragment, resources and context. Each has an abstract setter
 * that subclasses implement, and the constructor forwards its arguments unchanged.
 */
public abstract class RequestDetailsFragmentBinding2 extends ViewDataBinding
{
    public RequestDetailsFragment fragment;
    public Resources resources;
    public Context context;

    public RequestDetailsFragmentBinding2(View rootElem, int fieldCount, Object component) {
        super(rootElem, fieldCount, component);
    }

    /**
     * Sets the fragment to the variable.
     *
     * @param fragment the fragment to set
     */
    public abstract void setFragment(RequestDetailsFragment fragment);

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
}
