/*
 * Handles the day-use maximum dialog's selection by updating the activity's stored hours and their
 * label.
 */
package com.pelvelio.features.ui.activity.zalvalix

import com.pelvelio.features.dialog.telepro.TeleproDayUseMaxDialog

class DayUseHoursListener(
    private val activity: TextZalvalixVertActivity
) : TeleproDayUseMaxDialog.DayUseListener {
    override fun onDaySelected(day: Int) {
        activity.dayMaxHours = day
        // The label shows the stored value followed by a fixed suffix.
        activity.binding.tvDaymaxTime.text =
            activity.dayMaxHours.toString() + "\u5c0f\u65f6"
    }
}
