package com.pelvelio.features.ui.activity.zalvalix

import app.installer.TextMeasureHelper

/**
 * Suspends while measuring the activity's text for its last character position.
 */
private suspend fun TextZalvalixVertActivity.findLastCharPos(): Int {
    return TextMeasureHelper.lastCharPosition(text)
}
