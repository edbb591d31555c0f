/*
 * Callback for a changed range given as offset, count and siz.
 */
package app.listupdate;

public interface RangeChangedListener {
  void onRangeChanged(int offset, int count, int siz);
}
