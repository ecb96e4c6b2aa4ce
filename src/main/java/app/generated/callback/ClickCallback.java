package app.generated.callback;

import android.view.View;

/**
 * The click listener that a binding sets on a view: it passes the click on to the binding with
 * the number of the view's binding expression.
 */
public final class ClickCallback implements View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public ClickCallback(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId);
    }
}
