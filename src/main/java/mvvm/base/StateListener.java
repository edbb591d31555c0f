/*
 * A pair of callbacks for start and stop notifications.
 */
package mvvm.base;

public interface StateListener {

    void onStart();
    void onStop();

}
