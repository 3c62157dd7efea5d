/*
 * Fetches an employee's projects from one of three endpoints and unwraps the reply as a list
 * result.
 */
package com.ellavia.data.service

suspend fun RequestService.getProjects(useAllProject: Boolean, useProjects:Boolean,employeeId:Int)=
    when {
        // This flag is checked first, so it wins when both flags are true.
        useAllProject -> {
            ellaViaAPI.getTimeSheetProjects(employeeId,1, useAllProject).extractListResult()
        }
        useProjects -> {
            ellaViaAPI.getProjects(employeeId,1).extractListResult()
        }
        else -> {
            ellaViaAPI.getEmployeeProjects(employeeId,1).extractListResult()
        }
    }
