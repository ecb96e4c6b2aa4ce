/*
 * Base binding for the main activity layout. It holds the two frame containers the layout supplies
 * and a public slot for the hosting activity.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.activity.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {

    public MainActivity activity;

    public final FrameLayout topFrame;

    public final FrameLayout bottomFrame;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View view, FrameLayout topFrame, FrameLayout bottomFrame) {
        // Two local field slots are reserved in the base class for observed values.
        super(view, 2, bindingComponent);
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
    }
}
