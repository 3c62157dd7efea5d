/*
 * Holds the state of an investment-exemption dialog and relays the user's entries as flows for
 * other code to collect. Each public entry method launches a coroutine in viewModelScope and emits
 * its argument into a matching flow, so callers never suspend. Choosing a step-2 exemption fills
 * the title, section, declaration and option-list state flows. Picking an option then maps it back
 * through step2Exemption, which must be assigned beforehand, and emits a Step2ExemptionSelected
 * action.
 */
package com.ellavia.investment.propose

import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.investment.Add80DdbExemptionUiDataItem
import com.ellavia.domain.model.investment.Config80gUiData
import com.ellavia.domain.model.investment.Config80ggaUiData
import com.ellavia.domain.model.investment.InvestmentExemption
import com.ellavia.domain.model.investment.InvestmentRequestDoneWithFund
import com.ellavia.domain.model.investment.InvestmentRequestDoneWithoutFund
import com.ellavia.domain.model.investment.InvestmentRequestRent
import com.ellavia.domain.model.investment.InvestmentSection
import com.ellavia.domain.model.investment.InvestmentUiAction
import com.ellavia.domain.model.investment.InvestmentUiItem
import com.ellavia.domain.model.investment.LenderEntryItem
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.investment.propose.model.CityInvestmentItem
import com.ellavia.investment.propose.model.ExemptionItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class InvestmentDialogVm : BaseVm() {

    /**
     * Read only by the ExemptionItem overload of onExemptionSelected; while it is null, picking an
     * option emits nothing.
     */
    var step2Exemption: InvestmentUiItem.Step2ExemptionItem? = null
    var step80DdbExemption: InvestmentUiItem.Step280DDBExemptionItem? = null
    /**
     * Returns the same value as step80DdbExemption, so reading either gives one result.
     */
    val stepExemption get() = step80DdbExemption

    var config80gga: Config80ggaUiData? = null
    var config80g: Config80gUiData? = null

    val titleFlow = MutableStateFlow("")
    val sectionIdFlow = MutableStateFlow(0)
    /**
     * Returns the same flow instance as sectionIdFlow, not a copy.
     */
    val investmentCategoryIdFlow get() = sectionIdFlow
    val hereByDeclareFlow = MutableStateFlow(false)
    val exemptionsFlow = MutableStateFlow<List<ExemptionItem>>(emptyList())

    val actionFlow = MutableSharedFlow<InvestmentUiAction>()
    /**
     * Collectors of this view see only Step2ExemptionSelected actions; any other action type
     * emitted on actionFlow is skipped.
     */
    val uiActions get() = actionFlow.filterIsInstance<InvestmentUiAction.Step2ExemptionSelected>()

    fun setHraCityItem(item: CityInvestmentItem) {
        viewModelScope.launch {
            cityItemFlow.asMutable().emit(item)
        }
    }

    /**
     * Starts as null until a city is set; as a StateFlow, a new collector gets the latest city at
     * once.
     */
    val cityItemFlow = MutableStateFlow<CityInvestmentItem?>(null)

    /**
     * These shared flows have no replay, so an entry emitted while no one is collecting is not
     * delivered later.
     */
    val rentEntryFlow = MutableSharedFlow<InvestmentRequestRent>()

    val doneWithoutFundFlow = MutableSharedFlow<InvestmentRequestDoneWithoutFund>()

    val doneWithFundFlow = MutableSharedFlow<InvestmentRequestDoneWithFund>()

    val landlordEntryFlow = MutableSharedFlow<LenderEntryItem>()

    /**
     * Each alias returns the same shared-flow instance as the property it names.
     */
    val requestDoneWithoutFund get() = doneWithoutFundFlow
    val requestDoneWithFund get() = doneWithFundFlow
    val lenderEntryItem get() = landlordEntryFlow
    val ddbExemptionItem get() = ddbExemptionFlow

    /**
     * Replay of 1 lets a collector that subscribes after an 80DDB entry still receive the most
     * recent one.
     */
    val ddbExemptionFlow = MutableSharedFlow<Add80DdbExemptionUiDataItem>(replay = 1)

    fun onAdd80DdbExemption(item: Add80DdbExemptionUiDataItem) {
        viewModelScope.launch {
            ddbExemptionFlow.asMutable().emit(item)
        }
    }

    fun onAdd80GExemption(fund: InvestmentRequestDoneWithFund) {
        viewModelScope.launch {
            doneWithFundFlow.asMutable().emit(fund)
        }
    }

    fun onAdd80GGAExemption(fund: InvestmentRequestDoneWithoutFund) {
        viewModelScope.launch {
            doneWithoutFundFlow.asMutable().emit(fund)
        }
    }

    fun onAddHraEntry(rent: InvestmentRequestRent) {
        viewModelScope.launch {
            rentEntryFlow.asMutable().emit(rent)
        }
    }

    fun onAddLandlordInfo(item: LenderEntryItem) {
        viewModelScope.launch {
            landlordEntryFlow.asMutable().emit(item)
        }
    }

    // Publishes the selected step-2 exemption's title, section, declaration flag and its options list
    fun onExemptionSelected(item: InvestmentUiItem.Step2ExemptionItem) {
        viewModelScope.launch {
            titleFlow.asMutable().emit(item.title)
            // The section must be an InvestmentSection; any other type makes this cast throw
            // inside the launched coroutine, and the later flows are not updated.
            sectionIdFlow.asMutable().emit((item.section as InvestmentSection).sectionId)
            hereByDeclareFlow.asMutable().emit(item.isHereByDeclare)
            // Each option keeps its list position as itemIndex. Only an option whose id equals the
            // selected one is marked, so with ids a, b, c and b selected, only index 1 is true.
            // With no selection, none are marked. Limits fall back to 0f when the wrapped
            // exemption is not an InvestmentExemption.
            exemptionsFlow.asMutable().emit(item.exemptions.mapIndexed { index, exemption ->
                ExemptionItem(
                    index,
                    exemption.title,
                    exemption.titleRes,
                    item.selectedExemption?.id == exemption.id,
                    (exemption.exemption as? InvestmentExemption)?.exemptionLimitParent ?: 0f,
                    (exemption.exemption as? InvestmentExemption)?.exemptionLimitSelf ?: 0f
                )
            })
        }
    }

    // Maps a picked option back to the domain exemption at the same index and reports it
    fun onExemptionSelected(item: ExemptionItem) {
        viewModelScope.launch {
            // The itemIndex was computed against the item passed to the other overload, so
            // step2Exemption must hold that same item for the index to find the matching
            // exemption. An out-of-range index sends null as the second value.
            step2Exemption?.let {
                actionFlow.asMutable().emit(
                    InvestmentUiAction.Step2ExemptionSelected(
                        it,
                        it.exemptions.getOrNull(item.itemIndex)
                    )
                )
            }
        }
    }
}
