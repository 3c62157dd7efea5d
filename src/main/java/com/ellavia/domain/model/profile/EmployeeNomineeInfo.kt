/*
 * Holds one nominee record and moves it to and from maps keyed by field name. keyList builds a map
 * of eleven fields and shows the birth date through DateTimeUtil.snapShotDate. update reads an
 * edited map back: it converts the date with snapShotDateToServerDate, turns the minor flag into Y
 * or N, and parses numeric text with toSafeDouble and toSafeInt. Each update call sets updateAt to
 * the current time.
 */
package com.ellavia.domain.model.profile

import com.ellavia.domain.extensions.toSafeDouble
import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.util.DateTimeUtil

data class EmployeeNomineeInfo(
    var nomineeId: Int = 0,
    var nomineeFor: String = "",
    var nomineeForDescription: String = "",
    var nomineeName: String = "",
    var nomineeAddress: String = "",
    var nomineeDateOfBirth: String = "",
    var minor: String = "",
    var nomineeRemarks: String = "",
    var relationship: Int = 0,
    var percentage: Double = 0.0,
    var nomineeGenderId: Int = 0,
    var nomineeRelationship: String = "",
    var nomineeGender: String = "",
    var nomineeContactNo: String = "",
    var updateAt: Long = 0,
) {
    val dob get() = DateTimeUtil.snapShotDate(nomineeDateOfBirth)
    /**
     * For example, nomineeName X and nomineeGender Male give X-Male.
     */
    val getTitle get() = "$nomineeName-$nomineeGender"

    /**
     * Keys match property names, and update reads the same keys plus relationship and
     * nomineeGenderId.
     */
    val keyList: Map<String, Any>
        get() = mapOf(
            "nomineeFor" to nomineeFor,
            "nomineeName" to nomineeName,
            "nomineeAddress" to nomineeAddress,
            "nomineeRelationship" to nomineeRelationship,
            "nomineeDateOfBirth" to dob,
            "percentage" to percentage,
            "minor" to minor,
            "nomineeForDescription" to nomineeForDescription,
            "nomineeRemarks" to nomineeRemarks,
            "nomineeGender" to nomineeGender,
            "nomineeContactNo" to nomineeContactNo
        )

    fun update(map: Map<String, Any?>) {
        // The minor entry must be present as a Boolean, or this cast throws before any field
        // changes.
        val isMinor = map["minor"] as Boolean
        val percentage = map["percentage"].toString().toSafeDouble()
        val minor = if (isMinor) "Y" else "N"

        // A missing key is stored as the text null, because toString is called on the nullable
        // value.
        nomineeFor = map["nomineeFor"].toString()
        nomineeName = map["nomineeName"].toString()
        nomineeAddress = map["nomineeAddress"].toString()
        nomineeDateOfBirth = DateTimeUtil.snapShotDateToServerDate(map["nomineeDateOfBirth"].toString())
        this.minor = minor
        nomineeRemarks = map["nomineeRemarks"].toString()
        relationship = map["relationship"].toString().toSafeInt()
        this.percentage = percentage
        nomineeGenderId = map["nomineeGenderId"].toString().toSafeInt()
        nomineeRelationship = map["nomineeRelationship"].toString()
        nomineeGender = map["nomineeGender"].toString()
        nomineeContactNo = map["nomineeContactNo"].toString()
        updateAt = System.currentTimeMillis()
    }

}
