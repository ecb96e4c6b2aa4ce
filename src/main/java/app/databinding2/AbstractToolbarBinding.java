/*
 * Holds the collapsing toolbar layout view for a subclass binding. Its constructor passes zero
 * observed local fields to ViewDataBinding and keeps the layout in a final field.
 */
package app.databinding2;

import android.view.View;

import com.google.android.material.appbar.CollapsingToolbarLayout;

// Base class for ToolbarBinding
public abstract class AbstractToolbarBinding extends androidx.databinding.ViewDataBinding {

  public AbstractToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                CollapsingToolbarLayout toolbarLayout) {
    super(root, 0, bindingComponent);
    this.toolbarLayout = toolbarLayout;
  }

  public final CollapsingToolbarLayout toolbarLayout;
}
