package com.ellavia.pipApproval

import androidx.navigation.NavDirections

/**
 * The screen's navigation actions; each builds its AddPipOneOnOneDialogDirections$Action* class through the public constructor
 * that takes the marker.
 */
class AddPipOneOnOneDialogDirections private constructor() {
    companion object {
        fun actionToPipEmpSearch(isInitiative: Boolean): NavDirections =
            `AddPipOneOnOneDialogDirections$ActionToPipEmpSearch`(isInitiative, null)
    }
}
