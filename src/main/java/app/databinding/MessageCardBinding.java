/*
 * Binds a card that shows a single message string. setVariable stores the text and sets bit 2, and
 * executeBindings copies the text into the view when bit 2 or the full-refresh bit 32 is set.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.request.RequestCreateFragment;

import java.util.AbstractCollection;

public final class MessageCardBinding extends TextBinding3 {
	/**
	 * Starts as all ones; the constructor's invalidateAll resets it to 32 so the first pass writes
	 * the text.
	 */
	public long mDirtyFlags = -1;
	public final android.widget.TextView messageText;

	public MessageCardBinding(View rootView) {
        super(rootView, 0, null);
        final Object[] bindings = ViewDataBinding.mapBindings(rootView, 2, null, null);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        this.messageText = ((android.widget.TextView) bindings[1]);
        this.messageText.setTag(null);
        setRootTag(rootView);
		invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

		java.lang.String messageString = text;

		// Mask 34 is text or full refresh; a null text shows as empty.
		if ((dirtyFlags & 34L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(messageText, messageString);
		}
    }

    /**
     * Nothing is included, so only this binding's own flags count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so field changes are never handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

	// Only the text is bound; the other variables are accepted and not kept.
	@Override
    public boolean setVariable(int variableId, Object value) {
        // A known id returns true even when its value is dropped, and only id 55 requests a
        // rebind. A value of the wrong type still throws ClassCastException from the cast.
        boolean variableSet = true;
        if (79 == variableId) {
            Resources resources = (Resources) value;
        }
        else if (55 == variableId) {
            this.text = (java.lang.String) value;
            synchronized(this) {
                mDirtyFlags |= 2;
            }
            notifyPropertyChanged(55);
            requestRebind();
        }
        else if (53 == variableId) {
            Integer position = (Integer) value;
        }
        else if (30 == variableId) {
            RequestCreateFragment fragment = (RequestCreateFragment) value;
        }
        else if (56 == variableId) {
            AbstractCollection list = (AbstractCollection) value;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
