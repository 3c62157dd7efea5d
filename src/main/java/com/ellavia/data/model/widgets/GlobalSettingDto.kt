/*
 * Holds one widget setting as read from JSON, with every field nullable, and converts it into the
 * SelfWidget domain model.
 */
package com.ellavia.data.model.widgets

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.widgets.SelfWidget
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GlobalSettingDto(
    @Json(name = "widgetMasterId")
    val widgetMasterId: Int?,
    @Json(name = "sequenceNo")
    val sequenceNumber: Int?,
    @Json(name = "isActive")
    val isActive: Boolean?,
    @Json(name = "widgetId")
    val widgetId: Int?,
    @Json(name = "widgetName")
    val widgetName: String?,
    @Json(name = "widgetType")
    val widgetType: String?,
) : BaseDto<SelfWidget> {
    /**
     * Missing values become 0, false or an empty string, so a widget that omits a key looks the
     * same as one that sends zero or blank.
     */
    override fun toDomainModel() = SelfWidget(
        masterWidgetId = widgetMasterId ?: 0,
        sequenceNumber = sequenceNumber ?: 0,
        isActive = isActive ?: false,
        widgetId = widgetId ?: 0,
        widgetName = widgetName.orEmpty(),
        widgetType = widgetType.orEmpty()
    )
}
