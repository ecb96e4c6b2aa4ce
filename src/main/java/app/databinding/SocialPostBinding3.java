/*
 * Abstract data-binding base that fixes a CircleIndicator2, a MaterialCardView and a RecyclerView
 * at construction. It also declares variables for a SocialPost, selection state, resources, a list
 * adapter, a snap helper and three click listeners. Subclasses implement the abstract setters;
 * selected has a field but no setter here, so it is assigned directly.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.google.android.material.card.MaterialCardView;
import com.jaldedex.common.retrofit.model.SocialPost;

import me.relex.circleindicator.CircleIndicator2;

public abstract class SocialPostBinding3 extends androidx.databinding.ViewDataBinding {

public final CircleIndicator2 indicator;

public final MaterialCardView card;

public final RecyclerView recyclerView;

public SocialPost post;

/**
 * A boxed Boolean, so it can also be null, which is distinct from false.
 */
public Boolean selected;

public Resources resources;

public LiveListRecyclerViewAdapter adapter;

/**
 * Typed as a SnapHelper; setPagerAdapter() takes the same type.
 */
public androidx.recyclerview.widget.SnapHelper pagerAdapter;

/**
 * Three separate listeners, each with its own setter.
 */
public View.OnClickListener firstClickListener;

public View.OnClickListener secondClickListener;

public View.OnClickListener thirdClickListener;
    public SocialPostBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, CircleIndicator2 indicator, MaterialCardView card, RecyclerView recyclerView) {
         super(root, 0, bindingComponent);
        this.indicator = indicator;
        this.card = card;
        this.recyclerView = recyclerView;
    }

public abstract void setResources(Resources resources);

public abstract void setFirstClickListener(View.OnClickListener firstClickListener);
public abstract void setSecondClickListener(View.OnClickListener secondClickListener);
public abstract void setThirdClickListener(View.OnClickListener thirdClickListener);
public abstract void setAdapter(LiveListRecyclerViewAdapter adapter);
public abstract void setPagerAdapter(androidx.recyclerview.widget.SnapHelper pagerAdapter);
public abstract void setPost(SocialPost post);

}
