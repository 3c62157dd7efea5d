/*
 * Holds the JSON body of one variable pay request detail as Moshi decodes it and turns it into the
 * domain VariableRequestDetail. Decoding keeps every field nullable, and the conversion then gives
 * each missing value a default, so the domain side never has to handle nulls.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.VariableRequestDetail
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * Moshi builds a generated adapter for this class. Every property defaults to null, so a key that
 * is missing from the JSON decodes to null and does not make decoding fail.
 */
@JsonClass(generateAdapter = true)
data class VariableRequestDetailDto(
    @Json(name = "salaryDate")
    val salaryDate: String? = null,

    @Json(name = "componentName")
    val componentName: String? = null,

    @Json(name = "payCode")
    val payCode: String? = null,

    @Json(name = "remarks")
    val remarks: String? = null,

    @Json(name = "fileName")
    val fileName: String? = null,

    @Json(name = "uploadedFileName")
    val uploadedFileName: String? = null,

    @Json(name = "payDate")
    val payDate: String? = null,

    @Json(name = "employeeId")
    val employeeId: Int? = null,

    @Json(name = "payAmount")
    val payAmount: Double? = null,

    @Json(name = "eligibilityAmount")
    val eligibilityAmount: Double? = null,

    @Json(name = "alreadyPaidAmount")
    val alreadyPaidAmount: Double? = null,

    @Json(name = "balanceAmount")
    val balanceAmount: Double? = null,

    @Json(name = "isFormulaPay")
    val isFormulaPay: Boolean? = null,

    @Json(name = "payAfterRequestApproval")
    val payAfterRequestApproval: Boolean? = null,

    @Json(name = "isPartOfCostToCompany")
    val isPartOfCostToCompany: Boolean? = null,

    @Json(name = "documentRequiredOnRequest")
    val documentRequiredOnRequest: Boolean? = null,
) : BaseDto<VariableRequestDetail> {
    /**
     * Replaces each null with a fixed default: an empty string for text, 0 for the id, 0.0 for
     * amounts and false for flags. When toClearanceDateTime gives null, the date falls back to
     * DateTime(), which is the current moment in the default time zone.
     */
    override fun toDomainModel(): VariableRequestDetail {
        // The defaults hide absence. For example, a payload holding only payAmount 1500.0 maps to
        // balanceAmount 0.0 and to both dates set to now. Callers cannot tell these defaults from
        // real zero or false values.
        return VariableRequestDetail(
            salaryDate = salaryDate.toClearanceDateTime() ?: DateTime(),
            componentName = componentName.orEmpty(),
            payCode = payCode.orEmpty(),
            remarks = remarks.orEmpty(),
            fileName = fileName.orEmpty(),
            uploadedFileName = uploadedFileName.orEmpty(),
            payDate = payDate.toClearanceDateTime() ?: DateTime(),
            employeeId = employeeId ?: 0,
            payAmount = payAmount ?: 0.0,
            eligibilityAmount = eligibilityAmount ?: 0.0,
            alreadyPaidAmount = alreadyPaidAmount ?: 0.0,
            balanceAmount = balanceAmount ?: 0.0,
            isFormulaPay = isFormulaPay?: false,
            payAfterRequestApproval = payAfterRequestApproval?: false,
            isPartOfCostToCompany = isPartOfCostToCompany?: false,
            documentRequiredOnRequest = documentRequiredOnRequest?: false,
        )
    }
}
