/*
 * Holds three dropdown option lists for specialization and qualification choices, each defaulting
 * to empty.
 */
package com.ellavia.domain.model.profile

data class ProfessionOptionsLists(
    var specialization: List<DropDownReason> = emptyList(),
    var qualification: List<DropDownReason> = emptyList(),
    var qualificationType: List<DropDownReason> = emptyList()
)
