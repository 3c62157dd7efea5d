/*
 * Holds one widget record as a flat, immutable value. Every field is required, so this class
 * supplies no defaults and no null handling.
 */
package com.ellavia.domain.model.widgets

/**
 * Generated equality and copy cover all twenty-one fields, so a change to any filter or title
 * makes two records unequal.
 */
data class ManagerWidgets(
    val accessRightsId: Int,
    val filterFive: String,
    val filterFour: String,
    val filterOne: String,
    val filterThree: String,
    val filterTwo: String,
    val menuId: Int,
    val moduleId: Int,
    val procedureName: String,
    val reportId: Int,
    val reportName: String,
    val sequenceNo: Int,
    val widgetAccessType: String,
    val widgetDescription: String,
    val widgetIconName: String,
    val widgetId: Int,
    val widgetName: String,
    val widgetTitleOne: String,
    val widgetTitleTwo: String,
    val widgetType: String,
    val widgetsMasterId: Int
)
