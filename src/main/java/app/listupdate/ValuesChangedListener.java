/*
 * Callback taking three untyped Objects: start, siz and obj.
 */
package app.listupdate;

public interface ValuesChangedListener {
  void onValuesChanged(Object start, Object siz, Object obj);
}
