package com.ellavia.data.model.expense

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.Details
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because generateAdapter is true, Moshi's code generation builds the adapter for this class.
 * Every property is nullable and defaults to null, so any key missing from the JSON payload leaves
 * that property null instead of failing the parse. The properties are var, so callers can change a
 * parsed instance before mapping it.
 */
@JsonClass(generateAdapter = true)
data class DetailsDto(
    @Json(name = "amount")
    var amount: Double? = null,
    @Json(name = "description")
    var description: String? = null,
    @Json(name = "distance")
    var distance: Double? = null,
    @Json(name = "mapDistance")
    var mapDistance: Double? = null,
    @Json(name = "documentFileName")
    var documentFileName: String? = null,
    @Json(name = "tripId")
    var tripId: String? = null,
    @Json(name = "expensePolicyCategoryKilometerId")
    var expensePolicyCategoryKilometerId: Int? = null,
    @Json(name = "expensePolicyId")
    var expensePolicyId: Int? = null,
    @Json(name = "expenseReceiptKilometerCloneId")
    var expenseReceiptKilometerCloneId: String? = null,
    @Json(name = "fileVirtualPath")
    var fileVirtualPath: String? = null,
    @Json(name = "fromCoordinate")
    var fromCoordinate: String? = null,
    @Json(name = "fromLocation")
    var fromLocation: String? = null,
    @Json(name = "isReimbursable")
    var isReimbursable: Boolean? = null,
    @Json(name = "locationType")
    var locationType: String? = null,
    @Json(name = "otherParticipant")
    var otherParticipant: String? = null,
    @Json(name = "preapprovalReferenceCode")
    var preapprovalReferenceCode: String? = null,
    @Json(name = "projectId")
    var projectId: Int? = null,
    @Json(name = "purpose")
    var purpose: String? = null,
    @Json(name = "rate")
    var rate: Double? = null,
    @Json(name = "receiptCode")
    var receiptCode: String? = null,
    @Json(name = "receiptDate")
    var receiptDate: String? = null,
    @Json(name = "toCoordinate")
    var toCoordinate: String? = null,
    @Json(name = "toLocation")
    var toLocation: String? = null,
    @Json(name = "uploadedFileName")
    var uploadedFileName: String? = null,
    @Json(name = "newfieldOne") var newfieldOne: String? = null,
    @Json(name = "newfieldTwo") var newfieldTwo: String? = null,
    @Json(name = "newfieldThree") var newfieldThree: String? = null,
    @Json(name = "newfieldFour") var newfieldFour: String? = null,
    @Json(name = "newfieldFive") var newfieldFive: String? = null,
    @Json(name = "newfieldSix") var newfieldSix: String? = null,
    @Json(name = "newfieldSeven") var newfieldSeven: String? = null,
    @Json(name = "newfieldEight") var newfieldEight: String? = null,
    @Json(name = "newfieldNine") var newfieldNine: String? = null,
    @Json(name = "newfieldTen") var newfieldTen: String? = null,
    @Json(name = "fromOdometer") var fromOdometer: String? = null,
    @Json(name = "toOdometer") var toOdometer: String? = null,
) : BaseDto<Details> {
    // Implements the BaseDto contract by building a new Details from the current property values
    // on each call. For example, a payload with "amount": 12.5 and no "tripId" gives Details with
    // amount 12.5 and tripId "". Missing amount, rate or projectId stay null.
    override fun toDomainModel(): Details {
        // Uses named arguments, so the order here does not have to match the order of the Details
        // parameters. The elvis defaults near the end mean Details never gets null for tripId,
        // toOdometer, fromOdometer or any newfield value. Any field added to this class must also
        // be passed here, or the mapped Details will not carry it.
        return Details(
            amount = amount,
            description = description,
            distance = distance,
            mapDistance = mapDistance,
            documentFileName = documentFileName,
            expensePolicyCategoryKilometerId = expensePolicyCategoryKilometerId,
            expensePolicyId = expensePolicyId,
            expenseReceiptKilometerCloneId = expenseReceiptKilometerCloneId,
            fileVirtualPath = fileVirtualPath,
            fromCoordinate = fromCoordinate,
            fromLocation = fromLocation,
            isReimbursable = isReimbursable,
            locationType = locationType,
            otherParticipant = otherParticipant,
            preapprovalReferenceCode = preapprovalReferenceCode,
            projectId = projectId,
            purpose = purpose,
            rate = rate,
            receiptCode = receiptCode,
            receiptDate = receiptDate,
            toCoordinate = toCoordinate,
            toLocation = toLocation,
            uploadedFileName = uploadedFileName,
            newfieldOne = newfieldOne ?: "",
            newfieldTwo = newfieldTwo ?: "",
            newfieldThree = newfieldThree ?: "",
            newfieldFour = newfieldFour ?: "",
            newfieldFive = newfieldFive ?: "",
            newfieldSix = newfieldSix ?: "",
            newfieldSeven = newfieldSeven ?: "",
            newfieldEight = newfieldEight ?: "",
            newfieldNine = newfieldNine ?: "",
            newfieldTen = newfieldTen ?: "",
            toOdometer = toOdometer ?: "",
            fromOdometer = fromOdometer ?: "",
            tripId = tripId ?: "",
        )
    }


}
