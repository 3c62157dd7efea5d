/*
 * Loads the team's shift list through teamUseCase and stores it in shiftDetails, sorted by shift
 * name without regard to case.
 */
package com.ellavia.team.assign_shift

import com.ellavia.domain.model.inbox.SearchShiftRequest
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import java.util.Locale

internal suspend fun AssignShiftVm.getTeamShiftList() {
    showProgress()
    val res = teamUseCase.teamShiftList(SearchShiftRequest())
    if (res.succeeded) {
        // On failure shiftDetails keeps its earlier value, and dismissDialog runs on both
        // outcomes.
        shiftDetails.asMutable().value = res.data?.sortedBy { it.shiftName.lowercase(Locale.getDefault()) }
    }
    dismissDialog()
}
