/*
 * Turns screen actions from the investment declaration flow into updates of a
 * GetProposedInvestmentUseCase's displayed item list. processClickAction is the single entry
 * point: it routes each InvestmentUiAction to a private helper here or to a method on the use
 * case. The helpers either change an item's checked flag in place and push a fresh copy of
 * uiItems, or rebuild part or all of the list through the use case's builders. Every path that
 * changes what is shown ends by calling updateItems with the resulting list.
 */
package com.ellavia.data.usecase.investment

import com.ellavia.domain.model.investment.InvestmentPageSection
import com.ellavia.domain.model.investment.InvestmentSection
import com.ellavia.domain.model.investment.InvestmentUiAction
import com.ellavia.domain.model.investment.InvestmentUiItem
import com.ellavia.domain.model.investment.TaxRegime

/**
 * Starts from a full rebuild via buildUiItems rather than from uiItems, so the cleared state
 * always reflects the current builders. It sets hasUploadedImage to true before rebuilding.
 */
private fun clearSelection(useCase: GetProposedInvestmentUseCase) {
    useCase.hasUploadedImage = true
    val uiItemsList = useCase.buildUiItems().map {
        when (it) {
            is InvestmentUiItem.CheckBoxUiItem -> {
                val uiItem = it.uiItem
                // uncheck items that are enabled and checked, and always uncheck 80TTA / 80TTB items
                if ((uiItem.enabled && uiItem.checked) ||
                    (it.section is InvestmentSection &&
                            ((it.section as InvestmentSection).is80TTA() ||
                                    (it.section as InvestmentSection).is80TTB()))
                ) {
                    // Returns a copy instead of mutating, so the checkbox items inside the freshly
                    // built list are the only ones changed.
                    return@map it.copy(
                        uiItem = uiItem.copy(
                            checked = false
                        )
                    )
                }
                it
            }

            else -> it
        }
    }

    // The income-from-other radio group is matched on investmentPageSection and dropped, since
    // every checkbox that could show it has just been unchecked.
    useCase.updateItems(uiItemsList.filterNot {
        (it is InvestmentUiItem.RadioGroupUiItem && it.investmentPageSection == InvestmentPageSection.PAGE_1_INCOME_FROM_OTHER)
    })
}

/**
 * Each branch either delegates to a helper in this file or calls a use-case method directly.
 * Action types not listed fall into the empty else branch and change nothing here.
 */
suspend fun GetProposedInvestmentUseCase.processClickAction(uiActionItem: InvestmentUiAction) {
    when (uiActionItem) {
        is InvestmentUiAction.CheckBoxAction -> {
            processCheckBoxAction(this, uiActionItem)
        }

        is InvestmentUiAction.RadioButtonAction -> {
            // old vs new saves as taxRegime
            if (uiActionItem.radioGroupUiItem.investmentPageSection == InvestmentPageSection.PAGE_1_OLD_NEW_REGIME) {
                processTaxRegimeRadioButtonAction(this, uiActionItem)
            } else {
                processRadioButtonAction(this, uiActionItem)
            }
        }

        is InvestmentUiAction.ClearSelection -> {
            clearSelection(this)
        }

        is InvestmentUiAction.ShowPageOne -> {
            // secondaryItems is emptied before page one is reposted, so items added for later
            // pages do not stay in the list.
            secondaryItems.clear()
            updateItems(uiItems.toList())
        }

        is InvestmentUiAction.ShowPageTwo -> {
            showPageTwoItems()
        }

        is InvestmentUiAction.ShowPageThree -> {
            showPageThreeItems()
        }

        is InvestmentUiAction.Step2ExemptionSelected -> {
            onExemptionSelected(
                step2Item = uiActionItem.model,
                currentExemptionItem = uiActionItem.selectedExemptionItem
            )
        }

        is InvestmentUiAction.DeleteStep2HRAEntryAction -> {
            deleteHraEntry(uiActionItem.model)
        }

        is InvestmentUiAction.DeleteLenderItem -> {
            deleteLenderEntry(uiActionItem.lenderEntryItem)
        }

        is InvestmentUiAction.LenderItemModified -> {
            addOrUpdateLenderEntry(
                uiActionItem.lenderEntryItem
            )
        }

        is InvestmentUiAction.Step280GEntryModified -> {
            addOrUpdate80GEntry(uiActionItem.model)
        }

        is InvestmentUiAction.Step280GGAEntryModified -> {
            addOrUpdate80GGAEntry(uiActionItem.model)
        }

        is InvestmentUiAction.Step280DDBEntryModified -> {
            on80DDBExemptionSelected(
                selectedItem = uiActionItem.model
            )
        }

        is InvestmentUiAction.Step2HRAEntryModified -> {
            addOrUpdateHraEntry(
                uiActionItem.model
            )
        }

        is InvestmentUiAction.Delete80GItem -> {
            delete80GEntry(uiActionItem.investmentRequestDoneWithFund)
        }

        is InvestmentUiAction.Delete80GgaItem -> {
            delete80GgaEntry(uiActionItem.investmentRequestDoneWithoutFund)
        }

        is InvestmentUiAction.Step2HRADownloadAction -> {
            downloadDeclarationForm()
        }

        is InvestmentUiAction.Step2HRAUploadAction -> {
            uploadDeclarationForm(uiActionItem.file)
        }

        is InvestmentUiAction.Step2HRADeleteFileDeclaration -> {
            deleteDeclarationForm()
        }

        is InvestmentUiAction.Step2AmountEnteredAction -> {
            onAmountEntered(uiActionItem.model)
        }

        is InvestmentUiAction.Step2DocUploadAction -> {
            val file = uiActionItem.file
            // An upload action with a null file is ignored without any update.
            if (file != null) {
                uploadDocument(file, uiActionItem.model)
            }
        }

        is InvestmentUiAction.Step2DocDeleteAction -> {
            deleteDocument(uiActionItem.model)
        }

        is InvestmentUiAction.Step2DocViewAction -> {
            viewDocument(uiActionItem.model)
        }

        // The dialogs and info actions are handled by the screen.
        else -> {}
    }
}

