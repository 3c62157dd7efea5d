/*
 * Turns a list of day-wise attendance entries into table data for the date request sheet. setData
 * rebuilds the shared rows list and publishes a new TableData with Date and Type headings through
 * tableLiveData.
 */
package com.ellavia.dialog.date_request

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.model.inbox.DayWiseAttendance
import com.ellavia.domain.model.more.DaySelection
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.essentials.widget.tableviewnew.TableData
import com.ellavia.essentials.widget.tableviewnew.TableRow
import dagger.hilt.android.lifecycle.HiltViewModel
import org.joda.time.DateTime
import javax.inject.Inject

@HiltViewModel
class ArOdDateRequestVersionVm @Inject constructor() : BaseVm() {


   /**
    * The initial TableData holds this same list, so clearing it also empties the value the live
    * data first held.
    */
   private val rows: ArrayList<TableRow> = ArrayList()
   var tableLiveData = MutableLiveData(TableData(rows, ArrayList()))

    fun setData(
        data: List<DayWiseAttendance?>
    ) {
        rows.clear()
        val xColList: ArrayList<String> = ArrayList()
        xColList.add("Date")
        xColList.add("Type")
        // Empty leading row in place of the header
        rows.add(TableRow(ArrayList()))
        data.forEach { model ->
            val colList: ArrayList<String> = ArrayList()
            colList.add(
                DateTimeUtil.formatDate(
                    model?.attendanceDate ?: DateTime(), "MMM dd, yyyy"
                )
            )

            // Any selection other than WeekOff or Leave, including one from a null entry, is
            // labelled Holiday.
            colList.add(model?.getDaySelection().let {
                when(it){
                    DaySelection.WeekOff -> "Week Off"
                    DaySelection.Leave -> "Leave"
                    else -> "Holiday"
                }
            })
            rows.add(TableRow(colList))
        }
        // For example, two entries give three rows: the blank one followed by one row per entry.
        val tableData: TableData = TableData(rows, xColList)
        tableLiveData.value = tableData
    }

}
