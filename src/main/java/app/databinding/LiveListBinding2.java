/*
 * Abstract data-binding base holding a FrameLayout container and a RecyclerView, fixed at
 * construction, plus LiveData, adapter and count variables that subclasses set through the
 * abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;

public abstract class LiveListBinding2 extends androidx.databinding.ViewDataBinding {

public final FrameLayout container;

public final RecyclerView recyclerView;

/**
 * Raw LiveData type, so the element type is not fixed here.
 */
public androidx.lifecycle.LiveData liveData;

public LiveListRecyclerViewAdapter adapter;

/**
 * Typed as Number, so any boxed numeric value fits.
 */
public Number count;

    public LiveListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, FrameLayout container, RecyclerView recyclerView) {
         super(root, 1, bindingComponent);
        this.container = container;
        this.recyclerView = recyclerView;
    }

public abstract void setLiveData(androidx.lifecycle.LiveData liveData);

public abstract void setAdapter(LiveListRecyclerViewAdapter adapter);
public abstract void setCount(Number count);

}
