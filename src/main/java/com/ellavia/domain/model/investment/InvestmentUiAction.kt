/*
 * Declares the closed set of user actions for the investment screens, each subtype carrying the
 * item or data the action concerns. Because the base class is sealed, every exhaustive when over
 * these actions must gain a branch whenever a subtype is added. Actions without a payload are
 * singleton objects compared by identity. Actions with a payload are mostly data classes, so two
 * instances with equal fields compare equal.
 */
package com.ellavia.domain.model.investment

import java.io.File

sealed class InvestmentUiAction {
    /**
     * Carries both the new checked state and the item, so the handler does not have to read the
     * state back from the item.
     */
    data class CheckBoxAction(
        val checked: Boolean,
        val checkBoxUiItem: InvestmentUiItem.CheckBoxUiItem,
    ) :
        InvestmentUiAction()

    data class DeleteStep2HRAEntryAction(
        val model: HraEntryItem,
    ) : InvestmentUiAction()

    /**
     * A null selectedExemptionItem is allowed, so a handler must cover the case where no exemption
     * is chosen.
     */
    data class Step2ExemptionSelected(
        val model: InvestmentUiItem.Step2ExemptionItem,
        val selectedExemptionItem: ExemptionItem?,
    ) : InvestmentUiAction()

    /**
     * Sends the full entry list along with the chosen entry, so the handler has the surrounding
     * entries available.
     */
    data class Step2HRAEntrySelected(
        val model: HraEntryItem,
        val items: List<HraEntryItem>,
    ) : InvestmentUiAction()

    data class Step2HRAEntryModified(
        val model: InvestmentRequestRent,
    ) : InvestmentUiAction()

    object Step2HRADownloadAction : InvestmentUiAction()

    data class Step2HRAUploadAction(
        val file: File,
    ) : InvestmentUiAction()

    /**
     * Unlike Step2HRAUploadAction, the file may be null, so handlers of this action have to handle
     * a missing file.
     */
    data class Step2DocUploadAction(
        val file: File?,
        val model: InvestmentUiItem.Step2InvestmentItem,
    ) : InvestmentUiAction()

    data class Step2DocFileSelectAction(
        val model: InvestmentUiItem.Step2InvestmentItem,
    ) : InvestmentUiAction()

    data class Step2DocDeleteAction(
        val model: InvestmentUiItem.Step2InvestmentItem,
    ) : InvestmentUiAction()

    data class Step2DocViewAction(
        val model: InvestmentUiItem.Step2InvestmentItem,
    ) : InvestmentUiAction()

    object Step2HRAFileSelectAction : InvestmentUiAction()

    object Step2HRADeleteFileDeclaration : InvestmentUiAction()

    /**
     * A plain class, not a data class, so equality is by identity: two actions with the same model
     * are not equal.
     */
    class OpenExemptionDropDownAction(val model: InvestmentUiItem.Step2ExemptionItem) :
        InvestmentUiAction()

    data class Step2AmountEnteredAction(
        val model: InvestmentUiItem.Step2ExemptionItem,
    ) :
        InvestmentUiAction()

    object ShowPageTwo : InvestmentUiAction()
    object ShowPageThree : InvestmentUiAction()
    object ShowPageOne : InvestmentUiAction()

    /**
     * Carries only an Int, with no text of its own.
     */
    data class TaxRegimeInfoAction(
        val message: Int,
    ) : InvestmentUiAction()

    class OpenExemptionFromDDBAction(
        val model: InvestmentUiItem.Step280DDBExemptionItem,
    ) :
        InvestmentUiAction()

    /**
     * The payload is typed Any?, so a receiver must check its type, or null, before using it.
     */
    class OpenAdd80GGDialogAction(
        val model: Any?,
    ) :
        InvestmentUiAction()

    data class AddHRAEntryOpenAction(
        val items: List<HraEntryItem>,
        val documentRequired: Boolean,
    ) :
        InvestmentUiAction()

    object HRAInfoIconAction : InvestmentUiAction()

    data class DeleteLenderItem(
        val lenderEntryItem: LenderEntryItem,
    ) : InvestmentUiAction()

    data class LenderItemModified(
        val lenderEntryItem: LenderEntryItem,
    ) : InvestmentUiAction()

    data class ShowInfoAction(
        val checkBoxUiItem: InvestmentUiItem.CheckBoxUiItem,
    ) : InvestmentUiAction()
    object AddLenderEntryAction : InvestmentUiAction()
    data class OpenLendersItemModifiedItem(val lenderEntryItem: LenderEntryItem) :
        InvestmentUiAction()

    /**
     * The chosen option arrives as a UiItem rather than a Boolean, paired with the group that
     * contains it.
     */
    data class RadioButtonAction(
        val checked: UiItem,
        val radioGroupUiItem: InvestmentUiItem.RadioGroupUiItem,
    ) : InvestmentUiAction()

    object ClearSelection : InvestmentUiAction()

    /**
     * The two delete actions below carry different request types, so a handler tells the 80G and
     * 80GGA cases apart by subtype.
     */
    data class Delete80GItem(
        val investmentRequestDoneWithFund: InvestmentRequestDoneWithFund,
    ) : InvestmentUiAction()

    data class Delete80GgaItem(
        val investmentRequestDoneWithoutFund: InvestmentRequestDoneWithoutFund,
    ) : InvestmentUiAction()

    data class Open80GModifiedItem(val config80gUiData: Config80gUiData) : InvestmentUiAction()
    data class Open80GgaModifiedItem(val config80ggaUiData: Config80ggaUiData) :
        InvestmentUiAction()

    data class Step280GEntryModified(
        val model: InvestmentRequestDoneWithFund,
    ) : InvestmentUiAction()

    data class Step280GGAEntryModified(
        val model: InvestmentRequestDoneWithoutFund,
    ) : InvestmentUiAction()

    data class Step280DDBEntryModified(
        val model: Add80DdbExemptionUiDataItem,
    ) : InvestmentUiAction()
}
