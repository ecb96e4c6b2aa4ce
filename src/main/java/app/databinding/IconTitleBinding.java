/*
 * Abstract ViewDataBinding holding an IconTitleSnippet and Resources as variables, with no binding
 * logic of its own.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.IconTitleSnippet;

public abstract class IconTitleBinding extends ViewDataBinding {

	public IconTitleSnippet iconTitle;

	public Resources resources;

	public IconTitleBinding(View root, int localFieldCount, Object bindingComponent) {
		super(root, localFieldCount, bindingComponent);
	}
}
