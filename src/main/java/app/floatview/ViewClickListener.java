/*
 * Single click callback receiving the View; nullability is not annotated.
 */
package app.floatview;

import android.view.View;

public interface ViewClickListener {
  void onViewClick(View mView);
}
