// Stand-in for androidx.databinding.ObservableField of the data binding runtime (not served):
// a value holder that notifies its callbacks when set to another value. The binding classes
// read the value straight from the field mValue.
package androidx.databinding;

import java.io.Serializable;

public class ObservableField<T> extends BaseObservable implements Serializable {
    public T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
