/*
 * Extension functions on GetProposedInvestmentUseCase that handle step-2 screen events: choosing
 * an exemption, typing amounts, proof documents, the HRA declaration form, and the 80G, 80GGA, HRA
 * and lender entry lists. Nearly every function follows the same path: take a mutable copy of
 * secondaryItems, replace or change the first matching UI item, then pass the list to
 * updatePageItems. In each loop, run with return@breaking stops after that first match. The entry
 * lists are kept in the use case's draftItems, otherItems, auxItems and extraItems, which are
 * edited in place before the matching UI item is rebuilt from them. Uploads go to one of two
 * services chosen by a feature flag, and both results are converted through asImageResponse.
 */
package com.ellavia.data.usecase.investment

import com.ellavia.domain.R
import com.ellavia.domain.model.expense.FileUploadResponse
import com.ellavia.domain.model.investment.Add80DdbExemptionUiDataItem
import com.ellavia.domain.model.investment.DocumentState
import com.ellavia.domain.model.investment.ExemptionItem
import com.ellavia.domain.model.investment.HRADocumentState
import com.ellavia.domain.model.investment.HraEntryItem
import com.ellavia.domain.model.investment.InvestmentOtherIncome
import com.ellavia.domain.model.investment.InvestmentRequestDoneWithFund
import com.ellavia.domain.model.investment.InvestmentRequestDoneWithoutFund
import com.ellavia.domain.model.investment.InvestmentRequestRent
import com.ellavia.domain.model.investment.InvestmentSection
import com.ellavia.domain.model.investment.InvestmentUiItem
import com.ellavia.domain.model.investment.LenderEntryItem
import com.ellavia.domain.model.profile.UploadDocRequest
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.openBrowser
import java.io.File
import kotlin.math.roundToInt

/**
 * Finds the screen's Step2ExemptionItem by section, not by identity, and replaces it with a copy
 * of step2Item that carries the chosen exemption. A null currentExemptionItem still ends the
 * search at the matching section but leaves the list unchanged.
 */
internal fun GetProposedInvestmentUseCase.onExemptionSelected(
    step2Item: InvestmentUiItem.Step2ExemptionItem,
    currentExemptionItem: ExemptionItem?
) {
    // toMutableList makes a new list that holds the same item objects, so replacing a slot does
    // not alter secondaryItems, but changing an element's fields does.
    val currentItems = secondaryItems.toMutableList()
    run breaking@{
        currentItems.forEachIndexed { index, investmentUiItem ->
            if (investmentUiItem is InvestmentUiItem.Step2ExemptionItem) {
                if (step2Item.section == investmentUiItem.section) {
                    if (currentExemptionItem != null) {
                        var maxLimit = currentExemptionItem.exemptionLimit
                        // For a hereby-declare item, the exemption's own title is cleared and the
                        // fixed investment_declare string resource is shown instead.
                        val updatedItem = if (step2Item.isHereByDeclare) {
                            currentExemptionItem.copy(
                                title = null,
                                titleRes = R.string.investment_declare
                            )
                        } else {
                            currentExemptionItem
                        }
                        // An exemption with no positive limit falls back to the section's limit.
                        // Example: exemptionLimit 0.0 and sectionMaxLimit 150000.0 give
                        // maxLimitForSection 150000.0 with showSectionMaxLimit true; if both are
                        // 0.0, the limit is hidden.
                        if (maxLimit <= 0.0) {
                            maxLimit = investmentUiItem.sectionMaxLimit
                        }
                        val newItem = step2Item.copy(
                            selectedExemption = updatedItem,
                            showSectionMaxLimit = maxLimit > 0.0,
                            maxLimitForSection = maxLimit,
                        )
                        // documentState is assigned after copy so the replacement keeps
                        // step2Item's uploaded proof.
                        newItem.documentState = step2Item.documentState
                        currentItems[index] = newItem
                    }
                    return@breaking
                }
            }
        }
    }
    // Called even when no item matched, so the page is republished either way.
    updatePageItems(currentItems)
}


/**
 * Acts only for the other-income item that is mirrored below; amounts typed in any other section
 * return without touching the page.
 */
