/*
 * Suspending loader that asks the profile use case for the full snapshot options lists, without
 * taking any view model parameters.
 */
package com.ellavia.profile.snapshot

import com.ellavia.domain.model.profile.SnapOptionsLists
import com.ellavia.domain.util.RequestResult

internal class OptionsForSnapShotLoader(private val vm: SnapshotVm) : suspend () -> RequestResult<SnapOptionsLists> {
    override suspend fun invoke(): RequestResult<SnapOptionsLists> = vm.profileUseCase.getOptionsForSnapShot()
}
