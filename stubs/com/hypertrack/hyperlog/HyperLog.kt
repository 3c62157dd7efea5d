// Stand-in for HyperLog (not served): a log level, logcat output and a log file in the app's files.
// Only the members the app calls, under the names its callers use (a: log a message, b: delete the
// logs, d: the logs in a file). The file is the day's, named by its start as the app's log files are
// (yyyy_MM_dd'T'HH_mm_ss.SSS'Z', UTC), which the tracker's log share reads.
package com.hypertrack.hyperlog

import android.content.Context
import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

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

    private fun logFile(): File? = format?.context?.let { File(File(it.filesDir, "hyperlog"), fileName()) }

    private fun fileName(): String = SimpleDateFormat("yyyy_MM_dd'T'00_00_00.000'Z'", Locale.ENGLISH)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date()) + ".txt"

    @JvmStatic
    fun a(message: String) {
        Log.println(logLevel, TAG, message)
        logFile()?.let { it.parentFile?.mkdirs(); it.appendText(message + "\n") }
    }

    @JvmStatic
    fun b() {
        logFile()?.delete()
    }

    @JvmStatic
    fun d(context: Context): File? = File(File(context.filesDir, "hyperlog"), fileName()).takeIf { it.exists() }
}
