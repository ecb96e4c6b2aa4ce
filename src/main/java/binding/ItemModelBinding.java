package binding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.r_2;

import com.jaldedex.common.retrofit.model.Model;

/**
 * Both resources and model start null until assigned.
 */
public abstract class ItemModelBinding extends r_2 {

    public Resources resources;

    public Model model;

    public ItemModelBinding(View view, int i, Object obj) {
        super(view, i, obj);
    }
}
