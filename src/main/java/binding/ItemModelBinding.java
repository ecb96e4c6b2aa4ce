/*
 * Row binding exposing two public variables, Resources and a Model, which stay null until
 * assigned; the constructor only forwards its arguments.
 */
package binding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.Model;

public abstract class ItemModelBinding extends ViewDataBinding {

    public Resources resources;

    public Model model;

    public ItemModelBinding(View view, int i, Object obj) {
        super(view, i, obj);
    }
}
