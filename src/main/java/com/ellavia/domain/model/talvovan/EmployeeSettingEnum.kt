/*
 * Maps employee setting categories to numeric ids; the ids don't follow declaration order, so
 * ordinal and id differ for most entries.
 */
package com.ellavia.domain.model.talvovan

enum class EmployeeSettingEnum(val id: Int) {
    None(0),
    Company(1),
    BusinessUnit(14),
    Grade(3),
    Level(8),
    Region(9),
    Branch(10),
    Designation(2),
    Department(4),
    SubBranch(11),
    SubDepartment(7),
}
