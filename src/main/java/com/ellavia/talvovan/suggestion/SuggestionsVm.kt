/*
 * Runs a debounced search for social-profile suggestions as the user types and tracks which
 * suggestions the user has picked. onQueryChanged cancels the previous search job, waits, asks the
 * inbox use case, and publishes results marked against selectedItems. toggleSuggestion flips a
 * result's flag and adds it to or removes it from selectedItems. The loader comes from the
 * delegated LoaderViewModelDelegate.
 */
package com.ellavia.talvovan.suggestion

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.IChip
import com.ellavia.domain.model.inbox.SocialProfileSuggestionRequest
import com.ellavia.domain.model.inbox.SocialProfilesSuggestion
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.essentials.widget.EllaViaChipsLayout
import com.ellavia.talvovan.model.SuggestionItem
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SuggestionsVm @Inject constructor(
    private val inboxUseCase: IInboxUseCase,
    private val loaderDelegate: LoaderViewModelDelegate,
) :
    BaseVm(),
    LoaderViewModelDelegate by loaderDelegate {

    /**
     * Holds the running search so the next keystroke can cancel it; cancelling during the delay
     * means no request is sent.
     */
    private var searchJob: Job? = null
    var isTalvoVanMode: Boolean = false
    val searchResults = MutableLiveData<List<SuggestionItem>>()
    val selectedItems = MutableLiveData<List<SuggestionItem>>()
    val searchQuery = MutableLiveData("")
    val currentQuery = MediatorLiveData<String>()
    val isSearching = MutableLiveData(false)
    var isHiringBoardMode = true

    /**
     * Removing a chip is treated as toggling that suggestion off; chips here are cast to
     * SuggestionItem.
     */
    val chipRemoveListener: EllaViaChipsLayout.IChipRemoveListener =
        EllaViaChipsLayout.IChipRemoveListener { iChip: IChip -> toggleSuggestion(iChip as SuggestionItem) }

    fun onQueryChanged(query: String) {
        searchJob?.cancel()
        // A blank query sends no request: it clears the results and hides the loader at once.
        if (query.isBlank()) {
            hideLoader()
            searchResults.asMutable().value = emptyList()
        } else {
            searchJob = viewModelScope.launch {
                showLoader()
                // Debounce typing before querying suggestions.
                delay(300)
                // TalvoVan mode wins over hiring-board mode: both true gives "jo", only hiring
                // board gives "HB", both false gives "SP".
                val moduleType = when {
                    isTalvoVanMode -> "jo"
                    isHiringBoardMode -> "HB"
                    else -> "SP"
                }
                val request = SocialProfileSuggestionRequest(query, moduleType)
                val result = inboxUseCase.socialProfileSuggestions(request)
                // On failure or null data the previous results stay, but the loader is still
                // hidden below.
                if (result.succeeded) {
                    result.data?.let { data ->
                        val items = mutableListOf<SuggestionItem>()

                        // distinct drops equal suggestions. A result is pre-marked selected when
                        // selectedItems already holds one with the same suggestion text, so
                        // earlier picks show as checked in a new search.
                        val newItems = data.distinct().map { suggestion ->
                            val alreadyInList =
                            (selectedItems.value ?: emptyList()).any { it.item.suggestion == suggestion.suggestion }
                            SuggestionItem(item = suggestion, selected = alreadyInList)

                        }
                        items.addAll(newItems)
                        searchResults.asMutable().value = items
                    }
                }
                hideLoader()
            }
        }
        // Set synchronously on every call, including blank ones, before any search finishes.
        currentQuery.value = query
    }

    fun addSelected(item: SocialProfilesSuggestion) {
        // Appends without checking whether the suggestion is already selected.
        selectedItems.value = (selectedItems.value ?: emptyList()) + listOf(
            SuggestionItem(
                item,
                selected = true
            )
        )
    }

    fun toggleSuggestion(item: SuggestionItem) {
        val newValue = !item.selected
        val suggestionModel = item.item
        // Matching is by suggestion text, so every result with that text flips together.
        searchResults.asMutable().value = (searchResults.value ?: emptyList()).map {
            if (it.item.suggestion == item.item.suggestion) {
                it.copy(selected = newValue)
            } else {
                it
            }
        }
        if (newValue) {
            addSelected(suggestionModel)
        } else {
            // Removal compares the whole suggestion model, not only its text as above.
            selectedItems.value = (selectedItems.value ?: emptyList()).filter {
                it.item != suggestionModel
            }
        }
    }

    // under the names the social profile's suggestions observer reads: the results, and whether the
    // typed text is the one result
    val suggestions: androidx.lifecycle.LiveData<List<SuggestionItem>> get() = searchResults
    /**
     * Starts false; nothing in this class changes it.
     */
    val applyEnabled = MutableLiveData(false)
}
