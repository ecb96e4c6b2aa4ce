package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.profile.SavedCasesFragment;

/**
 * The base class for {@code SavedCasesFragment}'s layout binding.
 */
public abstract class SavedCasesBindingBase extends ViewDataBinding {
  /**
   * The data binding value for {@code fragment}.
   */
  @Nullable public SavedCasesFragment fragment;
  // views
  public final RecyclerView recyclerView;
  /**
   * The constructor.
   *
   * @param component The data binding component.
   * @param view The root view.
   * @param recyclerView The recycler view.
   */
  public SavedCasesBindingBase(@Nullable final DataBindingComponent component, @NonNull final View view, @NonNull final RecyclerView recyclerView) {
    // Five observed fields, so the subclass may register local ids 0 to 4.
    super(view, 5, component);
    this.recyclerView = recyclerView;
  }
}
