package app.databinding2;

import android.view.View;
import android.widget.Button;

import com.github.fennoza.android.fragment.BaseCameraFragment;

// Base class for CameraBinding
public abstract class AbstractCameraBinding extends androidx.databinding.ViewDataBinding {

  public final Button shutterButton;

  public AbstractCameraBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               Button shutterButton) {
    super(root, 0, bindingComponent);
    this.shutterButton = shutterButton;
  }

  /**
   * Written by CameraBinding.L for variable id 30 and read in its executeBindings().
   */
  public BaseCameraFragment fragment;
}
