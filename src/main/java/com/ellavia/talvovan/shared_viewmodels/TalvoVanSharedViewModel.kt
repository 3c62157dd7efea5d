package com.ellavia.talvovan.shared_viewmodels

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.model.inbox.SocialProfilesSuggestion
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.talvovan.model.EmployeeItem
import com.ellavia.talvovan.model.SuggestedQuestionItem
import com.ellavia.talvovan.model.SuggestionItem

/**
 * Activity-scoped ViewModel shared with the SuggestionsDialog.
 */
class TalvoVanSharedViewModel : BaseVm() {
    
    // Items pre-selected when the suggestions dialog opens
    val jobsLiveData = MutableLiveData<List<SuggestionItem>>()
    
    /**
     * Mirrors the dialog's loaderState. It is posted, so it may arrive after the dialog has
     * closed.
     */
    val loadingState = MutableLiveData<Any?>()
    
    val jobSelectionEvent = SingleLiveData<List<SuggestedQuestionItem>>()
    
    val suggestionList = SingleLiveData<EmployeeItem>()
    
    val searchQuery = SingleLiveData<String?>()
    
    val searchResults = SingleLiveData<List<SuggestionItem>>()
    
    val addSuggestionEvent = SingleLiveData<List<SocialProfilesSuggestion>>()
    
    // Holds the selected job
    val selectedJob = SingleLiveData<Pair<String?, String>?>()
    
    // Holds the suggestions submitted from the dialog
    val submittedSuggestions = SingleLiveData<List<SuggestionItem>>()
    
    val removeSuggestionEvent = SingleLiveData<EmployeeItem?>()
    
    val chipRemoveEvent = SingleLiveData<Boolean>()
    val selectedStatus = SingleLiveData<String?>()
    // Whether the template list has a template chosen
    var selectedTemplate = false
    // The name of a template the save dialog saved
    val savedTemplate = SingleLiveData<String>()

    /** A chosen template goes to the description as the editor's Done sends it: body, its text, its name. */
    fun applyTemplate(body: String, text: String, name: String) = postJobSelection(body, text, name)

    /**
     * Status is written before the job so that an observer of selectedJob already reads the
     * matching selectedStatus. A null status is stored as is and replaces the earlier one.
     */
    fun postJobSelection(jobTitle: String?, desc2: String, status: String?) {
        selectedStatus.asMutable().value = status
        selectedJob.asMutable().value = Pair(jobTitle, desc2)
    }
}
