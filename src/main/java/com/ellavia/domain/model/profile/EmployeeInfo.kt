/*
 * Holds an employee's profile and signature details, with every field defaulting to empty or
 * false.
 */
package com.ellavia.domain.model.profile

data class EmployeeInfo(
    var name: String = "",
    var image: String = "",
    var companyCode: String = "",
    var officialEmail: String = "",
    var mobileNo: String = "",
    var signatureName: String = "",
    var signaturePath: String = "",
    var isPhotoEdit: Boolean = false
){
    /**
     * True only when signaturePath holds at least one character.
     */
    val hasSignature get() = signaturePath.length > 0
}
