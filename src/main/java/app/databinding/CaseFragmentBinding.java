/*
 * Abstract binding base for a CaseFragment layout with two RecyclerViews, keeping the fragment, a
 * Context and Resources as variables.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.home.CaseFragment;

public abstract class CaseFragmentBinding extends ViewDataBinding {
    public final RecyclerView firstList;
    public final RecyclerView secondList;

    public CaseFragment fragment;
    public Context context;
    public Resources resources;

    public CaseFragmentBinding(DataBindingComponent component, View rootElem, RecyclerView firstList, RecyclerView secondList) {
        // The field count passed to the base is fixed at 3, unlike the bindings that take it from
        // the caller; both lists are kept in final fields.
        super(rootElem, 3, component);
        this.firstList = firstList;
        this.secondList = secondList;
    }
}
