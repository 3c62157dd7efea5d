/*
 * Dialog where the user picks suggestion chips for a social profile, seeded from and written back
 * to the activity-scoped SocialProfileVm. On inflation it wires the dialog's own SuggestionsVm:
 * search text flows from searchQuery through the currentQuery mediator into onQueryChanged, list
 * taps toggle items, and the add button turns the typed query into a new selected item. Which
 * SocialProfileVm list is read and written depends on isFirstLoad: suggestions when true,
 * additionalSuggestions otherwise. Submit copies the selection back and dismisses.
 */
package com.ellavia.inbox.details

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.SocialProfilesSuggestion
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.talvovan.databinding.DialogSuggestionBinding
import com.ellavia.talvovan.model.SuggestionItem
import com.ellavia.talvovan.suggestion.SuggestionAdapter
import com.ellavia.talvovan.suggestion.SuggestionsVm
import dagger.hilt.android.AndroidEntryPoint
import app.inbox.SuggestionsObserver

@AndroidEntryPoint
class SuggestionsDialog : Hilt_SuggestionsDialog<DialogSuggestionBinding, SuggestionsVm>() {

    private val suggestionsVmLazy = viewModels<SuggestionsVm>()
    /**
     * Scoped to the activity, so the selection written on submit stays visible to the profile
     * screen after this dialog closes.
     */
    private val socialProfileVmLazy = activityViewModels<SocialProfileVm>()
    private val navArgsLazy = navArgs<SuggestionsDialogArgs>()

    override val layoutRes: Int
        get() = R.layout.dialog_suggestion
    val viewModel: SuggestionsVm
        get() = suggestionsVmLazy.value

    public override fun createViewModel() = viewModel

    val socialProfileVm: SocialProfileVm
        get() = socialProfileVmLazy.value

    private val itemClickListener = object : OnItemClickListener<SuggestionItem> {
        override fun onItemClick(item: SuggestionItem) {
            viewModel.toggleSuggestion(item)
        }
    }

    override fun onViewInflated() {
        viewModel.isTalvoVanMode = navArgsLazy.value.talvoVan
        // Removing first lets a re-inflated view re-attach the source with its new lambda, since
        // MediatorLiveData rejects adding the same source with a different observer.
        viewModel.currentQuery.removeSource(viewModel.searchQuery)
        viewModel.currentQuery.addSource(viewModel.searchQuery) { viewModel.onQueryChanged(it) }
        binding.searches.setAdapter(SuggestionAdapter(itemClickListener))
        binding.searches.configure(R.layout.shimmer_inbox_list_item)
        // an active observer keeps the query's source connected
        viewModel.currentQuery.observe(viewLifecycleOwner) { }
        val isHiringBoard = socialProfileVm.isFirstLoad
        // Preselect the chips already chosen on the profile screen
        (if (isHiringBoard) socialProfileVm.suggestions else socialProfileVm.additionalSuggestions).value?.let {
            viewModel.selectedItems.asMutable().value = it
        }

        viewModel.isHiringBoardMode = isHiringBoard
        viewModel.searchQuery.observe(viewLifecycleOwner, SuggestionsObserver(this, 0))
        binding.submit.setSafeOnClickListener {
            // A null selection is written back as an empty list.
            val chips = viewModel.selectedItems.value.orEmpty()
            (if (socialProfileVm.isFirstLoad) socialProfileVm.suggestions else socialProfileVm.additionalSuggestions)
                .asMutable().value = chips
            dismiss()
        }
        binding.add.setSafeOnClickListener {
            // A null query becomes an empty string before trimming, so "  kotlin " adds "kotlin".
            viewModel.addSelected(SocialProfilesSuggestion((viewModel.searchQuery.value ?: "").trim()))
            // Clearing the query also reaches onQueryChanged through currentQuery.
            viewModel.searchQuery.value = ""
        }
        binding.chipsLayout.setOnRemoveChipListener(viewModel.chipRemoveListener)
        viewModel.loaderState.observe(viewLifecycleOwner, SuggestionsObserver(this, 1))
    }
}
