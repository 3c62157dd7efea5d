/*
 * Groups section details with column details and an Int-keyed column map, which is empty by
 * default.
 */
package com.ellavia.domain.model.profile

data class OtherInfo(
    var otherInfoDetailsList: List<OtherInfoDetails>,
    var columnDetailsList: List<ColumnDetails>,
    var otherInfoDetailsMap: Map<Int, ColumnDetails> = mapOf()
)
