/*
 * Builds the investment declaration request from the proposed-investment screen's state and
 * submits it. The extension function reads the use case's tempItems and selects items by their UI
 * step type. Each kind becomes its own list of transfer objects: funds with and without a fund,
 * lenders, other income, rent entries, subsections and sections. It also reads uploadedImage,
 * isSubmitFlow and taxRegime from the use case and puts everything into one
 * InvestmentServerRequestDto. That request goes to investmentService, and its result is returned
 * to the caller.
 */
package com.ellavia.data.usecase.investment

import com.ellavia.data.model.investment.InvestmentDoneWithFundDto
import com.ellavia.data.model.investment.InvestmentRequestDoneWithoutFundDto
import com.ellavia.data.model.investment.InvestmentRequestLenderDto
import com.ellavia.data.model.investment.InvestmentServerRequestDto
import com.ellavia.data.model.investment.OtherIncomeDto
import com.ellavia.data.model.investment.RentModelDto
import com.ellavia.data.model.investment.SectionModelDto
import com.ellavia.data.model.investment.SubSectionModelDto
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.investment.InvestmentOtherIncome
import com.ellavia.domain.model.investment.InvestmentSection
import com.ellavia.domain.model.investment.InvestmentSubSection
import com.ellavia.domain.model.investment.InvestmentUiItem.Step280CItem
import com.ellavia.domain.model.investment.InvestmentUiItem.Step280DDBExemptionItem
import com.ellavia.domain.model.investment.InvestmentUiItem.Step280GExemptionItem
import com.ellavia.domain.model.investment.InvestmentUiItem.Step280GGAExemptionItem
import com.ellavia.domain.model.investment.InvestmentUiItem.Step280GGItem
import com.ellavia.domain.model.investment.InvestmentUiItem.Step2ExemptionItem
import com.ellavia.domain.model.investment.InvestmentUiItem.Step2HraUiItem
import com.ellavia.domain.model.investment.InvestmentUiItem.Step2LenderUiItem
import com.ellavia.domain.util.RequestResult

/**
 * currentUserId becomes employeeId. Every call builds a new request with investRequestId 0 and
 * empty remarks.
 */
