/*
 * Groups a structure's optional other details with its allowance tags, salary components and
 * salary tags.
 */
package com.ellavia.domain.model.more

data class SalaryStructure(
    val salaryStructureOtherDetailsEntity: SalaryStructureOtherDetailsEntity?,
    val allowanceTags: List<AllowanceTags>,
    val salaryComponentEntity: List<SalaryComponentEntity>,
    val salaryTags: List<SalaryTags>
)
