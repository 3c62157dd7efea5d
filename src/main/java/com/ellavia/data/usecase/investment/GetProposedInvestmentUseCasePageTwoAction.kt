/*
 * Builds the second page of an investment declaration as a flat list of UI items, and checks one
 * rule for step one, all as extensions that share state on GetProposedInvestmentUseCase.
 * showPageTwoItems is the entry point. It reuses secondaryItems when that list is non-empty, and
 * otherwise calls buildPageTwoItems. The build reads userRequest, the checked checkbox items in
 * uiItems, and the master exemptions and conditions, then passes the result to updatePageItems.
 * getDocumentState and getHraUiItem supply upload state for single items, and getHraUiItem can
 * also reset uploadedImage and hasPendingChange. The lists auxItems, extraItems, draftItems and
 * otherItems are refilled during the build and handed to the items that display them.
 */
package com.ellavia.data.usecase.investment

import com.ellavia.domain.R
import com.ellavia.domain.model.investment.Chip
import com.ellavia.domain.model.investment.DocumentState
import com.ellavia.domain.model.investment.ExemptionItem
import com.ellavia.domain.model.investment.HRADocumentState
import com.ellavia.domain.model.investment.HraEntryItem
import com.ellavia.domain.model.investment.ITSection
import com.ellavia.domain.model.investment.InvestmentOtherIncome
import com.ellavia.domain.model.investment.InvestmentPageSection
import com.ellavia.domain.model.investment.InvestmentRequestOtherIncome
import com.ellavia.domain.model.investment.InvestmentRequestRent
import com.ellavia.domain.model.investment.InvestmentRequestSection
import com.ellavia.domain.model.investment.InvestmentRequestSubSection
import com.ellavia.domain.model.investment.InvestmentSection
import com.ellavia.domain.model.investment.InvestmentSubSection
import com.ellavia.domain.model.investment.InvestmentUiItem
import com.ellavia.domain.model.investment.LenderEntryItem
import com.ellavia.domain.model.investment.TaxRegime
import com.ellavia.domain.model.investment.ValidateStep1Response
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.ext.formatAmountWithCurrency
import org.joda.time.DateTime
import kotlin.math.roundToInt

/**
 * Pattern used by getHraUiItem to print each rent entry's period, for example 01/04/2023 -
 * 31/03/2024.
 */
private const val DATE_FORMAT = "dd/MM/yyyy"
/**
 * Total rent at or above this amount makes getHraUiItem ask for an HRA document, provided the
 * declaration setting is on.
 */
private const val ONE_LAC = 100000

/**
 * Items are added in a fixed order: title, subtitle, the rent block (old regime only), one item
 * per checked checkbox in uiItems order, then the lender item. The whole list is handed to
 * updatePageItems.
 */
