// Stand-in for androidx.databinding:databinding-runtime's ObservableInt (not served here): an int
// holder. No binding of the app observes one, so it notifies nobody.
package androidx.databinding;

public class ObservableInt {
    private int value;

    public ObservableInt(int value) {
        this.value = value;
    }

    public void set(int value) {
        this.value = value;
    }
}
