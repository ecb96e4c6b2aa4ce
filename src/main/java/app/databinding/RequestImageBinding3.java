/*
 * Abstract data-binding base whose public fields carry a RequestImage and Resources. Its
 * constructor forwards the view, local field count and binding component unchanged to
 * ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.RequestImage;

public abstract class RequestImageBinding3 extends ViewDataBinding {
    public RequestImage requestImage;
    public Resources resources;

    public RequestImageBinding3(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }
}
