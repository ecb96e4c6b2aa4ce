/*
 * Abstract data-binding base for one service level item in the request form. It holds the
 * fragment, the level model and Resources as variables, plus the level icon view that the subclass
 * supplies. One observed-field slot is reserved.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import com.jaldedex.client.fragment.request.RequestCreateFragment;
import com.jaldedex.common.retrofit.model.ServiceLevel;

public abstract class ServiceLevelItemBinding extends androidx.databinding.ViewDataBinding {

    public RequestCreateFragment mRequestFragment;
    public ServiceLevel mServiceLevel;
    public Resources mResources;
    public final ImageView levelIcon;

    public ServiceLevelItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        ImageView levelIcon) {
        super(root, 1, bindingComponent);
        this.levelIcon = levelIcon;
    }
}
