/*
 * Holds one health insurance nominee record and moves it to and from a string map of form fields.
 * keyList builds an ordered map of the current values, with the sum assured cut to a whole number.
 * update reads the same keys back, passes incoming dates through DateTimeUtil and stamps updateAt
 * with the current time. The getDes, getDes2 and getTitle getters pair a label with a field for
 * display.
 */
package com.ellavia.domain.model.profile

import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.util.DateTimeUtil
import java.util.LinkedHashMap

data class HealthInsuranceInfo(
    var healthInsuranceId: Int=0,
    var nomineeName: String="",
    var relationshipId: Int=0,
    var nomineeDateOfBirth: String="",
    var insuranceCode: String="",
    var sumAssuredAmount: Double=0.0,
    var insuranceCompanyName: String="",
    var insuranceIssueDate: String="",
    var insuranceValidityPeriod: String="",
    var relationship: String="",
    var insuranceCompanyCode: String="",
    var genderId: Int=0,
    var genderDescription:String="",
    var updateAt:Long=0L,
    var label1:String="",
    var label2:String="",
    var label3:String=""

) {

    /**
     * Each of these getters joins a label field with a value after a line break and a dash, for
     * example label2 "Relation" and relationship "Spouse" give "Relation \n - Spouse".
     */
    val getDes: String
        get() = label2 + " \n - " +relationship

    /**
     * The nominee date of birth goes through DateTimeUtil.snapShotDate before it is joined.
     */
    val getDes2: String
        get() = label3 + " \n - " +DateTimeUtil.snapShotDate(nomineeDateOfBirth)

    val getTitle: String
        get() = label1 + " \n - "+nomineeName

    val keyList: Map<String, Any>
        get() {
            var insuranceAmount: String
            try {
                // toInt truncates toward zero, so 2500.75 becomes "2500".
                insuranceAmount = sumAssuredAmount.toInt().toString()
            } catch (e: Exception) {
                e.printStackTrace()
                insuranceAmount = "0"
            }
            // LinkedHashMap keeps insertion order, so entries come out in the order written below,
            // using the same keys that update reads.
            val map = LinkedHashMap<String, Any>()
            map["nomineeName"] = nomineeName
            map["relationship"] = relationship
            map["nomineeDateOfBirth"] = nomineeDateOfBirth
            map["genderDescription"] = genderDescription
            map["insuranceCode"] = insuranceCode
            map["sumAssuredAmount"] = insuranceAmount
            map["insuranceCompanyName"] = insuranceCompanyName
            map["insuranceCompanyCode"] = insuranceCompanyCode
            map["insuranceIssueDate"] = insuranceIssueDate
            map["insuranceValidityPeriod"] = insuranceValidityPeriod
            return map
        }
    fun update(map: Map<String, String>) {
        // A missing key turns into the text "null" through toString, not an empty string; only the
        // company name and code fall back to "".
        val issueDate: String = map["insuranceIssueDate"].toString()
        val validityDate: String = map["insuranceValidityPeriod"].toString()
        insuranceCode = map["insuranceCode"].toString()
        nomineeName = map["nomineeName"].toString()
        // The amount is read as an integer and then widened, so the stored value has no fractional
        // part.
        sumAssuredAmount = map["sumAssuredAmount"].toString().toSafeInt().toDouble()
        val dateV: String = map["nomineeDateOfBirth"].toString()
        // keyList puts dates out as stored, while update converts each incoming date with
        // snapShotDateToServerDate.
        nomineeDateOfBirth = DateTimeUtil.snapShotDateToServerDate(dateV)
        relationship = map["relationship"].toString()
        genderDescription = map["genderDescription"].toString()
        insuranceCompanyName = map["insuranceCompanyName"] ?: ""
        insuranceIssueDate=DateTimeUtil.snapShotDateToServerDate(issueDate)
        insuranceValidityPeriod=DateTimeUtil.snapShotDateToServerDate(validityDate)
        insuranceCompanyCode = map["insuranceCompanyCode"] ?: ""
        // Records the time of this edit in milliseconds since the epoch.
        updateAt = System.currentTimeMillis()

    }
}
