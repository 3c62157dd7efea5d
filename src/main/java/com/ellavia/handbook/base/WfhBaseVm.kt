/*
 * Extends the request base with work-from-home state. At construction it loads the current user,
 * that user's work plan, the office and city lists and the user's saved directory entry, then
 * exposes LiveData for the plan label, work type and selected place name. The work type (1 office,
 * 2 remote) decides which list the selection dialog shows and which selection field a choice
 * fills. Changing the plan clears both selections.
 */
package com.ellavia.handbook.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.inbox.City
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.wfh.Master
import com.ellavia.domain.model.wfh.RequestDirectory
import com.ellavia.domain.model.wfh.RequestMaster
import com.ellavia.domain.model.wfh.WfhForDirectory
import com.ellavia.domain.model.wfh.WorkPlan
import com.ellavia.domain.model.wfh.WorkType
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.usecase.wfh.IWfhUseCase
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getSucceeded
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import kotlinx.coroutines.launch

open class WfhBaseVm(
    private val taskUseCase: ITasksUseCase,
    private val wfhUseCase: IWfhUseCase,
    moreUseCase: IMoreUseCase,
    menuUseCase: IMenuUseCase,
    dialogDelegate: DialogViewModelDelegate
) : RequestBaseVm(moreUseCase, menuUseCase, dialogDelegate) {

    /**
     * Set to "Remote" or "Office" from the loaded plan, or to the chosen option string; it starts
     * empty.
     */
    private val workPlanLabel = MutableLiveData("")
    /**
     * Name of the chosen office or city, holding whichever was set last, whether by the directory
     * match or by the dialog.
     */
    private val selectedName = MutableLiveData("")

    /**
     * Stays false until a work plan loads, so showWorkPlanOptions does nothing before then.
     */
    private var workPlanEnabled = false

    private var employeeId = 0
    /**
     * Assigned only when the directory fetch succeeds with data, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataDirectory: WfhForDirectory
    private val masters = arrayListOf<Master>()
    private val cities = arrayListOf<City>()

    protected var selectedMaster: Master? = null
    protected var selectedCity: City? = null
    /**
     * 0 until a plan loads, and it stays 0 for unmatched work types; 1 is office (hybrid or
     * office), 2 is remote.
     */
    private val workType = MutableLiveData(0)
    private val succeeded = MutableLiveData(false)

    init {
        viewModelScope.launch {
            val user = taskUseCase.getCurrentUser().getData<Employee>()
            // With no current user the id falls back to 0, and that 0 is still sent to the work
            // plan and directory requests.
            employeeId = user?.employeeId ?: 0

            val workPlanRes = wfhUseCase.getWorkPlan(employeeId)
            // Reflects only the work plan request. On failure nothing else loads: the lists stay
            // empty and no saved place is matched.
            succeeded.value = workPlanRes.getSucceeded()
            if (workPlanRes.getSucceeded()) {
                val workPlan = workPlanRes.getData<WorkPlan>()
                workPlan?.let { model ->
                    workPlanEnabled = model.enabled
                    when (model.workType) {
                        WorkType.WFH -> {
                            workType.value = 2
                            workPlanLabel.value = "Remote"
                        }

                        WorkType.HYBRID,
                        WorkType.WFO -> {
                            workType.value = 1
                            workPlanLabel.value = "Office"
                        }

                        else -> {
                        }
                    }
                }
                // The directory launch below waits for this one, so the saved office or city is
                // matched against the loaded lists.
                val listsJob = viewModelScope.launch {
                    val citiesResult = wfhUseCase.getCities()
                    val masterResult =
                        wfhUseCase.fetchMasterList(RequestMaster())
                    // Each list is replaced only when its own request succeeds, so a failed call
                    // leaves it empty.
                    if (masterResult.getSucceeded()) {
                        masters.clear()
                        masters.addAll(masterResult.getData<List<Master>>() ?: listOf())
                    }
                    if (citiesResult.getSucceeded()) {
                        this@WfhBaseVm.cities.clear()
                        this@WfhBaseVm.cities.addAll(citiesResult.getData<List<City>>() ?: listOf())
                    }
                }
                viewModelScope.launch {
                    listsJob.join()
                    val wfhForEmpRes =
                        wfhUseCase.fetchDirectories(RequestDirectory(employeeId = employeeId))
                    if (wfhForEmpRes.getSucceeded()) {
                        val wfhDir = wfhForEmpRes.getData()
                        if (wfhDir != null) {
                            dataDirectory = wfhDir
                            val officeId = dataDirectory.officeId
                            val cityCode = dataDirectory.cityCode

                            // 0 means no saved office. If several masters share the id, the last
                            // one wins, because the loop does not stop at a match.
                            if (officeId != 0) {
                                masters.forEach {
                                    if (it.officeMasterId == officeId) {
                                        selectedMaster = it
                                        selectedName.value = it.officeMasterName ?: ""
                                    }
                                }
                            }

                            // This runs after the office match, so when both match, selectedName
                            // ends as the city name while selectedMaster also stays set.
                            if (!cityCode.isNullOrEmpty()) {
                                this@WfhBaseVm.cities.forEach {
                                    if (it.cityCode == cityCode) {
                                        this@WfhBaseVm.selectedCity = it
                                        selectedName.value = it.cityName ?: ""
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    fun getSucceeded(): MutableLiveData<Boolean> {
        return succeeded;
    }

    fun getSelectedName(): MutableLiveData<String> {
        return selectedName;
    }

    fun getWorkPlanLabel(): MutableLiveData<String> {
        return workPlanLabel;
    }

    fun getWorkType(): MutableLiveData<Int> {
        return workType;
    }

    fun showMasterOptions() {
        // Type 1 lists office names, while 0 or 2 lists city names.
        val options = if (workType.value == 1) {
            masters.map { it.officeMasterName }
        } else {
            cities.map { it.cityName }
        }
        // The highlighted position follows the list that is shown
        val pos = if (workType.value == 1) {
            // indexOf compares by equality. With no selection, or one missing from the list, the
            // position is -1; the third city gives 2.
            selectedMaster?.run { masters.indexOf(this) } ?: -1
        } else {
            selectedCity?.run { cities.indexOf(this) } ?: -1
        }
        showDialog(
            DialogConfig.SearchableDialog(
                title = R.string.expense_select,
                list = options,
                selectedPos = pos,
                selectionCallback = {
                    selectedName.value = it
                    if (workType.value == 1) {
                        // Matching is by display name, so among duplicate names the last entry
                        // wins. An unmatched name leaves the previous selection in place.
                        masters.forEach {
                            if (it.officeMasterName == selectedName.value) {
                                selectedMaster = it
                            }
                        }
                    } else {
                        cities.forEach {
                            if (it.cityName == selectedName.value) {
                                selectedCity = it
                            }
                        }
                    }
                }
            )
        )
    }

    /**
     * Items come from the work_plan_options resource, but the label is read from options at the
     * same index, so both must list the same choices in the same order.
     */
    fun showWorkPlanOptions(options: Array<String>) {
        if (!workPlanEnabled) return
        // Sheet index 0 is remote (type 2) and index 1 is office (type 1). Any pick clears both
        // selections and the name, because the list to choose from changes.
        showDialog(
            DialogConfig.BottomSheet(
                itemsArrayRes = R.array.work_plan_options,
                selectedIndex = if (workType.value == 1) 1 else 0,
                selectionCallback = {
                    workPlanLabel.value = options[it]
                    workType.value = if (it == 0) 2 else 1
                    selectedMaster = null
                    selectedCity = null
                    selectedName.value = ""
                }
            )
        )
    }

}
