/*
 * Applies a chosen document option to the view model by its display name. If that option's
 * document already has a file name, the document type and expiry flag change only after the user
 * confirms an alert.
 */
package com.ellavia.profile.document

import com.ellavia.domain.R
import com.ellavia.domain.model.profile.DocumentData
import com.ellavia.essentials.ui.dialog.DialogConfig

internal class DocumentOptionSelected(
    private val vm: DocumentVm,
    private val optionNames: List<String>,
    private val optionDocuments: List<DocumentData>
) : (String) -> Unit {
    override fun invoke(optionName: String) {
        // The two lists are matched by position, so optionNames[i] must name optionDocuments[i].
        vm.selectedIndex = optionNames.indexOf(optionName)
        vm.documentData = optionDocuments[vm.selectedIndex].copy()
        // selectedIndex and documentData are replaced before the alert is shown; only the two
        // LiveData values wait for the positive answer.
        if (vm.documentData.documentFileName.orEmpty().isNotEmpty()) {
            vm.showDialog(
                DialogConfig.Alert(
                    titleStringRes = R.string.doc_alert_title,
                    messageStringRes = R.string.doc_message_message,
                    positiveStringRes = R.string.doc_alert_positive,
                    negativeStringRes = R.string.doc_alert_negative,
                    positiveCallback = {
                        vm.mHasExpiryDateLiveData.value = vm.documentData.isDateOfExpiry
                        vm.mDocumentTypeLiveData.value = vm.documentData.documentType
                    }
                )
            )
        } else {
            vm.mHasExpiryDateLiveData.value = vm.documentData.isDateOfExpiry
            vm.mDocumentTypeLiveData.value = vm.documentData.documentType
        }
    }
}
