/*
 * Holds one global menu action as an immutable record and maps it to the domain GlobalMenuItem.
 * The mapping copies each of the eighteen properties under the same name, with no conversion or
 * defaulting. Equality and copy come from the data class.
 */
package com.ellavia.data.permission.local.model

import com.ellavia.domain.model.menu.GlobalMenuItem

data class RoomGlobalMenu(
    val id: Int,
    val menuId: Int,
    val actionName: String,
    val actionPath: String,
    val controllerName: String,
    val actionMethodName: String,
    val displayName: String,
    val navigationCode: String,
    val isGlobalSearch: Boolean,
    val isGlobalAction: Boolean,
    val moduleId: Int,
    val moduleName: String,
    val accessRightId: Int,
    val dataAccessValidationType: String,
    val actionCategoryType: Int,
    val sequenceNo: Int,
    val isPin: Boolean,
    val isTeam: Boolean,
) {
    /**
     * The empty companion object gives callers a receiver for extension functions written as
     * RoomGlobalMenu.Companion members.
     */
    companion object;

    /**
     * Named arguments bind each value to its matching parameter. Several properties share the Int
     * or Boolean type, so positional arguments could silently swap them if either constructor were
     * reordered.
     */
    fun toGlobalMenuItem() = GlobalMenuItem(
        id = id,
        menuId = menuId,
        actionName = actionName,
        actionPath = actionPath,
        controllerName = controllerName,
        actionMethodName = actionMethodName,
        displayName = displayName,
        navigationCode = navigationCode,
        isGlobalSearch = isGlobalSearch,
        isGlobalAction = isGlobalAction,
        moduleId = moduleId,
        moduleName = moduleName,
        accessRightId = accessRightId,
        dataAccessValidationType = dataAccessValidationType,
        actionCategoryType = actionCategoryType,
        sequenceNo = sequenceNo,
        isPin = isPin,
        isTeam = isTeam,
    )
}