private fun processCheckBoxAction(
    useCase: GetProposedInvestmentUseCase,
    checkBoxAction: InvestmentUiAction.CheckBoxAction
) {
    // Only the income-from-other section needs cross-item syncing. Every other section just flips
    // its own flag in place.
    when (checkBoxAction.checkBoxUiItem.pageSection) {
        InvestmentPageSection.PAGE_1_INCOME_FROM_OTHER -> {
            processIncomeFromOtherCheckBoxItem(
                useCase, checkBoxAction
            )
        }

        else -> {
            checkBoxAction.checkBoxUiItem.uiItem.checked = checkBoxAction.checked
            // A new list copied from uiItems is passed to updateItems, while the changed item
            // object itself is the same one held in uiItems.
            useCase.updateItems(useCase.uiItems.toMutableList())
        }
    }
}

/**
 * Handles check box changes in the "income from other" section of page 1:
 * syncs the 80TTA / 80TTB item, and shows, updates or removes the extra benefit radio group.
 */
private fun processIncomeFromOtherCheckBoxItem(
    useCase: GetProposedInvestmentUseCase,
    checkBoxAction: InvestmentUiAction.CheckBoxAction
) {
    // Acts only when the box is enabled and the new value differs from the stored one. Repeated or
    // disabled clicks are dropped without an update.
    if (checkBoxAction.checkBoxUiItem.uiItem.enabled &&
        checkBoxAction.checkBoxUiItem.uiItem.checked != checkBoxAction.checked
    ) {
        checkBoxAction.checkBoxUiItem.uiItem.checked = checkBoxAction.checked

        val currentUiItems = useCase.uiItems.toMutableList()
        when (checkBoxAction.checkBoxUiItem.id) {
            // Unchecking removes every income-from-other radio group and returns early. Checking
            // adds the group once, with its state taken from the checkbox with id 4.
            5 -> { //E
                // if slide down item visible then remove 'do you have other extra benefit'
                if (!checkBoxAction.checked) {
                    useCase.updateItems(currentUiItems.filterNot {
                        (it is InvestmentUiItem.RadioGroupUiItem && it.pageSection == InvestmentPageSection.PAGE_1_INCOME_FROM_OTHER)
                    })
                    return
                }
                // If the group already exists, the run-return at 203 leaves without calling
                // updateItems, although the flag was already set at 186.
                val extraBenefitRadioGroup =
                    currentUiItems.firstOrNull { it is InvestmentUiItem.RadioGroupUiItem && it.pageSection == InvestmentPageSection.PAGE_1_INCOME_FROM_OTHER }
                val currentUserSelectionForFBT = currentUiItems.filterIsInstance<InvestmentUiItem.CheckBoxUiItem>()
                    .firstOrNull { it.pageSection == InvestmentPageSection.PAGE_1_INCOME_FROM_OTHER && it.id == 4 }
                    ?.uiItem?.checked ?: false
                extraBenefitRadioGroup?.run { return }

                // For example, checking id 5 while the id 4 box is checked appends
                // buildExtraBenefitRadio(true) at the end of the list.
                currentUiItems.add(useCase.buildExtraBenefitRadio(currentUserSelectionForFBT))
            }

            2 -> { //F
                // Takes the first checkbox whose section is 80TTA or 80TTB and mirrors this box's
                // new value onto a copy of it.
                val chapter6ASlidingItem = currentUiItems.firstOrNull {
                    (it is InvestmentUiItem.CheckBoxUiItem && it.section is InvestmentSection && ((it.section as InvestmentSection).is80TTB() || (it.section as InvestmentSection).is80TTA()))
                }
                chapter6ASlidingItem?.run {
                    if (this is InvestmentUiItem.CheckBoxUiItem) {
                        val updatedItem = copy(
                            uiItem = uiItem.copy(
                                checked = checkBoxAction.checked
                            )
                        )
                        val index = currentUiItems.indexOf(this)
                        if (index >= 0) {
                            currentUiItems[index] = updatedItem
                            useCase.updateItems(currentUiItems)
                        }
                    }
                    // Returns whether or not the copy was placed. If no such item exists, control
                    // falls through to the general update at 239.
                    return
                }
            }

            4 -> { //B
                // Replaces only the first existing income-from-other radio group with one rebuilt
                // for the new value. If none exists, the list is pushed unchanged.
                for ((index, uiItem) in currentUiItems.withIndex()) {
                    if (uiItem is InvestmentUiItem.RadioGroupUiItem && uiItem.investmentPageSection == InvestmentPageSection.PAGE_1_INCOME_FROM_OTHER) {
                        currentUiItems[index] = useCase.buildExtraBenefitRadio(checkBoxAction.checked)
                        break
                    }
                }
            }
        }

        useCase.updateItems(currentUiItems)
    }
}

