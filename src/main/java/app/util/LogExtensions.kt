package app.util

// Kotlin log helpers the utilities call: a tag's verbose line and a caught throwable.

fun String.logV(message: String?) = LogHelper.logVerbose(this, message)

fun Throwable.log() = LogHelper.logThrowable(this)
