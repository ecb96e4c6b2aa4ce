package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.jaldedex.common.retrofit.model.Authentication;

/**
 * Base of the binding of the request result card (layout_request_result); AuthenticationBinding2
 * binds it. It holds the variables the layout declares; the subclass sets them.
 */
public abstract class AuthenticationBase extends ViewDataBinding {

    public Context mContext;
    public Authentication mAuthentication;
    public float mOffsetX;
    public float mOffsetY;
    public Resources mResources;

    public AuthenticationBase(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    public abstract void setContext(Context context);

    public abstract void setAuthentication(Authentication authentication);

    public abstract void setOffsetX(float offsetX);

    public abstract void setOffsetY(float offsetY);

    public abstract void setResources(Resources resources);
}
