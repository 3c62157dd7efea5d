package com.ellavia.profile.snapshot

/**
 * A missing key still sends text: "${null}" becomes "null", so an absent companyCode is sent as
 * the string "null".
 */
private class OptionsForSnapShotPositionLoader(private val vm: SnapshotVm) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        vm.profileUseCase.getOptionsForSnapShotPosition("${vm.requestParams["companyCode"]}", "${vm.requestParams["businessUnitCode"]}")
}
