/*
 * Mutable previous-employer page details with a string map and file path, both defaulting to
 * empty.
 */
package com.ellavia.domain.model.profile

data class PreviousEmployeeInfo(
    var previousEmployeeDetails: List<StaticPageDetails>,
    var mapData: Map<String, String> = emptyMap(),
    var filePath: String = ""
)
