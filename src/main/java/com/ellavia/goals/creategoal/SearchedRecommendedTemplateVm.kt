/*
 * Loads recommended goal templates once and filters them locally as the user types. initialize
 * fetches the full list under the loader and both keeps it in allTemplates and publishes it. Each
 * change to searchQuery reaches search through the mediator, which waits 300 ms and then publishes
 * the subset whose names contain the trimmed query. A MediatorLiveData only listens to its sources
 * while it is observed, so the screen must observe searchQueryMediator for typing to filter.
 */
package com.ellavia.goals.creategoal

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.goals.GoalRecommendedTemplate
import com.ellavia.domain.usecase.goal.IGoalUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchedRecommendedTemplateVm(
    private val goalUseCase: IGoalUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
    private val loaderDelegate: LoaderViewModelDelegate,
) : BaseVm(), DialogViewModelDelegate by dialogDelegate,
    LoaderViewModelDelegate by loaderDelegate {
    /**
     * Holds the pending debounce. Each new query cancels it, so only the last query typed within
     * 300 ms publishes a result.
     */
    private var job: Job? = null
    val templatesLiveData = MutableLiveData<List<GoalRecommendedTemplate>>()
    val searchQuery = MutableLiveData("")
    val searchQueryMediator = MediatorLiveData<String>().apply {
        addSource(searchQuery) {
            search(it)
        }
    }

    /**
     * Unfiltered list from the last successful load. search always filters from this list, so a
     * shorter query widens the results again. It stays empty until a load succeeds, so an earlier
     * search publishes an empty list.
     */
    private var allTemplates: List<GoalRecommendedTemplate> = emptyList()

    fun initialize(
        templateSourceId: Int,
        isAgTemplate: Boolean,
        cycleId: Int
    ) {
        viewModelScope.launch {
            showLoader()
            // A result that did not succeed, or that has null data, leaves both the list and the
            // LiveData unchanged.
            goalUseCase.getRecommendedGoalTemplate(
                templateSourceId,
                if (isAgTemplate) "AG" else "CG",
                cycleId,
                "OT"
            ).let { result ->
                if (result.succeeded) {
                    result.data?.let { templates ->
                        allTemplates = templates
                        templatesLiveData.asMutable().value = templates
                    }
                }
            }
            hideLoader()
        }
    }

    fun search(query: String) {
        job?.cancel()
        job = viewModelScope.launch {
            // Debounce typing before filtering
            delay(300)
            // The match is case-sensitive. For example, " sales " trims to "sales" and does not
            // match "Sales Target", while an empty query keeps every template.
            templatesLiveData.asMutable().value =
                allTemplates.filter { template ->
                    template.goalTemplateName.contains(query.trim())
                }
        }
    }
}
