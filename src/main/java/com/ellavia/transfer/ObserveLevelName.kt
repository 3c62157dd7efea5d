/*
 * Collects levelName into the level field through LevelNameCollector, suspending until that flow
 * completes.
 */
package com.ellavia.transfer

private suspend fun TransferFragment.observeLevelName() {
    createViewModel().levelName.collect(LevelNameCollector(this))
}
