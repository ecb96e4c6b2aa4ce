/*
 * Declares the abstract data-binding base for a request-image item, carrying nullable resources,
 * the request image and an untyped images collection for a concrete binding to read.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.Nullable;

import com.jaldedex.common.retrofit.model.RequestImage;

import java.util.AbstractCollection;

public abstract class RequestImageBinding4 extends androidx.databinding.ViewDataBinding {

  public RequestImageBinding4(View root0, int localFieldCount, Object bindingComponent) {
    super(root0, localFieldCount, bindingComponent);
  }

  @Nullable
  public Resources resources;

  @Nullable
  public RequestImage requestImage;

  @Nullable
  public AbstractCollection images;
}
