package com.ellavia.data.model.menu

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.menu.GlobalMenuItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GlobalMenuPermissionItemDto(
    @Json(name = "accessRightId")
    val accessRightId: Int?,
    @Json(name = "actionCategoryType")
    val actionCategoryType: Int?,
    @Json(name = "actionMethodName")
    val actionMethodName: String?,
    @Json(name = "actionName")
    val actionName: String?,
    @Json(name = "actionPath")
    val actionPath: String?,
    @Json(name = "controllerName")
    val controllerName: String?,
    @Json(name = "dataAccessValidationType")
    val dataAccessValidationType: String?,
    @Json(name = "displayName")
    val displayName: String?,
    @Json(name = "isGlobalAction")
    val isGlobalAction: Boolean?,
    @Json(name = "isGlobalSearch")
    val isGlobalSearch: Boolean?,
    @Json(name = "isPin")
    val isPin: Boolean?,
    @Json(name = "menuId")
    val menuId: Int?,
    @Json(name = "moduleId")
    val moduleId: Int?,
    @Json(name = "moduleName")
    val moduleName: String?,
    @Json(name = "navigationCode")
    val navigationCode: String?,
    @Json(name = "sequenceNo")
    val sequenceNo: Int?,
) : BaseDto<GlobalMenuItem> {

    /**
     * Each null gets a default: 0 for numbers, an empty string for text, false for flags, so
     * callers never see nulls. A defaulted 0 cannot be told apart from a real 0. id is
     * always 0 because this DTO has no such field.
     */
    override fun toDomainModel(): GlobalMenuItem =
        GlobalMenuItem(
            id = 0,
            menuId = menuId ?: 0,
            actionName = actionName.orEmpty(),
            actionPath = actionPath.orEmpty(),
            controllerName = controllerName.orEmpty(),
            actionMethodName = actionMethodName.orEmpty(),
            displayName = displayName.orEmpty(),
            navigationCode = navigationCode.orEmpty(),
            isGlobalSearch = isGlobalSearch ?: false,
            isGlobalAction = isGlobalAction ?: false,
            moduleId = moduleId ?: 0,
            moduleName = moduleName.orEmpty(),
            accessRightId = accessRightId ?: 0,
            dataAccessValidationType = dataAccessValidationType.orEmpty(),
            actionCategoryType = actionCategoryType ?: 0,
            sequenceNo = sequenceNo ?: 0,
            isPin = isPin ?: false,
        )
}
