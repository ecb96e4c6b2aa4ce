/*
 * Abstract data-binding base that exposes an ExtraService model and Resources as public fields,
 * and forwards view, n and o to ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import com.jaldedex.common.retrofit.model.ExtraService;

public abstract class ExtraServiceBinding extends androidx.databinding.ViewDataBinding
{
    public ExtraService extraService;
    public Resources resources;
    
    public ExtraServiceBinding(final View view, final int n, final Object o) {
        super(view, n, o);
    }
}
