// Stand-in for androidx.databinding:databinding-runtime, which is not served here.
package androidx.databinding;

/** A value whose callbacks are told when another object is set. */
public class ObservableField<T> extends BaseObservable {
    private T value;

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
