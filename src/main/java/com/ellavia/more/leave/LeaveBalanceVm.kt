/*
 * Drives a leave-balance screen. It finds the employee, loads the leave years and leave types, and
 * then, for the chosen type and year, fetches the remaining balance, the yearly rows and, on
 * request, a monthly ledger, posting each result to LiveData. fetchCurrentUser starts the chain. A
 * balance load runs updatedLeavesData, which clears old values and shows the loader, then
 * updateLeaveBalance, which launches updateLeaveBalanceForYear; that last step sets contentReady
 * and hides the loader. Failures go to postMessage, except that error code "204" is handled as "no
 * data" in several places.
 */
package com.ellavia.more.leave

import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorResponse
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.more.LeaveBalRequest
import com.ellavia.domain.model.more.LeaveBalanceYTD
import com.ellavia.domain.model.more.LeaveType
import com.ellavia.domain.model.more.MonthlyLeaveLedger
import com.ellavia.domain.model.more.MoreRequest
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.getErrorCode
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import java.util.Collections
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class LeaveBalanceVm(
    private val moreUseCase: IMoreUseCase,
    private val taskUseCase: ITasksUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
    private val loaderViewModel: LoaderViewModelDelegate,
    private val featureUseCase: SupportedFeatureUseCase
) : BaseVm(), DialogViewModelDelegate by dialogDelegate,
            LoaderViewModelDelegate by loaderViewModel {
    private var employeeId = 0
    /**
     * Delegates to employeeId through a property reference, so reads and writes of empId use the
     * same field.
     */
    var empId by this::employeeId
    val leaveBalanceList = MutableLiveData<List<LeaveBalanceYTD>>()
    /**
     * Starts empty; fetchCurrentUser sets it to the current year as text, and the year sheet sets
     * it to the chosen row.
     */
    val selectedYear = MutableLiveData("")
    /** The year shown: the same LiveData as selectedYear. */
    val selectedYearText get() = selectedYear
    val yearSelected = MutableLiveData(false)
    /** The selected year's place in the years list taken oldest first (0 when it isn't there). */
    val selectedYearIndex get() = (leaveYears.value?.reversed()?.indexOf(selectedYear.value) ?: 0).coerceAtLeast(0)
    /** The years as the year sheet's radio rows. */
    val branches = arrayListOf<BottomSheetAdapter.BranchRadioItem>()
    /**
     * Set by updateLeaveBalance to the leave type whose leaveId matches the loaded balance; it
     * decides donationVisible.
     */
    var selectedLeaveType: LeaveType? = null
    val remainingBalance = MutableLiveData("")
    val donationVisible = MutableLiveData(false)
    val currentTab = MutableLiveData(0)
    val dataUpdated = SingleLiveData<Unit>()
    /**
     * A plain list changed in place by getLeaveDetails; observers learn of changes only through
     * ledgerAvailable or ledgerLoaded.
     */
    val ledgerList = arrayListOf<MonthlyLeaveLedger>()
    val ledgerAvailable = MutableLiveData(false)
    var leaveTypes = listOf<LeaveType>()
    val leaveYears = MutableLiveData<List<String>>()
    /**
     * Computed once at construction, while showYearOption checks the chosen year against a fresh
     * DateTime.
     */
    val currentYear = DateTime().year
    val isCurrentYear = MutableLiveData(true)
    /**
     * Gates showYearOption: the year sheet only opens once a balance load has finished or failed.
     */
    var contentReady = MutableLiveData(false)
    var loading = false
    val ledgerLoaded = MutableLiveData(false)

    /** The signed-in employee's balance: no employee was passed, so the id comes with the current user. */
    fun prepareForCurrentUser() {
        employeeId = 0
    }

    fun fetchCurrentUser() {
        viewModelScope.launch {
            // On success the loader stays up; it is hidden later by getLeaveBalanceType on failure
            // or by updateLeaveBalanceForYear.
            showLoader()
            val result = taskUseCase.getCurrentUser()
            if (result.succeeded) {
                // A success with no data leaves employeeId at 0.
                employeeId = result.data?.employeeId ?: 0
                selectedYear.postValue(currentYear.toString())
                // getLeaveYears and getLeaveBalanceType each launch their own coroutine, so the
                // two requests run at the same time and can finish in either order.
                getLeaveYears()
                getLeaveBalanceType(
                    employeeId,
                    currentYear
                )
            } else {
                postMessage(result.errorMsg)
                hideLoader()
            }
        }
    }

    fun getLeaveBalanceType(employeeId: Int, leaveYear: Int) {
        viewModelScope.launch {
            val result = moreUseCase.getLeaveBalanceType(employeeId, false, leaveYear)
            if (result.succeeded) {
                val list = result.data
                if (list != null) {
                    // leaveTypes is replaced only for a non-null list; a successful null result
                    // posts nothing and leaves the loader showing.
                    leaveTypes = list
                    dataUpdated.asMutable().postValue(Unit)
                }
            } else {
                // Error code 204 is not reported to the user
                if (result.getErrorCode != "204") postMessage(result.errorMsg)
                // Marks content ready on failure so the year sheet can still open.
                contentReady.postValue(true)
                hideLoader()
            }
        }
    }

    fun getLeaveDetails(leaveBalanceYtd: LeaveBalanceYTD) {
        viewModelScope.launch {
            loading = true
            val result = moreUseCase.getMonthlyLeaveLedger(
                LeaveBalRequest(
                    leaveBalanceYtd.leaveMonth,
                    leaveBalanceYtd.leaveYear,
                    employeeId,
                    leaveBalanceYtd.leaveId.toString()
                )
            )
            if (result.succeeded) {
                val items = result.data
                if (items != null) {
                    ledgerList.clear()
                    ledgerList.addAll(items)
                    // An empty successful list leaves ledgerAvailable unchanged, while a "204"
                    // error clears the list and sets it true, so "no data" shows as an empty
                    // ledger.
                    if (items.isNotEmpty()) ledgerAvailable.asMutable().postValue(true)
                }
            } else {
                if (result.getErrorCode == "204") {
                    ledgerList.clear()
                    ledgerAvailable.asMutable().postValue(true)
                } else {
                    postMessage(result.errorMsg)
                    // The message is posted first, and ledgerLoaded follows one second later.
                    delay(1000)
                    ledgerLoaded.postValue(true)
                }
            }
            loading = false
        }
    }

    fun getLeaveYears() {
        viewModelScope.launch {
            val result = moreUseCase.getLeaveYears()
            if (result.succeeded) {
                val list = result.data
                if (list != null) {
                    // Sorts the list in place, newest first, e.g. ["2022","2024","2023"] becomes
                    // ["2024","2023","2022"]; string order matches numeric order for four-digit
                    // years.
                    Collections.sort(list, Collections.reverseOrder())
                    leaveYears.asMutable().postValue(list)
                }
            } else {
                postMessage(result.errorMsg)
            }
        }
    }

    fun showYearOption() {
        viewModelScope.launch {
            if (contentReady.value == false) return@launch
            showDialog(
                DialogConfig.BottomSheet(
                    titleStringRes = R.string.years,
                    items = leaveYears.value,
                    selectedIndex = leaveYears.value?.indexOf(selectedYear.value) ?: 0
                ) {
                    val list = leaveYears.value
                    if (list != null) {
                        // it is the index of the tapped row in leaveYears.
                        val chosenYear = list[it]
                        selectedYear.postValue(chosenYear)
                        isCurrentYear.postValue(chosenYear == DateTime().year.toString())
                        if (leaveTypes.isNotEmpty()) {
                            // currentTab is used as an index into leaveTypes, so tab positions
                            // follow the order of leaveTypes.
                            val leaveId = leaveTypes[currentTab.value ?: 0].leaveId.toString()
                            val year = chosenYear.toInt()
                            updatedLeavesData(leaveId, year)
                        }
                    }
                }
            )
        }
    }

    /**
     * Fetches the employee's balance for one leave type, which takes no year, then chains the
     * per-year load for the given year.
     */
    private fun updateLeaveBalance(leaveId: String, year: Int) {
        viewModelScope.launch {
            val result = moreUseCase.getLeaveBalance(MoreRequest(employeeId, leaveId))
            if (!result.succeeded) {
                postMessage(result.errorMsg)
                contentReady.postValue(true)
                hideLoader()
                return@launch
            }
            val data = result.data ?: run {
                contentReady.postValue(true)
                hideLoader()
                return@launch
            }
            remainingBalance.postValue(
                if (data.leaveBal == "0") "" else data.leaveBal
            )
            // leaveId arrives as a string and is parsed back to Int to match the leave type, and
            // the first match is kept.
            selectedLeaveType = leaveTypes.filter { lt -> lt.leaveId == leaveId.toInt() }[0]
            selectedLeaveType?.calsaBexBalance
            // This launches its own coroutine without waiting, so the delay and donation check run
            // while the yearly load is still in flight.
            updateLeaveBalanceForYear(year, leaveId)
            delay(100)
            // When the feature is unsupported, donationVisible keeps its previous value, which
            // starts as false.
            if (featureUseCase.isSupportedLeaveDonation) {
                donationVisible.postValue(
                    selectedLeaveType?.allowLeaveDonate == true
                )
            }
        }
    }

    private fun updateLeaveBalanceForYear(year: Int, leaveId: String) {
        viewModelScope.launch {
            // Month is passed as 0 here, whereas getLeaveDetails passes the row's own month, e.g.
            // year 2024 and leave "5" give LeaveBalRequest(0, 2024, employeeId, "5").
            val result = moreUseCase.getLeaveBalanceForYear(LeaveBalRequest(0, year, employeeId, leaveId))
            if (result.succeeded) {
                val list = result.data
                if (list != null) leaveBalanceList.asMutable().postValue(list)
            } else if (result.getErrorCode != "204") {
                postMessage(result.errorMsg)
            }
            // Runs on every path, so each balance load ends with content ready and the loader
            // hidden.
            contentReady.postValue(true)
            hideLoader()
        }
    }

    fun updatedLeavesData(leaveId: String, year: Int) {
        viewModelScope.launch {
            // Clears the previous year's rows and balance before loading, so stale values are not
            // shown while the new request runs.
            leaveBalanceList.asMutable().postValue(emptyList())
            remainingBalance.postValue("")
            showLoader()
            updateLeaveBalance(leaveId, year)
        }
    }
}
