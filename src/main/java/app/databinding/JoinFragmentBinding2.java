/*
 * Abstract data-binding base whose only member besides the constructor is a JoinFragment field;
 * the constructor forwards its three arguments to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;

import com.jaldedex.client.fragment.landing.JoinFragment;

public abstract class JoinFragmentBinding2 extends androidx.databinding.ViewDataBinding {


public JoinFragment fragment;

    public JoinFragmentBinding2(View root, int localFieldCount, Object bindingComponent) {
         super(root, localFieldCount, bindingComponent);
    }

}
