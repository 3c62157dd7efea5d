/*
 * Manager widget request data; every field has a default, and widgetAccessType defaults to "M".
 */
package com.ellavia.domain.model.widgets

data class ManagerRequest(
    val accessRightsId: Int = 0,
    val widgetName: String = "",
    val widgetAccessType: String = "M",
    val moduleId: Int = 0
)
