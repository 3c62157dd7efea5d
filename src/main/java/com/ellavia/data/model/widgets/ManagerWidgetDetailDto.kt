/*
 * Holds one manager widget entry as read from JSON, with every property nullable, and maps it to
 * the domain ManagerWidgetDetail.
 */
package com.ellavia.data.model.widgets

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.widgets.ManagerWidgetDetail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ManagerWidgetDetailDto(
    @Json(name = "widgetValue")
    val widgetValue: String?,

    @Json(name = "widgetValueName")
    val widgetValueName: String?,

    @Json(name = "widgetsId")
    val widgetsId: Int?
): BaseDto<ManagerWidgetDetail> {
    /**
     * Absent values become fixed defaults: null strings turn into empty strings and a null
     * widgetsId turns into 0.
     */
    override fun toDomainModel(): ManagerWidgetDetail {
        return ManagerWidgetDetail(
            widgetValue.orEmpty(),widgetValueName.orEmpty(),widgetsId ?: 0
        )
    }
}
