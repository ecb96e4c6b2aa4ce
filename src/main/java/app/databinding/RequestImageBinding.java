/*
 * Abstract binding for one request image row with three variables: the image, a Resources object
 * and a nullable checked flag. Each has a public field and an abstract setter left to a concrete
 * subclass.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.RequestImage;

public abstract class RequestImageBinding extends ViewDataBinding {

    public RequestImage image;

    public Resources resources;

    public Boolean checked;

    public abstract void setChecked(Boolean checked);

    public abstract void setImage(RequestImage image);

    public abstract void setResources(Resources resources);

    public RequestImageBinding(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }
}
