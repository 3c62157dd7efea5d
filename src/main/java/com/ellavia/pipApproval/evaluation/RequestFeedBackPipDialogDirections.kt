package com.ellavia.pipApproval.evaluation

import androidx.navigation.NavDirections

/**
 * The screen's navigation actions; each builds its RequestFeedBackPipDialogDirections$Action* class through the public constructor
 * that takes the marker.
 */
class RequestFeedBackPipDialogDirections private constructor() {
    companion object {
        fun actionToPipEmpSearch(isInitiative: Boolean): NavDirections =
            `RequestFeedBackPipDialogDirections$ActionToPipEmpSearch`(isInitiative, null)
    }
}
