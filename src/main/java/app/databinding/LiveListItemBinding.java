package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.jaldedex.common.retrofit.model.RequestAdditional;

/**
 * Binding for a list item with an image and a nested RecyclerView. It holds an adapter, a data
 * holder, resources, request details and a selection flag. The superclass gets a fixed field count
 * of 1.
 */
public abstract class LiveListItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    public LiveListRecyclerViewAdapter adapter;
    public ObservableBoolean dataHolder;
    public Resources resources;
    public RequestAdditional requestAdditional;
    /**
     * A primitive boolean, so the item starts unselected until setSelected is called.
     */
    public boolean selected;

    public LiveListItemBinding(DataBindingComponent component, View rootElem, ImageView imageView, RecyclerView recyclerView) {
        super(rootElem, 1, component);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    /**
     * Sets the adapter to the variable.
     *
     * @param adapter the adapter to set
     */
    public abstract void setAdapter(LiveListRecyclerViewAdapter adapter);

    /**
     * Sets the dataHolder to the variable.
     *
     * @param dataHolder the dataHolder to set
     */
    public abstract void setDataHolder(ObservableBoolean dataHolder);

    /**
     * Sets the requestAdditional to the variable.
     *
     * @param requestAdditional the requestAdditional to set
     */
    public abstract void setRequestAdditional(RequestAdditional requestAdditional);

    /**
     * Sets the resources to the variable.
     *
     * @param resources the resources to set
     */
    public abstract void setResources(Resources resources);

    /**
     * Sets the selected to the variable.
     *
     * @param selected the selected to set
     */
    public abstract void setSelected(boolean selected);
}
