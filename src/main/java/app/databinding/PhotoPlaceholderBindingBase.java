/*
 * Abstract binding base holding a placeholder, position, resources, an item collection, a show
 * flag and two LiveData messages as public variables; the constructor only forwards to
 * ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaldedex.common.retrofit.model.PhotoPlaceholder;

import java.util.AbstractCollection;

public abstract class PhotoPlaceholderBindingBase extends ViewDataBinding {

    public LiveData errorMessage;

    public AbstractCollection items;

    public PhotoPlaceholder placeholder;

    public Integer position;

    public Resources resources;

    public boolean showPlaceholder;

    public LiveData successMessage;

    public PhotoPlaceholderBindingBase(View view, int i, Object obj) {
        super(view, i, obj);

    }
}
