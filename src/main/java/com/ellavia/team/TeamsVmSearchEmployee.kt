/*
 * After a 300 ms wait, fetches reported employees matching searchText and stores them on the
 * search bar row, which must be the first item.
 */
package com.ellavia.team

import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getSucceeded
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.delay

internal suspend fun TeamsVm.searchEmployee(filterBar: MyTeamItem.SearchEmployeeBar) {
    delay(300L)
    val response = teamUseCase.getReportedEmployee(query = searchText,
        employeeId = currentEmployeeId)
    if (response.getSucceeded()) {
        if(selectAllEnabled) {
            deselectAllEmployees()
        }
        // Throws if items is empty or its first row is not a search bar.
        val newItems = items.value.orEmpty().first() as MyTeamItem.SearchEmployeeBar
        newItems.results = response.getData().orEmpty()
        // Suggestions are built from filterBar's results, each as name, four spaces, then "#" and
        // code, e.g. "Ana    #17".
        newItems.suggestions.asMutable().value = filterBar.results.map { employee ->
            employee.employeeName + "    " + "#" + employee.employeeCode
        }
    }
}
