package app.databinding;

import android.view.View;

import androidx.databinding.e_2;
import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.marketplace.RequestsFragment;

/**
 * Binding exposing one RecyclerView and a RequestsFragment; the superclass receives a fixed field
 * count of 5.
 */
public abstract class RequestsFragmentBinding extends r_2{
    public final RecyclerView recyclerView;

    public RequestsFragment fragment;

    public RequestsFragmentBinding(e_2 component, View rootElem, RecyclerView recyclerView) {
        super(rootElem, 5, component);
        this.recyclerView = recyclerView;
    }
}
