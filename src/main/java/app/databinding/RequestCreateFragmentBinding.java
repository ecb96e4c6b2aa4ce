/*
 * Abstract data-binding base whose only member besides the constructor is a public
 * RequestCreateFragment field, assigned from outside.
 */
package app.databinding;

import android.view.View;

import com.jaldedex.client.fragment.request.RequestCreateFragment;

public abstract class RequestCreateFragmentBinding extends androidx.databinding.ViewDataBinding {


public RequestCreateFragment fragment;

    public RequestCreateFragmentBinding(View root, int localFieldCount, Object bindingComponent) {
         super(root, localFieldCount, bindingComponent);
    }

}
