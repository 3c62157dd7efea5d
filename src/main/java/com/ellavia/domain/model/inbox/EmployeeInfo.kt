/*
 * Holds an employee's profile as a value object and lets it pass between Android components as a
 * Parcelable. writeToParcel writes every field in one fixed order, and CREATOR.createFromParcel
 * reads them back in that same order to rebuild an equal instance. companyName and
 * employeeSubDepartment are var, so those two can change after construction; all other fields are
 * fixed once built.
 */
package com.ellavia.domain.model.inbox

import android.os.Parcel
import android.os.Parcelable

data class EmployeeInfo(
    val employeeId: Int = 0,
    val employeeName: String = "",
    val employeeCode: String = "",
    var companyName: String = "",
    val designation: String = "",
    val region: String = "",
    val employeeImage: String = "",
    val employeeDepartment: String = "",
    var employeeSubDepartment: String = "",
    val employeeStatusId: Int = 0,
    val reportingManagerEmployeeId: Int = 0,
    val businessUnit: String = "",
    val grade: String = "",
    val level: String = "",
    val branch: String = "",
    val subBranch: String = "",
    val currencyCode: String = "",
    val signatureFileName: String = "",
    val signatureFilePath: String = "",
    val signatureText: String = ""
) : Parcelable {

    /**
     * Builds a label like "Ana (#42)" from name "Ana" and code "42". If either one is empty, it
     * returns an empty string rather than a partial label.
     */
    fun getNameWithCode(): String {
        return if (employeeName.isNotEmpty() && employeeCode.isNotEmpty()) {
            employeeName + " (#" + employeeCode + ')'
        } else ""
    }

    /**
     * Returns 0 because the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel exactly. A Parcel stores no
     * field names, so reordering or adding a field on only one side shifts every later value into
     * the wrong property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(employeeId)
            writeString(employeeName)
            writeString(employeeCode)
            writeString(companyName)
            writeString(designation)
            writeString(region)
            writeString(employeeImage)
            writeString(employeeDepartment)
            writeString(employeeSubDepartment)
            writeInt(employeeStatusId)
            writeInt(reportingManagerEmployeeId)
            writeString(businessUnit)
            writeString(grade)
            writeString(level)
            writeString(branch)
            writeString(subBranch)
            writeString(currencyCode)
            writeString(signatureFileName)
            writeString(signatureFilePath)
            writeString(signatureText)
        }
    }

    /**
     * The companion must be named CREATOR so the platform can find it when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<EmployeeInfo> {
        override fun createFromParcel(parcel: Parcel): EmployeeInfo {
            return EmployeeInfo(
                employeeId = parcel.readInt(),
                employeeName = parcel.readString()!!,
                employeeCode = parcel.readString()!!,
                companyName = parcel.readString()!!,
                designation = parcel.readString()!!,
                region = parcel.readString()!!,
                employeeImage = parcel.readString()!!,
                employeeDepartment = parcel.readString()!!,
                employeeSubDepartment = parcel.readString()!!,
                employeeStatusId = parcel.readInt(),
                reportingManagerEmployeeId = parcel.readInt(),
                businessUnit = parcel.readString()!!,
                grade = parcel.readString()!!,
                level = parcel.readString()!!,
                branch = parcel.readString()!!,
                subBranch = parcel.readString()!!,
                currencyCode = parcel.readString()!!,
                signatureFileName = parcel.readString()!!,
                signatureFilePath = parcel.readString()!!,
                signatureText = parcel.readString()!!
            )
        }

        /**
         * The platform uses this when unparceling arrays. Each slot starts as null until it is
         * filled.
         */
        override fun newArray(size: Int): Array<EmployeeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
