package com.ellavia.data.model.travel

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.EmployeeDto
import com.ellavia.domain.model.travel.ZalbeNiaData
import com.ellavia.essentials.ext.toDateTime
import com.squareup.moshi.Json
import java.util.Date
import org.joda.time.DateTime

/**
 * Three properties take a JSON key that differs from their name: requestList reads
 * travelExpenseRequestDetails, employeeInfo reads employeeDetails, and documentFileName later
 * becomes uploadedFileName in the domain model. The var properties default to null, so they may be
 * left out when constructing the DTO.
 */
data class ZalbeNiaDataDto(
    @Json(name = "isInternationalRequest")
    val isInternationalRequest: Boolean?,
    @Json(name = "employeeId")
    val employeeId: Int?,
    @Json(name = "visaNumber")
    val visaNumber: String?,
    @Json(name = "projectName")
    val projectName: String?,
    @Json(name = "toDate")
    val toDate: Date?,
    @Json(name = "fromDate")
    val fromDate: Date?,
    @Json(name = "travelPurpose")
    val travelPurpose: String?,
    @Json(name = "currencyCode")
    val currencyCode: String?,
    @Json(name = "estimatedCost")
    val estimatedCost: Double?,
    @Json(name = "travelExpenseRequestDetails")
    val requestList: List<ZalbeNiaDataItemDto>?,
    @Json(name = "employeeDetails")
    val employeeInfo: EmployeeDto?,
    @Json(name = "documentFileName")
    val documentFileName: String?,
    @Json(name = "uploadedFilePath")
    val uploadedFilePath: String?,
    @Json(name = "travelCode")
    val travelCode: String?,
    @Json(name = "passportNo")
    val passportNo: String?,
    @Json(name = "passportExpiryDate")
    val passportExpiryDate: String?,
    @Json(name = "cancelRemark")
    val cancelRemark: String?,
    @Json(name = "newFieldOne")
    var newFieldOne: String? = null,
    @Json(name = "newFieldTwo")
    var newFieldTwo: String? = null,
    @Json(name = "newFieldThree")
    var newFieldThree: String? = null,
    @Json(name = "newFieldFour")
    var newFieldFour: String? = null,
    @Json(name = "newFieldFive")
    var newFieldFive: String? = null,
    @Json(name = "newFieldSix")
    var newFieldSix: String? = null,
    @Json(name = "newFieldSeven")
    var newFieldSeven: String? = null,
    @Json(name = "newFieldEight")
    var newFieldEight: String? = null,
    @Json(name = "newFieldNine")
    var newFieldNine: String? = null,
    @Json(name = "newFieldTen")
    var newFieldTen: String? = null,
    @Json(name = "createdDate")
    var createdDate: String? = null
) : BaseDto<ZalbeNiaData> {
    // Defaults keep nulls out of the domain model: false, 0, empty strings, an empty list, and
    // DateTime() for absent dates, which is the time of conversion, not a stored date.
    // estimatedCost is truncated toward zero and turned into text, so 1234.99 gives "1234", -2.7
    // gives "-2" and null gives "0". employeeInfo is the only field without a default, so a
    // payload lacking employeeDetails makes the !! throw NullPointerException.
    override fun toDomainModel(): ZalbeNiaData {
        return ZalbeNiaData(
            isInternationalRequest = isInternationalRequest ?: false,
            employeeId = employeeId ?: 0,
            createdDate = createdDate ?: "",
            visaNumber = visaNumber ?: "",
            projectName = projectName ?: "",
            toDate = toDate?.toDateTime() ?: DateTime(),
            fromDate = fromDate?.toDateTime() ?: DateTime(),
            travelPurpose = travelPurpose ?: "",
            requestList = requestList?.map {
                it.toDomainModel()
            } ?: emptyList(),
            currencyCode = currencyCode ?: "",
            estimatedCost = (estimatedCost ?: 0.0).toInt().toString(),
            employeeInfo = employeeInfo!!.toDomainModel(),
            uploadedFilePath = uploadedFilePath ?: "",
            uploadedFileName = documentFileName ?: "",
            travelCode = travelCode ?: "",
            passportNo = passportNo ?: "",
            passportExpiryDate = passportExpiryDate ?: "",
            cancelRemark = cancelRemark ?: "",
            newFieldOne = newFieldOne ?: "",
            newFieldTwo = newFieldTwo ?: "",
            newFieldThree = newFieldThree ?: "",
            newFieldFour = newFieldFour ?: "",
            newFieldFive = newFieldFive ?: "",
            newFieldSix = newFieldSix ?: "",
            newFieldSeven = newFieldSeven ?: "",
            newFieldEight = newFieldEight ?: "",
            newFieldNine = newFieldNine ?: "",
            newFieldTen = newFieldTen ?: ""
        )
    }
}
