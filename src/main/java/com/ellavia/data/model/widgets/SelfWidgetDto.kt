/*
 * Holds one widget entry decoded from JSON, with every field nullable, and converts it to the
 * domain SelfWidget: missing numbers become 0 and missing text becomes an empty string.
 */
package com.ellavia.data.model.widgets

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.widgets.SelfWidget
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelfWidgetDto(
    @param:Json(name = "masterWidgetId")
    val masterWidgetId: Int?,
    @param:Json(name = "sequenceNumber")
    val sequenceNumber: Int?,
    @param:Json(name = "widgetId")
    val widgetId: Int?,
    @param:Json(name = "widgetName")
    val widgetName: String?,
    @param:Json(name = "widgetType")
    val widgetType: String?
) : BaseDto<SelfWidget> {
    /**
     * A payload with only widgetId 7 maps to SelfWidget(0, 0, 7, "", ""), so an absent id cannot
     * be told apart from a real 0.
     */
    override fun toDomainModel(): SelfWidget {
        return SelfWidget(
            masterWidgetId = masterWidgetId ?: 0,
            sequenceNumber = sequenceNumber ?: 0,
            widgetId = widgetId ?: 0,
            widgetName = widgetName.orEmpty(),
            widgetType = widgetType.orEmpty()
        )
    }
}
