package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.e_2;
import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.home.HomeFragment;

/**
 * The two lists are fixed at construction. fragment and resources are plain fields that start null
 * and trigger nothing when assigned.
 */
public abstract class HomeFragmentBinding extends r_2 {
 public final RecyclerView featuredList;
 public final RecyclerView promoList;
 public HomeFragment fragment;
 public Resources resources;

 public HomeFragmentBinding(e_2 components, View view, RecyclerView featuredList, RecyclerView promoList) {
  super(view, 2, components);
  this.featuredList = featuredList;
  this.promoList = promoList;
 }
}
