/*
 * Callback pairing a position with a Number value for it.
 */
package app.listupdate;

public interface NumberChangedListener {
  void onNumberChanged(int pos, Number item);
}
