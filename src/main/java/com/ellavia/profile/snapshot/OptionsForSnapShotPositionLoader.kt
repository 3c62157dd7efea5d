/*
 * Suspending loader that fetches position options for the companyCode and businessUnitCode held in
 * requestParams.
 */
package com.ellavia.profile.snapshot

import com.ellavia.domain.model.profile.SnapOptionsLists
import com.ellavia.domain.util.RequestResult

internal class OptionsForSnapShotPositionLoader(private val vm: SnapshotVm) : suspend () -> RequestResult<SnapOptionsLists> {
    /**
     * String templates turn a missing key into the text "null" instead of failing, so the call is
     * still made.
     */
    override suspend fun invoke(): RequestResult<SnapOptionsLists> =
        vm.profileUseCase.getOptionsForSnapShotPosition("${vm.requestParams["companyCode"]}", "${vm.requestParams["businessUnitCode"]}")
}
