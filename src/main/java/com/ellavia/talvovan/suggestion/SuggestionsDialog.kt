/*
 * A dialog for picking suggestions that keeps working state in its own SuggestionsVm and talks to
 * the activity through TalvoVanSharedViewModel. On open it copies the shared jobs in as the
 * initial selection and feeds the search query into currentQuery. Typed text can be added as a new
 * selected suggestion. Submit publishes the selection to the shared model and closes the dialog.
 * Loader state is forwarded to the shared model the whole time.
 */
package com.ellavia.talvovan.suggestion

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.SocialProfilesSuggestion
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.talvovan.databinding.DialogSuggestionBinding
import com.ellavia.talvovan.model.SuggestionItem
import com.ellavia.talvovan.shared_viewmodels.TalvoVanSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SuggestionsDialog : Hilt_SuggestionsDialog<DialogSuggestionBinding, SuggestionsVm>() {

    override val layoutRes: Int
        get() = R.layout.dialog_suggestion

    override fun onViewInflated() {
        // Back and outside taps can't close the dialog, so in this code submit is the only way it
        // dismisses.
        isCancelable = false
        binding.apply {
            createViewModel().apply {
                isTalvoVanMode = true
                // addSource rejects a source already added with a different observer, so removing
                // it first lets this setup run again on a recreated view.
                currentQuery.removeSource(searchQuery)
                currentQuery.addSource(searchQuery) { query -> currentQuery.value = query }
                val adapter =
                    SuggestionAdapter(listener)
                searches.setAdapter(adapter)
                searches.configure(R.layout.shimmer_inbox_list_item)
                // An active observer keeps the mediator's source connected
                currentQuery.observe(viewLifecycleOwner) { }
                // Pre-select the items held by the shared ViewModel
                val existingJobs = sharedViewModel.jobsLiveData.value
                // A null shared list leaves SuggestionsVm's own selection untouched.
                existingJobs?.let {
                    selectedItems.asMutable().value = it
                }
            }

            createViewModel().isHiringBoardMode = false
            // Add is enabled only for a non-blank query, so typing only spaces keeps it disabled.
            createViewModel().searchQuery.observe(viewLifecycleOwner) { query ->
                add.isEnabled = !query.isNullOrBlank()
            }
            submit.setSafeOnClickListener {
                // Submit current selected items (even if empty list)
                val currentSelectedItems = createViewModel().selectedItems.value ?: emptyList()
                sharedViewModel.submittedSuggestions.asMutable().value = currentSelectedItems
                dismiss()
            }

            add.setSafeOnClickListener {
                val queryText = createViewModel().searchQuery.value?.trim() ?: ""
                val suggestion = SocialProfilesSuggestion(
                  queryText
                )
                createViewModel().addSelected(suggestion)

                // Clearing the query empties the field and, through the observer above, disables
                // add again.
                createViewModel().searchQuery.value = ""
            }

            chipsLayout.setOnRemoveChipListener(createViewModel().chipRemoveListener)
        }

        // postValue delivers on the main thread, and quick successive states may collapse into the
        // latest one.
        createViewModel().loaderState.observe(viewLifecycleOwner) { state ->
            // Update shared ViewModel's loading state
            sharedViewModel.loadingState.postValue(state)
        }
    }

    /**
     * Scoped to this dialog, so the selection is kept across configuration changes but isn't seen
     * by the activity.
     */
    private val suggestionsVm by viewModels<SuggestionsVm>()

    override fun createViewModel(): SuggestionsVm {
        return suggestionsVm
    }

     val sharedViewModel by activityViewModels<TalvoVanSharedViewModel>()

    /**
     * A row tap flips that item in or out of SuggestionsVm's selection.
     */
    val listener = OnItemClickListener<SuggestionItem> { item ->

        createViewModel().toggleSuggestion(item)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
