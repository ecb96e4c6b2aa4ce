/*
 * Base binding that keeps a final reference to one RecyclerView passed in at construction, plus
 * public resources and fragment fields that nothing here assigns, so they stay null until set
 * elsewhere.
 */
package binding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.home.ArticleFragment;

public abstract class FragmentArticleBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public Resources resources;

    public ArticleFragment fragment;

    public FragmentArticleBinding(DataBindingComponent component, View view, RecyclerView recyclerView) {
        super(view, 1, component);
        this.recyclerView = recyclerView;
    }
}
