// Stand-in for androidx.databinding:databinding-runtime's ObservableField (not served here): a
// value holder. No binding of the app observes one, so it notifies nobody.
package androidx.databinding;

public class ObservableField<T> {
    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }
}
