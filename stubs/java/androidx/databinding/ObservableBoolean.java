// Stand-in for androidx.databinding.ObservableBoolean of the data binding runtime (not served):
// a boolean holder that notifies its callbacks when it changes. The binding classes read the
// value straight from the field mValue.
package androidx.databinding;

import java.io.Serializable;

public class ObservableBoolean extends BaseObservable implements Serializable {
    public boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
