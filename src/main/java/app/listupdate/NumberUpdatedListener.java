/*
 * Same shape as NumberChangedListener: a position and a Number.
 */
package app.listupdate;

public interface NumberUpdatedListener {
  void onNumberUpdated(int pos, Number item);
}
