/*
 * Same int arguments as CountChangedListener, under an updated-event method name.
 */
package app.listupdate;

public interface CountUpdatedListener {
  void onCountUpdated(int itemPos, int itemCount, int payload);
}
