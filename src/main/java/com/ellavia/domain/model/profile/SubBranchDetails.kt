/*
 * Wraps one list of DropDownReason entries and holds nothing else.
 */
package com.ellavia.domain.model.profile

data class SubBranchDetails(
    val list: List<DropDownReason>
)
