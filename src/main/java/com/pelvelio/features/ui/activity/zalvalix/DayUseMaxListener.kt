/*
 * Receives the hour count picked in the day-use-max dialog, stores it on the activity, then shows
 * it with an hours suffix.
 */
package com.pelvelio.features.ui.activity.zalvalix

import com.pelvelio.features.dialog.telepro.TeleproDayUseMaxDialog

class DayUseMaxListener(private val activity: TextZalvalixHoriActivity) :
    TeleproDayUseMaxDialog.DayUseListener {
    override fun onDaySelected(i: Int) {
        activity.dayMaxHours = i
        activity.binding.tvDaymaxTime.setText(activity.dayMaxHours.toString() + "小时")
    }
}
