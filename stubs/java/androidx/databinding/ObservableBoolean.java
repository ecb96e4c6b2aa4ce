// Stand-in for androidx.databinding.ObservableBoolean of the data binding runtime (not served):
// a boolean holder that notifies its callbacks when it changes. The binding classes read the
// value straight from the field, some as mValue and some as b; set keeps both.
package androidx.databinding;

import java.io.Serializable;

public class ObservableBoolean extends BaseObservable implements Serializable {
    public boolean mValue;
    public boolean b;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
        b = value;
    }

    public boolean get() {
        return b;
    }

    public void set(boolean value) {
        if (value != b) {
            mValue = value;
            b = value;
            notifyChange();
        }
    }
}
