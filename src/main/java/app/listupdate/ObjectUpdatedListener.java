/*
 * Same shape as ObjectChangedListener: a position and any Object.
 */
package app.listupdate;

public interface ObjectUpdatedListener {
  void onObjectUpdated(int pos, Object item);
}
