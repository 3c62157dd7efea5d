package com.ellavia.data.model.tasks

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.tasks.Notification
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class NotificationDto constructor(
    @Json(name = "alertDate") val alertDate: String? = null,
    @Json(name = "alertMessage") val alertMessage: String? = null,
    @Json(name = "alertMessageId") val alertMessageId: Int? = null,
    @Json(name = "fullName") val fullName: String? = null,
    @Json(name = "imageVirtualPath") val imageVirtualPath: String? = null,
    @Json(name = "thumbnailFileName") val thumbnailFileName: String? = null,
    @Json(name = "routeId") val routeId: Int? = null,
    @Json(name = "route") val route: String? = null,
    @Json(name = "deepLink") val deepLink: String? = null,
    @Json(name = "routeReferenceId") val routeReferenceId: String? = null
) : BaseDto<Notification> {

    /**
     * Missing ids become 0 and missing strings become empty. A null alertDate falls back to the
     * current time from DateTime(), so an undated notification looks freshly created; for example,
     * a null alertMessageId maps to id 0.
     */
    override fun toDomainModel(): Notification = Notification(
        id = alertMessageId ?: 0,
        message = alertMessage.orEmpty(),
        name = fullName.orEmpty(),
        thumb = thumbnailFileName.orEmpty(),
        image = imageVirtualPath.orEmpty(),
        date = alertDate?.toClearanceDateTime() ?: DateTime(),
        routeId = routeId ?: 0,
        route = route.orEmpty(),
        deepLink = deepLink.orEmpty(),
        routeReferenceId = routeReferenceId.orEmpty()
    )
}
