/*
 * Single method returning an int layout id chosen from a Context.
 */
package app.floatview;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
public interface SizeProvider {
  public int getLayoutId(@NotNull Context context);
}
