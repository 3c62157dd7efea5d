// Stand-in for HyperLog (not served): a log level and logcat output. Only the members the app calls.
package com.hypertrack.hyperlog

import android.content.Context
import android.util.Log

object HyperLog {
    private const val TAG = "HyperLog"
    private var logLevel = Log.WARN
    private var format: LogFormat? = null

    @JvmStatic
    fun initialize(context: Context, logFormat: LogFormat) {
        format = logFormat
    }

    @JvmStatic
    fun setLogLevel(level: Int) {
        logLevel = level
    }

    @JvmStatic
    fun getLogLevel(): Int = logLevel
}
