/*
 * Forwards contest calls straight to HplService and adds one piece of local logic: a
 * per-app-version flag stored in configDataService that decides whether the banner is shown.
 */
package com.ellavia.data.usecase.hpl

import com.ellavia.data.service.HplService
import com.ellavia.domain.model.hpl.SubmitWinnerRequest
import com.ellavia.domain.usecase.hpl.IHplUseCase
import com.ellavia.essentials.ext.getAppVersionName

class HplUseCase constructor(private val hplService: HplService) : IHplUseCase {
    override suspend fun getAllContests() = hplService.getAllContests()

    override suspend fun getContestStatus() = hplService.getContestStatus()

    override suspend fun enableDisableHplPopup(contestId: Int, enable: Boolean) =
        hplService.enableDisableHplPopup(mapId = contestId, source = !enable)

    override suspend fun getContestResult() = hplService.getContestResult()

    override suspend fun submitWinner(request: SubmitWinnerRequest) =
        hplService.submitWinner(request)

    // True only the first time it is asked for the current app version.
    override suspend fun showHplBanner(): Boolean {
        // With version name 2.1 the key is ipl-banner-2.1. A new app version gives a fresh key
        // whose missing value defaults to true, so the banner shows once again.
        val key = "ipl-banner-" + hplService.context.getAppVersionName()
        return if (hplService.configDataService.getBoolean(key, true)) {
            hplService.configDataService.save(key, false)
            true
        } else {
            false
        }
    }
}
