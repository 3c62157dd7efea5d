/*
 * Holds one dependent's record with the birth date in server form. keyList hands it out as an
 * ordered map with the date reformatted for display, and update takes an edited map with the same
 * keys back in, converting the date back and stamping the edit time.
 */
package com.ellavia.domain.model.profile

import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.util.DateTimeUtil
import java.util.LinkedHashMap

data class EmployeeOtherDependentInfo(
    var dependentId: Int = 0,
    var dependentName: String = "",
    var dependentDob: String = "",
    var otherGenderId: Int = 0,
    var relationshipId: Int = 0,
    var otherRemarks: String = "",
    var relationship: String = "",
    var otherGenderDescription: String = "",
    var updateAt: Long = 0
) {
    /**
     * Computed on each read, so it always follows the current dependentDob.
     */
    val dob: String get() = DateTimeUtil.snapShotDate(dependentDob)

    /**
     * Joins the two fields with a hyphen, so name "A" and description "B" give "A-B".
     */
    val getTitle get() = "$dependentName-$otherGenderDescription"

    /**
     * A new LinkedHashMap is built on every read, so keys come out in this order and edits to it
     * never change this object; updateAt is not included.
     */
    val keyList: Map<String, Any>
        get() = LinkedHashMap<String, Any>().apply {
            put("dependentId", dependentId)
            put("otherGenderId", otherGenderId)
            put("relationshipId", relationshipId)
            put("dependentName", dependentName)
            put("dependentDob", dob)
            put("relationship", relationship)
            put("otherRemarks", otherRemarks)
            put("otherGenderDescription", otherGenderDescription)
        }

    /**
     * Reads the keys that keyList writes, except dependentId, which keeps its current value.
     */
    fun update(map: Map<String, Any>) {
        this.dependentName = map["dependentName"].toString()
        // Reverses the display conversion keyList applies, so a map taken from keyList can be
        // edited and passed back.
        this.dependentDob = DateTimeUtil.snapShotDateToServerDate(map["dependentDob"].toString())
        this.otherGenderId = map["otherGenderId"].toString().toSafeInt()
        this.relationshipId = map["relationshipId"].toString().toSafeInt()
        this.otherGenderDescription = map["otherGenderDescription"].toString()
        this.relationship = map["relationship"].toString()
        this.otherRemarks = map["otherRemarks"].toString()
        // Wall-clock milliseconds; this is the only place that sets it.
        updateAt = System.currentTimeMillis()
    }
}