private fun GetProposedInvestmentUseCase.buildPageTwoItems() {
    val shownItems = mutableListOf<InvestmentUiItem>()
    // Without a saved request the function returns before anything is cleared, so the four lists
    // keep their old contents and updatePageItems is not called.
    val userRequest = userRequest ?: return
    // The lists are cleared on every build so that rebuilding never duplicates entries. They are
    // refilled from the request only when no image has been uploaded; otherwise they stay empty.
    auxItems.clear()
    extraItems.clear()
    draftItems.clear()
    otherItems.clear()
    hasPendingChange = false

    if (!hasUploadedImage) {
        extraItems.addAll(userRequest.lenderItems.map { LenderEntryItem(item = it) })
        auxItems.addAll(userRequest.rentItems)
        draftItems.addAll(userRequest.doneWithFundItems)
        otherItems.addAll(userRequest.doneWithoutFundItems)
    }
    shownItems.add(
        InvestmentUiItem.TitleUiItem(
            textRes = R.string.investment_details,
            investmentPageSection = InvestmentPageSection.PAGE2_SECTION
        )
    )

    shownItems.add(
        InvestmentUiItem.SubTitleUiItem(
            textRes = R.string.enter_investments_details,
            investmentPageSection = InvestmentPageSection.PAGE2_SECTION
        )
    )

    // Only the old regime shows a rent block. It shows the HRA item when rent-paid data exists,
    // and otherwise the 80GG item built from investmentAmount.
    if (taxRegime == TaxRegime.OLD) {
        if (userRequest.validationData.rentPaidExists) {
            shownItems.add(getHraUiItem(auxItems, true))
        } else {
            // A missing amount becomes 0.0, which leaves the text empty. An amount of 12345.6 is
            // shown as "12346" after roundToInt.
            val investmentAmount = userRequest.investmentAmount ?: 0.0
            shownItems.add(
                InvestmentUiItem.Step280GGItem(
                    investmentAmount,
                    false,
                    if (investmentAmount > 0) investmentAmount.roundToInt()
                        .toString() else "",
                    false,
                    0.0
                ).also {
                    // getDocumentState(null) is null outside the submit flow, so the copy is
                    // skipped and documentState stays null. In the submit flow the rent file
                    // fields are filled in, with empty strings for missing values.
                    it.documentState = getDocumentState(null)?.copy(
                        uploadFileName = userRequest.rentAmountFileName ?: "",
                        uploadFilePath = userRequest.rentAmountFilePath ?: "",
                        uploadFullFilePath = userRequest.rentAmountFullFilePath ?: ""
                    )
                }
            )
        }
    }

    // Only the other-income branch for id 5 sets this flag. At the end it decides whether the
    // lender item is appended.
    var anyItemRequiresLender = false

    // The order of the checked checkboxes in uiItems is the order of the exemption items on the
    // page.
    val checkedItems = uiItems.filterIsInstance<InvestmentUiItem.CheckBoxUiItem>()
        .filter { it.uiItem.checked }
    checkedItems.forEach { checkBoxItem ->
            val section = checkBoxItem.section ?: return@forEach
            val exemptions = mutableListOf<ExemptionItem>()
            val proofOfPayments = mutableListOf<ExemptionItem>()
            val ttasssList = mutableListOf<Chip>()
            var isEligibleForExemptionWithCondition = false
            var is80TTA = false
            val is80G: Boolean
            val is80DDB: Boolean
            var is80GGA: Boolean
            var sectionName: String
            var maxLimit: Double
            val amountButtonDisabled: Boolean
            var deduction: Double
            var selectedConditionItem: ExemptionItem? = null
            // This is false for checkboxes from the 80C chapter page or the income-from-other
            // page. For those, the section limit is never shown.
            val allowedTaxRegimes = checkBoxItem.investmentPageSection !=
                    InvestmentPageSection.PAGE_1_CHAPTER_6A_80C &&
                    checkBoxItem.investmentPageSection != InvestmentPageSection.PAGE_1_INCOME_FROM_OTHER
            var files: DocumentState?

            when (section) {
                is InvestmentSubSection -> {
                    sectionName = section.subsectionDescription
                    maxLimit = section.qualifyAmount

                    val investmentSubSection =
                        userRequest.subSectionItems?.find { it.subsection == section.subsection }
                    deduction = investmentSubSection?.currentAmount ?: 0.0
                    amountButtonDisabled = section.amountDisabled
                    files = getDocumentState(investmentSubSection)

                    // Subsection 17 gets its own item with its own documentState and leaves the
                    // loop early, skipping the shared item construction below.
                    if (section.subsection == 17) {

                        val currentInvestment = investmentSubSection?.investmentAmount ?: 0.0
                        val investmentFromSalary =
                            investmentSubSection?.investmentAmountFromSalary ?: 0.0

                        // The current amount is passed both as a number and as text through
                        // toString, so 1500.0 becomes "1500.0".
                        shownItems.add(
                            InvestmentUiItem.Step280CItem(
                                sectionName, currentInvestment, investmentFromSalary, section,
                                currentInvestment.toString(),
                                false,
                                maxLimit > 0.0 && allowedTaxRegimes,
                                maxLimit
                            ).also {
                                it.documentState = files
                            }
                        )
                        return@forEach
                    }
                    is80G = false
                    is80DDB = false
                    is80GGA = false
                }

                is InvestmentSection -> {
                    // Only this branch can set is80TTA. The other branches keep its initial false.
                    is80TTA = section.is80TTA()
                    is80G = section.is80G()
                    is80DDB = section.is80DDB()
                    is80GGA = section.is80GGA()
                    sectionName = section.sectionName
                    maxLimit = section.maxLimit
                    amountButtonDisabled = section.amountDisabled

                    val investmentSection =
                        userRequest.sectionItems?.find { it.sectionNumber == section.sectionNumber }
                    files = getDocumentState(investmentSection)
                    deduction = investmentSection?.currentAmount ?: 0.0

                    // Interest declared under other income, capped at the section limit
                    if (section.is80TTA() || section.is80TTB()) {
                        // If the checked income-from-other checkbox with id 2 and the saved other
                        // income with id 2 both exist, that amount replaces the saved deduction,
                        // capped at the limit. For example, 15000 with a 10000 limit gives 10000.
                        // Otherwise the section's saved currentAmount stays.
                        val otherIncomeSection =
                            checkedItems
                                .find { it.pageSection == InvestmentPageSection.PAGE_1_INCOME_FROM_OTHER && it.id == 2 }
                        otherIncomeSection?.let {
                            userRequest.otherIncomeItems?.find { it.otherIncomeId == 2 }?.let { otherIncome ->
                                deduction = otherIncome.amount
                                if (deduction > section.maxLimit)
                                    deduction = section.maxLimit
                            }
                        }
                    }


                    if (section.isDropDownSupported()) {
                        investmentSection?.qualifyingDetails?.let { qualify ->
                            if (qualify.isNotBlank()) {
                                // qualifyingDetails such as "3,7" is split into "3" and "7" and
                                // compared with each exemptionId as a string. A later match
                                // overwrites an earlier one, so the last matching id becomes the
                                // selection.
                                val exemptionIds = qualify.split(",")
                                exemptionIds.forEach { exemptionId ->
                                    if (section.is80D() || section.is80DD() || section.is80U() || section.is80DDB()) {
                                        this@buildPageTwoItems.exemptions.find { it.exemptionId.toString() == exemptionId }
                                            ?.let {
                                                selectedConditionItem = ExemptionItem(
                                                    it.exemptionId,
                                                    it.exemptionLimit,
                                                    it,
                                                    it.exemptionDescription
                                                )
                                            }
                                    }
                                }
                            }
                        }

                        // For 80DDB, the disease list is built from the conditions of this
                        // section. The ids saved in the request's disease field are marked
                        // selected.
                        if (section.is80DDB()) {
                            val sectionNo = section.sectionNumber
                            val allChecked = conditions.filter { it.sectionNumber == sectionNo }

                            val conId = mutableListOf<Int>()
                            // Each comma-separated part is parsed. A part that is not a number,
                            // such as "x" in "4,x", becomes -1, giving [4, -1].
                            investmentSection?.disease?.split(",")?.forEach {
                                conId.add(it.toIntOrNull() ?: -1)
                            }

                            proofOfPayments.addAll(allChecked.map {
                                ExemptionItem(
                                    it.conditionId,
                                    0.0,
                                    it,
                                    it.conditionDescription,
                                    selected = conId.contains(it.conditionId)
                                )
                            })
                        }
                        // These sections list their master exemptions with the exemption limits.
                        // The 80EE family below lists conditions with a zero limit instead.
                        if (section.is80D() || section.is80DD() || section.is80U() || section.is80DDB() || section.is80G() || section.is80GGA()) {
                            val sectionNo = section.sectionNumber
                            val allChecked = this@buildPageTwoItems.exemptions.filter { it.sectionNumber == sectionNo }
                            exemptions.addAll(allChecked.map {
                                ExemptionItem(
                                    it.exemptionId,
                                    it.exemptionLimit,
                                    it,
                                    it.exemptionDescription
                                )
                            })
                        } else if (section.is80EE() || section.is80EEA() || section.is80EEB()) {
                            val sectionNo = section.sectionNumber
                            val allChecked = conditions.filter { it.sectionNumber == sectionNo }
                            exemptions.addAll(allChecked.map {
                                ExemptionItem(
                                    it.conditionId,
                                    0.0,
                                    it,
                                    it.conditionDescription
                                )
                            })

                            if (deduction > 0.0) {
                                // With no condition for the section, nothing is selected. The
                                // item is marked with the declare text instead of a description.
                                selectedConditionItem = exemptions.firstOrNull()?.copy(
                                    title = null,
                                    titleRes = R.string.investment_declare
                                )
                            }
                            // Only the 80EE, 80EEA and 80EEB path turns on the declaration mode of
                            // the generic item.
                            isEligibleForExemptionWithCondition = true
                        }
                    }
                }

                is InvestmentOtherIncome -> {
                    // Other-income items take the saved amount for the matching otherIncomeId, or
                    // 0.0 if there is none. They never have a condition selection or a dropdown.
                    sectionName = section.description
                    val otherSection =
                        userRequest.otherIncomeItems?.find { it.otherIncomeId == section.otherIncomeId }

                    deduction = otherSection?.amount ?: 0.0
                    maxLimit = section.qualifyingAmount
                    is80G = false
                    is80DDB = false
                    is80GGA = false
                    amountButtonDisabled = false
                    files = getDocumentState(otherSection)

                    if (section.otherIncomeId == 5) {
                        // This is a plain assignment, not an OR, so a later checkbox for id 5 sets
                        // the flag to the same value again.
                        anyItemRequiresLender = userRequest.validationData.rentPaidExists
                        // The first checked radio option on the income-from-other page becomes the
                        // single chip. If nothing is checked, no chip is added.
                        uiItems
                            .filterIsInstance<InvestmentUiItem.RadioGroupUiItem>()
                            .firstOrNull { it.pageSection == InvestmentPageSection.PAGE_1_INCOME_FROM_OTHER }
                            ?.items
                            ?.firstOrNull { it.checked }
                            ?.let {
                                ttasssList.add(Chip(value = it.value, textRes = it.textRes, text = it.text))
                            }
                    }
                }

                else -> {
                    // Any other section type produces no item and does not affect the lender flag.
                    return@forEach
                }
            }

            // The flags are tested in order 80GGA, 80G, 80DDB. Everything else, including 80TTA,
            // gets the generic exemption item.
            val item = if (is80GGA) {
                InvestmentUiItem.Step280GGAExemptionItem(
                    title = sectionName,
                    current = deduction,
                    paymentTypeList = exemptions,
                    currentFundList = otherItems,
                    section = section,
                    showSectionMaxLimit = maxLimit > 0.0 && allowedTaxRegimes,
                    maxLimitForSection = maxLimit
                )
            } else if (is80G) {
                // The 80G item shows draftItems as its current funds. Its payment types come from
                // the master exemptions of the 80GGA section, not from this section's number.
                InvestmentUiItem.Step280GExemptionItem(
                    title = sectionName,
                    current = deduction,
                    masterFundList = exemptions,
                    currentFundList = draftItems,
                    paymentTypeList = this@buildPageTwoItems.exemptions.filter { it.sectionNumber == ITSection.SECTION_80GGA.value }
                        .map {
                            ExemptionItem(
                                it.exemptionId,
                                it.exemptionLimit,
                                it,
                                it.exemptionDescription
                            )
                        },
                    section = section,
                    showSectionMaxLimit = maxLimit > 0.0 && allowedTaxRegimes,
                    maxLimitForSection = maxLimit
                )
            } else if (is80DDB) {
                // The limit shown is the selected condition's limit, or the section maximum if
                // nothing is selected. Unlike the other items, the flag does not require the limit
                // to be above zero.
                InvestmentUiItem.Step280DDBExemptionItem(
                    title = sectionName,
                    current = deduction,
                    selectedExemption = selectedConditionItem,
                    exemptions = exemptions,
                    diseaseItems = proofOfPayments,
                    section = section,
                    showSectionMaxLimit = allowedTaxRegimes,
                    maxLimitForSection = selectedConditionItem?.exemptionLimit
                        ?: maxLimit
                )
            } else {
                // For 80TTA no document is offered for upload.
                if (is80TTA) {
                    files = files?.copy(showUploadDoc = false)
                }
                // When a condition with a limit is selected, that limit replaces maxLimit both for
                // showing and for the value shown. For example, a selected limit of 25000 over a
                // section maximum of 50000 shows 25000.
                InvestmentUiItem.Step2ExemptionItem(
                    title = sectionName,
                    current = deduction,
                    selectedExemption = selectedConditionItem,
                    exemptions = exemptions,
                    section = section,
                    isHereByDeclare = isEligibleForExemptionWithCondition,
                    chips = ttasssList,
                    sectionMaxLimit = maxLimit,
                    showSectionMaxLimit = (selectedConditionItem?.exemptionLimit
                        ?: maxLimit) > 0.0 && allowedTaxRegimes,
                    maxLimitForSection = selectedConditionItem?.exemptionLimit
                        ?: maxLimit,
                    disableMode = amountButtonDisabled
                )
            }
            // The document state is attached after construction, so an 80TTA item gets its copy
            // with the upload option turned off.
            item.documentState = files
            shownItems.add(item)
        }

    // The lender item shares extraItems, which was refilled above, and uses an allowed lender
    // count of 0 when there is no general setting.
    if (anyItemRequiresLender) {
        shownItems.add(
            InvestmentUiItem.Step2LenderUiItem(
                extraItems, numberOfLanderAllow = generalSetting?.numberOfLanderAllow ?: 0
            )
        )
    }

    // The finished list is passed on in one step. The page is only replaced once all items are
    // built.
    updatePageItems(shownItems)
}

