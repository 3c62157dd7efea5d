package com.ellavia.domain.deeplink

import android.content.Intent
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.more.Request
import kotlinx.coroutines.flow.Flow

interface IDeeplinkService {

    fun isPendingClick() : Boolean
    fun isPending() : Boolean
    fun setPendingClick(isPending : Boolean)
    fun onNotificationClick(isPending : Boolean)
    fun onNotificationReceive(data: Map<String, String>)
    fun onNotificationReceive(routId : String, refId : String)
    /**
     * Overloads take notification input as a push data map, a route and reference pair, an Intent,
     * or URI segments.
     */
    fun onNotificationReceive(intent: Intent)
    fun onNotificationReceive(uri: List<String>)
    /**
     * Each emitted value carries route, reference and flags together.
     */
    val notificationLoad : Flow<NotificationLoad>
    fun getInboxData()         : TaskItem?
    fun setInboxData(taskItem: TaskItem? = null)
    fun setRequestData(request : Request)
    fun getRequestData()       : Request?
    fun getReferenceId()           : String
    fun getRoutId()           : String

}
