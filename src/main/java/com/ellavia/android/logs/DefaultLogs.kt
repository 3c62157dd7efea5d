/*
 * Routes each log call to up to three sinks: Android logcat when isDebug is set, and ShipBook plus
 * Crashlytics breadcrumbs when the PREF_USING_LOGS config flag is on. The flag is read on every
 * call, so changing it in config takes effect without building a new instance. initShipBook starts
 * the ShipBook session and links it to Crashlytics, and registerUser tags that session with an
 * employee. Errors take a separate path: error sends only to ShipBook, while logException records
 * to Crashlytics and then passes the message through error.
 */
package com.ellavia.android.logs

import android.app.Application
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ellavia.domain.logs.Logs
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.service.IConfigDataService
import io.shipbook.shipbooksdk.ShipBook

class DefaultLogs(
    private val context: Application,
    private val applicationId: String,
    private val apiKey: String,
    private val isDebug: Boolean,
    private val configDataService: IConfigDataService
) : Logs {

    /**
     * Fetched once at construction, this instance is shared by debug, info, warning, elevated and
     * logException.
     */
    private val crashlytics = FirebaseCrashlytics.getInstance()

    companion object {
        const val PREF_USING_LOGS = "pref_using_logs"
    }

    /**
     * A getter rather than a stored value, so config is queried on each log call; the false
     * default keeps remote logging off until the key is set.
     */
    private val isUsingLogs get() = configDataService.getBoolean(PREF_USING_LOGS, false)

    override fun debug(tag: String, message: String) {
        if (isDebug) {
            Log.d(tag, message)
        }
        // The two checks are independent, so a debug build with the flag off writes only to
        // logcat, and a release build with it on writes only remotely.
        if (isUsingLogs) {
            io.shipbook.shipbooksdk.Log.d(tag, message)
            crashlytics.log(message)
        }
    }

    override fun elevated(tag: String, message: String) {
        if (isDebug) {
            Log.i(tag, message)
        }
        // Blank messages are dropped only for the remote sinks; logcat still receives them in
        // debug builds.
        if (isUsingLogs && message.isNotBlank()) {
            io.shipbook.shipbooksdk.Log.i(tag, message)
            crashlytics.log(message)
        }
    }

    override fun error(tag: String, message: String) {
        error(tag, message, null)
    }

    override fun error(tag: String, message: String, e: Throwable?) {
        if (isDebug) {
            Log.e(tag, message)
        }
        // No crashlytics.log here, so errors reach ShipBook only: the message first, then, when e
        // is non-null, a second entry holding the full stack trace.
        if (isUsingLogs) {
            io.shipbook.shipbooksdk.Log.e(tag, message)
            e?.let {
                val stackTraceString = Log.getStackTraceString(it)
                io.shipbook.shipbooksdk.Log.e(tag, stackTraceString)
            }
        }
    }

    override fun info(tag: String, message: String) {
        if (isDebug) {
            Log.i(tag, message)
        }
        if (isUsingLogs) {
            io.shipbook.shipbooksdk.Log.i(tag, message)
            crashlytics.log(message)
        }
    }

    override fun initShipBook() {
        // The session URL callback becomes the Crashlytics user id, so crash reports carry a link
        // to the ShipBook session.
        ShipBook.start(context, applicationId, apiKey) { sessionUrl ->
            FirebaseCrashlytics.getInstance().setUserId(sessionUrl)
        }
        ShipBook.addWrapperClass(DefaultLogs::class.java.name)
    }

    override fun logException(throwable: Throwable) {
        if (isUsingLogs) {
            // The message goes through error with a fixed tag, which checks the flag again; a
            // throwable with a null message reaches Crashlytics only.
            crashlytics.recordException(throwable)
            throwable.message?.let {
                error("CrashReportingService", it)
            }
        }
    }

    override fun registerUser(employee: Employee) {
        // The first id joins companyCode and employeeId, so company "A1" with id 42 gives "A1_42",
        // keeping equal ids in different companies apart.
        ShipBook.registerUser(
            "${employee.companyCode}_${employee.employeeId}",
            employee.employeeId.toString(),
            employee.employeeName,
            employee.officialEmail,
            employee.mobileNo
        )
    }

    override fun warning(tag: String, message: String) {
        if (isDebug) {
            Log.w(tag, message)
        }
        if (isUsingLogs) {
            io.shipbook.shipbooksdk.Log.w(tag, message)
            crashlytics.log(message)
        }
    }
}
