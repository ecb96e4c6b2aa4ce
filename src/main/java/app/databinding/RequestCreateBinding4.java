package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.jaldedex.client.fragment.request.RequestCreateFragment;

/**
 * Base for the request-create binding. The fragment stays null until it is assigned.
 */
public abstract class RequestCreateBinding4 extends androidx.databinding.ViewDataBinding {

  public RequestCreateBinding4(View root0, int localFieldCount, Object bindingComponent) {
    super(root0, localFieldCount, bindingComponent);
  }

  @Nullable
  public RequestCreateFragment fragment;
}
