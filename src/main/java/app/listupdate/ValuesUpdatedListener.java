/*
 * Untyped counterpart of CountUpdatedListener: position, count and extra as Objects.
 */
package app.listupdate;

public interface ValuesUpdatedListener {
  void onValuesUpdated(Object itemPos, Object itemCount, Object extra);
}
