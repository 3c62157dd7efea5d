/*
 * Reads one organisational field from an employee record, choosing the field by a numeric setting
 * id.
 */
package com.ellavia.essentials.ext

import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.talvovan.EmployeeSettingEnum

/**
 * The value is matched against each EmployeeSettingEnum id in turn, so Grade's id returns grade;
 * an id that matches none returns an empty string.
 */
fun EmployeeInfo.getSelectedValue(value: Int): String =
    when (value) {
        EmployeeSettingEnum.Company.id -> companyName
        EmployeeSettingEnum.BusinessUnit.id -> businessUnit
        EmployeeSettingEnum.Grade.id -> grade
        EmployeeSettingEnum.Level.id -> level
        EmployeeSettingEnum.Region.id -> region
        EmployeeSettingEnum.Branch.id -> branch
        EmployeeSettingEnum.Designation.id -> designation
        EmployeeSettingEnum.Department.id -> employeeDepartment
        EmployeeSettingEnum.SubBranch.id -> subBranch
        EmployeeSettingEnum.SubDepartment.id -> employeeSubDepartment
        else -> ""
    }
