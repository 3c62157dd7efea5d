/*
 * Holds an employee's identity, contact and enterprise details, plus optional attachment, details
 * and domain code, with each property bound by Gson to the JSON key of the same name.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

/**
 * Callers must give the employee and enterprise fields; requestType defaults to "inbox" and the
 * other strings default to empty.
 */
class HrNotificationAdoptionAction(
    @SerializedName("attachmentFileName")
    val attachmentFileName: String = "",
    @SerializedName("attachmentFilePath")
    val attachmentFilePath: String = "",
    @SerializedName("requestType")
    val requestType:String ="inbox",
    @SerializedName("employeeId")
    val employeeId: Int,
    @SerializedName("employeeCode")
    val employeeCode: String,
    @SerializedName("employeeName")
    val employeeName: String,
    @SerializedName("employeeEmailId")
    val employeeEmailId: String,
    @SerializedName("employeeMobile")
    val employeeMobile: String,
    @SerializedName("enterpriseName")
    val enterpriseName:String,
    @SerializedName("details")
    val details:String = "",
    @SerializedName("domainCode")
    val domainCode:String = ""
)
