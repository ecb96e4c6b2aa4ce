/*
 * Abstract binding that declares an enabled flag, a Request and a Resources as public variables
 * and passes its constructor arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import com.jaldedex.common.retrofit.model.Request;

public abstract class RequestBinding extends androidx.databinding.ViewDataBinding {
    public RequestBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
    // variables
    public boolean enabled;
    public Request request;
    public Resources resources;

}
