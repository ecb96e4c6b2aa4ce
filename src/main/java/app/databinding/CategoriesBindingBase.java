package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.request.CategoriesFragment;

/**
 * The base class for {@code CategoriesFragment}'s layout binding.
 */
public abstract class CategoriesBindingBase extends ViewDataBinding {
  /**
   * The data binding value for {@code fragment}.
   */
  @Nullable
  public CategoriesFragment fragment;
  // views
  public final CoordinatorLayout coordinatorLayout;
  public final RecyclerView recyclerView;
  /**
   * The constructor.
   *
   * @param component The data binding component.
   * @param view The root view.
   * @param coordinatorLayout The coordinator layout.
   * @param recyclerView The recycler view.
   */
  public CategoriesBindingBase(@Nullable final DataBindingComponent component, @NonNull final View view, @NonNull final CoordinatorLayout coordinatorLayout, @NonNull final RecyclerView recyclerView) {
    // One observed field, since CategoriesBinding registers only the categories LiveData at local
    // id 0.
    super(view, 1, component);
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
  }
}
