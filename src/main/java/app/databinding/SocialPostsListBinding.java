/*
 * Abstract ViewDataBinding holding a List and Resources, with abstract setList() and
 * setResources() that subclasses implement to store them and rebind.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class SocialPostsListBinding extends ViewDataBinding {

	public List list;

	public Resources resources;

	public SocialPostsListBinding(View root, int localFieldCount, Object bindingComponent) {
		super(root, localFieldCount, bindingComponent);
	}

	public abstract void setList(List List);

	public abstract void setResources(Resources Resources);

}
