/*
 * Declares the investment-declaration use case and the numeric ids its rows are matched against.
 * Callers load items, watch the item, count and error flows, send edits through
 * processInvestmentAction, run validateStep1 and then submit. The tax regime has its own get and
 * submit pair.
 */
package com.ellavia.domain.usecase.request

import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.investment.InvestmentUiAction
import com.ellavia.domain.model.investment.InvestmentUiItem
import com.ellavia.domain.model.investment.TaxRegimeShow
import com.ellavia.domain.model.investment.ValidateStep1Response
import com.ellavia.domain.util.RequestResult

import kotlinx.coroutines.flow.Flow

interface IGetProposedInvestmentUseCase {
    fun observeErrorMessages(): Flow<Int>
    suspend fun getLastRequestStatus(confirm:Boolean):RequestResult<Int>
    /**
     * Both flags default to false, so a plain call loads neither the last approved nor the confirm
     * variant.
     */
    suspend fun getInvestmentItemsPage1(
        lastApproved: Boolean = false,
        confirm: Boolean = false,
    ): RequestResult<List<InvestmentUiItem>>

    suspend fun getTaxRegimeDetail(): RequestResult<TaxRegimeShow>
    fun observeItemChanges(): Flow<List<InvestmentUiItem>>
    suspend fun processInvestmentAction(uiActionItem: InvestmentUiAction)
    fun observeSelectedItems(): Flow<Int>
    /**
     * Not a suspend function, so it checks state already held and does no loading of its own.
     */
    fun validateStep1(): ValidateStep1Response
    fun isInvestmentLandlordPanMandatory(): Boolean
    suspend fun submit(): RequestResult<ValidationResponse>
    suspend fun submitTaxRegime(regime: String): RequestResult<ValidationResponse>
}

const val INVESTMENT_FLOW_ID = 32
const val CONFIRM_INVESTMENT_FLOW_ID = 80
/**
 * Values repeat across groups, for example 2 and 4 appear twice each, so ids from one group must
 * never be compared with ids from another.
 */
const val INCOME_FROM_SAVING_BANK_ACCOUNT = 2
const val INCOME_FROM_HOUSE_PROPERTY = 4
const val INTEREST_PAID_HOUSING_LOAN = 5
const val EMPLOYEE_CONTRIBUTION_TOWARDS_PF = 1
const val CONTRIBUTION_TOWARDS_VPF = 2
const val PREVIOUS_EMPLOYER_PF = 4
const val SUBSECTION_PREMIUM_LIFE_INSURANCE_POLICY = 17
const val PREMIUM_PAID_BY_EMPLOYER = 15
const val EMPLOYER_CONTRIBUTION_NPS = 18

/**
 * Checked by membership: for example, 6 is in this list and 4 is not.
 */
val NEW_REGIME_NOT_SUPPORTED_OTHER_INCOME_IDS: List<Int> = listOf(5, 6, 7)
