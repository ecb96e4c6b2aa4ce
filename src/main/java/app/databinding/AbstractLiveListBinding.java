package app.databinding;

import android.view.View;

import androidx.databinding.e_2;
import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;

import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;

/**
 * Only recyclerView is set at construction; adapter stays null until assigned.
 */
public abstract class AbstractLiveListBinding extends r_2 {
   public LiveListRecyclerViewAdapter adapter;
   public final RecyclerView recyclerView;

   public AbstractLiveListBinding(e_2 bindingComponent, View root, RecyclerView recyclerView) {
      super(root, 0, bindingComponent);
      this.recyclerView = recyclerView;
   }
}
