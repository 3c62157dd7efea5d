/*
 * Holds the state of one on-duty request row. Constructor parameters carry the chosen attendance,
 * type, project, task and category, and later defaults turn them into display strings and
 * visibility flags. Body properties wrap the editable values in MutableLiveData seeded from those
 * parameters, so a form can observe and change them. As a data class, only the constructor
 * parameters take part in equals, hashCode and copy, so copy() builds fresh LiveData from the
 * parameters and drops any edits made since.
 */
package com.ellavia.onduty

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.model.more.AttendanceResponse
import com.ellavia.domain.model.more.DaySelection
import com.ellavia.domain.model.more.DayWise
import com.ellavia.domain.model.request.LimitBalance
import com.ellavia.domain.model.request.OnDutyType
import com.ellavia.domain.model.request.Project
import com.ellavia.domain.model.request.Task
import com.ellavia.domain.util.DateTimeUtil
import java.io.Serializable
import java.util.UUID

/**
 * selected has no default, so every caller must pass it. id draws a new random UUID on each
 * construction, so two items built from the same arguments are unequal unless id is passed.
 */
data class RequestOnDutyItem(
    val id: String = UUID.randomUUID().toString(),
    @JvmField val attendance: AttendanceResponse? = null,
    @JvmField val dayWise: DayWise? = null,
    val comment: String = "",
    val onDutyType: OnDutyType? = null,
    val project: Project? = null,
    val task: Task? = null,
    val category: Pair<String, String>? = null,
    @JvmField val error: Any? = null,
    val dayType: DaySelection = DaySelection.None,
    val fromDate: String = dayWise?.let {
        /**
         * Defaults may read earlier parameters only, so dayWise must stay ahead of these
         * dates. With no day-wise attendance they are empty.
         */
        DateTimeUtil.formatDate(it.inDate, DATE_FORMAT)
    }.orEmpty(),
    val toDate: String = dayWise?.let {
        DateTimeUtil.formatDate(it.outdate, DATE_FORMAT)
    }.orEmpty(),
    val checkIn: String = dayWise?.checkInTime.orEmpty(),
    val checkOut: String = dayWise?.checkOutTime.orEmpty(),

    @JvmField val selectedOnDutyType: String = onDutyType?.text.orEmpty(),
    val selectedProject: String = project?.projectName.orEmpty(),
    val selectedTask: String = task?.taskName.orEmpty(),
    val selectedCategory: String = category?.second.orEmpty(),
    val updateItem: Boolean = false,
    val showClose: Boolean = false,
    val showTask: Boolean = project!=null && !project.isProjectBased(),
    val showProject: Boolean = false,
    val showComment: Boolean = false,
    val showWorkPlan: Boolean = false,
    val workPlanRaw: String = "Office",
    val workPlanIdRaw: Int = 3,
    val workPlanEnabled: Boolean = true,
    val workPlaceRaw: String = "",
    val limitBalance: LimitBalance? = null,
    val showAttachment: Boolean = false,
    val fileName: String = "",
    val filePath: String = "",
    @JvmField val selected: Boolean
) : Serializable {

    val indexLiveData: MutableLiveData<Int> = MutableLiveData(-1)

    val enabledLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    // Set by the form's check: the to date lies before the from date.
    val dateError = MutableLiveData(false)

    val showWorkPlanLiveData: MutableLiveData<Boolean> = MutableLiveData(showWorkPlan)

    val commentLiveData = MutableLiveData<String>(comment)

    // Day-wise interval wins; falls back to the attendance response's interval
    @JvmField
    val selectedSlotTimeInterval: String = dayWise?.timeInterval
        ?: attendance?.timeInterval.orEmpty()

    // This is false when limitBalance is null or its applicability is empty, and also while no
    // on-duty type text is selected.
    val requestLimitApplicable: Boolean = !limitBalance?.requestApplicability.isNullOrEmpty() &&
            selectedOnDutyType.isNotEmpty()

    // With availableRequestLimit 2 and applicability "5" this reads "2/5". A null limitBalance
    // gives "0/".
    val limitSummary: String = "${limitBalance?.availableRequestLimit ?: 0}/${
        limitBalance?.requestApplicability.orEmpty()
    }"

    val workPlanLiveData = MutableLiveData(workPlanRaw)

    val workPlaceLiveData = MutableLiveData(workPlaceRaw)

    val workPlanIdLiveData = MutableLiveData(workPlanIdRaw)

    val fileNameLiveData = MutableLiveData<String>(fileName)

    // This is a plain var, not LiveData, so changes to it are not observed, and copy() resets it
    // to filePath.
    var currentFilePath = filePath
}

/**
 * Two-digit day, abbreviated month name, four-digit year; used only for the default from and to
 * dates.
 */
private const val DATE_FORMAT = "dd MMM yyyy"
