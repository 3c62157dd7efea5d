/*
 * Collects gradeName into the grade field through GradeNameCollector, suspending until that flow
 * completes.
 */
package com.ellavia.transfer

private suspend fun TransferFragment.observeGradeName() {
    createViewModel().gradeName.collect(GradeNameCollector(this))
}
