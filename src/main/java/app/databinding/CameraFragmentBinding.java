/*
 * Abstract binding base that keeps the camera RecyclerView, fixed at construction. The fragment
 * and Resources fields are plain public references that start null and are assigned later.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.request.CameraFragment;

public abstract class CameraFragmentBinding extends ViewDataBinding {
 public final RecyclerView cameraList;
 public CameraFragment fragment;
 public Resources resources;

 public CameraFragmentBinding(DataBindingComponent components, View view, RecyclerView cameraList) {
  super(view, 8, components);
  this.cameraList = cameraList;
 }
}
