/*
 * Backs a screen for endorsing a colleague's skills. Typed text searches employees after a 300 ms
 * pause, and a picked suggestion is checked against selectedEmployee. That employee's skills are
 * then loaded and offered in a multi-choice dialog, and the picks are sent as one endorsement
 * request. selectedEmployee is never assigned here, so callers must set it and call fetchSkills
 * before showSkills or onSkillsSelected rely on skills. Progress, dialogs and messages go through
 * the delegated dialog interface.
 */
package com.ellavia.tasks.post

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.audit.EndorseSubmitRequest
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.EmployeePersonalDetail
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FeedEndorseVm(
    private val taskUseCase: ITasksUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    /**
     * Re-emits Unit on every searchText change. A MediatorLiveData only listens to its sources
     * while it has an active observer, so searching only runs while this is observed.
     */
    val searchTrigger = MediatorLiveData<Unit>()
    val employeeSuggestions = MutableLiveData<List<String>>()
    val searchText = MutableLiveData<String>()
    val submitSuccess = SingleLiveData<Unit>()
    /**
     * Holds a string resource id for the employee field error, where 0 means no error.
     * skillErrorRes below follows the same rule.
     */
    val employeeErrorRes = MutableLiveData(0)
    val skillErrorRes = MutableLiveData(0)
    val employeeValid = MutableLiveData(false)
    val selectedSkillsText = MutableLiveData("")
    val clearTrigger = MutableLiveData(Unit)

    /**
     * Kept so each new keystroke can cancel the pending delayed search, leaving only the latest
     * one to run.
     */
    private var searchJob: Job? = null
    var employees: List<Employee> = ArrayList()
    var selectedEmployee: Employee? = null
    private var skills: List<EmployeePersonalDetail> = ArrayList()
    var selectedSkills: List<EmployeePersonalDetail> = ArrayList()

    init {
        searchTrigger.addSource(searchText) { onSearchTextChanged() }

        viewModelScope.launch {
            taskUseCase.getCurrentUser().apply {
                if (succeeded) {
                    data?.employeeId
                } else {
                    postMessage(errorMsg)
                }
            }
        }
    }

    private fun onSearchTextChanged() {
        searchTrigger.postValue(Unit)
        searchJob?.cancel()
        val mSearchText = searchText.value ?: ""
        if (mSearchText.isBlank()) {
            employeeSuggestions.asMutable().postValue(emptyList())
        } else {
            // Text with '#' is taken as a picked suggestion in the form name, four spaces, '#',
            // code. It must match selectedEmployee exactly, so 'Ann    #E12' passes only for
            // employee Ann with code E12. With no selectedEmployee, neither the error nor the
            // valid flag is posted.
            if (mSearchText.contains("#")) {
                employeeSuggestions.asMutable().postValue(emptyList())
                selectedEmployee?.run {
                    if (mSearchText != "$employeeName    #$employeeCode") {
                        employeeErrorRes.postValue(R.string.invalid_employee)
                        employeeValid.postValue(false)
                    } else {
                        employeeErrorRes.postValue(0)
                        employeeValid.postValue(true)
                    }
                }
            } else {
                searchJob = viewModelScope.launch {
                    // Debounce: a keystroke within 300 ms cancels this job before the search call
                    // is made.
                    delay(300)
                    taskUseCase.searchGiveToEmployees(mSearchText).apply {
                        if (succeeded) {
                            // A failed search leaves the previous employees and suggestions in
                            // place.
                            employees = data ?: emptyList()
                            employeeSuggestions.asMutable()
                                .postValue(employees.map { "${it.employeeName}    #${it.employeeCode}" })
                        }
                    }
                }
            }
        }
    }

    private fun clearSkills() {
        clearTrigger.postValue(Unit)
        skills = emptyList()
        selectedSkillsText.postValue("")
    }

    fun fetchSkills(employeeId: Int) {
        viewModelScope.launch {
            // Skills are cleared first, so a failed fetch leaves an empty list rather than the
            // previous employee's skills.
            clearSkills()
            taskUseCase.getPersonalSkills(employeeId).apply {
                if (succeeded) {
                    data?.let { skills = it }
                }
            }
        }
    }

    fun onSkillsSelected(selItems: IntArray) {
        // More than three picks posts an error, but the selection is still stored below. For
        // example, 4 picks sets invalid_skills and 3 clears it.
        skillErrorRes.postValue(if (selItems.size > 3) R.string.invalid_skills else 0)
        val sb = StringBuilder()
        val mCurrentSelectedItems = mutableListOf<EmployeePersonalDetail>()
        // Indexes refer to the current skills list that the dialog was built from. Names are
        // joined with commas and no trailing comma, so picks 0 and 2 over skills A, B, C give
        // 'A,C'.
        selItems.forEachIndexed { index, i ->
            mCurrentSelectedItems.add(skills[i])
            val skill = skills[i].skillName
            if (index == selItems.size - 1) {
                sb.append(skill)
            } else {
                sb.append("$skill,")
            }
        }
        selectedSkills = mCurrentSelectedItems
        selectedSkillsText.postValue(sb.toString())
    }

    fun submit() {
        viewModelScope.launch {
            // With no selected employee, the request is sent with id 0. Skill ids are joined like
            // the names, so ids 4 and 9 give '4,9', and no picks give an empty string.
            val request = EndorseSubmitRequest(
                employeeId = selectedEmployee?.employeeId ?: 0, selectedSkills.let {
                    val sb = StringBuilder()
                    it.forEachIndexed { index, skill ->
                        if (index == it.size - 1) {
                            sb.append(skill.skillId)
                        } else {
                            sb.append("${skill.skillId},")
                        }
                    }
                    sb.toString()
                }
            )

            showProgress()
            taskUseCase.submitEndorse(request).apply {
                if (succeeded) {
                    // The progress dialog is dismissed on both branches before any message is
                    // shown.
                    dismissDialog()
                    data?.let {
                        // The returned message is posted whether or not the endorsement succeeded.
                        // Only a success flag leads, after a 2 second delay, to the one-shot
                        // submitSuccess event.
                        postErrorMessage(it.message, it.validationType)
                        if (it.success) {
                            delay(2000)
                            submitSuccess.asMutable().postValue(Unit)
                        }
                    }
                } else {
                    dismissDialog()
                    postMessage(errorMsg)
                }
            }
        }
    }

    /** Offers the chosen colleague's skills to pick from; the picks go to [onSkillsSelected]. */
    fun showSkills() {
        // Earlier picks are pre-checked by finding them in skills. Any pick no longer present
        // gives -1 and is dropped.
        showDialog(
            DialogConfig.MultiChoiceList(
                titleStringRes = R.string.endorse,
                items = skills.map { it.skillName },
                initialSelection = selectedSkills.map { skills.indexOf(it) }.filter { it >= 0 }.toIntArray(),
                selectionCallback = ::onSkillsSelected
            )
        )
    }
}