/**
 * Outside the submit flow this is always null. The three request types bring their saved file
 * fields. Any other input, including null, gives only the required flag.
 */
fun GetProposedInvestmentUseCase.getDocumentState(section: Any?): DocumentState? =
    if (isSubmitFlow)
        when (section) {
            is InvestmentRequestSubSection -> DocumentState(
                uploadFileName = section.uploadFileName,
                uploadFilePath = section.uploadFilePath,
                uploadFullFilePath = section.uploadFullFilePath,
                documentRequired = isInvestmentProofMandatory()
            )

            is InvestmentRequestSection -> DocumentState(
                uploadFileName = section.uploadFileName,
                uploadFilePath = section.uploadFilePath,
                uploadFullFilePath = section.uploadFullFilePath,
                documentRequired = isInvestmentProofMandatory()
            )

            is InvestmentRequestOtherIncome -> DocumentState(
                uploadFileName = section.uploadFileName,
                uploadFilePath = section.uploadFilePath,
                uploadFullFilePath = section.uploadFullFilePath,
                documentRequired = isInvestmentProofMandatory()
            )

            else -> DocumentState(
                documentRequired = isInvestmentProofMandatory()
            )
        }
    else null

/**
 * Builds the HRA summary item from the given rent entries. When buildStep2Page is true, it also
 * resets the shared upload state from the first saved rent entry before deciding the document
 * status.
 */