internal suspend fun GetProposedInvestmentUseCase.onAmountEntered(model: InvestmentUiItem.Step2ExemptionItem) {
    val section = model.section
    val modifiedItems = secondaryItems.toMutableList()
    // Other income with id 2 is mirrored into the 80TTA/80TTB exemption item
    if (section is InvestmentOtherIncome && section.otherIncomeId == 2) {
        val item = modifiedItems.filterIsInstance<InvestmentUiItem.Step2ExemptionItem>()
            .firstOrNull { item ->
                val section1 = item.section
                section1 is InvestmentSection && (section1.is80TTA() || section1.is80TTB())
            }
        if (item != null) {
            // Both amounts are parsed as doubles and rounded to whole numbers, and blank or
            // non-numeric text counts as 0. Example: model "12345.6" becomes 12346, and with a
            // maxLimit of 10000.0 it is capped to 10000.
            var enteredValueInt = model.enteredValue.toDoubleOrNull()?.roundToInt() ?: 0
            val itemValueInt = item.enteredValue.toDoubleOrNull()?.roundToInt() ?: 0
            if (enteredValueInt > item.maxLimit) {
                enteredValueInt = item.maxLimit.roundToInt()
            }
            // The mirrored item is changed in place, and the page is pushed only when the rounded
            // value actually differs, so repeating the same input causes no refresh.
            if (enteredValueInt != itemValueInt) {
                item.enteredValue = enteredValueInt.toString()
                updatePageItems(modifiedItems)
            }
        }
    }
}

/**
 * Opens the stored full path in a browser; nothing happens while no document has been uploaded.
 */
internal suspend fun GetProposedInvestmentUseCase.viewDocument(step2Item: InvestmentUiItem.Step2InvestmentItem) {
    step2Item.documentState?.uploadFullFilePath?.let {
        context.openBrowser(it)
    }
}

internal suspend fun GetProposedInvestmentUseCase.deleteDocument(step2Item: InvestmentUiItem.Step2InvestmentItem) {
    val currentItems = secondaryItems.toMutableList()
    // Resetting to a fresh DocumentState drops every upload field but keeps whether proof is
    // required.
    step2Item.documentState = DocumentState(
        documentRequired = isInvestmentProofMandatory()
    )
    // Mirroring runs before the list is published, so the linked 80TTA/80TTB item loses its copy
    // of the document in the same update.
    update80TTAor80TTBDocument(step2Item, currentItems)

    run breaking@{
        // Equality decides which slot receives step2Item, and the first match wins.
        currentItems.forEachIndexed { index, it ->
            if (it == step2Item) {
                currentItems[index] = step2Item
                return@breaking
            }
        }
    }
    updatePageItems(currentItems)
}

internal suspend fun GetProposedInvestmentUseCase.downloadDeclarationForm() {
    // Opening the template also moves the first HRA item back to the UPLOAD state with both file
    // names cleared, ready for the signed form.
    context.openBrowser("https://templates.example/assets/templates/payroll/Rent_Receipt_Without_PAN_Declaration.docx")
    val currentItems = secondaryItems.toMutableList()
    run breaking@{
        currentItems.forEachIndexed { index, model ->
            if (model is InvestmentUiItem.Step2HraUiItem) {
                currentItems[index] = model.copy(
                    uploadFileName = null,
                    downloadFileName = null,
                    hraDocumentState = HRADocumentState.UPLOAD
                )
                return@breaking
            }
        }
    }
    updatePageItems(currentItems)
}

internal suspend fun GetProposedInvestmentUseCase.uploadDeclarationForm(file: File) {
    val fileUpload = UploadDocRequest(
        file,
        moduleName = "Payrole",
        processName = "InvestmentDocument",
        employeeCode = getCurrentUserId().toString(),
        fileExtensionsAllow = "4",
        fileMaxSize = "5"
    )
    // Cleared before the request, so a failed upload leaves no earlier declaration recorded.
    uploadedImage = null
    // The feature flag picks which upload service is called. Both results are read as
    // ImageResponse (asImageResponse).
    val response = if (featureUseCase.isSupportedFileUploadChangesNew.not()) {
        profileService.uploadFileDoc(fileUpload)
    } else {
        fileUploadService.fileUploadFile(3, file)
    }
    if (response.succeeded) {
        val data = response.data.asImageResponse()
        // A successful upload clears hasPendingChange, which deleteDeclarationForm sets, and the
        // returned fileName is shown on the HRA item in the UPLOADED state.
        hasPendingChange = false
        uploadedImage = data
        val currentItems = secondaryItems.toMutableList()
        run breaking@{
            currentItems.forEachIndexed { index, model ->
                if (model is InvestmentUiItem.Step2HraUiItem) {
                    currentItems[index] =
                        model.copy(hraDocumentState = HRADocumentState.UPLOADED, uploadFileName = data.fileName)
                    return@breaking
                }
            }
        }
        updatePageItems(currentItems)
    } else {
        // On failure, the HRA item stays as it was and only an error message is emitted.
        emitErrorMessage(R.string.investment_form_upload_error)
    }
}