suspend fun GetProposedInvestmentUseCase.submitForm(currentUserId: Int): RequestResult<ValidationResponse> {
    // For each single-instance step type only the first matching item in tempItems is used, and
    // any later duplicates are ignored. This 80GG item supplies rentAmount and the top-level
    // upload fields.
    val step280Item = tempItems.filterIsInstance<Step280GGItem>().firstOrNull()

    // Fund entries of the 80G item become doneWithFundList. If the item or its fund list is
    // missing, orEmpty gives an empty list instead of null.
    val mappable =
        tempItems.filterIsInstance<Step280GExemptionItem>().firstOrNull()?.currentFundList?.map {
            InvestmentDoneWithFundDto.mapFrom(
                it
            )
        }
            .orEmpty()

    // The 80GGA fund entries become doneWithoutFundList, which is empty if that step is absent.
    val ggaList =
        tempItems.filterIsInstance<Step280GGAExemptionItem>().firstOrNull()?.currentFundList?.map {
            InvestmentRequestDoneWithoutFundDto.mapFrom(it)
        }.orEmpty()

    // Each lender entry's wrapped item is mapped. Without a lender step the list is empty.
    val lenderList =
        tempItems.filterIsInstance<Step2LenderUiItem>().firstOrNull()?.lenderEntryItems
            ?.map { InvestmentRequestLenderDto.mapFrom(it.item) }
            .orEmpty()

    // Every Step2ExemptionItem is considered here, not just the first. The section's runtime type
    // splits them into other income, subsections and sections below.
    val list2ExemptionItems =
        tempItems.filterIsInstance<Step2ExemptionItem>().filter { it.section is InvestmentOtherIncome }

    val otherIncomeList = list2ExemptionItems
        .map { step2ExemptionItem ->
            val section = step2ExemptionItem.section
            // The type is checked again so that section is smart-cast to InvestmentOtherIncome for
            // mapFrom.
            if (section is InvestmentOtherIncome) {
                val enteredValue =
                    step2ExemptionItem.enteredValue.toDoubleOrNull() ?: 0.0
                // Only the first chip's value is passed, and it is null when there are no chips.
                OtherIncomeDto.mapFrom(
                    section,
                    enteredValue,
                    step2ExemptionItem.chips.firstOrNull()?.value,
                    step2ExemptionItem.documentState
                )
            } else {
                null
            }
        }
        .filterNotNull()

    // Without an HRA step, hraList is empty and no rent entries are sent.
    val hraList = tempItems.filterIsInstance<Step2HraUiItem>().firstOrNull()?.entryItem.orEmpty()
    val rentModelList = hraList.map {
        val request = it.hraRequest
        // With an uploaded document, a missing landlord PAN is sent as a placeholder
        val rent =
            if ((uploadedImage?.fileName ?: "").isNotEmpty() && (request?.landlordPan.isNullOrEmpty())) {
                request?.copy(
                    landlordPan = "PANNOTAVBL"
                )
            } else {
                it.hraRequest
            }
        // Entries whose hraRequest is null are dropped. Whenever request is non-null, rent is too.
        if (request != null && rent != null) {
            RentModelDto.mapFrom(rent)
        } else {
            null
        }
    }.filterNotNull().map {
        // With an uploaded image, every rent entry gets that image's fileName and fileDbName as its
        // auxiliary (declaration) file, where getHraUiItem reads it back, and its auxiliary file
        // path is cleared.
        uploadedImage?.let { image ->
            it.copy(
                uploadFileNameAuxilary = image.fileName,
                uploadFullFilePathAuxilary = image.fileDbName,
                uploadFilePathAuxilary = null
            )
        } ?: it
    }


    // Subsection amounts stay null when the value does not parse, unlike other income, which uses
    // 0.0. systemAmount is always null for these items.
    val list2 = tempItems.filterIsInstance<Step2ExemptionItem>()
        .filter { it.section is InvestmentSubSection }
        .map { step2ExemptionItem ->
            val section = step2ExemptionItem.section
            if (section is InvestmentSubSection) {
                SubSectionModelDto.mapFrom(
                    amount = step2ExemptionItem.enteredValue.toDoubleOrNull(),
                    systemAmount = null,
                    subsection = section,
                    documentState = step2ExemptionItem.documentState
                )
            } else {
                null
            }
        }
        .filterNotNull()
    // The list is copied into a mutable list so the 80C item can be appended after the generic
    // subsections.
    val mutableList =  list2.toMutableList()

    val Step280CItem = tempItems.filterIsInstance<Step280CItem>().firstOrNull()

    // The 80C item is the only subsection that passes a systemAmount.
    Step280CItem?.let {
        mutableList.add(SubSectionModelDto.mapFrom(
            amount = it.enteredValue.toDoubleOrNull(),
            systemAmount = it.systemAmount,
            subsection = it.section,
            documentState = it.documentState
        ))
    }

    // Section-level exemptions
    val list3 =
        tempItems.filterIsInstance<Step2ExemptionItem>()
            .filter { it.section is InvestmentSection }
            .map { step2ExemptionItem ->
                val section = step2ExemptionItem.section
                if (section is InvestmentSection) {
                    SectionModelDto.mapFrom(
                        amount = step2ExemptionItem.enteredValue.toDoubleOrNull(),
                        systemAmount = null,
                        section = section,
                        qualifyingDetails = if (step2ExemptionItem.isHereByDeclare) step2ExemptionItem.exemptions.map { it.id }
                            .joinToString(",") else step2ExemptionItem.selectedExemption?.id?.toString(),
                        disease = "",
                        documentState = step2ExemptionItem.documentState
                    )
                } else {
                    null
                }
            }.filterNotNull()
            .toMutableList()

    // For 80DDB, disease carries the chosen diseases' ids, comma-joined. The item is skipped
    // unless its section is an InvestmentSection.
    tempItems.filterIsInstance<Step280DDBExemptionItem>().firstOrNull()?.let { ddbItem ->
        val section = ddbItem.section
        if (section is InvestmentSection) {
            list3.add(
                SectionModelDto.mapFrom(
                    amount = ddbItem.enteredValue.toDoubleOrNull(),
                    systemAmount = null,
                    section = section,
                    qualifyingDetails = ddbItem.selectedExemption?.id?.toString(),
                    disease = ddbItem.diseaseItems.filter { it.selected }.map { it.id }.joinToString(","),
                    documentState = ddbItem.documentState
                )
            )
        }
    }

    // The 80G item adds both its fund rows and this section row, which carries its own entered
    // amount. The row is skipped if its section is not an InvestmentSection.
    tempItems.filterIsInstance<Step280GExemptionItem>().firstOrNull()?.let {
        val section = it.section
        if (section is InvestmentSection) {
            list3.add(
                SectionModelDto.mapFrom(
                    amount = it.enteredValue.toDoubleOrNull(),
                    systemAmount = null,
                    section = section,
                    qualifyingDetails = null,
                    disease = null,
                    documentState = it.documentState
                )
            )
        }
    }

    // The 80GGA item likewise adds a section row next to its doneWithoutFundList entries, under
    // the same InvestmentSection condition.
    tempItems.filterIsInstance<Step280GGAExemptionItem>().firstOrNull()?.let {
        val section = it.section
        if (section is InvestmentSection) {
            list3.add(
                SectionModelDto.mapFrom(
                    amount = it.enteredValue.toDoubleOrNull(),
                    systemAmount = null,
                    section = section,
                    qualifyingDetails = null,
                    disease = null,
                    documentState = it.documentState
                )
            )
        }
    }

    // The document attached to the 80GG item fills the request's top-level upload fields, and they
    // are null without that item. This is separate from uploadedImage, which goes only into the
    // rent entries.
    val uploadedDocument = step280Item?.documentState

    // investmentType is "C" in the submit flow and "P" otherwise. rentAmount falls back to 0.0
    // when the 80GG item is absent or its value does not parse.
    val request = InvestmentServerRequestDto(
        remarks = "",
        Source = "E",
        rentAmount = step280Item?.enteredValue?.toDoubleOrNull() ?: 0.0,
        employeeId = currentUserId,
        investmentType = if (isSubmitFlow) "C" else "P",
        investRequestId = 0,
        rentList = rentModelList,
        sectionList = list3,
        subSectionList = mutableList,
        lenderList = lenderList,
        doneWithFundList = mappable,
        doneWithoutFundList = ggaList,
        otherIncomeList = otherIncomeList,
        uploadFileName = uploadedDocument?.uploadFileName,
        uploadFullFilePath = uploadedDocument?.uploadFullFilePath,
        uploadFilePath = uploadedDocument?.uploadFilePath,
        taxRegime = taxRegime.value
    )

    // The service's RequestResult is returned as is, and this function adds no error handling of
    // its own.
    return investmentService.submitInvestmentRequest(request)
}
