package app.databinding;

import android.view.View;

import androidx.databinding.e_2;
import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.request.InstructionFragment;

/**
 * stepsList is fixed at construction. fragment starts null and has no setter in this class.
 */
public abstract class InstructionFragmentBinding extends r_2 {
 public final RecyclerView stepsList;
 public InstructionFragment fragment;
 public InstructionFragmentBinding(e_2 components, View view, RecyclerView stepsList) {
  super(view, 1, components);
  this.stepsList = stepsList;
 }
}
