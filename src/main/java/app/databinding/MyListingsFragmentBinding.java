package app.databinding;

import android.view.View;

import androidx.databinding.e_2;
import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.marketplace.MyListingsFragment;

/**
 * listingsList is fixed at construction. fragment starts null and has no setter here.
 */
public abstract class MyListingsFragmentBinding extends r_2 {
 public final RecyclerView listingsList;
 public MyListingsFragment fragment;
 public MyListingsFragmentBinding(e_2 components, View view, RecyclerView listingsList) {
  super(view, 4, components);
  this.listingsList = listingsList;
 }
}
