/*
 * Holds one employee's profile: names, code, organisation placement, experience and two lists of
 * label and value pairs.
 */
package com.ellavia.domain.model.tasks

/**
 * Only id, basicDetails and otherDetails are required; every other field defaults to an empty
 * string or false.
 */
data class EmployeeDetails(
    val id: Int,
    val image : String = "",
    val firstName : String = "",
    val middleName : String = "",
    val lastName : String = "",
    val fullName : String = "",
    val employeeCode : String = "",
    val companyName : String = "",
    val region : String = "",
    val departmentName : String = "",
    val subDepartmentName : String = "",

    val totalExperience : String = "",
    val currentExperience : String = "",
    val expStatus : Boolean = false,

    val basicDetails :List<Pair<String, String>>,
    val otherDetails :List<Pair<String, String>>,

    val organisationKeyOne :  String = "",
    val organisationKeyTwo :  String = "",
)
