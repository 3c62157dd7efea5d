/*
 * Leave request values where only the reason, file, requestMode and source fields have defaults,
 * so callers must pass the rest.
 */
package com.ellavia.domain.model.request

data class LeaveSubmit constructor(
    val employeeId:Int,
    val leaveId:Int,
    val fromDate:String,
    val toDate:String,
    val fromDateStatus:String,
    val toDateStatus:String,
    val reason:String = "",
    val filePath:String = "",
    val fileName:String = "",
    val requestMode:String = "M",
    val source:String = "E",
    val isLeaveVisiblePublicly:Boolean
)
