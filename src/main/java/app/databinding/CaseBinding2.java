/*
 * Abstract data-binding base for a layout bound to a Case item, a Context and Resources. The
 * public fields hold those variables, and subclasses must implement the three setters.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.Case;

public abstract class CaseBinding2 extends ViewDataBinding {
    public Context context;
    public Case caseItem;
    public Resources resources;

    public abstract void setContext(Context context);

    public abstract void setCaseItem(Case case1);

    public abstract void setResources(Resources resources);

    public CaseBinding2(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }
}
