/*
 * Builds the declaration screen's navigation actions as NavDirections; every function forwards its
 * arguments in order and passes null as the trailing marker.
 */
package com.ellavia.investment.propose

import androidx.navigation.NavDirections
import com.ellavia.domain.model.investment.HraEntryItem
import com.ellavia.domain.model.investment.LenderEntryItem

/**
 * The declaration screen's actions; each builds its NewProposeInvestmentFragmentDirections$Action*
 * class through the public constructor that takes the marker.
 */
class NewProposeInvestmentFragmentDirections private constructor() {
    /**
     * The companion makes these callable on the class name, and the private constructor allows no
     * instance.
     */
    companion object {
        fun actionToSelectExemption(disableMode: Boolean, isDeclared: Boolean): NavDirections =
            `NewProposeInvestmentFragmentDirections$ActionToSelectExemption`(disableMode, isDeclared, null)

        fun actionTo80gga(fromConfirm: Boolean): NavDirections =
            `NewProposeInvestmentFragmentDirections$ActionTo80gga`(fromConfirm, null)

        /**
         * item may be left out and defaults to null, while items, documentRequired and
         * isConfirmRequest must always be given.
         */
        fun actionToAddHraDialog(
            item: HraEntryItem? = null,
            items: Array<HraEntryItem>,
            documentRequired: Boolean,
            isConfirmRequest: Boolean
        ): NavDirections =
            `NewProposeInvestmentFragmentDirections$ActionToAddHraDialog`(item, items, documentRequired, isConfirmRequest, null)

        /**
         * item defaults to null, so callers may omit it.
         */
        fun actionToLandlordDialog(item: LenderEntryItem? = null): NavDirections =
            `NewProposeInvestmentFragmentDirections$ActionToLandlordDialog`(item, null)
    }
}
