/*
 * Reports a switch's new checked state with the switch, and clicks.
 */
package app.floatview;

import com.lzf.easyfloat.widget.BaseSwitchView;

import org.jetbrains.annotations.NotNull;
public interface SwitchListener {
  void onSwitchChanged(boolean checked, @NotNull BaseSwitchView switchView);

  void onSwitchClick();
}
