/*
 * Abstract ViewDataBinding that stores two RecyclerViews, mBrandsList and mCategoriesList, with
 * fragment and Resources variables. Its constructor always reserves three observed-field slots, so
 * subclasses register LiveData in slots 0 to 2.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.home.CheckerProfileFragment;

public abstract class CheckerProfileBinding extends ViewDataBinding {

	public final RecyclerView mBrandsList;

	public final RecyclerView mCategoriesList;

	public CheckerProfileFragment fragment;

	public Resources resources;

	public CheckerProfileBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, RecyclerView recyclerView2) {
		super(root, 3, bindingComponent);
		this.mBrandsList = recyclerView;
		this.mCategoriesList = recyclerView2;
	}
}
