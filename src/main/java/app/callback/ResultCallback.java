/*
 * Callback contract delivering results, errors, and a completion signal.
 */
package app.callback;

public interface ResultCallback<T> {
    void onNext(T data);
    void onError(T error);

    void complete();
}
