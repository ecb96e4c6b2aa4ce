/*
 * Abstract binding exposing a Brand and Resources as public mutable fields; the constructor only
 * forwards to ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.Brand;

public abstract class BrandBinding extends ViewDataBinding {

	public Brand brand;
	public Resources resources;

	public BrandBinding(View root, int localFieldId, Object object) {
		super(root, localFieldId, object);
	}
}
