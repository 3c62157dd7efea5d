/*
 * Holds the amounts and trip of a receipt under approval; only distance and isReimbursable are
 * var, so they alone can change once the object exists, and the get-prefixed properties give the
 * screen dash-filled texts.
 */
package com.ellavia.domain.model.expense.inbox

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The amounts of a receipt under approval.
 */
@Parcelize
data class InboxReceiptAmountDetails(
    val description: String,
    var distance: Double,
    val documentFileName: String,
    val expensePolicyId: String,
    val expenseReceiptKilometerCloneId: String,
    val fileVirtualPath: String,
    val fromCoordinate: String,
    val fromLocation: String,
    var isReimbursable: Boolean,
    val locationType: String,
    val otherParticipant: String,
    val preapprovalReferenceCode: String,
    val projectId: Int,
    val purpose: String,
    val rate: Double,
    val receiptCode: String,
    val receiptDate: String,
    val toCoordinate: String,
    val toLocation: String,
    val uploadedFileName: String,
    val newFieldOne: String,
    val newFieldTwo: String,
    val newFieldThree: String,
    val newFieldFour: String,
    val newFieldFive: String,
    val newFieldSix: String,
    val newFieldSeven: String,
    val newFieldEight: String,
    val newFieldNine: String,
    val newFieldTen: String,
    val odoMeterStart: Double,
    val odoMeterEnd: Double,
    val invalidTrip: Boolean
) : Parcelable {

    /** The texts as the receipt shows them: "-" when empty. */
    val getDescription: String
        get() = description.ifEmpty { "-" }

    /**
     * ifEmpty only catches the empty string: a purpose made of spaces is shown as it stands.
     */
    val getPurpose: String
        get() = purpose.ifEmpty { "-" }

    /**
     * Like getDescription: an empty otherParticipant gives "-", while "Team" gives "Team".
     */
    val getOtherParticipant: String
        get() = otherParticipant.ifEmpty { "-" }

    /** The odometer readings are shown for a mileage receipt that has them. */
    val showOdoMeterRatings: Boolean
        get() = odoMeterStart > 0 || odoMeterEnd > 0
}
