package com.ellavia.data.model.widgets

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.widgets.ManagerWidgets
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ManagerWidgetsDto(

    @Json(name = "accessRightsId")
    val accessRightsId: Int?,
    @Json(name = "filterFive")
    val filterFive: String?,
    @Json(name = "filterFour")
    val filterFour: String?,
    @Json(name = "filterOne")
    val filterOne: String?,
    @Json(name = "filterThree")
    val filterThree: String?,
    @Json(name = "filterTwo")
    val filterTwo: String?,
    @Json(name = "menuId")
    val menuId: Int?,
    @Json(name = "moduleId")
    val moduleId: Int?,
    @Json(name = "procedureName")
    val procedureName: String?,
    @Json(name = "reportId")
    val reportId: Int?,
    @Json(name = "reportName")
    val reportName: String?,
    @Json(name = "sequenceNo")
    val sequenceNo: Int?,
    @Json(name = "widgetAccessType")
    val widgetAccessType: String?,
    @Json(name = "widgetDescription")
    val widgetDescription: String?,
    @Json(name = "widgetIconName")
    val widgetIconName: String?,
    @Json(name = "widgetId")
    val widgetId: Int?,
    @Json(name = "widgetName")
    val widgetName: String?,
    @Json(name = "widgetTitleOne")
    val widgetTitleOne: String?,
    @Json(name = "widgetTitleTwo")
    val widgetTitleTwo: String?,
    @Json(name = "widgetType")
    val widgetType: String?,
    @Json(name = "widgetsMasterId")
    val widgetsMasterId: Int?
) : BaseDto<ManagerWidgets> {

    /**
     * Each null Int becomes 0 and each null String becomes "", so callers cannot tell an absent
     * value from a real 0 or empty one. For example, {"widgetId":null,"widgetName":"Sales"} maps
     * to widgetId 0 and widgetName "Sales", with all other fields at 0 or "".
     */
    override fun toDomainModel(): ManagerWidgets {
        // Arguments are passed by name, so their order, such as widgetType before widgetTitleTwo,
        // does not matter.
        return ManagerWidgets(
            accessRightsId = accessRightsId ?: 0,
            filterFive = filterFive.orEmpty(),
            filterFour = filterFour.orEmpty(),
            filterOne = filterOne.orEmpty(),
            filterThree = filterThree.orEmpty(),
            filterTwo = filterTwo.orEmpty(),
            menuId = menuId ?: 0,
            moduleId = moduleId ?: 0,
            procedureName = procedureName.orEmpty(),
            reportId = reportId ?: 0,
            reportName = reportName.orEmpty(),
            sequenceNo = sequenceNo ?: 0,
            widgetAccessType = widgetAccessType.orEmpty(),
            widgetDescription = widgetDescription.orEmpty(),
            widgetIconName = widgetIconName.orEmpty(),
            widgetId = widgetId ?: 0,
            widgetName = widgetName.orEmpty(),
            widgetTitleOne = widgetTitleOne.orEmpty(),
            widgetType = widgetType.orEmpty(),
            widgetTitleTwo = widgetTitleTwo.orEmpty(),
            widgetsMasterId = widgetsMasterId ?: 0
        )
    }
}
