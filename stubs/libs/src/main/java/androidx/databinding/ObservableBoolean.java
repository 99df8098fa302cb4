/*
 * Stand-in of the androidx data-binding runtime class ObservableBoolean, written for this project:
 * a boolean holder that notifies its observers when it changes.
 */
package androidx.databinding;

public class ObservableBoolean extends BaseObservable {

    private boolean mValue;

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
