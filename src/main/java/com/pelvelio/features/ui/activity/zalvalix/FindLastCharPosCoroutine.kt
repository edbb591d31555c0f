/*
 * Suspending helpers that pass each activity's text to TextMeasureHelper.getLastCharPos; the
 * vertical activity's version is private to this file.
 */
package com.pelvelio.features.ui.activity.zalvalix

import app.installer.TextMeasureHelper

suspend fun TextZalvalixHoriActivity.findLastCharPos(): Int =
    TextMeasureHelper.getLastCharPos(textContent)

private suspend fun TextZalvalixVertActivity.findLastCharPos(): Int {
    return TextMeasureHelper.getLastCharPos(text)
}
