/*
 * Models one editable timesheet row: its project, task, category, dates, time and UI flags. Hours,
 * minutes and the comment are mirrored into LiveData, and validation reads those LiveData values
 * rather than the plain vars. validateFields fills the hour and minute error LiveData with string
 * resource ids. validate returns one Boolean that combines the time, project, category and, when
 * showTask is set, the task. The date accessors need timesheetDate to be set.
 */
package com.ellavia.domain.model.request

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.R
import com.ellavia.domain.extensions.toRandom
import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.model.more.DaySelection
import com.ellavia.domain.util.DateTimeUtil
import java.io.Serializable
import org.joda.time.DateTime

private const val DATE_FORMAT = "dd/MM/yyyy"

/**
 * Some defaults derive from other arguments. showTask is true only when a project is given that is
 * not project-based. selectedCategory takes the category pair's second value, and billableCategory
 * takes its first.
 */
data class RequestTimeItem constructor(
    var rowId: String = toRandom().toString(),
    var comment: String = "",
    val projectId: String = "",
    var timesheetDate: DateTime? = null,
    var startDate: String = "",
    var endDate: String = "",
    var startTime: String = "",
    var endTime: String = "",
    val startHour: String = "",
    val endHour: String = "",
    val startMin: String = "",
    val endMin: String = "",
    val onDutyType: OnDutyType? = null,
    val project: Project? = null,
    val task: Task? = null,
    val category: Pair<String, String>? = null,
    val projectBillableCategory: String = project?.projectBillableCategory.orEmpty(),
    val errorMessage: String? = null,
    val dayType: DaySelection = DaySelection.None,

    val selectedProject: String = project?.projectName.orEmpty(),
    val selectedTask: String = task?.taskName.orEmpty(),
    val projectTaskId: String = task?.taskName.orEmpty(),
    val selectedCategory: String = category?.second.orEmpty(),
    val billableCategory: String = category?.first.orEmpty(),
    var effortMinutes: String = "",
    var min: String = "",
    var hour: String = "",

    val isTaskFieldVisible: Boolean = false,
    val updateItem: Boolean = false,
    val showTask: Boolean = project != null && project.isProjectBased().not(),
    val showProject: Boolean = true,
    val showClose: Boolean = false,
    val isUpdate: Boolean = false,
    val isLast: Boolean = false,
    val isRangeMode: Boolean = false,
    val isReadOnly: Boolean = false,
    var id: Int = 0,
    var allowMultiple: Boolean = false,
    var punchMode: Boolean = false,
    var isAdded: Boolean = true,
    val error: Any? = null,
    val fromDateTime: Long = 0,
    val randomId: Int = toRandom(),
    var errorComment: Int = 0
) : Serializable {
    // A value of -1 means the field was never validated, 0 means it is valid, and any other value
    // is an error string resource id.
    val errorHours = MutableLiveData<Int?>(-1)
    val errorMin = MutableLiveData<Int?>(-1)
    // These are built once from min, hour and comment, so later reassignment of those vars does
    // not reach them.
    val mins = MutableLiveData(min)
    val hours = MutableLiveData(hour)
    val comments = MutableLiveData(comment)

    fun String?.isValidComment(): Boolean {
        return toString().matches(Regex("^[0-9a-zA-Z _@#$%&()*.,-?/:;!|]+$"))
    }

    // This check runs only in punch mode, and minutes are checked first. For example, hours "24"
    // sets max_hours and returns, while "23" clears the error.
    private fun validateBurnHour() {
        if (punchMode) {
            validateBurnMin()
            val hours = hours.value ?: ""
            if (hours.isNotEmpty() && hours.toSafeInt() > 23) {
                errorHours.value = R.string.max_hours
                return
            }
            if (hours.isNotEmpty()) {
                errorHours.value = 0
            } else if (errorHours.value != -1) {
                errorHours.value = R.string.error_blank_field
            }
        }
    }

    private fun validateBurnMin() {
        val min = mins.value ?: ""
        if (min.isNotEmpty() && min.toSafeInt() > 59) {
            errorMin.value = R.string.max_mins
            return
        }
        if (min.isNotEmpty()) {
            errorMin.value = 0
        } else if (errorMin.value != -1) {
            errorMin.value = R.string.error_blank_field
        }
    }

    // For example, hours "2" and mins "30" give "2h 30mins".
    fun getBurnHours(): String
    {
        val hourStr = hours.value ?: ""
        val stringBuilder = StringBuilder()
        stringBuilder.append(hourStr).append("h ")
        return stringBuilder.append(mins.value ?: "").append("mins").toString()
    }


    // Throws if timesheetDate is null, as getDateDay, getMonth and setDate also do.
    fun getDate(): String {
        return DateTimeUtil.formatDate(timesheetDate!!, "dd/MM/yyyy")
    }

    fun getDateDay(): String {
        return DateTimeUtil.formatDate(timesheetDate!!, "d")
    }

    fun getMonth(): String {
        return DateTimeUtil.formatDate(timesheetDate!!, "MMM")
    }

    fun getDateValue(date: String, time: String = ""): String {
        return DateTimeUtil.timeSheetDate(date, time)
    }

    // Both ends get the same day, so validateDate passes.
    fun setDate() {
        startDate = DateTimeUtil.formatDate(timesheetDate!!, "dd/MM/yyyy")
        endDate = DateTimeUtil.formatDate(timesheetDate!!, "dd/MM/yyyy")
    }

    fun validate(): Boolean {
        // Punch mode only requires non-empty text within 23 hours and 59 minutes. Otherwise the
        // date range decides.
        val isTime = if (punchMode) {
            val hours = hours.value ?: ""
            val min = mins.value ?: ""
            hours.isNotEmpty() && min.isNotEmpty() && hours.toSafeInt() <= 23 && min.toSafeInt() <= 59
        } else {
            validateDate(startDate, endDate)
        }

        return if (showTask) {
            return (errorComment == 0 && selectedProject.isNotEmpty() && selectedCategory.isNotEmpty()
                    && selectedTask.isNotEmpty()
                    && isTime)
        } else {
            errorComment == 0 && selectedCategory.isNotEmpty() && selectedProject.isNotEmpty() && isTime
        }
    }

    // Equal dates pass, and an empty string fails. A null parse result throws.
    fun validateDate(startDate: String, endDate: String): Boolean {
        if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
            val fromCalendar = DateTimeUtil.parseDate(startDate, "dd/MM/yyyy")!!
            val toCalendar = DateTimeUtil.parseDate(endDate, "dd/MM/yyyy")!!
            return toCalendar.isBefore(fromCalendar).not()
        }
        return false
    }

    // errorComment is reset to 0, so the next validate does not fail on it.
    fun validateFields() {
        validateBurnHour()
        errorComment = 0
    }
}