/**
 * Uploads a proof for one step-2 item and records it on that item. Unlike uploadDeclarationForm,
 * it does not touch uploadedImage or hasPendingChange, and it uses the same fixed request fields.
 */
internal suspend fun GetProposedInvestmentUseCase.uploadDocument(
    file: File,
    step2Item: InvestmentUiItem.Step2InvestmentItem
) {
    val fileUpload = UploadDocRequest(
        file,
        moduleName = "Payrole",
        processName = "InvestmentDocument",
        employeeCode = getCurrentUserId().toString(),
        fileExtensionsAllow = "4",
        fileMaxSize = "5"
    )
    val response = if (featureUseCase.isSupportedFileUploadChangesNew.not()) {
        profileService.uploadFileDoc(fileUpload)
    } else {
        fileUploadService.fileUploadFile(3, file)
    }
    if (response.succeeded) {
        val data = response.data.asImageResponse()
        // The response's fileName becomes the full path that viewDocument opens, while fileDbName
        // fills both the stored name and the path.
        step2Item.documentState = DocumentState(
            uploadFullFilePath = data.fileName,
            uploadFileName = data.fileDbName,
            uploadFilePath = data.fileDbName,
            documentRequired = isInvestmentProofMandatory()
        )
        val currentItems = secondaryItems.toMutableList()
        run breaking@{
            currentItems.forEachIndexed { index, it ->
                if (it == step2Item) {
                    currentItems[index] = step2Item
                    return@breaking
                }
            }
        }
        // Runs after step2Item is placed back in the list, so the linked exemption item receives
        // the new document before the page is updated.
        update80TTAor80TTBDocument(step2Item, currentItems)
        updatePageItems(currentItems)
    } else {
        emitErrorMessage(R.string.investment_form_upload_error)
    }
}

internal suspend fun GetProposedInvestmentUseCase.deleteDeclarationForm() {
    val currentItems = secondaryItems.toMutableList()
    // Marks a pending change, which only a later successful uploadDeclarationForm clears.
    hasPendingChange = true
    run breaking@{
        currentItems.forEachIndexed { index, model ->
            if (model is InvestmentUiItem.Step2HraUiItem) {
                // The HRA item is rebuilt from auxItems, so its rent entries are kept while the
                // uploaded form is shown as DELETED.
                currentItems[index] = getHraUiItem(auxItems)
                    .copy(
                        uploadFileName = null,
                        hraDocumentState = HRADocumentState.DELETED
                    )
                return@breaking
            }
        }
    }
    uploadedImage = null
    updatePageItems(currentItems)
}

/**
 * Copies an other-income item's document onto the first 80TTA or 80TTB exemption item in
 * currentItems. The change is made on that element object itself, which the callers' copied lists
 * share with secondaryItems. Only an 80TTA target is also put in disableMode; an 80TTB target
 * receives the document unchanged. Any other kind of step2Item is ignored.
 */
private fun update80TTAor80TTBDocument(
    step2Item: InvestmentUiItem.Step2InvestmentItem,
    currentItems: List<InvestmentUiItem>
) {
    if (step2Item is InvestmentUiItem.Step2ExemptionItem) {
        val section = step2Item.section
        if (section is InvestmentOtherIncome && section.otherIncomeId == 2) {
            val item = currentItems.filterIsInstance<InvestmentUiItem.Step2ExemptionItem>()
                .firstOrNull { item ->
                    val section1 = item.section
                    section1 is InvestmentSection && (section1.is80TTA() || section1.is80TTB())
                }
            if (item != null) {
                item.documentState = step2Item.documentState
                val section1 = item.section
                if (section1 is InvestmentSection && section1.is80TTA()) {
                    item.documentState =
                        item.documentState?.copy(disableMode = true)
                }
            }
        }
    }
}

/**
 * Upserts by uuid: an existing entry is replaced in place, otherwise the new one is appended, so
 * entries with the same uuid do not pile up.
 */
