/*
 * Extension on VersionDataHandler that returns dataVersionService's features-validate result
 * unchanged.
 */
package com.ellavia.data.usecase.dataVersion

suspend fun VersionDataHandler.refreshFeaturesValidate() =
    dataVersionService.getFeaturesValidate()
