/*
 * Abstract data-binding base for a photo placeholder item. It declares nine public variables, from
 * two status LiveData objects and a loading flag to the placeholder, its position, an item
 * collection, a max count, a rating and resources. Each variable has an abstract setter that a
 * subclass implements.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import com.jaldedex.common.retrofit.model.PhotoPlaceholder;

import java.util.AbstractCollection;

public abstract class PhotoPlaceholderBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Raw LiveData types, so the type of the message values is not fixed here.
   */
  public androidx.lifecycle.LiveData errorMessage;

  public androidx.lifecycle.LiveData successMessage;

  public boolean loading;

  /**
   * Integer, Float and the object fields may all be null; only loading is primitive, and it
   * defaults to false.
   */
  public Integer position;

  public PhotoPlaceholder placeholder;

  public AbstractCollection items;

  public Integer maxCount;

  public Float rating;

  public Resources resources;

  public PhotoPlaceholderBinding(View root, int localFieldCount, Object lock) {
    super(root, localFieldCount, lock);
  }

  public abstract void setErrorMessage(androidx.lifecycle.LiveData errorMessage);

  public abstract void setSuccessMessage(androidx.lifecycle.LiveData successMessage);

  public abstract void setLoading(boolean loading);

  public abstract void setPosition(Integer position);

  public abstract void setPlaceholder(PhotoPlaceholder placeholder);

  public abstract void setItems(AbstractCollection items);

  public abstract void setMaxCount(Integer maxCount);

  public abstract void setRating(Float rating);

  public abstract void setResources(Resources resources);
}
