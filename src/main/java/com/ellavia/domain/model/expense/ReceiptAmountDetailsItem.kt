/*
 * Holds one receipt amount line of an expense as Gson reads it from JSON and writes it back. The
 * annotations put each JSON key on the backing field, which is what Gson reads and writes, so
 * renaming a property does not change the wire name. Every property is nullable and defaults to
 * null, so a key missing from the payload leaves that property null rather than failing. Amounts,
 * dates, hours and minutes are kept as strings, so this class does no numeric or date parsing. Tax
 * data is nested in a ReceiptTaxDetail object.
 */
package com.ellavia.domain.model.expense

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, which
 * Gson can use to build instances. The data class gives value equality and copy over all fields,
 * so callers can change one value, such as inputAmount, with copy and keep the rest.
 * expenseReceiptAmountCloneId is typed Any?, so Gson fills it with a generic value: a JSON number
 * arrives as a Double, and an object arrives as a map.
 */
data class ReceiptAmountDetailsItem(

	@field:SerializedName("expensePolicyId")
	val expensePolicyId: Int? = null,

	@field:SerializedName("uploadedFileName")
	val uploadedFileName: String? = null,

	@field:SerializedName("convertedAmount")
	val convertedAmount: String? = null,

	@field:SerializedName("purpose")
	val purpose: String? = null,

	@field:SerializedName("displayConvertedAmount")
	val displayConvertedAmount: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("expenseHours")
	val expenseHours: String? = null,

	@field:SerializedName("isTaxApplicable")
	val isTaxApplicable: Boolean? = null,

	@field:SerializedName("merchantName")
	val merchantName: String? = null,

	@field:SerializedName("documentFileName")
	val documentFileName: String? = null,

	@field:SerializedName("expensePolicyCategoryAmountId")
	val expensePolicyCategoryAmountId: Int? = null,

	@field:SerializedName("expenseReceiptAmountCloneId")
	val expenseReceiptAmountCloneId: Any? = null,

	@field:SerializedName("expenseHourMinutes")
	val expenseHourMinutes: String? = null,

	@field:SerializedName("expenseMinutes")
	val expenseMinutes: String? = null,

	@field:SerializedName("invoiceNumber")
	val invoiceNumber: String? = null,

	@field:SerializedName("isDescriptionRequired")
	val isDescriptionRequired: Boolean? = null,

	@field:SerializedName("isReimbursable")
	val isReimbursable: Boolean? = null,

	@field:SerializedName("isReimbursableAllowed")
	val isReimbursableAllowed: Boolean? = null,

	@field:SerializedName("receiptDate")
	val receiptDate: String? = null,

	@field:SerializedName("inputAmount")
	val inputAmount: String? = null,

	@field:SerializedName("receiptTaxDetail")
	val receiptTaxDetail: ReceiptTaxDetail? = null,

	@field:SerializedName("isHourlyConstrain")
	val isHourlyConstrain: Boolean? = null,

	@field:SerializedName("rowId")
	val rowId: Int? = null,

	@field:SerializedName("baseCurrencyCode")
	val baseCurrencyCode: String? = null,

	@field:SerializedName("isReceiptRequired")
	val isReceiptRequired: Boolean? = null,

	@field:SerializedName("preapprovalReferenceCode")
	val preapprovalReferenceCode: String? = null,

	@field:SerializedName("isLocation")
	val isLocation: Boolean? = null,

	@field:SerializedName("otherParticipant")
	val otherParticipant: String? = null,

	@field:SerializedName("projectId")
	val projectId: Int? = null,

	@field:SerializedName("currencyCode")
	val currencyCode: String? = null,

	@field:SerializedName("cityCode")
	val cityCode: String? = null,

	@field:SerializedName("newfieldOne")
	val newfieldOne: String? = null,

	@field:SerializedName("newfieldTwo")
	val newfieldTwo: String? = null,

	@field:SerializedName("newfieldThree")
	val newfieldThree: String? = null,

	@field:SerializedName("newfieldFour")
	val newfieldFour: String? = null,

	@field:SerializedName("newfieldFive")
	val newfieldFive: String? = null,

	@field:SerializedName("newfieldSix")
	val newfieldSix: String? = null,

	@field:SerializedName("newfieldSeven")
	val newfieldSeven: String? = null,

	@field:SerializedName("newfieldEight")
	val newfieldEight: String? = null,

	@field:SerializedName("newfieldNine")
	val newfieldNine: String? = null,

	@field:SerializedName("newfieldTen")
	val newfieldTen: String? = null
)
