package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.e_2;
import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.marketplace.ListingDetailsFragment;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Passes a fixed 8 where sibling bindings pass _localFieldCount. mListingDetailsFragment and
 * mResources stay null until assigned.
 */
public abstract class ListingDetailsBinding extends r_2 {

  public final CircleIndicator2 indicator;

  public final RecyclerView imagesList;

  public ListingDetailsFragment mListingDetailsFragment;

  public Resources mResources;

  public ListingDetailsBinding(e_2 _bindingComponent, View _root,
      CircleIndicator2 indicator, RecyclerView imagesList) {
    super(_root, 8, _bindingComponent);
    this.indicator = indicator;
    this.imagesList = imagesList;
  }
}
