package com.ellavia.domain.model.more

/**
 * Composite result holding salary-structure related data.
 */
class SalaryStructureFinalResult(
    val paygroupResponse: List<PayGroupResponse> = listOf(),
    val empStatutory: EmpStatutory? = null,
    val salaryStructure: SalaryStructure? = null,
    val isPasswordRequired: Boolean = false,
)
