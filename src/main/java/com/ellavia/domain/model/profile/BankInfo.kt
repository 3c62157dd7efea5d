/*
 * Mutable bundle of bank page data; bankOptions defaults to null, modeOptions to empty, and both
 * flags to false.
 */
package com.ellavia.domain.model.profile

data class BankInfo(
    var bankInfo: List<StaticPageDetails>,
    var reimbursementInfo: List<StaticPageDetails>,
    var mapData: Map<String, Any>,
    var modeOptions: List<DropDownReason> = emptyList(),
    var bankOptions: BankDetails? = null,
    var isDropdownType: Boolean = false,
    var isBankBranch: Boolean = false
)
