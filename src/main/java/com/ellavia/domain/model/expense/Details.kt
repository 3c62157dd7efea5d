/*
 * Holds one expense record's details as an immutable data class: the amount, rate and distances,
 * the receipt and file names, the route locations and coordinates, and the policy and project ids.
 * The 23 properties up to projectId are nullable and default to null, so callers may omit them.
 * The thirteen String properties after it have no default and must always be passed.
 */
package com.ellavia.domain.model.expense

/**
 * Being a data class, equality and hashing compare all 36 properties. copy() can change one
 * property and keep the values of all the others.
 */
data class Details(
    val expensePolicyCategoryKilometerId: Int? = null,
    val isReimbursable: Boolean? = null,
    val amount: Double? = null,
    val expensePolicyId: Int? = null,
    val uploadedFileName: String? = null,
    val distance: Double? = null,
    val mapDistance: Double? = null,
    val purpose: String? = null,
    val toCoordinate: String? = null,
    val receiptDate: String? = null,
    val fromCoordinate: String? = null,
    val locationType: String? = null,
    val description: String? = null,
    val receiptCode: String? = null,
    val toLocation: String? = null,
    val documentFileName: String? = null,
    val rate: Double? = null,
    val preapprovalReferenceCode: String? = null,
    val otherParticipant: String? = null,
    val fileVirtualPath: String? = null,
    val expenseReceiptKilometerCloneId: String? = null,
    val fromLocation: String? = null,
    val projectId: Int? = null,
    val newfieldOne: String,
    val newfieldTwo: String,
    val newfieldThree: String,
    val newfieldFour: String,
    val newfieldFive: String,
    val newfieldSix: String,
    val newfieldSeven: String,
    val newfieldEight: String,
    val newfieldNine: String,
    val newfieldTen: String,
    val toOdometer: String,
    val fromOdometer: String,
    val tripId: String
)
