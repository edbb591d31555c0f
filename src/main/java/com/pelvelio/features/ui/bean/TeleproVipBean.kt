package com.pelvelio.features.ui.bean

/** Voice time today, in seconds: used ([costTime]) and left ([remainTime]). */
data class TeleproVipBean(val costTime: Int = 0, val remainTime: Int = 0)
