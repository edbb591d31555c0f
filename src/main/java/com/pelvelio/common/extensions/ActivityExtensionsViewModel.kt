package com.pelvelio.common.extensions

import androidx.lifecycle.ViewModel

/**
 * 用于确认 [AppCompatActivity] 只执行由 [onceOnLifecycleEvent] 指定的
 * 生命周期事件的操作
 * @param handled 是否已执行由 [onceOnLifecycleEvent] 指定的生命周期事件的操作
 */
class ActivityExtensionsViewModel : ViewModel() {
    var handled = false
}
