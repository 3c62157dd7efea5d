/*
 * Lists organization unit kinds, each with a fixed Int code in value; None uses 0.
 */
package com.ellavia.domain.model.transfer

enum class OrganizationUnitType(val value: Int) {
    BusinessUnit(99),
    Department(4),
    SubDepartment(7),
    Designation(2),
    Region(9),
    Branch(10),
    SubBranch(11),
    Grade(3),
    LEVEL(8),
    ReportingManager(96),
    FunctionalManager(97),
    None(0)
}