fun GetProposedInvestmentUseCase.getHraUiItem(
    rentItems: List<InvestmentRequestRent>,
    buildStep2Page: Boolean = false
): InvestmentUiItem.Step2HraUiItem {
    // Each entry adds rent times months. For example, 12000 over 10 months plus 5000 over 2 months
    // gives 130000.
    val totalRentPaid = rentItems.sumOf { it.rentPaid.times(it.totalMonths) }
    val formattedRentPaid = formatAmountWithCurrency(totalRentPaid)
    // A missing general setting counts as off. That makes the document status NONE and marks
    // nothing as required.
    val isHraEnabled = generalSetting?.houseRentAllowanceFormDeclaration ?: false


    // Only the page build resets the upload state. Other callers keep whatever uploadedImage and
    // hasPendingChange are already set to.
    if (buildStep2Page) {
        val rentItem = userRequest?.rentItems?.firstOrNull()
        uploadedImage = null
        hasPendingChange = false

        // A saved auxiliary file on the first rent entry is restored as the uploaded image, with
        // its full path used as the stored file name.
        if (rentItem?.uploadFileNameAuxilary?.isNotBlank() == true) {
            uploadedImage = ImageResponse(
                fileDbName = rentItem.uploadFullFilePathAuxilary,
                fileName = rentItem.uploadFileNameAuxilary,
                folderName = "",
                resizedImageDbFileName = "",
            )
        }
    }

    // For example, a total of 130000 with the setting on gives EXISTING if an image is present and
    // no change is pending, and DOWNLOAD otherwise. A total of 90000 gives NONE.
    val hraDocStatus = if (isHraEnabled && totalRentPaid >= ONE_LAC) {
        if (uploadedImage != null && !hasPendingChange) {
            HRADocumentState.EXISTING
        } else {
            HRADocumentState.DOWNLOAD
        }
    } else {
        HRADocumentState.NONE
    }

    // The item is always checked, and its download name comes from the stored file name of the
    // uploaded image.
    return InvestmentUiItem.Step2HraUiItem(
        checked = true,
        totalPrice = formattedRentPaid,
        uploadFileName = uploadedImage?.fileName,
        downloadFileName = uploadedImage?.fileDbName,
        totalAmount = totalRentPaid,
        documentRequired = isHraEnabled,
        entryItem = rentItems.map {
            // Each entry reads like "12,000 - Landlord" over its date range. A missing from or to
            // date is printed as the current date, because Joda DateTime() is the current instant.
            HraEntryItem(
                title = "${formatAmountWithCurrency(it.rentPaid)} - ${it.landlordName}",
                description = "${
                    DateTimeUtil.formatDate(
                        it.fromDate ?: DateTime(), DATE_FORMAT
                    )
                } - ${
                    DateTimeUtil.formatDate(
                        it.toDate ?: DateTime(), DATE_FORMAT
                    )
                }",
                hraRequest = it,
                documentRequired = isHraEnabled
            )
        },
        hraDocumentState = hraDocStatus
    )
}

