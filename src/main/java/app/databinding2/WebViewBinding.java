/*
 * Wires the share card's click listener to the listener that the fragment variable supplies. The
 * constructor maps three views, placing the web view at index 2 through viewIndexes. It clears the
 * tags on the root layout and the share card, then calls invalidateAll() so the first pass binds.
 * setVariable() for id 30 sets bit 0, and executeBindings() takes and clears the flags under the
 * lock, then sets the listener when bit 0 or 1 is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.github.fennoza.android.R;
import com.github.fennoza.android.fragment.WebViewFragment;
import com.google.android.material.card.MaterialCardView;

public final class WebViewBinding extends AbstractWebViewBinding {

  public static final SparseIntArray viewIndexes;
  static {
    viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.web_view, 2);
  }

  /**
   * Starts with every bit set; the constructor's call to invalidateAll() replaces it with 0x2.
   */
  public long dirtyFlags = -1L;

  public final MaterialCardView shareCard;

  public WebViewBinding(View root) {
    super(root, 0, null);
    // Index 0 is the root layout and index 1 the share card, both cast below. The web view's slot
    // comes from viewIndexes.
    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(root, 3, null, viewIndexes);
    WebView webView = (WebView) bindings[2];
    ((RelativeLayout) bindings[0]).setTag(null);
    this.shareCard = (MaterialCardView) bindings[1];
    this.shareCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (30 == variableId) {
      this.fragment = (WebViewFragment) variable;
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      notifyPropertyChanged(30);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and reset inside the lock. A change made during the pass therefore sets
    // fresh bits and requests another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    WebViewFragment fragment = this.fragment;
    android.view.View.OnClickListener fragmentHandleShareOnClickGetValue = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null fragment gives a null listener, which clears the card's click listener.
      if (fragment != null) {
        // read fragment.handleShareOnClick
        fragmentHandleShareOnClickGetValue = fragment.getHandleShareOnClick();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.shareCard.setOnClickListener(fragmentHandleShareOnClickGetValue);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): fragment
      flag 1 (0x2L): null
    flag mapping end*/
}
