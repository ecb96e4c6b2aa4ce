// Stand-in for androidx.databinding.ObservableField of the data binding runtime (not served):
// a value holder that notifies its callbacks when set to another value. The binding classes
// read the value straight from the field, some as mValue and some as b; set keeps both.
package androidx.databinding;

import java.io.Serializable;

public class ObservableField<T> extends BaseObservable implements Serializable {
    public T mValue;
    public T b;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
        b = value;
    }

    public T get() {
        return b;
    }

    public void set(T value) {
        if (value != b) {
            mValue = value;
            b = value;
            notifyChange();
        }
    }
}
