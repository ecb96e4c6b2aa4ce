/*
 * Abstract binding base for a home screen. The featured and promo RecyclerViews are fixed at
 * construction, while the fragment and Resources fields are plain public references that start
 * null until assigned.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.home.HomeFragment;

public abstract class HomeFragmentBinding extends ViewDataBinding {
 public final RecyclerView featuredList;
 public final RecyclerView promoList;
 public HomeFragment fragment;
 public Resources resources;

 public HomeFragmentBinding(DataBindingComponent components, View view, RecyclerView featuredList, RecyclerView promoList) {
  super(view, 2, components);
  this.featuredList = featuredList;
  this.promoList = promoList;
 }
}
