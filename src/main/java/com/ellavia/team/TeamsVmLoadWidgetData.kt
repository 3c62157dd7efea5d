/*
 * Loads the manager widgets (access type "M") into widgetsData and raises loadingData around the
 * call; a failed response leaves the previous widgets unchanged.
 */
package com.ellavia.team

import com.ellavia.domain.model.widgets.ManagerRequest
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getSucceeded
import com.ellavia.essentials.ext.asMutable

internal suspend fun TeamsVm.loadWidgetData() {
    loadingData.asMutable().value = true
    val response = widgetUseCase.getHrManagerWidgets(ManagerRequest(widgetAccessType = "M"))
    if (response.getSucceeded()) {
        widgetsData.asMutable().value = response.getData()
    }
    loadingData.asMutable().value = false
}
