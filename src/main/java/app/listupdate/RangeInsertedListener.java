/*
 * Inserted-range callback; unlike RangeChangedListener, siz is its first argument.
 */
package app.listupdate;

public interface RangeInsertedListener {
  void onRangeInserted(int siz, int offset, int count);
}
