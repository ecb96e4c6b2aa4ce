// Stand-in for androidx.databinding.DataBinderMapper of the data binding runtime (not served):
// turns an inflated layout (its root view, or its root views for a <merge> layout) and the
// layout id into that layout's binding. Members as the app's DataBinderMapperImpl classes
// override them: b for one root view, c for several, collectDependencies for the mappers of the
// libraries that a module builds on.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** The binding of the layout whose root view is given, or null if this mapper has no such layout. */
    public abstract ViewDataBinding b(View view, int layoutId);

    /** The binding of the layout whose root views are given, or null if this mapper has no such layout. */
    public abstract ViewDataBinding c(View[] views, int layoutId);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
