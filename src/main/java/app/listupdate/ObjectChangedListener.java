/*
 * Callback pairing a position with an untyped Object item.
 */
package app.listupdate;

public interface ObjectChangedListener {
  void onObjectChanged(int pos, Object item);
}
