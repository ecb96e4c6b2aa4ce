/*
 * Abstract binding for an activity layout: it holds the bound activity and the app bar, bottom
 * navigation, content frame and loading mask views, which a subclass passes in from its mapped
 * views.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import com.github.fennoza.android.activity.BaseActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityLayoutBinding extends androidx.databinding.ViewDataBinding {
    public BaseActivity activity;
    public final AppBarLayout appBar;
    public final BottomNavigationView bottomNavigation;
    public final FrameLayout contentFrame;
    public final FrameLayout loadingMask;

    public ActivityLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppBarLayout appBar, BottomNavigationView bottomNavigation, FrameLayout contentFrame, FrameLayout loadingMask) {
        // The 2 reserves two observed-field slots, which a subclass fills with its LiveData
        // registrations.
        super(root, 2, bindingComponent);
        this.appBar = appBar;
        this.bottomNavigation = bottomNavigation;
        this.contentFrame = contentFrame;
        this.loadingMask = loadingMask;
    }
}
