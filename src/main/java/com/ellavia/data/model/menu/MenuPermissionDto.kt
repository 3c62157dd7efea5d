/*
 * Holds one menu entry parsed from JSON by a Moshi adapter and turns it into the non-null MenuItem
 * domain model. Each JSON key maps to the property of the same name.
 */
package com.ellavia.data.model.menu

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.menu.MenuItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuPermissionDto(

    @Json(name = "activeStatus")
    val activeStatus: String?,

    @Json(name = "controlKey")
    val controlKey: String?,

    @Json(name = "cssClassName")
    val cssClassName: String?,

    @Json(name = "iconImagePath")
    val iconImagePath: String?,

    @Json(name = "includeMenu")
    val includeMenu: Boolean?,

    @Json(name = "menuId")
    val menuId: Int?,

    @Json(name = "menuName")
    val menuName: String?,

    @Json(name = "menuType")
    val menuType: String?,

    @Json(name = "moduleId")
    val moduleId: Int?,

    @Json(name = "navigationCode")
    val navigationCode: String?,

    @Json(name = "navigationPath")
    val navigationPath: String?,

    @Json(name = "parentKey")
    val parentKey: Int?,

    @Json(name = "sequenceNumber")
    val sequenceNumber: Int?,

    @Json(name = "tooltipText")
    val tooltipText: String?

) : BaseDto<MenuItem> {

    /**
     * Text fields default to an empty string, includeMenu to false and numbers to 0. For example,
     * a payload with only "menuId": 7 gives menuId 7, parentKey 0, sequenceNumber 0 and empty
     * names, so a missing id looks the same as a real 0.
     */
    override fun toDomainModel() = MenuItem(
        activeStatus = activeStatus.orEmpty(),
        controlKey = controlKey.orEmpty(),
        cssClassName = cssClassName.orEmpty(),
        iconImagePath = iconImagePath.orEmpty(),
        includeMenu = includeMenu ?: false,
        menuId = menuId ?: 0,
        menuName = menuName.orEmpty(),
        menuType = menuType.orEmpty(),
        moduleId = moduleId ?: 0,
        navigationCode = navigationCode.orEmpty(),
        navigationPath = navigationPath.orEmpty(),
        parentKey = parentKey ?: 0,
        sequenceNumber = sequenceNumber ?: 0,
        tooltipText = tooltipText.orEmpty()
    )
}
