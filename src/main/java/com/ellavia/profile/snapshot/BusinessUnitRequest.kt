/*
 * Asks the profile use case for the business unit of requestParams' "companyCode" entry.
 */
package com.ellavia.profile.snapshot

internal suspend fun SnapshotVm.businessUnitRequest() =
    profileUseCase.getBusinessUnit(requestParams["companyCode"].toString())
