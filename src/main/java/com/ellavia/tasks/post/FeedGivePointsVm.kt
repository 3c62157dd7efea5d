/*
 * Backs a screen for giving points to an employee. On creation it loads the caller's points quota
 * into the progress fields. Typed search text drives a debounced employee lookup, and the results
 * are exposed as display strings. After a selection, updateSelectedEmployeePoints loads that
 * employee's given and maximum points, and validate checks the entered amount and search text
 * against them. submit posts the request through the tasks use case inside viewModelScope, showing
 * a progress dialog through the delegated DialogViewModelDelegate and firing a one-shot event on
 * success.
 */
package com.ellavia.tasks.post

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.extensions.toSafeDouble
import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.PointRequest
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidTxt
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class FeedGivePointsVm(
    private val taskUseCase: ITasksUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {
    /**
     * A MediatorLiveData observes searchQuery only while it has an active observer of its own, so
     * the search pipeline runs only if the UI observes this mediator.
     */
    val refreshMediator = MediatorLiveData<Unit>()

    val usedPoints = MutableLiveData(0)
    val totalPoints = MutableLiveData(0)
    val givenPoints = MutableLiveData("")
    val maxPoints = MutableLiveData("")
    val pointsInput = MutableLiveData("")
    val summaryText = MutableLiveData("")
    val remarks = MutableLiveData("")
    val progressPercent = MutableLiveData(0)
    val progressColor = MutableLiveData(0)
    val monthLabel = MutableLiveData("")
    val employeeNames = MutableLiveData<List<String>>()
    val searchQuery = MutableLiveData<String>()
    val isLoading = MutableLiveData(false)
    val hasLoadError = MutableLiveData(false)
    val isSubmitEnabled = MutableLiveData(false)
    val submitSuccessEvent = SingleLiveData<Unit>()
    val remainingPointsEvent = SingleLiveData<String>()

    /**
     * Holds a string resource id to show, or 0 for no error; pointsError starts at -1 until
     * validate sets it.
     */
    val employeeError = MutableLiveData(0)
    val pointsError = MutableLiveData(-1)
    val selectedEmployeeIndex = MutableLiveData(-1)
    val isFormValid = MutableLiveData(false)

    /**
     * Holds the running debounced search so that a newer query can cancel it.
     */
    var updateJob: Job? = null
    /**
     * Replaced only by a successful search. Its order matches employeeNames, so the same position
     * in both lists refers to the same employee.
     */
    var employees: List<Employee> = mutableListOf()
    var selectedEmployee: Employee? = null

    init {
        progressColor.value = R.color.progress_color
        viewModelScope.launch {
            val response = taskUseCase.getPointsQuota()
            if (response.succeeded) {
                usedPoints.value = response.data?.usedPoints
                totalPoints.value = response.data?.totalPoint
                // Used equal to total marks the quota as exhausted: the label shows the current
                // month, the color is cleared to 0 and the bar is full. Both values at zero also
                // take this path.
                if (usedPoints.value == totalPoints.value) {
                    monthLabel.value =
                        DateTimeUtil.formatDate(
                            DateTime(),
                            "MMM, yyyy"
                        )
                    progressColor.value = 0
                    progressPercent.value = 100
                }
                // The percentage is truncated integer math, so 30 used of 120 gives 25. It is
                // skipped when either value is 0.
                if ((usedPoints.value != 0) && (totalPoints.value != 0))
                    progressPercent.value = ((usedPoints.value ?: 0) * 100) / (totalPoints.value ?: 0)
                if (usedPoints.value == response.data?.totalPoint) {
                    hasLoadError.value = true
                }
            } else {
                hasLoadError.value = true
                // With the counters still at their initial 0, this branch also shows a full bar
                // after a failed load.
                if (usedPoints.value == totalPoints.value) {
                    monthLabel.value =
                        DateTimeUtil.formatDate(
                            DateTime(),
                            "MMM, yyyy"
                        )
                    progressColor.value = 0
                    progressPercent.value = 100
                }

            }
        }

        refreshMediator.addSource(searchQuery) {
            // Cancelling the previous job during its 300 ms delay drops stale queries, so only the
            // last text typed within that window reaches the use case.
            updateJob?.cancel()
            updateJob = viewModelScope.launch {
                searchEmployee(it ?: "")
            }
        }
    }

    // Checks the chosen employee and the entered points against the remaining quota.
    fun validate(): Boolean {
        // Reset first, so only updateSelectedEmployeePoints can enable submit again.
        isSubmitEnabled.value = false
        val search = searchQuery.value ?: ""
        val points = pointsInput.value ?: ""
        if (!search.isValidTxt()) {
            employeeError.value = R.string.invalid_field
            return false
        } else if (searchQuery.value != "${selectedEmployee?.employeeName}    #${selectedEmployee?.employeeCode}") {
            employeeError.value = com.ellavia.domain.R.string.invalid_employee
            return false
        } else {
            employeeError.value = 0
        }
        // When no maximum has been loaded, the points are not checked and validation passes.
        if (maxPoints.value.isNullOrEmpty()) {
            return true
        } else if (points.isValidTxt()) {
            // For example, with max 50 and given 40, an input of 15 exceeds the remaining 10. The
            // code then emits "10", sets isFormValid true and returns false. An input of 10
            // returns true with isFormValid false.
            if (points.toSafeDouble() > (maxPoints.value?.toSafeDouble()
                    ?: 0.0) - (givenPoints.value?.toSafeDouble() ?: 0.0)
            ) {
                remainingPointsEvent.asMutable().value =
                    "${(maxPoints.value?.toSafeInt() ?: 0) - (givenPoints.value?.toSafeInt() ?: 0)}"
            } else {
                pointsError.value = 0
                isFormValid.value = false
                return true
            }
            isFormValid.value = true
            return false
        }
        // Reached when the points text fails isValidTxt, again setting isFormValid true while
        // returning false.
        pointsError.value = R.string.invalid_field
        isFormValid.value = true
        return false
    }

    suspend fun searchEmployee(filter: String) {
        // This is the debounce window; a cancel from the mediator ends the call here, before any
        // request is sent.
        delay(300)
        val response = taskUseCase.searchGiveToEmployees(filter)
        if (response.succeeded) {
            // A failed response keeps the previous employees and names.
            employees = response.data ?: listOf()
            val nameList = employees.map { "${it.employeeName}    #${it.employeeCode}" }
            employeeNames.asMutable().value = nameList
        }
    }

    fun submit() {
        viewModelScope.launch {
            val pointRequest = PointRequest(
                pointsInput.value.toSafeInt(),
                selectedEmployee?.employeeId ?: 0,
                "${remarks.value}"
            )
            showProgress()
            val response = taskUseCase.postPoints(pointRequest)
            // dismissDialog runs on both branches, so the progress dialog shown above closes
            // either way.
            if (!response.succeeded) {
                dismissDialog()
                postMessage(response.errorMsg)
            } else {
                dismissDialog()
                val data = response.data
                if (data != null) {
                    // The message is posted for every non-null body. Only on success does the code
                    // wait 2000 ms and then fire the event, and clearing the view model first
                    // cancels that wait.
                    postErrorMessage(data.message, data.validationType)
                    if (data.success) {
                        delay(2000)
                        submitSuccessEvent.asMutable().value = Unit
                    }
                }
            }
        }
    }


    fun updateSelectedEmployeePoints() {
        viewModelScope.launch {
            // Uses id 0 when no employee is selected.
            val response = taskUseCase.getPointsGiven(selectedEmployee?.employeeId ?: 0)
            if (response.succeeded) {
                givenPoints.value = "${response.data?.givenPoints}"
                maxPoints.value = "${response.data?.maxAllowedPoints}"
                if (!givenPoints.value.isNullOrEmpty() && !maxPoints.value.isNullOrEmpty()) {
                    // True only once the employee has reached the maximum: given 50 of max 50
                    // gives true, and 20 of 50 gives false.
                    isSubmitEnabled.value =
                        (givenPoints.value ?: "").toSafeInt() >= (maxPoints.value?.toSafeInt() ?: 0)
                }
            }
        }
    }
}
