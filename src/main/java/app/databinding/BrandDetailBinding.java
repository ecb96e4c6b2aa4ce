/*
 * Holds a Brand and Resources as public variables with no setters; the constructor forwards
 * straight to ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import com.jaldedex.common.retrofit.model.Brand;

public abstract class BrandDetailBinding extends androidx.databinding.ViewDataBinding {

  // variables
  public Brand brand;

  public Resources resources;

  public BrandDetailBinding(View root, int sourceId, Object lifecycleOwner) {
    super(root, sourceId, lifecycleOwner);
  }

}
