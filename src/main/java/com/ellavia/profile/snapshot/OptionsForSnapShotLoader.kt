package com.ellavia.profile.snapshot

/**
 * Loads the snapshot option lists. The result is untyped, so the caller decides how to use it.
 */
private class OptionsForSnapShotLoader(private val vm: SnapshotVm) : suspend () -> Any? {
    override suspend fun invoke(): Any? = vm.profileUseCase.getOptionsForSnapShot()
}
