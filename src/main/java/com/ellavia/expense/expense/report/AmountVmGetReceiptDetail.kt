/*
 * Loads the detail of an existing amount receipt and copies it into the AmountVm's observable
 * state. It shows progress, fetches the detail through expenseUseCase and stores it in
 * receiptDetail. It then derives flags, the participant list and the date from the first amount
 * detail entry. When a receipt is selected, it also fills the form fields, starts the category,
 * pre-approval code and goods-and-services loads, and rebuilds the tax items and dynamic field
 * values. A failed response leaves the state unchanged but still dismisses the progress dialog.
 */
package com.ellavia.expense.expense.report

import com.ellavia.domain.model.expense.Project
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.expense.expense.model.TaxItem
import org.joda.time.DateTime

internal suspend fun AmountVm.getReceiptDetail() {
    showProgress()
    // When no receipt is set, or its ids are null, both ids are sent as 0.
    val response = expenseUseCase.getReceiptDetail("amount", receipt.value?.expenseReceiptId ?: 0, receipt.value?.employeeId ?: 0)
    if (response.succeeded) {
        val detail = response.data
        receiptDetail.value = detail
        attachmentRequired.value = detail?.isAmountVisible() ?: false
        val limit = detail?.receiptAmountDetails?.firstOrNull()?.preapprovalReferenceCode ?: ""
        // The reference code "null" makes the limit visible but, unlike "0", does not make the
        // description required.
        limitVisible.value = limit.isNullOrEmpty() || limit == "0" || limit == "null"
        descriptionRequired.value = limit.isNullOrEmpty() || limit == "0"
        val savedDetail = receiptDetail.value
        employees.value = savedDetail?.otherParticipantDetails ?: emptyList()

        val details = savedDetail?.receiptAmountDetails?.firstOrNull()
        val dateStr = details?.receiptDate ?: ""
        // The format with milliseconds is chosen only when the text contains a dot. If parsing
        // returns null, the current time is used.
        val dateParsed = DateTimeUtil.parseDate(dateStr, if (dateStr.contains(".")) "yyyy-MM-dd'T'HH:mm:ss.SSS" else "yyyy-MM-dd'T'HH:mm:ss") ?: DateTime()
        date = dateParsed
        amountText.value = DateTimeUtil.formatDateEngLocale(dateParsed, "dd MMM yyyy")
        // Form fields are filled only when editing an existing receipt. The flags and date above
        // are set either way.
        if (receipt.value != null) {
            projectName.value = details?.purpose ?: ""
            loadCategories()
            fetchPreApprovalCodes()
            selectedCurrency.value = currencyOptions.find { it.text == details?.currencyCode }
            selectedProject.value = Project(projectName = receipt.value?.projectName ?: "", projectId = receipt.value?.projectId ?: 0)
            goodsText.value = details?.description ?: ""
            filePath.value = details?.uploadedFileName ?: ""
            policyText.value = details?.documentFileName ?: ""
            remarksText.value = details?.merchantName ?: ""
            locationInput.value = details?.invoiceNumber ?: ""
            // Only the part before the first colon is kept, so "3:45" gives "3".
            goodsName.value = (details?.expenseHourMinutes ?: "").split(":").getOrNull(0)
            taxText.value = (details?.expenseHourMinutes ?: "").split(":").getOrNull(0)
            taxAmount.value = details?.inputAmount?.toString() ?: "0"
            formEnabled.value = details?.isReimbursable ?: false

            // The comparison with false means that a null detail leaves formEnabled as
            // isReimbursable set it.
            if (savedDetail?.isClaimReimbursementEnable() == false) {
                receiptRequired.value = false
                formEnabled.value = false
            }

            setupForUpdate3()
            details?.receiptTaxDetail?.let { tax ->
                stateIndex.value = tax.taxType
                remarks.value = tax.serviceAccountHarmonizedNumber ?: ""
                selectedState.value = states.find { tax.stateCode == it.stateCode }
                getGoodsAndServices()
                // Per-line tax items are rebuilt only for tax types 1 and 2. A line whose
                // expenseTaxId matches no entry in taxes gets a null tax.
                if (tax.taxType == 1 || tax.taxType == 2) {
                    taxItems.value = tax.taxDetails?.map { detail ->
                        TaxItem(taxes.firstOrNull { it.expenseTaxId == detail?.expenseTaxId }, detail?.amount ?: "")
                    }?.toMutableList()
                }
            }
            // Dynamic fields are matched to the receipt's extra columns by their original name
            dynamicFields.value?.forEach { d ->
                if (details != null) {
                    // Original names not listed below get an empty value.
                    d.valueLiveData.value = when (d.field.originalName) {
                        "Field five" -> details.newfieldFive
                        "Field four" -> details.newfieldFour
                        "Field nine" -> details.newfieldNine
                        "Field one" -> details.newfieldOne
                        "Field six" -> details.newfieldSix
                        "Field ten" -> details.newfieldTen
                        "Field two" -> details.newfieldTwo
                        "Field eight" -> details.newfieldEight
                        "Field seven" -> details.newfieldSeven
                        "Field three" -> details.newfieldThree
                        else -> ""
                    }
                }
            }
        }
    }
    // Runs on both success and failure, closing the progress shown at the start.
    dismissDialog()
}
