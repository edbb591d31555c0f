/*
 * Replaced-range callback: offset, rework and request counts, add, del, siz.
 */
package app.listupdate;

public interface RangeReplacedListener {
  public void onRangeReplaced(int offset, int reworkCount, int requestCount, int add, int del, int siz);
}
