/*
 * Groups five DropDownReason option lists for nomination, relationship, mediclaim, gender and
 * marital fields. Each list defaults to empty.
 */
package com.ellavia.domain.model.profile

data class FamilyOptionsLists(
    var nominationType: List<DropDownReason> = emptyList(),
    var relationshipWithoutSelf: List<DropDownReason> = emptyList(),
    var parentsMediclaim: List<DropDownReason> = emptyList(),
    var gender: List<DropDownReason> = emptyList(),
    var maritalStatus: List<DropDownReason> = emptyList()
)
