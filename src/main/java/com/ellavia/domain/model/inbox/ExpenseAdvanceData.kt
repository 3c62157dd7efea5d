/*
 * Holds one expense advance as a Parcelable value and derives display fields from it: image flags
 * from the two file names, plus amount and date strings formatted once at construction.
 */
package com.ellavia.domain.model.inbox

import android.os.Parcelable
import com.ellavia.domain.util.DateTimeUtil
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class ExpenseAdvanceData(
	val requiredDate: DateTime,
	val outstandingBalance: Double,
	val requestedAmount: Double,
	val approvedAmount: Double,
	val remarks: String,
	val advanceCode: String,
	var uploadedFileName: String,
	val documentFileNam: String,
	val projectCode: String,
	val projectName: String,
	var specifiedAmount: Double,
	var advanceLimit: Double,
) : Parcelable {

	/**
	 * True only when both file names are non-empty and neither is the literal text "null".
	 */
	val showImage: Boolean
		get() = documentFileNam != "null" && uploadedFileName != "null" && uploadedFileName.isNotEmpty() && documentFileNam.isNotEmpty()

	/**
	 * With an image present, true unless the document name contains "jpg" or "png", so "scan.pdf"
	 * gives true; otherwise false.
	 */
	val showImageText: Boolean
		get() = if (showImage) !documentFileNam.contains("jpg") && !documentFileNam.contains("png") else showImage

	/**
	 * Set once at construction, so reassigning uploadedFileName later changes showImage but leaves
	 * imageFile as it was.
	 */
	@IgnoredOnParcel
	val requestedAmountValue: String = getAmount(requestedAmount)

	// Only expose the uploaded file when there is something to show
	@IgnoredOnParcel
	val imageFile: String = if (showImage) uploadedFileName else ""

	@IgnoredOnParcel
	val outstandingBalanceValue: String

	@IgnoredOnParcel
	val dateTime: String

	init {
		outstandingBalanceValue = getAmount(outstandingBalance)
		dateTime = DateTimeUtil.formatDate(
			date = requiredDate,
			format = EXPENSE_DATE_FORMAT
		)
	}
}
