/*
 * Abstract binding holding a raw image List and Resources, with setters for both that a concrete
 * subclass must implement; the constructor only forwards.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class ImageListBinding extends ViewDataBinding {

	public List images;
	public Resources resources;

	public abstract void setImages(List images);

	public abstract void setResources(Resources resources);

	public ImageListBinding(View root, int localFieldId, Object object) {
		super(root, localFieldId, object);
	}
}
