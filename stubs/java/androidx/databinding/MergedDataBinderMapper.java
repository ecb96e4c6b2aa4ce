// Stand-in for androidx.databinding.MergedDataBinderMapper of the data binding runtime (not
// served): asks each mapper that was added, and the mappers they depend on, for a binding.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MergedDataBinderMapper extends DataBinderMapper {
    private final Set<Class<? extends DataBinderMapper>> known = new HashSet<>();
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        if (known.add(mapper.getClass())) {
            mappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding b(View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.b(view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        // When no mapper knows the layout, this stub returns null at once, whereas the library
        // first loads feature-module mappers and tries again.
        return null;
    }

    @Override
    public ViewDataBinding c(View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.c(views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
