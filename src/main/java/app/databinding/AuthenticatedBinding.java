/*
 * Abstract data-binding base with public authentication, context and two float offset fields. Each
 * setter only hands its value to setVariable under a fixed variable id (55, 18, 70, 73). None of
 * the setters writes the matching field itself.
 */
package app.databinding;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.Authentication;

public abstract class AuthenticatedBinding extends ViewDataBinding {

    public Context context;

    public Authentication authentication;
    public float startOffset;
    public float endOffset;

    public AuthenticatedBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    public void setAuthentication(Authentication authentication) {
        setVariable(55, authentication);
    }

    public void setContext(Context context) {
        setVariable(18, context);
    }

    public void setStartOffset(float startOffset) {
        setVariable(70, startOffset);
    }

    public void setEndOffset(float endOffset) {
        setVariable(73, endOffset);
    }
}
