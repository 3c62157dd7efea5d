/*
 * Holds one timesheet row as mutable strings, filled from a RequestTimeItem by updateData. The
 * shared fields are copied first, and then punchMode picks either a shape built from hours and
 * minutes or one built from dates and times.
 */
package com.ellavia.domain.model.inbox

import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.model.request.RequestTimeItem

data class RequestTimeSheetItem(
    var rowId: String="",
    var comment: String="",
    var projectId: String="",
    var projectTaskId: String? =null,
    var projectBillableCategory: String="",
    var timesheetDate: String? ="",
    //dates
    var startDate: String? =null,
    var endDate: String? = null,
    var startTime:String?=null,
    var endTime:String?=null,
    var startHour:String?=null,
    var endHour:String?=null,
    var startMin:String?=null,
    var endMin:String?=null,
    var errorMessage: String? = null,
    var effortMinutes: String? = null,
    var billableCategory: String="",
    var min: String="",
    var hour: String="",
    var isTaskFieldVisible: Boolean = false
){
    /**
     * Changes this instance in place rather than building a new one.
     */
    fun updateData(data: RequestTimeItem){
        rowId = data.rowId
        comment = data.comment
        projectId = data.projectId
        projectBillableCategory= data.project?.projectBillableCategory ?: ""
        timesheetDate = data.timesheetDate.toString()
        errorMessage = data.errorMessage
        effortMinutes = data.effortMinutes
        billableCategory= data.billableCategory
        isTaskFieldVisible= data.isTaskFieldVisible
        // The task id is kept only when showTask is set; otherwise it is cleared to null.
        projectTaskId=if ( data. showTask) data.task?.taskId?.toString()else null
        if (data.punchMode)
        {
            startDate=null
            endDate =null
            startTime=null
            endTime=null
            hour = data.hours.value ?: ""
            min = data.mins.value ?:""
            // Replaces the effortMinutes copied above with the total in minutes; for example, hour
            // "2" and min "30" give 2*60+30, stored as "150".
            effortMinutes =((hour.toSafeInt()*60) + min.toSafeInt()).toString()
        }
        else{
            startDate = data.getDateValue(data.startDate)
            endDate = data.getDateValue(data.endDate)
            startTime= data.getDateValue(data.startDate,data.startTime)
            endTime= data.getDateValue(data.endDate,data.endTime)
            // Replaces the timesheetDate copied earlier with the value returned by getDateValue.
            timesheetDate=data.getDateValue(data.getDate())
        }
    }
}
