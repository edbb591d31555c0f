package com.pelvelio.features.service

import android.accessibilityservice.AccessibilityService
import android.view.accessibility.AccessibilityEvent

/**
 * The accessibility service the voice float needs switched on (res/xml/accessibility_service_config):
 * while it runs, the app counts as in use, so speech recognition keeps the microphone over other
 * apps. It reacts to no event.
 */
class TxASRAccessibilityService : AccessibilityService() {

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
    }

    override fun onInterrupt() {
    }
}
