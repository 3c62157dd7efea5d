/*
 * Extension on VersionDataHandler that returns the contest status straight from its
 * dataVersionService.
 */
package com.ellavia.data.usecase.dataVersion

suspend fun VersionDataHandler.refreshContestStatus() =
    dataVersionService.getContestStatus()
