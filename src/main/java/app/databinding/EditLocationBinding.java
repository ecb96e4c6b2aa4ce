/*
 * Abstract binding base for a layout with a Slider, holding the EditLocationFragment it binds to.
 * The constructor reserves three local observable field slots with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.jaldedex.client.fragment.marketplace.EditLocationFragment;

public abstract class EditLocationBinding extends ViewDataBinding {
    public EditLocationFragment fragment;
    public final Slider slider;

    public EditLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Slider slider) {
        super(view, 3, bindingComponent);
        this.slider = slider;
    }
}
