/*
 * Runs a debounced tag search for the template dialog and exposes the results as LiveData. While
 * filteredQuery has an observer, each change to searchQuery cancels any running search and starts
 * a new one. The new search shows the loader and waits 300 ms. It then asks the goal use case for
 * the type chosen by isKraSearch and posts whichever result lists came back. setArgs should come
 * before the first observer, because the first search runs for the initial empty query.
 */
package com.ellavia.goals.creategoal

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.goals.LabelTitles
import com.ellavia.domain.model.inbox.TagCompetencyDetail
import com.ellavia.domain.model.inbox.TagKeyResultAreaDetails
import com.ellavia.domain.usecase.goal.IGoalUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class SearchTemplateVm @Inject constructor(
    private val goalUseCase: IGoalUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate,
    LoaderViewModelDelegate by loaderDelegate {

    /**
     * Holds only the latest search. If "a" then "ab" are typed within 300 ms, the "a" job is
     * cancelled in its delay and only "ab" is queried.
     */
    private var searchJob: Job? = null
    var labelTitles: LabelTitles? = null

    val keyResultAreaDetails: MutableLiveData<List<TagKeyResultAreaDetails>> = MutableLiveData()
    val competencyDetails: MutableLiveData<List<TagCompetencyDetail>> = MutableLiveData()

    val searchQuery = MutableLiveData("")

    /**
     * The mediator never sets its own value; it exists only for the side effect of launching
     * searches.
     */
    val filteredQuery = MediatorLiveData<String>().apply {
        addSource(searchQuery) {
            if (searchJob?.isActive == true) {
                searchJob?.cancel()
            }
            searchJob = viewModelScope.launch {
                search(it)
            }
        }
    }

    val isKraSearch = MutableLiveData(true)

    fun setArgs(labelTitles: LabelTitles?, isKra: Boolean) {
        this.labelTitles = labelTitles
        isKraSearch.asMutable().value = isKra
    }

    private suspend fun search(queryText: String) {
        showLoader()
        // Wait for typing to settle before querying
        delay(300L)
        // Read after the delay, so the mode in effect at query time decides the type string.
        val type = if (isKraSearch.value == true) "TK" else "TC"
        goalUseCase.getGoalTagList(type, queryText).also { result ->
            if (result.succeeded) {
                // Each list is replaced only when the response succeeded and carries it; otherwise
                // the previous list stays shown.
                result.data?.tagKeyResultAreaDetails?.let {
                    keyResultAreaDetails.asMutable().value = it
                }
                result.data?.tagCompetencyDetails?.let {
                    competencyDetails.asMutable().value = it
                }
            }
        }
        // Not reached when the job is cancelled; the search that replaced it has already shown the
        // loader and hides it when it finishes.
        hideLoader()
    }
}
