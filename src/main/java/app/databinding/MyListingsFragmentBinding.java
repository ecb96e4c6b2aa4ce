/*
 * Abstract binding base that keeps the listings RecyclerView, fixed at construction, and a public
 * fragment reference that stays null until assigned. The constructor passes the root view and
 * component to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.marketplace.MyListingsFragment;

public abstract class MyListingsFragmentBinding extends ViewDataBinding {
 public final RecyclerView listingsList;
 public MyListingsFragment fragment;
 public MyListingsFragmentBinding(DataBindingComponent components, View view, RecyclerView listingsList) {
  super(view, 4, components);
  this.listingsList = listingsList;
 }
}
