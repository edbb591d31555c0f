/*
 * Moved-range callback with source, destination, count, both offsets and siz.
 */
package app.listupdate;

public interface RangeMovedListener {
  void onRangeMoved(int src, int dst, int count, int srcOffset, int dstOffset, int siz);
}
