/*
 * Holds one receipt entry as a flat record that is read from and written to JSON through Gson,
 * with each property bound by @SerializedName to a JSON key of the same spelling. The record
 * covers both ordinary expense data (amount, date, description, policy and project ids, file
 * names) and kilometer trips (locations, coordinates, distances, odometer readings, rate). It has
 * no behaviour of its own beyond what a data class generates, so equals, hashCode and copy take
 * every property into account. Amounts, distances and odometer readings are carried as strings
 * rather than numbers.
 */
package com.ellavia.domain.model.expense

import com.google.gson.annotations.SerializedName

/**
 * Only isOdometerRequired, toOdometer and fromOdometer lack defaults, so Kotlin callers must
 * always pass these three. Every other property may be omitted and then takes null, false for
 * isMileageDescriptionRequired and isEdited, or "0" for mapDistance. The two coordinate properties
 * are typed Any? so they accept whatever JSON value appears under their keys.
 */
data class ReceiptDetailsItem constructor(
    @SerializedName("expensePolicyCategoryKilometerId")
    val expensePolicyCategoryKilometerId: Int? = null,
    @SerializedName("isReimbursable")
    val isReimbursable: Boolean? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("expensePolicyId")
    val expensePolicyId: Int? = null,
    @SerializedName("uploadedFileName")
    val uploadedFileName: String? = null,
    @SerializedName("distance")
    val distance: String? = null,
    @SerializedName("purpose")
    val purpose: String? = null,
    @SerializedName("isReimbursableAllowed")
    val isReimbursableAllowed: Boolean? = null,
    @SerializedName("toCoordinate")
    val toCoordinate: Any? = null,
    @SerializedName("receiptDate")
    val receiptDate: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("fromCoordinate")
    val fromCoordinate: Any? = null,
    @SerializedName("locationType")
    val locationType: String? = null,
    @SerializedName("toLocation")
    val toLocation: String? = null,
    @SerializedName("isMap")
    val isMap: Boolean? = null,
    @SerializedName("documentFileName")
    val documentFileName: String? = null,
    @SerializedName("rate")
    val rate: Double? = null,
    @SerializedName("preapprovalReferenceCode")
    val preapprovalReferenceCode: String? = null,
    @SerializedName("otherParticipant")
    val otherParticipant: String? = null,
    @SerializedName("expenseReceiptKilometerCloneId")
    val expenseReceiptKilometerCloneId: Int? = null,
    @SerializedName("fromLocation")
    val fromLocation: String? = null,
    @SerializedName("projectId")
    val projectId: Int? = null,
    @SerializedName("mapDistance")
    val mapDistance: String = "0",
    @SerializedName("newfieldOne")
    val newfieldOne: String? = null,
    @SerializedName("newfieldTwo")
    val newfieldTwo: String? = null,
    @SerializedName("newfieldThree")
    val newfieldThree: String? = null,
    @SerializedName("newfieldFour")
    val newfieldFour: String? = null,
    @SerializedName("newfieldFive")
    val newfieldFive: String? = null,
    @SerializedName("newfieldSix")
    val newfieldSix: String? = null,
    @SerializedName("newfieldSeven")
    val newfieldSeven: String? = null,
    @SerializedName("newfieldEight")
    val newfieldEight: String? = null,
    @SerializedName("newfieldNine")
    val newfieldNine: String? = null,
    @SerializedName("newfieldTen")
    val newfieldTen: String? = null,
    @SerializedName("tripId")
    val tripId: String? = null,
    @SerializedName("isMileageDescriptionRequired")
    val isMileageDescriptionRequired: Boolean = false,
    @SerializedName("isOdometerRequired")
    val isOdometerRequired: Boolean,
    @SerializedName("toOdometer")
    val toOdometer: String,
    @SerializedName("fromOdometer")
    val fromOdometer: String,
    @SerializedName("isInvalidTrip")
    val isInvalidTrip: Boolean? = null,
    @SerializedName("isEdited")
    val isEdited: Boolean = false,
)
