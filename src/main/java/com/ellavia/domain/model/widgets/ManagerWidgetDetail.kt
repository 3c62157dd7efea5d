/*
 * Holds one widget value, its name and its widget id.
 */
package com.ellavia.domain.model.widgets

data class ManagerWidgetDetail(
    val widgetValue: String,
    val widgetValueName: String,
    val widgetsId: Int,
)
