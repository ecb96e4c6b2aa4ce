package app.databinding;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.Authentication;

/**
 * Abstract binding base holding the context, authentication and two offsets for subclasses to
 * bind.
 */
public abstract class AuthenticatedBinding extends ViewDataBinding {

    public Context context;

    public Authentication authentication;
    public float startOffset;
    public float endOffset;

    public AuthenticatedBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
