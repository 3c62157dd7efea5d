/*
 * Supplies the PIP approval screen's navigation to the approval comment dialog and the
 * add-initiative and add-one-on-one forms. Callers reach them only through the companion
 * factories, because the private constructor blocks instances.
 */
package com.ellavia.pipApproval

import androidx.navigation.NavDirections
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.performance.InitiativePIP
import com.ellavia.domain.model.performance.OneOnOnePIP

/**
 * The screen's navigation actions; each builds its PipApprovalFragmentDirections$Action* class through the public constructor
 * that takes the marker.
 */
class PipApprovalFragmentDirections private constructor() {
    companion object {
        /**
         * taskitem may be null. flag and flag1 are passed on in this order without names, so
         * swapping them at a call site still compiles.
         */
        fun actionPipApprovalCommentDialog(flag: Boolean, flag1: Boolean, taskitem: TaskItem?): NavDirections =
            `PipApprovalFragmentDirections$ActionPipApprovalCommentDialog`(flag, flag1, taskitem, null)

        fun actionToAddPipInitiative(initiativepip: InitiativePIP?, flag: Boolean): NavDirections =
            `PipApprovalFragmentDirections$ActionToAddPipInitiative`(initiativepip, flag, null)

        /**
         * Unlike actionToAddPipInitiative, the flag comes before the model here. Both factories
         * accept a null model.
         */
        fun actionToAddPipOneOnOne(flag: Boolean, oneononepip: OneOnOnePIP?): NavDirections =
            `PipApprovalFragmentDirections$ActionToAddPipOneOnOne`(flag, oneononepip, null)
    }
}