/**
 * If secondaryItems has items, a copy of them is shown and no rebuild happens. Otherwise the page
 * is built from the request.
 */
fun GetProposedInvestmentUseCase.showPageTwoItems() {
    if (secondaryItems.isEmpty()) buildPageTwoItems()
    else updatePageItems(secondaryItems.toList())
}

/**
 * Returns an error only when both an 80EE and an 80EEA checkbox are checked among the page one
 * sections. Any other combination passes.
 */
fun GetProposedInvestmentUseCase.validateStepOne(): ValidateStep1Response {
    var has80EEA = false
    var has80EE = false
    uiItems.filterIsInstance<InvestmentUiItem.CheckBoxUiItem>().filter { it.uiItem.checked }
        .forEach {
            // Checkboxes whose section is not an InvestmentSection, or is null, are ignored by the
            // cast.
            val section = it.section as? InvestmentSection ?: return@forEach
            if (section.is80EE()) {
                has80EE = true
                // A section already found to be 80EE skips the 80EEA test, so one section cannot
                // set both flags.
                return@forEach
            }
            if (section.is80EEA()) {
                has80EEA = true
            }
        }
    // The order in which the two sections were checked does not matter. Only the presence of both
    // leads to Error_80EE_EEA.
    return if (has80EEA && has80EE) ValidateStep1Response.Error_80EE_EEA
    else ValidateStep1Response.Success
}
