/*
 * Abstract base holding the Resources and SuccessFragment variables that LegitTagBinding's
 * setVariable assigns and its executeBindings reads.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import com.jaldedex.client.fragment.legittag.SuccessFragment;

public abstract class SuccessFragmentBinding extends androidx.databinding.ViewDataBinding {
    public SuccessFragmentBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
    // variables
    public Resources resources;
    public SuccessFragment fragment;

}
