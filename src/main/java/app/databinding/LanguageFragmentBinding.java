/*
 * Holds an abstract data-binding base with a LanguageFragment variable and one final RecyclerView,
 * languageList, fixed at construction.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.profile.LanguageFragment;

public abstract class LanguageFragmentBinding extends androidx.databinding.ViewDataBinding {

  // variables
  public LanguageFragment languageFragment;

  // views
  public final RecyclerView languageList;

  public LanguageFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      RecyclerView languageList) {
    // The base call passes a fixed 0, where the other constructors here pass 6, 1 or 24.
    super(root, 0, bindingComponent);
    this.languageList = languageList;
  }

}
