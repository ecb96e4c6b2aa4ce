/*
 * Abstract binding base that keeps the steps RecyclerView from the inflated layout and a public
 * fragment reference, which is null until set. The constructor forwards the root view and
 * component to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.request.InstructionFragment;

public abstract class InstructionFragmentBinding extends ViewDataBinding {
 public final RecyclerView stepsList;
 public InstructionFragment fragment;
 public InstructionFragmentBinding(DataBindingComponent components, View view, RecyclerView stepsList) {
  super(view, 1, components);
  this.stepsList = stepsList;
 }
}
