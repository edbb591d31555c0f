/*
 * Like FlagChangedListener, but its first argument is named offset.
 */
package app.listupdate;

public interface FlagUpdatedListener {
  void onFlagUpdated(int offset, int count, int obj, boolean flag);
}
