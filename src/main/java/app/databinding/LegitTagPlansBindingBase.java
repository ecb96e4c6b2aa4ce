package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.jaldedex.client.fragment.home.LegitTagPlansFragment;

/**
 * The base class for {@code LegitTagPlansFragment}'s layout binding.
 */
public abstract class LegitTagPlansBindingBase extends ViewDataBinding {
  /**
   * The data binding value for {@code fragment}.
   */
  @Nullable public LegitTagPlansFragment fragment;
  // views
  @NonNull public final LinearLayout rootLayout;
  /**
   * Each view is assigned once in the constructor and is expected to be non-null.
   */
  @NonNull public final CoordinatorLayout coordinatorLayout;
  @NonNull public final NestedScrollView scrollView;
  @NonNull public final TabLayout tabLayout;
  /**
   * The constructor.
   *
   * @param component The data binding component.
   * @param view The root view.
   * @param rootLayout The linear layout.
   * @param coordinatorLayout The coordinator layout.
   * @param scrollView The nested scroll view.
   * @param tabLayout The tab layout.
   */
  public LegitTagPlansBindingBase(@Nullable final DataBindingComponent component, @NonNull final View view, @NonNull final LinearLayout rootLayout, @NonNull final CoordinatorLayout coordinatorLayout, @NonNull final NestedScrollView scrollView, @NonNull final TabLayout tabLayout) {
    // No LiveData is observed, so the observed-field count is 0. A subclass that registers one
    // needs this raised.
    super(view, 0, component);
    this.rootLayout = rootLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
  }
}
