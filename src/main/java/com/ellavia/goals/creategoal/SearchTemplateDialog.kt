/*
 * Lets the user search key result area or competency templates and hands the picked one to the
 * activity-wide goal view model. On inflation it binds the search view model and passes it the
 * label titles and the isKra flag. It attaches adapters to both lists and picks the one list that
 * shimmers while results load. A tap hides the keyboard, starts the matching update on
 * CreateNewGoalVm with progress shown, then dismisses the dialog.
 */
package com.ellavia.goals.creategoal

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.TagCompetencyDetail
import com.ellavia.domain.model.inbox.TagKeyResultAreaDetails
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.hideKeyboard
import com.ellavia.essentials.ext.showKeyboard
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.goals.databinding.ViewDialogTemplateSearchBinding
import com.skydoves.androidveil.VeilRecyclerFrameView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchTemplateDialog : Hilt_SearchTemplateDialog<ViewDialogTemplateSearchBinding, SearchTemplateVm>() {
    /**
     * Scoped to this dialog, so search state ends when it is dismissed.
     */
    private val searchVm by viewModels<SearchTemplateVm>()
    /**
     * Shared with the hosting activity, so work started on it outlives this dialog.
     */
    private val createNewGoalVm by activityViewModels<CreateNewGoalVm>()
    private val args by navArgs<SearchTemplateDialogArgs>()

    private val listenerKra = object : OnItemClickListener<TagKeyResultAreaDetails> {
        override fun onItemClick(item: TagKeyResultAreaDetails) {
            this@SearchTemplateDialog.hideKeyboard()
            onKraItemClick(item)
        }
    }

    private val listenerCompetency = object : OnItemClickListener<TagCompetencyDetail> {
        override fun onItemClick(item: TagCompetencyDetail) {
            this@SearchTemplateDialog.hideKeyboard()
            onCompetencyItemClick(item)
        }
    }

    override val layoutRes: Int
        get() = R.layout.view_dialog_template_search

    /**
     * viewModels returns the same instance on every call, so the repeated createViewModel() calls
     * below all reach one view model.
     */
    override fun createViewModel(): SearchTemplateVm {
        return searchVm
    }

    override fun onViewInflated() {
        with(binding as ViewDialogTemplateSearchBinding) {
            setViewModel(createViewModel())
            observeDialogs(createViewModel())
            // Must run before filteredQuery is observed, because observing starts the first search
            // for the empty query, and that search reads isKraSearch.
            createViewModel().setArgs(createNewGoalVm.labelTitles, args.isKra)
            this@SearchTemplateDialog.showKeyboard()
            searchKra.setAdapter(SearchTemplateAdapter(listenerKra))
            searchCompetency.setAdapter(SearchCompetencyAdapter(listenerCompetency))
            // Only the list for the current mode is veiled; the other never shimmers.
            val veilView: VeilRecyclerFrameView = if (args.isKra) {
                searchKra
            } else {
                searchCompetency
            }
            veilView.configure(R.layout.shimmer_inbox_list_item)
            // The mediator only forwards query changes to the search while it has an active observer
            createViewModel().filteredQuery.observe(viewLifecycleOwner) { }
            createViewModel().loaderState.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    veilView.veil()
                } else {
                    veilView.unVeil()
                }
            }
        }
    }

    private fun onKraItemClick(item: TagKeyResultAreaDetails) {
        item.let { tagKeyResultAreaDetails ->
            createNewGoalVm.apply {
                showProgress()
                // Launched in the activity-scoped view model's scope, so the update keeps running
                // after dismiss() below tears down this dialog.
                viewModelScope.launch {
                    updateKraDetails(true, tagKeyResultAreaDetails.keyResultAreaId)
                }
            }
        }
        // Dismisses at once, without waiting for the update to finish.
        dismiss()
    }

    private fun onCompetencyItemClick(item: TagCompetencyDetail) {
        item.let { tagCompetencyDetails ->
            createNewGoalVm.apply {
                showProgress()
                viewModelScope.launch {
                    // Only the competency id is passed, while the key result area path also passes
                    // a true flag.
                    updateCompetencyDetails(tagCompetencyDetails.competencyId)
                }
            }
        }
        dismiss()
    }
}
