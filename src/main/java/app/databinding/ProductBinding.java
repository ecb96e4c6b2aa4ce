/*
 * Abstract data-binding base carrying a Product and a Resources variable and no view fields; the
 * constructor forwards its three arguments to ViewDataBinding unchanged.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import com.jaldedex.common.retrofit.model.Product;

public abstract class ProductBinding extends androidx.databinding.ViewDataBinding {


public Product product;

public Resources resources;

    public ProductBinding(View root, int localFieldCount, Object bindingComponent) {
         super(root, localFieldCount, bindingComponent);
    }

}
