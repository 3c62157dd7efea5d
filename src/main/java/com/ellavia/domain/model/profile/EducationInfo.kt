/*
 * Holds one education entry as mutable fields that update fills from a key-value map, stamping
 * updateAt with the current time. getTitle, getDes and getDes2 each put one of label1 to label3
 * above a name on a new line. keyList exports selected fields under the same keys update reads.
 */
package com.ellavia.domain.model.profile

import com.ellavia.domain.util.DateTimeUtil

data class EducationInfo(
    var qualificationId: Int = 0,
    var qualificationCode: String = "",
    var qualificationName: String = "",
    var specializationId: Int = 0,
    var specializationName: String = "",
    var qualificationMode: String = "",
    var yearOfPassing: String = "",
    var qualificationModeName: String = "",
    var boardUniversityName: String = "",
    var instituteName: String = "",
    var grade: String = "",
    var updateAt: Long = 0,
    var label1: String = "",
    var label2: String = "",
    var label3: String = "",
    var percentage: String = "",
    var yearOfStartingDate: String = "",
    var yearOfPassingDate: String = ""
) {
    /**
     * qualificationId, label1 to label3 and percentage keep their values. A missing key becomes
     * the text "null" through toString().
     */
    fun update(map: Map<String, Any>) {
        // Both dates are converted before storing, so keyList hands back the converted form.
        yearOfPassingDate = DateTimeUtil.snapShotDateToServerDate(map["yearOfPassingDate"].toString())
        yearOfStartingDate = DateTimeUtil.snapShotDateToServerDate(map["yearOfStartingDate"].toString())
        // Unlike the other fields, this one is a cast, so a missing or non-Int value throws.
        specializationId = map["specializationId"] as Int
        qualificationCode = map["qualificationCode"].toString()
        qualificationName = map["qualificationName"].toString()
        specializationName = map["specializationName"].toString()
        qualificationMode = map["qualificationMode"].toString()
        qualificationModeName = map["qualificationModeName"].toString()
        yearOfPassing = map["yearOfPassing"].toString()
        boardUniversityName = map["boardUniversityName"].toString()
        instituteName = map["instituteName"].toString()
        grade = map["grade"].toString()
        updateAt = System.currentTimeMillis()
    }

    val getTitle: String
        get() = "$label1 \n - $qualificationName"

    val getDes: String
        get() = "$label2 \n - $specializationName"

    val getDes2: String
        get() = "$label3 \n - $qualificationModeName"

    val keyList: Map<String, Any>
        get() {
            // LinkedHashMap keeps this insertion order; yearOfPassing and qualificationCode are
            // left out.
            val map = LinkedHashMap<String, Any>()
            map["qualificationName"] = qualificationName
            map["specializationName"] = specializationName
            map["qualificationModeName"] = qualificationModeName
            map["yearOfPassingDate"] = yearOfPassingDate
            map["yearOfStartingDate"] = yearOfStartingDate
            map["boardUniversityName"] = boardUniversityName
            map["instituteName"] = instituteName
            map["grade"] = grade
            return map
        }
}
