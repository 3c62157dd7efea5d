package com.ellavia.transfer

/**
 * Loads what the form needs whatever the employee: the transfer reasons. The employee's own data
 * is loaded by the screen through fetchEmployeeInfo.
 */
internal suspend fun TransferVm.fetchTransferDetails() {
    fetchReasons()
}
