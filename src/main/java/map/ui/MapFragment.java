/*
 * Android Fragment that hosts a map by passing its lifecycle callbacks to one MapFragmentDelegate
 * created along with the fragment. onAttach and onInflate give the helper the activity and call
 * maybeCreateDelegate. onCreate, onInflate, onStart and onResume go through dispatch with an
 * action object, while the other forwarded callbacks call the helper directly or check its
 * delegate field for null. Setup callbacks call super first, and pause, stop, destroy, destroyView
 * and lowMemory forward first and call super after.
 */
package map.ui;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMapOptions;

import deferred.MapViewDelegate;
import dynamic.CreateAction;
import dynamic.InflateAction;
import dynamic.MapLifecycleAction;
import dynamic.MapLifecycleDelegate;

/**
 * A fragment that hosts a map and forwards its lifecycle calls to a
 * {@link MapFragmentDelegate}.
 */
public class MapFragment extends Fragment {

    /**
     * One helper per fragment instance, built with this fragment; onAttach or onInflate later
     * fills in its activity field.
     */
    public final MapFragmentDelegate lifecycleDelegate = new MapFragmentDelegate(this);
  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    // Setting this class's loader on the bundle lets Parcelables stored in it be resolved through
    // that loader; this is skipped when either the bundle or the loader is null.
    ClassLoader classLoader = MapFragment.class.getClassLoader();
    if (savedInstanceState != null && classLoader != null) {
      savedInstanceState.setClassLoader(classLoader);
    }
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
      MapFragmentDelegate helper = this.lifecycleDelegate;
    helper.activity = activity;
    helper.maybeCreateDelegate();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
      MapViewDelegate helper = this.lifecycleDelegate;
    helper.dispatch(savedInstanceState, new CreateAction(helper, savedInstanceState));
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View view = this.lifecycleDelegate.onCreateView(inflater, container, savedInstanceState);
    // A clickable root consumes touches, so taps on the map do not pass through to views behind
    // the fragment.
    view.setClickable(true);
    return view;
  }

  @Override
  public final void onDestroy() {
    this.lifecycleDelegate.onDestroy();
    super.onDestroy();
  }

  @Override
  public final void onDestroyView() {
      MapViewDelegate helper = this.lifecycleDelegate;
      // With no delegate yet, pending actions are dropped through discardPendingActions(2) and the
      // delegate is not called.
      MapLifecycleDelegate delegate = (MapLifecycleDelegate) helper.delegate;
    if (delegate != null) {
     delegate.onDestroyView();
    } else {
      helper.discardPendingActions(2);
    }
    super.onDestroyView();
  }

  @Override
  public final void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
      MapFragmentDelegate helper = this.lifecycleDelegate;
    // The thread policy is relaxed to permitAll for the whole inflate, and the saved policy is put
    // back in finally even if inflation throws.
    StrictMode.ThreadPolicy savedPolicy = StrictMode.getThreadPolicy();
    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(savedPolicy).permitAll().build());
    try {
      super.onInflate(activity, attrs, savedInstanceState);
      helper.activity = activity;
      helper.maybeCreateDelegate();
      // Options parsed from the XML attributes go into a Bundle under "MapOptions" for
      // InflateAction to carry.
      GoogleMapOptions options = GoogleMapOptions.createFromAttributes(activity, attrs);
      Bundle optionsBundle = new Bundle();
      optionsBundle.putParcelable("MapOptions", options);
      helper.dispatch(savedInstanceState, new InflateAction(helper, activity, optionsBundle, savedInstanceState));
    } finally {
      StrictMode.setThreadPolicy(savedPolicy);
    }
  }

  @Override
  public final void onLowMemory() {
      // Low memory is forwarded only when a delegate exists; otherwise nothing is queued.
      MapLifecycleDelegate delegate = (MapLifecycleDelegate) this.lifecycleDelegate.delegate;
    if (delegate != null) {
      delegate.onLowMemory();
    }
    super.onLowMemory();
  }

  @Override
  public final void onPause() {
    this.lifecycleDelegate.onPause();
    super.onPause();
  }

  @Override
  public final void onResume() {
    super.onResume();
      MapViewDelegate helper = this.lifecycleDelegate;
    // onStart dispatches action 0 and onResume action 1, each after super and with no saved state.
    helper.dispatch(null, new MapLifecycleAction(helper, 1));
  }

  @Override
  public final void onSaveInstanceState(Bundle instanceState) {
    ClassLoader classLoader = MapFragment.class.getClassLoader();
    if (instanceState != null && classLoader != null) {
      instanceState.setClassLoader(classLoader);
    }
    super.onSaveInstanceState(instanceState);
    // super runs first, then the helper writes into the same bundle.
    this.lifecycleDelegate.onSaveInstanceState(instanceState);
  }

  @Override
  public final void onStart() {
    super.onStart();
      MapViewDelegate helper = this.lifecycleDelegate;
    helper.dispatch(null, new MapLifecycleAction(helper, 0));
  }

  @Override
  public final void onStop() {
    this.lifecycleDelegate.onStop();
    super.onStop();
  }
}
