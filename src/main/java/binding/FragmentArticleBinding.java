package binding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.e_2;
import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.home.ArticleFragment;

/**
 * Holds the article list. Resources and fragment are plain public fields and stay null until
 * assigned.
 */
public abstract class FragmentArticleBinding extends r_2 {

    public final RecyclerView recyclerView;

    public Resources resources;

    public ArticleFragment fragment;

    public FragmentArticleBinding(e_2 component, View view, RecyclerView recyclerView) {
        super(view, 1, component);
        this.recyclerView = recyclerView;
    }
}
