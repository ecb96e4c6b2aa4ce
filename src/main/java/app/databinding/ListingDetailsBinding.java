/*
 * Abstract ViewDataBinding exposing an image RecyclerView and its CircleIndicator2 as final
 * fields, set once by the constructor. It also holds a ListingDetailsFragment and Resources for
 * subclasses to bind. The binding component comes first in this constructor's parameters, while
 * the superclass call receives the root first.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.marketplace.ListingDetailsFragment;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Passes a fixed 8 where sibling bindings pass _localFieldCount. mFragment and
 * mResources stay null until assigned.
 */
public abstract class ListingDetailsBinding extends ViewDataBinding {

  public final CircleIndicator2 indicator;

  public final RecyclerView imagesList;

  public ListingDetailsFragment mFragment;

  public Resources mResources;

  public ListingDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      CircleIndicator2 indicator, RecyclerView imagesList) {
    super(_root, 8, _bindingComponent);
    this.indicator = indicator;
    this.imagesList = imagesList;
  }
}
