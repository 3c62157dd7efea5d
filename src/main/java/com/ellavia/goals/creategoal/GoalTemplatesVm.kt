/*
 * Loads a recommended goal template's key result areas and competencies for display, and lets the
 * user copy that template to an employee. The caller supplies context through the five-argument
 * initialize, which stores the ids and flag and then runs the no-argument initialize. That call
 * fetches goal label names, publishes them, and only on success starts the two detail fetches as
 * separate coroutines. Results reach the UI through LiveData, with one-shot events for label
 * titles and copy success. Copying waits behind an alert dialog whose positive action starts the
 * request.
 */
package com.ellavia.goals.creategoal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.goals.CompetencyDetailTemplate
import com.ellavia.domain.model.goals.GoalRecommendedTemplate
import com.ellavia.domain.model.goals.KeyResultAreaDetailTemplate
import com.ellavia.domain.model.goals.LabelTitles
import com.ellavia.domain.model.inbox.RecommendedGoalTemplateRequest
import com.ellavia.domain.usecase.goal.IGoalUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getErrorMsg
import com.ellavia.domain.util.getSucceeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch

class GoalTemplatesVm(
    private val moreUseCase: IMoreUseCase,
    private val goalUseCase: IGoalUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate,
) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate,
    LoaderViewModelDelegate by loaderDelegate {

    var levelId: Int = 0
    /**
     * Must be set before the no-argument initialize runs, because the detail fetches read it and
     * would throw if it is still unset.
     */
    lateinit var templateItem: GoalRecommendedTemplate
    var employeeId: Int = 0
    var cycleId: Int = 0
    /**
     * Assigned before either detail fetch starts, so the KRA fetch sees these titles; it stays
     * null if the label call succeeds with no data.
     */
    var labelTitles: LabelTitles? = null
    var isAgGoal = false
    val kraList = MutableLiveData<List<KeyResultAreaDetailTemplate>>()
    val competencyList = MutableLiveData<List<CompetencyDetailTemplate>>()
    val selectedIndex = MutableLiveData(0)
    val isLoading = MutableLiveData(false)
    var kraLabel = "Kra"
    var competencyLabel = "Competency"
    val copySuccessEvent = SingleLiveData<Unit>()
    val labelTitlesEvent = SingleLiveData<LabelTitles>()

    fun initialize(templateItem: GoalRecommendedTemplate, employeeId: Int, cycleId: Int, levelId: Int, isAgGoal: Boolean) {
        this.templateItem = templateItem
        this.employeeId = employeeId
        this.cycleId = cycleId
        this.levelId = levelId
        this.isAgGoal = isAgGoal
        initialize()
    }

    /**
     * Reuses the stored context, so it can reload the screen after the five-argument form has run
     * once.
     */
    fun initialize() {
        viewModelScope.launch {
            val labelNameResponse = moreUseCase.getGoalsLabelName()
            if (labelNameResponse.getSucceeded()) {
                labelNameResponse.getData()?.let {
                    labelTitles = LabelTitles(it)
                    labelTitlesEvent.asMutable().postValue(labelTitles)
                }
                // Both fetches run concurrently, and each posts its own result or error without
                // waiting for the other.
                getKraTemplateDetails()
                getCompetencyTemplateDetails()
            } else {
                // The loader is hidden here because the KRA fetch, which would otherwise hide it,
                // never starts on this path.
                hideLoader()
                postMessage(labelNameResponse.getErrorMsg())
            }
        }
    }

    fun showCopyAlert() {
        // Only a positive action is given, and progress is shown before the copy request is sent.
        val dialogConfig = DialogConfig.Alert(
            positiveCallback = {
                showProgress()
                copyTemplate()
            },
        )
        showDialog(dialogConfig)
    }

    private fun getKraTemplateDetails() {
        viewModelScope.launch {
            val goalTemplateId = templateItem.goalTemplateId
            // Page size large enough to fetch every entry in one request
            goalUseCase.getTemplateKraDetails(
                goalTemplateId, 1, 99999,
            ).apply {
                if (getSucceeded()) {
                    getData()?.let { response ->
                        kraList.asMutable().run {
                            postValue(
                                response.keyResultAreaDetails.map { keyResultAreaDetail ->
                                    keyResultAreaDetail.copy(kpiTitle = labelTitles?.getKpiTitle().orEmpty())
                                },
                            )
                        }
                        // Cleared only when data arrives; a failure or null data leaves isLoading
                        // unchanged.
                        isLoading.postValue(false)
                    }
                } else {
                    postMessage(this.getErrorMsg())
                }
            }
            // Runs on every outcome, so the KRA fetch alone closes the loader and the competency
            // fetch never touches it.
            hideLoader()
        }
    }

    private fun getCompetencyTemplateDetails() {
        viewModelScope.launch {
            val goalTemplateId = templateItem.goalTemplateId
            goalUseCase.getTemplateCompetencyDetails(
                goalTemplateId,
                1, 99999,
            ).apply {
                if (getSucceeded()) {
                    // A successful call with null data leaves the previous list in place.
                    getData()?.apply { competencyList.asMutable().postValue(this) }
                } else {
                    postMessage(this.getErrorMsg())
                }
            }
        }
    }

    private fun copyTemplate() {
        viewModelScope.launch {
            val goalTemplateId = templateItem.goalTemplateId
            // The request type code depends only on isAgGoal.
            val type = if (isAgGoal) "AG" else "CG"
            goalUseCase.postRecommendedGoalTemplate(
                RecommendedGoalTemplateRequest(
                    employeeId,
                    goalTemplateId,
                    type,
                    cycleId,
                    levelId,
                ),
            ).apply {
                if (getSucceeded()) {
                    // The dialog is dismissed on both branches, so it closes before the success
                    // event or the error message is posted.
                    dismissDialog()
                    copySuccessEvent.asMutable().postValue(Unit)
                } else {
                    dismissDialog()
                    postMessage(this.getErrorMsg())
                }
            }
        }
    }
}
