/*
 * Abstract binding base for the landing layout: it holds the landing fragment variable and final
 * references to the page indicator and the images recycler view, and registers no observable local
 * fields (count 0).
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.landing.LandingFragment;

import me.relex.circleindicator.CircleIndicator2;

public abstract class LandingBinding extends ViewDataBinding {

    public LandingFragment landingFragment;
    public final CircleIndicator2 indicator;
    public final RecyclerView imagesList;

    public LandingBinding(
            DataBindingComponent component,
            View        root,
            CircleIndicator2 indicator,
            RecyclerView imagesList
    ) {
        super(root, 0, component);
        this.indicator = indicator;
        this.imagesList = imagesList;
    }
}
