/*
 * Abstract binding base that only holds a requests fragment reference; the constructor forwards
 * its arguments unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.request.RequestsFragment;

public abstract class RequestsFragmentBinding4 extends ViewDataBinding {
 public RequestsFragmentBinding4(View view, int n, Object object) {
  super(view, n, object);
 }
 public RequestsFragment fragment;
}
