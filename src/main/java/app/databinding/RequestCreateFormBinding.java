/*
 * Abstract data-binding base for a form. Its four RecyclerViews and two TextInputEditText inputs
 * are fixed at construction, while the Context, Resources and RequestCreateFragment are plain
 * fields left for later assignment.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.jaldedex.client.fragment.request.RequestCreateFragment;

public abstract class RequestCreateFormBinding extends androidx.databinding.ViewDataBinding {

public final RecyclerView attachmentsList;

public final RecyclerView sizeList;

public final RecyclerView colorList;

public final RecyclerView tagList;

/**
 * The two text inputs are final, so a subclass can read them but cannot replace them.
 */
public final TextInputEditText nameInput;

public final TextInputEditText descriptionInput;

public Context context;

public Resources resources;

/**
 * These variable fields are public and non-final, and nothing here keeps them in step with the
 * views.
 */
public RequestCreateFragment createFragment;

    public RequestCreateFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView attachmentsList, RecyclerView sizeList, RecyclerView colorList, RecyclerView tagList, TextInputEditText nameInput, TextInputEditText descriptionInput) {
         super(root, 22, bindingComponent);
        this.attachmentsList = attachmentsList;
        this.sizeList = sizeList;
        this.colorList = colorList;
        this.tagList = tagList;
        this.nameInput = nameInput;
        this.descriptionInput = descriptionInput;
    }

}