internal fun GetProposedInvestmentUseCase.addOrUpdate80GEntry(investmentRequestDoneWithFund: InvestmentRequestDoneWithFund) {
    val indexOfItem = draftItems.indexOfFirst { it.uuid == investmentRequestDoneWithFund.uuid }

    if (indexOfItem >= 0) {
        draftItems[indexOfItem] = investmentRequestDoneWithFund
    } else {
        draftItems.add(investmentRequestDoneWithFund)
    }

    val modifiedItems = secondaryItems.toMutableList()
    run breaking@{
        modifiedItems.forEachIndexed { index, investmentUiItem ->
            if (investmentUiItem is InvestmentUiItem.Step280GExemptionItem) {
                // currentFundList takes a toList snapshot of draftItems, and enteredValue is the
                // rounded total. Example: amounts 1000.4 and 2000.3 sum to 3000.7 and show "3001";
                // an empty list shows an empty string, not "0".
                modifiedItems[index] =
                    investmentUiItem.copy(
                        currentFundList = draftItems.toList(),
                        enteredValue = if (draftItems.isEmpty()) "" else draftItems.sumOf { it.amount }.roundToInt().toString()
                    ).apply {
                        // documentState is reassigned after copy so the item's uploaded proof
                        // survives the rebuild.
                        documentState = investmentUiItem.documentState
                    }
                return@breaking
            }
        }
    }
    updatePageItems(modifiedItems)
}

internal fun GetProposedInvestmentUseCase.delete80GEntry(entry: InvestmentRequestDoneWithFund) {
    // Keeps every entry whose uuid differs, so an unknown uuid leaves the list as it was. clear
    // and addAll refill the same draftItems list object instead of replacing it.
    val indexOfItem = draftItems.filter { it.uuid != entry.uuid }

    draftItems.clear()
    draftItems.addAll(indexOfItem)

    val modifiedItems = secondaryItems.toMutableList()
    run breaking@{
        modifiedItems.forEachIndexed { index, item ->
            if (item is InvestmentUiItem.Step280GExemptionItem) {
                modifiedItems[index] =
                    item.copy(
                        currentFundList = draftItems.toList(),
                        enteredValue = if (draftItems.isEmpty()) "" else draftItems.sumOf { it.amount }.roundToInt().toString()
                    ).apply {
                        documentState = item.documentState
                    }
                return@breaking
            }
        }
    }
    updatePageItems(modifiedItems)
}


/**
 * Same upsert and total as addOrUpdate80GEntry, but against otherItems and the 80GGA item.
 */
internal fun GetProposedInvestmentUseCase.addOrUpdate80GGAEntry(investmentRequestDoneWithFund: InvestmentRequestDoneWithoutFund) {
    val indexOfItem = otherItems.indexOfFirst { it.uuid == investmentRequestDoneWithFund.uuid }

    if (indexOfItem >= 0) {
        otherItems[indexOfItem] = investmentRequestDoneWithFund
    } else {
        otherItems.add(investmentRequestDoneWithFund)
    }

    val modifiedItems = secondaryItems.toMutableList()
    run breaking@{
        modifiedItems.forEachIndexed { index, model ->
            if (model is InvestmentUiItem.Step280GGAExemptionItem) {
                modifiedItems[index] =
                    model.copy(
                        currentFundList = otherItems.toList(),
                        enteredValue = if (otherItems.isEmpty()) "" else otherItems.sumOf { it.amount }.roundToInt().toString()
                    ).apply {
                        documentState = model.documentState
                    }
                return@breaking
            }
        }
    }
    updatePageItems(modifiedItems)
}

internal fun GetProposedInvestmentUseCase.delete80GgaEntry(entry: InvestmentRequestDoneWithoutFund) {
    // Removes by uuid from otherItems and recomputes the 80GGA total; emptying the list blanks
    // enteredValue.
    val indexOfEntry = otherItems.filter { it.uuid != entry.uuid }

    otherItems.clear()
    otherItems.addAll(indexOfEntry)

    val modifiedItems = secondaryItems.toMutableList()
    run breaking@{
        modifiedItems.forEachIndexed { index, item ->
            if (item is InvestmentUiItem.Step280GGAExemptionItem) {
                modifiedItems[index] =
                    item.copy(
                        currentFundList = otherItems.toList(),
                        enteredValue = if (otherItems.isEmpty()) "" else otherItems.sumOf { it.amount }.roundToInt().toString()
                    ).apply {
                        documentState = item.documentState
                    }
                return@breaking
            }
        }
    }
    updatePageItems(modifiedItems)
}

/**
 * Unlike onExemptionSelected, the section limit is taken straight from the chosen exemption with
 * no fallback when it is zero, and the selected diseases replace the item's list.
 */
internal fun GetProposedInvestmentUseCase.on80DDBExemptionSelected(selectedItem: Add80DdbExemptionUiDataItem) {
    val currentItems = secondaryItems.toMutableList()
    run breaking@{
        currentItems.forEachIndexed { index, item ->
            if (item is InvestmentUiItem.Step280DDBExemptionItem) {
                currentItems[index] = item.copy(
                    selectedExemption = selectedItem.exemption,
                    diseaseItems = selectedItem.diseases,
                    maxLimitForSection = selectedItem.exemption.exemptionLimit,
                ).apply {
                    documentState = item.documentState
                }
                return@breaking
            }
        }
    }
    updatePageItems(currentItems)
}


