// Stand-in for HyperLog (not served): a log level, logcat output and a log file in the app's files.
// Only the members the app calls, under the names its callers use (a: log a message, b: delete the
// logs, d: the logs in a file).
package com.hypertrack.hyperlog

import android.content.Context
import android.util.Log
import java.io.File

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

    private fun logFile(): File? = format?.context?.let { File(File(it.filesDir, "hyperlog"), "logs.txt") }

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
    fun d(context: Context): File? = File(File(context.filesDir, "hyperlog"), "logs.txt").takeIf { it.exists() }
}
