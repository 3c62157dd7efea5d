/*
 * Filters a skill list against a typed query for the search dialog. Writes to searchQuery pass
 * through the searchText mediator into onSearchChanged. A blank query restores the full list at
 * once. Any other query runs a short delayed coroutine that sets filteredSkills, isNewSkill and
 * invalidName. Each new query cancels the pending job, so only the latest one publishes results.
 */
package com.ellavia.feedback.interview

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class SearchSkillsVm @Inject constructor(
    private val loaderDelegate: LoaderViewModelDelegate
) : BaseVm(),
    LoaderViewModelDelegate by loaderDelegate {

    /**
     * This is the source list that every search filters; it is only read here.
     */
    val skills = MutableLiveData<List<DropDownReason>>()
    // the list under the name the skill search's observer fills
    val allSkills: MutableLiveData<List<DropDownReason>> get() = skills
    val filteredSkills = MutableLiveData<List<DropDownReason>>()
    val searchQuery = MutableLiveData<String>("")
    val searchText = MediatorLiveData<String>()
    val isNewSkill = MutableLiveData<Boolean>(false)
    /**
     * Holds the pending search so the next query can cancel it.
     */
    var searchJob: Job? = null
    val invalidName = MutableLiveData<Boolean>()

    init {
        invalidName.asMutable().value = false
        // The mediator forwards changes only while searchText has an active observer.
        searchText.addSource(searchQuery) { onSearchChanged(it) }
    }

    private fun onSearchChanged(query: String) {
        fun searchSkill(query: String) {
            searchJob?.cancel()
            when {
                // A whitespace-only query such as "  " counts as blank and shows all skills
                // without delay.
                query.isBlank() -> {
                    hideLoader()
                    isNewSkill.value = false
                    invalidName.asMutable().value = false
                    filteredSkills.asMutable().value = skills.value
                }
                query.isNotEmpty() -> {
                    invalidName.asMutable().value = false
                    searchJob = viewModelScope.launch {
                        showLoader()
                        // A query replaced within 100 ms is cancelled here, before any result is
                        // set.
                        delay(100)

                        // A skill is new only when no text matches exactly, case included. A null
                        // skills list also makes it new.
                        isNewSkill.value = skills.value?.find { it.text == query } == null

                        // An invalid name overrides the new-skill flag.
                        if (!query.isValidName()) {
                            isNewSkill.value = false
                            invalidName.asMutable().value = true
                        }

                        // The match is a case-sensitive substring test, so "Kot" matches "Kotlin"
                        // but not "kotlin".
                        filteredSkills.asMutable().value =
                            skills.value?.filter { it.text.contains(query) }
                        hideLoader()
                    }
                }
            }
        }
        searchSkill(query)
        searchText.value = query
    }
}
