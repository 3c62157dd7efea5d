package com.ellavia.data.model.expense.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.inbox.InboxReceiptAmountDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InboxReceiptAmountDetailsDto(
    @Json(name = "description")
    val description: String?,
    @Json(name = "distance")
    val distance: Double?,
    @Json(name = "documentFileName")
    val documentFileName: String?,
    @Json(name = "expensePolicyId")
    val expensePolicyId: String?,
    @Json(name = "expenseReceiptKilometerCloneId")
    val expenseReceiptKilometerCloneId: String?,
    @Json(name = "fileVirtualPath")
    val fileVirtualPath: String?,
    @Json(name = "fromCoordinate")
    val fromCoordinate: String?,
    @Json(name = "fromLocation")
    val fromLocation: String?,
    @Json(name = "isReimbursable")
    val isReimbursable: Boolean?,
    @Json(name = "locationType")
    val locationType: String?,
    @Json(name = "otherParticipant")
    val otherParticipant: String?,
    @Json(name = "preapprovalReferenceCode")
    val preapprovalReferenceCode: String?,
    @Json(name = "projectId")
    val projectId: Int?,
    @Json(name = "purpose")
    val purpose: String?,
    @Json(name = "rate")
    val rate: Double?,
    @Json(name = "receiptCode")
    val receiptCode: String?,
    @Json(name = "receiptDate")
    val receiptDate: String?,
    @Json(name = "toCoordinate")
    val toCoordinate: String?,
    @Json(name = "toLocation")
    val toLocation: String?,
    @Json(name = "uploadedFileName")
    val uploadedFileName: String?,

    @Json(name = "newfieldOne")
    var newFieldOne: String? = null,

    @Json(name = "newfieldTwo")
    var newFieldTwo: String? = null,

    @Json(name = "newfieldThree")
    var newFieldThree: String? = null,

    @Json(name = "newfieldFour")
    var newFieldFour: String? = null,

    @Json(name = "newfieldFive")
    var newFieldFive: String? = null,

    @Json(name = "newfieldSix")
    var newFieldSix: String? = null,

    @Json(name = "newfieldSeven")
    var newFieldSeven: String? = null,

    @Json(name = "newfieldEight")
    var newFieldEight: String? = null,

    @Json(name = "newfieldNine")
    var newFieldNine: String? = null,

    @Json(name = "newfieldTen")
    var newFieldTen: String? = null,

    @Json(name = "fromOdometer")
    var odoMeterStart: Double? = null,

    @Json(name = "toOdometer")
    var odoMeterEnd: Double? = null,

    @Json(name = "isInvalidTrip")
    var invalidTrip: Boolean? = null
) : BaseDto<InboxReceiptAmountDetails> {
    // Each null becomes a fixed fallback: strings become "", the Double fields (distance, rate and
    // both odometer readings) become 0.0, projectId becomes 0, and isReimbursable and invalidTrip
    // become false. Because of this, a missing value and a real zero, empty or false value look
    // the same afterwards.
    override fun toDomainModel(): InboxReceiptAmountDetails {
        // Arguments are passed by name, so their order need not match the constructor. For
        // example, a payload of only {"distance": 12.5, "toOdometer": 40.0} gives distance 12.5,
        // odoMeterEnd 40.0, odoMeterStart 0.0, rate 0.0, projectId 0 and "" for every string.
        return InboxReceiptAmountDetails(
            description = description ?: "",
            distance = distance ?: 0.0,
            documentFileName = documentFileName ?: "",
            expensePolicyId = expensePolicyId ?: "",
            expenseReceiptKilometerCloneId = expenseReceiptKilometerCloneId ?: "",
            fileVirtualPath = fileVirtualPath ?: "",
            fromCoordinate = fromCoordinate ?: "",
            fromLocation = fromLocation ?: "",
            isReimbursable = isReimbursable ?: false,
            locationType = locationType ?: "",
            otherParticipant = otherParticipant ?: "",
            preapprovalReferenceCode = preapprovalReferenceCode ?: "",
            projectId = projectId ?: 0,
            purpose = purpose ?: "",
            rate = rate ?: 0.0,
            receiptCode = receiptCode ?: "",
            receiptDate = receiptDate ?: "",
            toCoordinate = toCoordinate ?: "",
            toLocation = toLocation ?: "",
            uploadedFileName = uploadedFileName ?: "",
            newFieldOne = newFieldOne ?: "",
            newFieldTwo = newFieldTwo ?: "",
            newFieldThree = newFieldThree ?: "",
            newFieldFour = newFieldFour ?: "",
            newFieldFive = newFieldFive ?: "",
            newFieldSix = newFieldSix ?: "",
            newFieldSeven = newFieldSeven ?: "",
            newFieldEight = newFieldEight ?: "",
            newFieldNine = newFieldNine ?: "",
            newFieldTen = newFieldTen ?: "",
            odoMeterStart = odoMeterStart ?: 0.0,
            odoMeterEnd = odoMeterEnd ?: 0.0,
            invalidTrip = invalidTrip ?: false
        )
    }
}
