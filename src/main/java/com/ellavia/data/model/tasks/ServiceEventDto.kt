/*
 * Holds a service event's five numeric ids and its name as nullable JSON values. It converts them
 * to the domain event, replacing each missing id with 0 and a missing name with an empty string.
 */
package com.ellavia.data.model.tasks

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.tasks.ServiceEvent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceEventDto(
    @Json(name = "actionId")
    val actionId: Int?,
    @Json(name = "employeeId")
    val employeeId: Int?,
    @Json(name = "eventId")
    val eventId: Int?,
    @Json(name = "requestId")
    val requestId: Int?,
    @Json(name = "serviceEventId")
    val serviceEventId: Int?,
    @Json(name = "serviceEventName")
    val serviceEventName: String?
) : BaseDto<ServiceEvent> {
    /**
     * A JSON object that holds only eventId 7 maps to eventId 7, every other id 0 and an empty
     * name.
     */
    override fun toDomainModel(): ServiceEvent {
        return ServiceEvent(
            actionId = actionId ?: 0,
            employeeId = employeeId ?: 0,
            eventId = eventId ?: 0,
            requestId = requestId ?: 0,
            serviceEventId = serviceEventId ?: 0,
            serviceEventName = serviceEventName.orEmpty()
        )
    }
}
