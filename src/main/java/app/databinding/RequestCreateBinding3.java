/*
 * Abstract binding holding an ExtraService, Resources and a RequestCreateFragment as public
 * mutable fields for subclasses to bind; the constructor only forwards to ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.request.RequestCreateFragment;
import com.jaldedex.common.retrofit.model.ExtraService;

public abstract class RequestCreateBinding3 extends ViewDataBinding {

	public ExtraService extraService;
	public Resources resources;
	public RequestCreateFragment fragment;

	public RequestCreateBinding3(View root, int localFieldId, Object object) {
		super(root, localFieldId, object);
	}
}
