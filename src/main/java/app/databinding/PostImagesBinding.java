/*
 * Abstract data-binding base built around one ImageView that is fixed at construction and fed by a
 * list and Resources. A subclass must implement setItems and setResources, and the constructor
 * declares no observable local fields.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public abstract class PostImagesBinding extends androidx.databinding.ViewDataBinding
{
    public List items;
    public final ImageView image;
    public Resources resources;
    
    public PostImagesBinding(final androidx.databinding.DataBindingComponent e, final View view, final ImageView image) {
        super(view, 0, (Object)e);
        this.image = image;
    }
    
    public abstract void setItems(final List p0);
    
    public abstract void setResources(final Resources p0);
}