private fun processRadioButtonAction(
    useCase: GetProposedInvestmentUseCase,
    action: InvestmentUiAction.RadioButtonAction
) {
    if (action.radioGroupUiItem.pageSection == InvestmentPageSection.PAGE_1_CHAPTER_6A_OTHERS_RADIO) {
        // Both stay null unless the chosen item sits at index 0 (yes) or index 1 (no). They are
        // passed to buildPageOneItems as the yes and no selection.
        var yesChecked: Boolean? = null
        var noChecked: Boolean? = null
        action.radioGroupUiItem.items.forEachIndexed { index, radioItem ->
            if (radioItem == action.checked && index == 0) {
                yesChecked = true
            } else if (radioItem == action.checked && index == 1) {
                noChecked = true
            }
        }

        // Without a userRequest nothing can be rebuilt, so the action is dropped with no update.
        val request = useCase.userRequest ?: return
        val page1Items = useCase.buildPageOneItems(request, yesChecked, noChecked)
        val chapter6AOthersItems = page1Items.filter {
            it.pageSection == InvestmentPageSection.PAGE_1_CHAPTER_6A_OTHERS_RADIO
        }
        val currentUiItems = useCase.uiItems.toMutableList()
        val indexOfChapter6AOthers = currentUiItems.indexOfFirst {
            (it.pageSection == InvestmentPageSection.PAGE_1_CHAPTER_6A_OTHERS_RADIO)
        }
        // This splices the rebuilt section in where the old one began. For example, [A, X1, X2, B]
        // with the section at index 1 becomes [A, B] after removal, then [A, N1, N2, B]. If the
        // section is absent, the current list is pushed as is.
        if (indexOfChapter6AOthers >= 0) {
            val items = currentUiItems.filterNot {
                (it.pageSection == InvestmentPageSection.PAGE_1_CHAPTER_6A_OTHERS_RADIO)
            }.toMutableList()
            items.addAll(indexOfChapter6AOthers, chapter6AOthersItems)
            useCase.updateItems(items)
        } else {
            useCase.updateItems(currentUiItems)
        }

    } else {
        // Marks exactly the items equal to the chosen one as checked and clears the rest, changing
        // the group's items in place.
        action.radioGroupUiItem.items.forEach {
            it.checked = (it == action.checked)
        }
        useCase.updateItems(useCase.uiItems.toList())
    }
}

private fun processTaxRegimeRadioButtonAction(
    useCase: GetProposedInvestmentUseCase,
    action: InvestmentUiAction.RadioButtonAction
) {
    // Index 0 selects TaxRegime.OLD and index 1 selects TaxRegime.NEW. A choice at any other index
    // leaves taxRegime unchanged.
    action.radioGroupUiItem.items.forEachIndexed { index, radioItem ->
        when {
            radioItem == action.checked && index == 0 -> {
                useCase.taxRegime = TaxRegime.OLD
            }

            radioItem == action.checked && index == 1 -> {
                useCase.taxRegime = TaxRegime.NEW
            }
        }
    }
    // The whole list is rebuilt after the regime changes, so every item built from taxRegime is
    // refreshed.
    useCase.updateItems(useCase.buildUiItems())
}
