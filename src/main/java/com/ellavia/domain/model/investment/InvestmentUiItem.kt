/*
 * Models the rows of an investment declaration screen as one sealed hierarchy, where every row
 * carries the page section it belongs to. Plain rows (titles, subtitles, radio groups, check
 * boxes, separators and section headers) only hold display data. Page-two entry rows extend
 * Step2InvestmentItem, which adds an optional maximum limit and a document check. Several entry
 * rows seed their editable enteredValue string from an amount when built, and their var fields are
 * changed in place afterwards.
 */
package com.ellavia.domain.model.investment

import androidx.annotation.StringRes
import java.io.File
import kotlin.math.roundToInt

/**
 * Each subclass also keeps its own investmentPageSection property and passes it here, so both
 * properties hold the same value.
 */
sealed class InvestmentUiItem(val pageSection: InvestmentPageSection) {
    /**
     * Either text or textRes may be set, and both default to null; the get: target puts the
     * string-resource check on the getter.
     */
    data class TitleUiItem(
        val text: String? = null,
        @get:StringRes val textRes: Int? = null,
        val investmentPageSection: InvestmentPageSection
    ) : InvestmentUiItem(investmentPageSection)

    data class SubTitleUiItem(
        val text: String? = null,
        @get:StringRes val textRes: Int? = null,
        val investmentPageSection: InvestmentPageSection
    ) : InvestmentUiItem(investmentPageSection)

    /**
     * enabled and items are vars, and a data class builds equals and hashCode from them, so
     * changing them in place also changes equality.
     */
    data class RadioGroupUiItem(
        val text: String? = null,
        @StringRes val textRes: Int? = null,
        var enabled: Boolean,
        var items: List<UiItem>,
        val investmentPageSection: InvestmentPageSection,
        val pending: Boolean = false,
        val taxRegime: TaxRegime? = null
    ) : InvestmentUiItem(
        investmentPageSection
    )

    data class LineSeparator(val investmentPageSection: InvestmentPageSection) :
        InvestmentUiItem(investmentPageSection)

    data class SectionSeparator(val investmentPageSection: InvestmentPageSection) :
        InvestmentUiItem(investmentPageSection)

    data class SectionHeaderUiItem(
        val text: String? = null,
        @get:StringRes val textRes: Int? = null,
        val investmentPageSection: InvestmentPageSection,
    ) : InvestmentUiItem(investmentPageSection)

    /**
     * section is typed Any?, so nothing here limits what the caller stores.
     */
    data class CheckBoxUiItem(
        val uiItem: UiItem,
        val investmentPageSection: InvestmentPageSection,
        val id: Int,
        val section: Any?,
        val pending: Boolean = false
    ) : InvestmentUiItem(
        investmentPageSection
    )

    /**
     * Passes no limit or document state, so showMaxLimit is false, maxLimit is 0.0 and
     * isDocumentValid is true until documentState is assigned.
     */
    data class Step2HraUiItem(
        val checked: Boolean,
        val totalPrice: String? = null,
        var uploadFileName: String? = null,
        val downloadFileName: String? = null,
        val totalAmount: Double? = 0.0,
        val documentRequired: Boolean = false,
        var entryItem: List<HraEntryItem>,
        val hraDocumentState: HRADocumentState,
        override val disableMode: Boolean = false
    ) : Step2InvestmentItem(
        InvestmentPageSection.PAGE2_SECTION
    )

    abstract class Step2InvestmentItem(
        investmentSection: InvestmentPageSection,
        val showMaxLimit: Boolean = false,
        val maxLimit: Double = 0.0,
        var documentState: DocumentState? = null
    ) : InvestmentUiItem(
        investmentSection
    ) {
        // Items shown for an already sent request; their document isn't checked.
        open val disableMode: Boolean get() = false

        // A null state or a state that doesn't require a document gives true; only a required
        // document that isn't available gives false.
        fun isDocumentValid(): Boolean {
            return documentState?.let {
                if (it.documentRequired) {
                    it.documentAvailable
                } else true
            } ?: true
        }

        // roundToInt rounds half up, so 2.5 shows "3" and 150000.0 shows "150000"; a NaN maxLimit
        // makes roundToInt throw.
        val displayMaxLimit get() = maxLimit.roundToInt().toString()
    }

    /**
     * enteredValue starts empty rather than from current.
     */
    data class Step280GGItem(
        val current: Double,
        override val disableMode: Boolean = false,
        var enteredValue: String = "",
        val showSectionMaxLimit: Boolean,
        val maxLimitForSection: Double
    ) : Step2InvestmentItem(
        InvestmentPageSection.PAGE2_SECTION,
        showSectionMaxLimit,
        maxLimitForSection
    )

