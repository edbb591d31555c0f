/*
 * Callback with three int arguments: item position, item count, payload.
 */
package app.listupdate;

public interface CountChangedListener {
  void onCountChanged(int itemPos, int itemCount, int payload);
}
