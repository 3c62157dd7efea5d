/*
 * Holds one on-duty punch request as immutable fields and derives display values on every read.
 * The check-in, check-out and attendance times are formatted as text, the two half-day status
 * codes collapse into a DaySelection, and the billable code becomes a label.
 */
package com.ellavia.domain.model.inbox

import com.ellavia.domain.model.more.DaySelection
import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class OnDutyPunchDetails(
    val id: Int,
    val dateId: Int,
    val onDutyRequestId: Int,
    val employeeId: Int,
    val rowId: Int,
    val onDutyType: Int,
    val onDutyTypeName: String,
    val remarks: String,
    val checkInTime: DateTime,
    val checkOutTime: DateTime,
    val attendanceDate: DateTime,
    val requestDate: DateTime,
    val projectId: Int,
    val projectName: String,
    val punchDetailsId: Int,
    val projectTaskId: Int,
    val projectTaskName: String,
    val projectBillableCategory: String,
    val workplaceId: Int,
    val officeId: Int,
    val cityCode: String,
    val workplaceName: String,
    val officeName: String,
    val cityName: String,
    val uploadedFileName: String,
    val uploadedFilePath: String,
    val updatedFirstHalfStatus: String,
    val updatedSecondHalfStatus:String,
    val isLeave :Int
    ) {
    val checkInRequested: String
        get() = DateTimeUtil.formatDate(checkInTime, "dd/MM/yyyy HH:mm")

    val checkOutRequested: String
        get() = DateTimeUtil.formatDate(checkOutTime, "dd/MM/yyyy HH:mm")

    val dateRequested: String
        get() = DateTimeUtil.formatDate(attendanceDate, "dd/MM/yyyy, EEEE")

    val daySelection: DaySelection
        get() {
            // Empty statuses in both halves give None even when isLeave is 1; otherwise HO wins
            // over WO, which wins over L, checked across either half.
            return if(updatedFirstHalfStatus.isNotEmpty() || updatedSecondHalfStatus.isNotEmpty()){
                if(updatedFirstHalfStatus == "HO" || updatedSecondHalfStatus == "HO") {
                    DaySelection.Holiday
                } else if(updatedFirstHalfStatus == "WO" || updatedSecondHalfStatus == "WO") {
                    DaySelection.WeekOff
                } else if(updatedFirstHalfStatus == "L" || updatedSecondHalfStatus == "L" || isLeave == 1){
                    DaySelection.Leave
                } else {
                    DaySelection.None
                }
            } else  DaySelection.None
        }

    val projectCategory:String
        get() {
        // An empty code gives an empty label; "BI" gives Billable, and any other non-empty code,
        // such as "NB", gives Non Billable.
        return if(projectBillableCategory.isNotEmpty()){
                if(projectBillableCategory=="BI"){
                "Billable"
                }else{
                "Non Billable"
                }
            }else{
            ""
        }

    }

}
