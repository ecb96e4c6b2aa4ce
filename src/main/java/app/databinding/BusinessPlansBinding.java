/*
 * Holds an abstract data-binding base with one BusinessPlansFragment variable and eight final view
 * references: a header card, a frame, a refresh layout, three RecyclerViews, a scroll container
 * and a tab bar, all handed in by whatever builds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.jaldedex.client.fragment.home.BusinessPlansFragment;

public abstract class BusinessPlansBinding extends androidx.databinding.ViewDataBinding {

  // variables
  public BusinessPlansFragment plansFragment;

  // views
  public final MaterialCardView headerCard;

  public final FrameLayout contentFrame;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView plansRecycler;

  public final RecyclerView featuresRecycler;

  public final RecyclerView faqRecycler;

  public final NestedScrollView scrollContainer;

  public final TabLayout planTabs;

  public BusinessPlansBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root,
      MaterialCardView headerCard,
      FrameLayout contentFrame,
      SwipeRefreshLayout refreshLayout,
      RecyclerView plansRecycler,
      RecyclerView featuresRecycler,
      RecyclerView faqRecycler,
      NestedScrollView scrollContainer,
      TabLayout planTabs) {
    // Passes a fixed 6 as the int argument to the base constructor. The view fields are assigned
    // after that and are final, so they cannot be replaced later.
    super(root, 6, bindingComponent);
    this.headerCard = headerCard;
    this.contentFrame = contentFrame;
    this.refreshLayout = refreshLayout;
    this.plansRecycler = plansRecycler;
    this.featuresRecycler = featuresRecycler;
    this.faqRecycler = faqRecycler;
    this.scrollContainer = scrollContainer;
    this.planTabs = planTabs;
  }

}