    data class Step280CItem(
        val title: String,
        val currentAmount: Double,
        val systemAmount: Double,
        val section: InvestmentSubSection,
        var enteredValue: String = "",
        override val disableMode: Boolean = false,
        val showSectionMaxLimit: Boolean,
        val maxLimitForSection: Double
    ) : Step2InvestmentItem(
        InvestmentPageSection.PAGE2_SECTION,
        showSectionMaxLimit,
        maxLimitForSection,
    ) {
        /**
         * Zero or negative systemAmounts make the amount mandatory, so 0.0 gives true and 500.0
         * gives false.
         */
        val isAmountMandatory get() = systemAmount <= 0.0
    }

    /**
     * enteredValue defaults to current rounded, so 1234.6 becomes "1235"; a NaN current would
     * throw while the item is being built.
     */
    data class Step2ExemptionItem(
        val title: String,
        val current: Double,
        var selectedExemption: ExemptionItem?,
        val exemptions: List<ExemptionItem>,
        val section: Any?,
        val isHereByDeclare: Boolean,
        val chips: List<Chip>,
        val sectionMaxLimit: Double,
        val showSectionMaxLimit: Boolean,
        val maxLimitForSection: Double,
        var enteredValue: String = current.roundToInt().toString(),
        override val disableMode: Boolean = false
    ) : Step2InvestmentItem(
        InvestmentPageSection.PAGE2_SECTION,
        showSectionMaxLimit,
        maxLimitForSection
    ) {
        /**
         * With an empty exemptions list there is no drop-down to show.
         */
        val dropDownSupported get() = exemptions.isNotEmpty()
    }

    /**
     * Takes the same rounded default from current as Step2ExemptionItem.
     */
    data class Step280DDBExemptionItem(
        val title: String,
        val current: Double,
        var selectedExemption: ExemptionItem?,
        val exemptions: List<ExemptionItem>,
        val diseaseItems: List<ExemptionItem>,
        val section: Any?,
        var enteredValue: String = current.roundToInt().toString(),
        override val disableMode: Boolean = false,
        val showSectionMaxLimit: Boolean,
        val confirmInvestmentDocument: File? = null,
        val maxLimitForSection: Double
    ) : Step2InvestmentItem(
        InvestmentPageSection.PAGE2_SECTION,
        showSectionMaxLimit,
        maxLimitForSection
    )

    data class Step280GExemptionItem(
        val title: String,
        val current: Double,
        val masterFundList: List<ExemptionItem>,
        val currentFundList: List<InvestmentRequestDoneWithFund>,
        val paymentTypeList: List<ExemptionItem>,
        val section: Any?,
        val showSectionMaxLimit: Boolean,
        val maxLimitForSection: Double,
        override val disableMode: Boolean = false,
        var enteredValue: String = if (currentFundList.isEmpty()) {
            ""
        } else {
            // Fund amounts are summed before rounding, so 100.4 and 200.3 give "301", while an
            // empty list gives "" rather than "0".
            currentFundList.sumOf { it.amount }.roundToInt().toString()
        },
    ) : Step2InvestmentItem(
        InvestmentPageSection.PAGE2_SECTION,
        showSectionMaxLimit,
        maxLimitForSection
    )

    data class Step280GGAExemptionItem(
        val title: String,
        val current: Double,
        val paymentTypeList: List<ExemptionItem>,
        val currentFundList: List<InvestmentRequestDoneWithoutFund>,
        val section: Any?,
        val showSectionMaxLimit: Boolean,
        val maxLimitForSection: Double,
        override val disableMode: Boolean = false,
        var enteredValue: String = if (currentFundList.isEmpty()) {
            ""
        } else {
            // Uses the same sum-then-round rule as the 80G item, but over funds without a fund
            // choice.
            currentFundList.sumOf { it.amount }.roundToInt().toString()
        }
    ) : Step2InvestmentItem(
        InvestmentPageSection.PAGE2_SECTION,
        showSectionMaxLimit,
        maxLimitForSection
    )

    /**
     * Extends InvestmentUiItem directly, so it has no max limit or document check, and its
     * disableMode is a plain property.
     */
    data class Step2LenderUiItem(
        val lenderEntryItems: List<LenderEntryItem>,
        val disableMode: Boolean = false,
        val numberOfLanderAllow: Int
    ) : InvestmentUiItem(InvestmentPageSection.PAGE2_SECTION)
}
