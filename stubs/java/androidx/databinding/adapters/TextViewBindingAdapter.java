// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter of the data binding adapters
// library (not served): the text of a TextView as the binding classes set it, read it back and
// watch it for two-way binding. The binding classes call these under several names (setText,
// setTextValue, c; getTextString, getText, textOf; setTextWatcher, setTextListener, ...); each
// hands over to the one that does the work.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

public class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    /** Sets the text unless the view shows the same characters already (keeps the cursor of an edit field). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && old != null && text.toString().contentEquals(old)) {
            return;
        }
        view.setText(text);
    }

    public static void setTextValue(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void c(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    public static String getText(TextView view) {
        return getTextString(view);
    }

    public static String textOf(TextView view) {
        return getTextString(view);
    }

    /** Tells the listener after each change of the text, so the binding can write it back. */
    public static void setTextWatcher(TextView view, InverseBindingListener listener) {
        TextWatcher watcher = null;
        if (listener != null) {
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    listener.onChange();
                }
            };
        }
        Object old = view.getTag(androidx.databinding.library.R.id.textWatcher);
        view.setTag(androidx.databinding.library.R.id.textWatcher, watcher);
        if (old instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) old);
        }
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
    }

    public static void setTextListener(TextView view, InverseBindingListener listener) {
        setTextWatcher(view, listener);
    }

    public static void setTextChangedListener(TextView view, InverseBindingListener listener) {
        setTextWatcher(view, listener);
    }

    public static void setAfterTextChanged(TextView view, InverseBindingListener listener) {
        setTextWatcher(view, listener);
    }

    public static void bindInvalidateCallback(TextView view, InverseBindingListener listener) {
        setTextWatcher(view, listener);
    }

    public static void setDrawableStart(TextView view, Drawable drawable) {
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, drawables[1], drawables[2], drawables[3]);
    }
}
