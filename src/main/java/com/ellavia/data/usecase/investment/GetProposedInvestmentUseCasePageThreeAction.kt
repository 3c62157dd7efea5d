/*
 * Builds the read-only review page: a title and subtitle, then a disabled copy of each
 * document-bearing item found in secondaryItems, kept in their existing order. Items of other
 * types are left off this page. The finished list replaces the contents of tempItems and is then
 * emitted as UI state from a coroutine launched in scope, so tempItems is already updated when the
 * emission runs. With an empty secondaryItems the page holds only the two headings.
 */
package com.ellavia.data.usecase.investment

import com.ellavia.domain.R
import com.ellavia.domain.model.investment.DocumentState
import com.ellavia.domain.model.investment.InvestmentPageSection
import com.ellavia.domain.model.investment.InvestmentUiItem
import kotlinx.coroutines.launch

/**
 * Runs on a GetProposedInvestmentUseCase receiver, reading its secondaryItems and writing its
 * tempItems; it returns at once, without waiting for the launched emission to finish.
 */
fun GetProposedInvestmentUseCase.showPageThreeItems() {

    // A new list on each call, so nothing from an earlier page is carried over.
    val data = arrayListOf<InvestmentUiItem>()

    // The two headings are always added first, ahead of any secondary item.
    data.add(
        InvestmentUiItem.TitleUiItem(
            textRes = R.string.review,
            investmentPageSection = InvestmentPageSection.PAGE2_SECTION
        )
    )

    data.add(
        InvestmentUiItem.SubTitleUiItem(
            textRes = R.string.review_detail,
            investmentPageSection = InvestmentPageSection.PAGE2_SECTION
        )
    )

    // Items with documents are copied in review mode; their document state is switched to review display.
    secondaryItems.forEach { secondaryItem ->
        when (secondaryItem) {
            is InvestmentUiItem.Step2HraUiItem -> {
                // HRA and lender items only get disableMode set. They keep their document state.
                data.add(
                    secondaryItem.copy(
                        disableMode = true
                    )
                )
            }
            is InvestmentUiItem.Step2LenderUiItem -> {
                data.add(
                    secondaryItem.copy(
                        disableMode = true
                    )
                )
            }
            is InvestmentUiItem.Step280CItem -> {
                // copy() runs before apply, so the documentState assignment lands on the new item,
                // not on secondaryItem.
                data.add(
                    secondaryItem.copy(
                        disableMode = true
                    ).apply {
                        // A copy of the DocumentState gets disableMode, so the state held by
                        // the item in secondaryItems is not changed. A null state stays null.
                        documentState = secondaryItem.documentState?.copy(
                            disableMode = true
                        )
                    }
                )
            }
            is InvestmentUiItem.Step280DDBExemptionItem -> {
                data.add(
                    secondaryItem.copy(
                        disableMode = true
                    ).apply {
                        documentState = secondaryItem.documentState?.copy(
                            disableMode = true
                        )
                    }
                )
            }
            is InvestmentUiItem.Step280GGAExemptionItem -> {
                data.add(
                    secondaryItem.copy(
                        disableMode = true
                    ).apply {
                        documentState = secondaryItem.documentState?.copy(
                            disableMode = true
                        )
                    }
                )
            }
            is InvestmentUiItem.Step280GGItem -> {
                data.add(
                    secondaryItem.copy(
                        disableMode = true
                    ).apply {
                        documentState = secondaryItem.documentState?.copy(
                            disableMode = true
                        )
                    }
                )
            }
            is InvestmentUiItem.Step280GExemptionItem -> {
                data.add(
                    secondaryItem.copy(
                        disableMode = true
                    ).apply {
                        documentState = secondaryItem.documentState?.copy(
                            disableMode = true
                        )
                    }
                )
            }
            is InvestmentUiItem.Step2ExemptionItem -> {
                // Any secondary item whose type is not matched above or here falls to the empty
                // else branch and is left off the page.
                data.add(
                    secondaryItem.copy(
                        disableMode = true
                    ).apply {
                        documentState = secondaryItem.documentState?.copy(
                            disableMode = true
                        )
                    }
                )
            }
            else -> {}
        }
    }

    // Clearing first makes tempItems hold exactly this page's items instead of appending them to
    // the previous page's.
    tempItems.clear()
    tempItems.addAll(data)

    scope.launch {
        // data and tempItems are separate lists holding the same items, so later changes to
        // tempItems do not change the emitted list object.
        emitUiState(data)
    }
}
