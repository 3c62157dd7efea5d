/*
 * Plain widget record; isActive defaults to false unless the caller sets it.
 */
package com.ellavia.domain.model.widgets

data class SelfWidget(
    val masterWidgetId: Int,
    val sequenceNumber: Int,
    val isActive: Boolean = false,
    val widgetId: Int,
    val widgetName: String,
    val widgetType: String
)
