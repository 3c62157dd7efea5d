/*
 * Widget request data with three required fields and no defaults.
 */
package com.ellavia.domain.model.widgets

data class ManagerSpecificRequest(
    val widgetId: Int,
    val accessRightsId: Int,
    val widgetStoredProcedureName: String,
)
