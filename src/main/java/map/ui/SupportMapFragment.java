/*
 * Gives an androidx Fragment host the same lifecycle forwarding as MapFragment2, through a
 * FragmentMapDelegate owned by this fragment. Attach and inflate set the activity and initialize
 * the delegate. Create, start and resume are passed through the delegate's dispatch as action
 * objects. Pause, stop, destroy, state saving and view creation call the delegate directly.
 */
package map.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMapOptions;

import deferred.DeferredLifecycleHelper;
import dynamic.LifecycleDelegate;
import dynamic.MapLifecycleAction;
import dynamic.OnCreateAction;
import dynamic.OnInflateAction;

/**
 * A fragment that hosts a map and forwards its lifecycle to the map delegate, in a
 * {@link androidx.fragment.app.Fragment}.
 */
public class SupportMapFragment extends androidx.fragment.app.Fragment {

    /**
     * One delegate per fragment instance; its activity field and its inner delegate are the state
     * shared across all callbacks.
     */
    public final FragmentMapDelegate delegate = new FragmentMapDelegate(this);

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final FragmentMapDelegate d = this.delegate;
        d.activity = activity;
        d.initialize();
    }

    @Override
    public final void onInflate(Activity activity, AttributeSet attributeSet, Bundle bundle) {
        final FragmentMapDelegate d = this.delegate;
        // Permit all thread operations while inflating.
        StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();
        // StrictMode thread checks are lifted only around super.onInflate and the delegate setup,
        // and the finally block restores the saved policy whether or not they throw.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder(originalPolicy).permitAll().build();
        StrictMode.setThreadPolicy(policy);
        try {
            super.onInflate(activity, attributeSet, bundle);
            d.activity = activity;
            d.initialize();
            // The map attributes of the layout are passed to the action under "MapOptions",
            // alongside the saved bundle.
            final Bundle options = new Bundle();
            // Map settings declared on the layout tag become GoogleMapOptions under "MapOptions",
            // the key MapLifecycleDelegate.onCreate reads from its options bundle.
            options.putParcelable("MapOptions", GoogleMapOptions.createFromAttributes(activity, attributeSet));
            OnInflateAction action = new OnInflateAction(d, activity, options, bundle);
            d.dispatch(bundle,  action);
        } finally {
            // Reset original thread policy.
            StrictMode.setThreadPolicy(originalPolicy);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        final DeferredLifecycleHelper d = this.delegate;

        // The saved bundle goes both to dispatch and into the action itself.
        d.dispatch(bundle, new OnCreateAction(d,bundle));
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        // Gives the bundle this class's loader so parcelables inside it, such as map options, can
        // be rebuilt; skipped when either the bundle or the loader is null.
        ClassLoader classLoader = SupportMapFragment.class.getClassLoader();
        if (bundle != null && classLoader != null) {
            bundle.setClassLoader(classLoader);
        }
        super.onActivityCreated(bundle);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        ClassLoader classLoader = SupportMapFragment.class.getClassLoader();
        if (bundle != null && classLoader != null) {
            bundle.setClassLoader(classLoader);
        }
        super.onSaveInstanceState(bundle);
        delegate.onSaveInstanceState(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The delegate builds and returns the map view; this fragment adds nothing of its own.
        return delegate.onCreateView(layoutInflater, viewGroup, savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        final DeferredLifecycleHelper d = this.delegate;
        // Resume uses action code 1; onStart below uses 0.
        d.dispatch(null, new MapLifecycleAction(d,1));
    }

    @Override
    public final void onPause() {
        // Teardown forwards to the delegate before super, the reverse of the order in the setup
        // callbacks.
        delegate.onPause();
        super.onPause();
    }

    @Override
    public final void onDestroyView() {
        final DeferredLifecycleHelper d = this.delegate;
        LifecycleDelegate h = (LifecycleDelegate) d.delegate;
        // If no inner delegate exists yet, dispatchStage(2) is called instead; onLowMemory skips
        // the call entirely in that case.
        if (h != null) {
            h.onDestroyView();
        } else {
            d.dispatchStage(2);
        }
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        delegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public final void onLowMemory() {
        final FragmentMapDelegate d = this.delegate;
        LifecycleDelegate h = (LifecycleDelegate) d.delegate;
        if (h != null) {
            h.onLowMemory();
        }
        super.onLowMemory();
    }

    @Override
    public final void onStart() {
        super.onStart();
        final DeferredLifecycleHelper d = this.delegate;
        d.dispatch(null, new MapLifecycleAction(d,0));
    }

    @Override
    public final void onStop() {
        delegate.onStop();
        super.onStop();
    }

}
