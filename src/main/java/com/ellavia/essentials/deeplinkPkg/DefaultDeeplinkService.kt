/*
 * Records where a notification or deeplink should route the app and republishes that state as a
 * polled stream. Each onNotificationReceive overload reads a route id and a reference id from a
 * different source (intent extras, explicit strings, URL path segments or a data map) into shared
 * mutable fields. It also records whether the notification arrived in the foreground, and all
 * overloads except the map one mark the route as pending. notificationLoad emits a snapshot of
 * these fields every 300 ms while it is collected, so readers see changes on the next tick.
 * onNotificationClick sets the pending flag directly.
 */
package com.ellavia.essentials.deeplinkPkg

import android.content.Intent
import com.ellavia.domain.deeplink.IDeeplinkService
import com.ellavia.domain.deeplink.NotificationLoad
import com.ellavia.domain.logs.Logs
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.more.Request
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultDeeplinkService constructor(private val logs: Logs) : IDeeplinkService {

    companion object {
        const val TAG = "DefaultDeeplinkService"
    }

    override var isPendingClick: Boolean = false
    override var isPending: Boolean = false

    override var inboxData: TaskItem?=null
    override var requestData: Request?=null

    override var routId = ""

    override var referenceId = ""

    private var foreground = false

    override fun onNotificationReceive(intent: Intent?) {

        // Only an intent carrying routeId counts; a missing routeReferenceId becomes an empty
        // string.
        if (intent != null && intent.hasExtra("routeId")) {
            val referenceId = intent.getStringExtra("routeReferenceId") ?: ""
            val routId = intent.getStringExtra("routeId") ?: ""
            this.referenceId = referenceId
            this.routId = routId
            foreground = false
            isPending = true
            logs.info(TAG, "BackgroundNot::::::::::" + intent.extras)
        }
    }

    override fun onNotificationReceive(routId: String, refId: String) {
        // An empty refId leaves all state unchanged, even when routId is set.
        if (refId.isNotEmpty()) {
            this.referenceId = refId
            this.routId =routId
            foreground = true
            isPending = true
            logs.info(TAG, "NotificationClick:::::::$routId$refId")
        }
    }

    override fun onNotificationReceive(list: List<String>?) {
        val path = list ?: emptyList()
        // Expects a path ending in app/notification/<routId>/<referenceId>; for example [x, app,
        // notification, pay, 42] gives routId pay and referenceId 42, and size > 3 keeps index
        // size-4 in range.
        if (!path.isNullOrEmpty() && path.size > 3) {
            if (path[path.size - 3] == "notification" && path[path.size - 4] == "app") {
                referenceId = path[path.size - 1]
                routId = path[path.size - 2]
                foreground = true
                isPending = true
            }
            logs.info(TAG, "Deeplink::::::::::" + list)
        }
    }

    override fun onNotificationReceive(data: Map<String, String>) {

        // Unlike the other overloads, this one leaves isPending unchanged.
        if (data.containsKey("routeId")) {
            referenceId = data["routeReferenceId"] ?: ""
            routId =data["routeId"] ?: ""
            foreground = true
            logs.info(TAG, "ForegroundNot:::::::$data")
        }
    }

    override fun onNotificationClick(clicked: Boolean) {
        isPending = clicked
    }

    /**
     * Each collector runs its own endless loop, which stops only when that collector is cancelled.
     */
    override val notificationLoad: Flow<NotificationLoad> = flow{
        do {
                emit(NotificationLoad(referenceId, routId, isPending, foreground))
                delay(300)

        } while (true)
    }


}
