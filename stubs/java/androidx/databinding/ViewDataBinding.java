// Stand-in for androidx.databinding.ViewDataBinding of the data binding runtime (not served),
// the base of every layout binding class. It maps the tagged views of an inflated layout into
// the bindings array, marks the root views, runs the subclass's executeBindings on the main
// thread after a change, follows the lifecycle owner, and watches the LiveData and Observable
// values that executeBindings registers. Written from the calls of the binding classes.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class ViewDataBinding extends BaseObservable {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    /** The root view of the layout. */
    public final View mRoot;

    /** The binding whose layout includes this one, if any. */
    public ViewDataBinding mContainingBinding;

    private final FieldListener[] fieldListeners;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable rebind = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                rebindPending = false;
            }
            // An owner stopped (or its view destroyed) since the post runs them when it starts again.
            if (lifecycleOwner != null
                    && !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                return;
            }
            // A root that has left its window (a fragment's view after onDestroyView) binds when
            // it is attached again, as the library does.
            if (leftWindow && !mRoot.isAttachedToWindow()) {
                mRoot.removeOnAttachStateChangeListener(reattached);
                mRoot.addOnAttachStateChangeListener(reattached);
                return;
            }
            executePendingBindings();
        }
    };
    private final View.OnAttachStateChangeListener reattached = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            rebind.run();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };
    private boolean leftWindow;
    private LifecycleOwner lifecycleOwner;
    private LifecycleEventObserver startObserver;
    private boolean rebindPending;
    private boolean executing;
    private boolean registering;

    protected ViewDataBinding(View root, int localFieldCount, Object bindingComponent) {
        mRoot = root;
        if (root != null) root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                leftWindow = true;
            }
        });
        fieldListeners = new FieldListener[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    public static int getBuildSdkInt() {
        return SDK_INT;
    }

    // ---- what the subclasses implement (onFieldChange in either parameter order) ----

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    public abstract boolean setVariable(int variableId, Object value);

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, fieldId, object);
    }

    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return onFieldChange(localFieldId, object, fieldId);
    }

    // ---- lifecycle owner ----

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        applyLifecycleOwner(owner);
    }

    private void applyLifecycleOwner(LifecycleOwner owner) {
        if (owner == lifecycleOwner) {
            return;
        }
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(startObserver);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            if (startObserver == null) {
                // Bindings asked for while the owner was stopped run when it starts.
                startObserver = new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_START) {
                            executePendingBindings();
                        }
                    }
                };
            }
            owner.getLifecycle().addObserver(startObserver);
        }
        for (FieldListener listener : fieldListeners) {
            if (listener != null && listener.target instanceof LiveData) {
                LiveData<?> liveData = (LiveData<?>) listener.target;
                liveData.removeObserver(listener);
                if (owner != null) {
                    liveData.observe(owner, listener);
                }
            }
        }
    }

    // ---- running the bindings ----

    public void requestRebind() {
        ViewDataBinding containing = containing();
        if (containing != null) {
            containing.requestRebind();
            return;
        }
        if (lifecycleOwner != null
                && !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (rebindPending) {
                return;
            }
            rebindPending = true;
        }
        mainHandler.post(rebind);
    }

    /** Runs the pending bindings now; an included layout runs with the layout that includes it. */
    public void executePendingBindings() {
        ViewDataBinding containing = containing();
        if (containing == null || containing.executing) {
            executeBindingsInternal();
        } else {
            containing.executePendingBindings();
        }
    }

    public void executeBindingsInternal() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    /** Runs an included layout's bindings from within the including layout's executeBindings. */
    public static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    private ViewDataBinding containing() {
        return mContainingBinding;
    }

    public void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    // ---- root tags ----

    public void setRootTag(View view) {
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public void setRootTag(View[] views) {
        for (View view : views) {
            setRootTag(view);
        }
    }

    static ViewDataBinding getBinding(View view) {
        Object binding = view.getTag(androidx.databinding.library.R.id.dataBinding);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    // ---- LiveData and Observable registration ----

    public boolean updateRegistration(int localFieldId, Observable observable) {
        return register(localFieldId, observable);
    }

    public boolean updateRegistration(int localFieldId, LiveData<?> liveData) {
        return updateLiveDataRegistration(localFieldId, liveData);
    }

    public boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        return register(localFieldId, liveData);
    }

    /** Watches target under localFieldId instead of what was watched there before; false if unchanged. */
    private boolean register(int localFieldId, Object target) {
        FieldListener old = fieldListeners[localFieldId];
        if (old == null ? target == null : old.target == target) {
            return false;
        }
        if (old != null) {
            old.stop();
            fieldListeners[localFieldId] = null;
        }
        if (target == null) {
            return true;
        }
        FieldListener listener = new FieldListener(this, localFieldId, target);
        fieldListeners[localFieldId] = listener;
        if (target instanceof LiveData) {
            if (lifecycleOwner != null) {
                // observe delivers the current value at once: executeBindings is reading it now.
                registering = true;
                try {
                    ((LiveData<?>) target).observe(lifecycleOwner, listener);
                } finally {
                    registering = false;
                }
            }
        } else {
            ((Observable) target).addOnPropertyChangedCallback(listener);
        }
        return true;
    }

    private void handleFieldChange(int localFieldId, Object target, int fieldId) {
        if (registering) {
            return;
        }
        if (onFieldChange(localFieldId, target, fieldId)) {
            requestRebind();
        }
    }

    /** Tells its binding of changes to one watched value; it does not keep the binding alive. */
    private static final class FieldListener extends Observable.OnPropertyChangedCallback implements Observer<Object> {
        final WeakReference<ViewDataBinding> binding;
        final int localFieldId;
        final Object target;

        FieldListener(ViewDataBinding binding, int localFieldId, Object target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        void stop() {
            if (target instanceof LiveData) {
                ((LiveData<?>) target).removeObserver(this);
            } else {
                ((Observable) target).removeOnPropertyChangedCallback(this);
            }
        }

        @Override
        public void onPropertyChanged(Observable sender, int fieldId) {
            changed(fieldId);
        }

        @Override
        public void onChanged(Object value) {
            changed(0);
        }

        private void changed(int fieldId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                stop();
            } else {
                owner.handleFieldChange(localFieldId, target, fieldId);
            }
        }
    }

    // ---- helpers for executeBindings ----

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    public static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    /** The list's element at index, or null for a null list or an index outside it. */
    public static Object n(int index, List<?> list) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    // ---- mapping the inflated views ----

    /**
     * Fills an array of bindingCount slots with the layout's views: the root (tag "layout/NAME_N"
     * gives slot N), views tagged "binding_N" (slot N), views whose id viewsWithIds maps to a
     * slot, and the bindings of the layouts that includes lists for a tagged view.
     */
    public static Object[] mapBindings(View root, int bindingCount, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[bindingCount];
        collect(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    public static Object[] mapBindings(DataBindingComponent component, View root, int bindingCount,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(root, bindingCount, includes, viewsWithIds);
    }

    /** The same for a layout whose <merge> root gives several root views. */
    public static Object[] mapBindings(View[] roots, int bindingCount, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[bindingCount];
        for (View root : roots) {
            collect(root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void collect(View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (getBinding(view) != null) {
            // The root of a layout bound before: its views belong to that binding.
            return;
        }
        Object tag = view.getTag();
        int slot = -1;
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout")) {
                slot = number(text, text.lastIndexOf('_') + 1);
            } else if (text.startsWith("binding_")) {
                slot = number(text, "binding_".length());
            }
        }
        if (slot >= 0) {
            if (bindings[slot] == null) {
                bindings[slot] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] included = includes != null && slot >= 0 && slot < includes.layouts.length
                ? includes.layouts[slot] : null;
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = included == null ? -1 : includeOf(child.getTag(), included, nextInclude);
            if (include < 0) {
                collect(child, bindings, includes, viewsWithIds, false);
                continue;
            }
            // An included layout: its root view, or its root views in a row (tags NAME_0, NAME_1, ...).
            nextInclude = include + 1;
            String prefix = ((String) child.getTag()).substring(0, ((String) child.getTag()).length() - 1);
            int end = i + 1;
            while (end < group.getChildCount() && group.getChildAt(end).getTag() instanceof String
                    && ((String) group.getChildAt(end).getTag()).startsWith(prefix)
                    && number((String) group.getChildAt(end).getTag(), prefix.length()) == end - i) {
                end++;
            }
            int index = includes.indexes[slot][include];
            int layoutId = includes.layoutIds[slot][include];
            if (end == i + 1) {
                bindings[index] = DataBindingUtil.bind(child, layoutId);
            } else {
                View[] roots = new View[end - i];
                for (int j = 0; j < roots.length; j++) {
                    roots[j] = group.getChildAt(i + j);
                }
                bindings[index] = DataBindingUtil.bind(roots, layoutId);
                i = end - 1;
            }
        }
    }

    /** The position in layouts, from start on, of the layout whose first root view carries tag; else -1. */
    private static int includeOf(Object tag, String[] layouts, int start) {
        if (!(tag instanceof String)) {
            return -1;
        }
        String text = (String) tag;
        int slash = text.indexOf('/');
        if (!text.startsWith("layout") || slash < 0 || !text.endsWith("_0")) {
            return -1;
        }
        String name = text.substring(slash + 1, text.length() - 2);
        for (int i = start; i < layouts.length; i++) {
            if (name.equals(layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    /** The number written in text from start to its end, or -1 if that is not all digits. */
    private static int number(String text, int start) {
        if (start <= 0 || start >= text.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /**
     * Which layouts are included under which tagged view of a layout: for the view in slot
     * index, the names of the included layouts, the slots that get their bindings, and their
     * layout ids. The binding classes fill it under several names (setIncludes, add, addInclude,
     * addIncludes, set), all with the same meaning.
     */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        public void setIncludes(int index, int[] indexes, int[] layoutIds, String[] layouts) {
            setIncludes(index, layouts, indexes, layoutIds);
        }

        public void add(int index, int[] indexes, int[] layoutIds, String[] layouts) {
            setIncludes(index, layouts, indexes, layoutIds);
        }

        public void addInclude(int index, int[] indexes, int[] layoutIds, String[] layouts) {
            setIncludes(index, layouts, indexes, layoutIds);
        }

        public void addIncludes(int index, int[] indexes, int[] layoutIds, String[] layouts) {
            setIncludes(index, layouts, indexes, layoutIds);
        }

        public void set(int index, int[] indexes, int[] layoutIds, String[] layouts) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }
}
