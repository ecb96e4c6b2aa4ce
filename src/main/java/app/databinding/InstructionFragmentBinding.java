package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.request.InstructionFragment;

/**
 * instructionsList is fixed at construction. fragment starts null and has no setter in this class.
 */
public abstract class InstructionFragmentBinding extends ViewDataBinding {
 public final RecyclerView instructionsList;
 public InstructionFragment fragment;
 public InstructionFragmentBinding(DataBindingComponent components, View view, RecyclerView instructionsList) {
  super(view, 1, components);
  this.instructionsList = instructionsList;
 }
}
