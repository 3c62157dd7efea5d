package com.ellavia.data.service

/**
 * useAllProject wins over useProjects; when both are false, getEmployeeProjects is called instead.
 */
suspend fun RequestService.getProjects(useAllProject: Boolean, useProjects:Boolean,employeeId:Int)=
    when {
        useAllProject -> {
            ellaViaRequestApi.getTimeSheetProjects(employeeId,1, useAllProject).extractListResult()
        }
        useProjects -> {
            ellaViaRequestApi.getProjects(employeeId,1).extractListResult()
        }
        else -> {
            ellaViaRequestApi.getEmployeeProjects(employeeId,1).extractListResult()
        }
    }
