/*
 * Holds one child's profile entry and converts it to and from a string-keyed map. keyList exports
 * the editable fields with the birth date in DateTimeUtil's snapshot form. update reads such a map
 * back, turns the date into server form and stamps updateAt. getTitle joins the name and gender
 * description with a hyphen.
 */
package com.ellavia.domain.model.profile

import com.ellavia.domain.extensions.toSafeBol
import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.util.DateTimeUtil

data class ChildrenInfo(
    var updateAt: Long = 0L,

    var childId: Int = 0,
    var childName: String = "",
    var childDateOfBirth: String = "",
    var genderId: Int = 0,
    var genderDescription: String = "",
    var isDependent: Boolean = false,
    var isSchool: Boolean = false,
    var isHostel: Boolean = false,
    var remarks: String = ""
) {

    val dob: String
        get() = DateTimeUtil.snapShotDate(childDateOfBirth)

    val getTitle: String
        get() = "$childName-$genderDescription"

    /**
     * Builds a new map on each access. It leaves out childId, genderId and updateAt, and writes
     * the birth date through dob rather than the raw field.
     */
    val keyList: MutableMap<String, Any>
        get() {
            val hashMap: MutableMap<String, Any> = mutableMapOf()
            hashMap["childName"] = childName
            hashMap["childDateOfBirth"] = dob
            hashMap["genderDescription"] = genderDescription
            hashMap["isDependent"] = isDependent
            hashMap["isSchool"] = isSchool
            hashMap["isHostel"] = isHostel
            hashMap["remarks"] = remarks
            return hashMap
        }

    /**
     * Always resets childId to 0. A missing key becomes the text "null", because Any?.toString()
     * is used, before any safe conversion is applied.
     */
    fun update(map: Map<String, Any>) {
        childId = 0
        childName = map["childName"].toString()
        childDateOfBirth = DateTimeUtil.snapShotDateToServerDate(map["childDateOfBirth"].toString())
        genderDescription = map["genderDescription"].toString()
        isDependent = map["isDependent"].toString().toSafeBol()
        isSchool = map["isSchool"].toString().toSafeBol()
        isHostel = map["isHostel"].toString().toSafeBol()
        genderId = map["genderId"].toString().toSafeInt()
        remarks = map["remarks"].toString()
        updateAt = System.currentTimeMillis()
    }
}
