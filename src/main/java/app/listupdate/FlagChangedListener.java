/*
 * Callback with a start, count, int object and boolean flag.
 */
package app.listupdate;

public interface FlagChangedListener {
  void onFlagChanged(int start, int count, int obj, boolean flag);
}
