package com.ellavia.tasks.search

/** The feed search's action: it builds its SearchFeedDialogDirections$Action* class. */
object SearchFeedDialogDirections {
    @JvmStatic
    fun actionToEmployeeDetailDialog(empId: Int) = `SearchFeedDialogDirections$ActionToEmployeeDetailDialog`(empId, null)
}
