package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.r_2;

import com.jaldedex.common.retrofit.model.IconTitleSnippet;

public abstract class IconTitleBinding extends r_2 {

	/**
	 * iconTitle and resources hold the last values given to the binding. Both start null.
	 */
	public IconTitleSnippet iconTitle;

	public Resources resources;

	public IconTitleBinding(View root, int localFieldCount, Object bindingComponent) {
		super(root, localFieldCount, bindingComponent);
	}
}