/**
 * HRA entries are matched by uniqueId, and the HRA item is rebuilt wholesale by getHraUiItem from
 * the updated auxItems, not copied.
 */
internal fun GetProposedInvestmentUseCase.addOrUpdateHraEntry(investmentRequestRent: InvestmentRequestRent) {
    val indexOfEntry = auxItems.indexOfFirst { it.uniqueId == investmentRequestRent.uniqueId }
    if (indexOfEntry >= 0) {
        auxItems[indexOfEntry] = investmentRequestRent
    } else {
        auxItems.add(investmentRequestRent)
    }

    val modifiedItems = secondaryItems.toMutableList()
    run breaking@{
        modifiedItems.forEachIndexed { index, investmentUiItem ->
            if (investmentUiItem is InvestmentUiItem.Step2HraUiItem) {
                modifiedItems[index] =
                    getHraUiItem(auxItems)
                return@breaking
            }
        }
    }
    updatePageItems(modifiedItems)
}

internal fun GetProposedInvestmentUseCase.deleteHraEntry(entry: HraEntryItem) {
    // When hraRequest is null the id is null, so only entries whose uniqueId is also null are
    // removed.
    val entryUniqueId = entry.hraRequest?.uniqueId
    val indexOfEntry = auxItems.filter { it.uniqueId != entryUniqueId }
    auxItems.clear()
    auxItems.addAll(indexOfEntry)

    val modifiedItems = secondaryItems.toMutableList()
    run breaking@{
        modifiedItems.forEachIndexed { index, item ->
            if (item is InvestmentUiItem.Step2HraUiItem) {
                modifiedItems[index] =
                    getHraUiItem(auxItems)
                return@breaking
            }
        }
    }
    updatePageItems(modifiedItems)
}

/**
 * Lender entries are upserted by uuid, then a new Step2LenderUiItem is built from extraItems. Its
 * disable flag comes from the entry just edited, and the allowed lender count falls back to 0 when
 * generalSetting is null.
 */
internal fun GetProposedInvestmentUseCase.addOrUpdateLenderEntry(lenderEntryItem: LenderEntryItem) {
    val indexOfEntry = extraItems.indexOfFirst { it.uuid == lenderEntryItem.uuid }

    if (indexOfEntry >= 0) {
        extraItems[indexOfEntry] = lenderEntryItem
    } else {
        extraItems.add(lenderEntryItem)
    }

    val modifiedItem = InvestmentUiItem.Step2LenderUiItem(
        extraItems,
        lenderEntryItem.disableMode,
        generalSetting?.numberOfLanderAllow ?: 0,
    )

    val modifiedItems = secondaryItems.toMutableList()
    run breaking@{
        modifiedItems.forEachIndexed { index, investmentUiItem ->
            if (investmentUiItem is InvestmentUiItem.Step2LenderUiItem) {
                modifiedItems[index] = modifiedItem
                return@breaking
            }
        }
    }
    updatePageItems(modifiedItems)
}

internal fun GetProposedInvestmentUseCase.deleteLenderEntry(lenderEntryItem: LenderEntryItem) {
    // Same removal pattern as the other lists; the rebuilt lender item takes disableMode from the
    // deleted entry.
    val indexOfEntry = extraItems.filter { it.uuid != lenderEntryItem.uuid }
    extraItems.clear()
    extraItems.addAll(indexOfEntry)

    val modifiedItem = InvestmentUiItem.Step2LenderUiItem(
        extraItems,
        lenderEntryItem.disableMode,
        generalSetting?.numberOfLanderAllow ?: 0,
    )
    val modifiedItems = secondaryItems.toMutableList()
    run breaking@{
        modifiedItems.forEachIndexed { index, investmentUiItem ->
            if (investmentUiItem is InvestmentUiItem.Step2LenderUiItem) {
                modifiedItems[index] = modifiedItem
                return@breaking
            }
        }
    }
    updatePageItems(modifiedItems)
}

/**
 * Both upload services answer with the stored file's names: the profile upload as ImageResponse,
 * the file upload service as FileUploadResponse.
 */
private fun Any?.asImageResponse(): ImageResponse = when (this) {
    is FileUploadResponse -> ImageResponse(fileDbName, fileName, folderName, resizedImageDbFileName)
    else -> this as ImageResponse
}
