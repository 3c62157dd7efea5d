/*
 * Contract for a service that takes notification input from a data map, route and reference ids,
 * an Intent or URI segments, and publishes results as a NotificationLoad flow beside mutable
 * pending flags and cached items.
 */
package com.ellavia.domain.deeplink

import android.content.Intent
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.more.Request
import kotlinx.coroutines.flow.Flow

interface IDeeplinkService {

    var isPendingClick : Boolean
    var isPending : Boolean
    fun onNotificationClick(isPending : Boolean)
    fun onNotificationReceive(data: Map<String, String>)
    fun onNotificationReceive(routId : String, refId : String)
    fun onNotificationReceive(intent: Intent?)
    fun onNotificationReceive(uri: List<String>?)
    val notificationLoad : Flow<NotificationLoad>
    var inboxData : TaskItem?
    var requestData : Request?
    var referenceId : String
    var routId : String

}
