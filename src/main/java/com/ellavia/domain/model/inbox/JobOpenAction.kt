/*
 * Holds one job-opening request record, with its organisation codes, job description text, salary
 * and experience ranges, screening questions and qualification and location lists, as a
 * Gson-mapped model with no behaviour of its own. Gson fills every property by matching the JSON
 * key written in its SerializedName annotation. Renaming a Kotlin property therefore leaves the
 * wire format unchanged, but editing an annotation string changes which JSON key is read and
 * written.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName
import com.ellavia.domain.model.ItemIdText

/**
 * Because there is no no-argument constructor, Gson builds instances without running the
 * constructor, so a key missing from the JSON leaves its property null even where the Kotlin type
 * is non-null, and Int fields become 0. Properties typed Any take whatever JSON type arrives: a
 * number becomes a Double, a string a String and an object a map. Callers must check the runtime
 * type before using salaryFrom, experienceFrom and the others. The generated equals, hashCode and
 * copy cover every property, including the nested lists.
 */
data class JobOpenAction(
    @SerializedName("approverComment")
    val approverComment: String,
    @SerializedName("branchCode")
    val branchCode: String,
    @SerializedName("businessUnitCode")
    val businessUnitCode: String,
    @SerializedName("companyCode")
    val companyCode: String,
    @SerializedName("currencyCode")
    val currencyCode: String,
    @SerializedName("departmentCode")
    val departmentCode: String,
    @SerializedName("designationCode")
    val designationCode: String,
    @SerializedName("documentFileName")
    val documentFileName: Any,
    @SerializedName("employeeId")
    val employeeId: Int,
    @SerializedName("employeeTypeId")
    val employeeTypeId: Int,
    @SerializedName("experienceFrom")
    val experienceFrom: Any,
    @SerializedName("experienceTo")
    val experienceTo: Any,
    @SerializedName("functionId")
    val functionId: Int,
    @SerializedName("gradeCode")
    val gradeCode: String,
    @SerializedName("jobCode")
    val jobCode: String,
    @SerializedName("jobDescriptionBody")
    val jobDescriptionBody: String,
    @SerializedName("jobDescriptionBodyWithHtml")
    val jobDescriptionBodyWithHtml: String,
    @SerializedName("jobTitle")
    val jobTitle: String,
    @SerializedName("jobType")
    val jobType: String,
    @SerializedName("levelCode")
    val levelCode: String,
    @SerializedName("noOfOpening")
    val noOfOpening: Int,
    @SerializedName("qualificationCode")
    val qualificationCode: String,
    @SerializedName("questionList")
    val questionList: List<Question>,
    @SerializedName("regionCode")
    val regionCode: String,
    @SerializedName("reportingManagerId")
    val reportingManagerId: Int,
    @SerializedName("requestBy")
    val requestBy: Int,
    @SerializedName("requestComment")
    val requestComment: Any,
    @SerializedName("requestId")
    val requestId: Int,
    @SerializedName("requestStatus")
    val requestStatus: Int,
    @SerializedName("salaryFrom")
    val salaryFrom: Any,
    @SerializedName("salaryTo")
    val salaryTo: Any,
    @SerializedName("seniorityId")
    val seniorityId: Int,
    @SerializedName("skillsName")
    val skillsName: String,
    @SerializedName("subBranchCode")
    val subBranchCode: String,
    @SerializedName("subDepartmentCode")
    val subDepartmentCode: String,
    @SerializedName("transactionId")
    val transactionId: String,
    @SerializedName("uploadedFileName")
    val uploadedFileName: String,
    @SerializedName("urgencyStatus")
    val urgencyStatus: String,
    @SerializedName("qualificationList")
    val qualificationList: List<ItemIdText>,

    @SerializedName("projectId")
    val projectId: Int,
    @SerializedName("projectName")
    val projectName: String,
    @SerializedName("customerId")
    val customerId: Int,
    @SerializedName("customerName")
    val customerName: String,
    @SerializedName("preferredLocationOptionId")
    val preferredLocationOptionId: Int,
    @SerializedName("preferredLocationOptionName")
    val preferredLocationOptionName: String,
    @SerializedName("preferredLocationList")
    val preferredLocationList: List<ItemIdText>
)
