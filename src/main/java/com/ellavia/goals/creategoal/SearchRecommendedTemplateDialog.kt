/*
 * Shows a search dialog for recommended goal templates and opens the goal template dialog for the
 * template the user picks. onViewInflated binds the view model and starts it with requestId,
 * isGoalApproval and employeeId from the navigation arguments. It then wires the list, which shows
 * a shimmer placeholder until templatesLiveData emits. The click listener forwards the same
 * arguments plus levelNo, so the next dialog gets the same request context.
 */
package com.ellavia.goals.creategoal

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.goals.GoalRecommendedTemplate
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.hideKeyboard
import com.ellavia.essentials.ext.showKeyboard
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.BaseDialogFragment
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.goals.databinding.ViewDialogRecommendedTemplateSearchBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchRecommendedTemplateDialog :
    Hilt_SearchRecommendedTemplateDialog<ViewDialogRecommendedTemplateSearchBinding, SearchedRecommendedTemplateVm>() {

    private val viewModel by viewModels<SearchedRecommendedTemplateVm>()

    override fun createViewModel(): SearchedRecommendedTemplateVm = viewModel
    private val args: SearchRecommendedTemplateDialogArgs by navArgs()

    override val layoutRes: Int
        get() = R.layout.view_dialog_recommended_template_search

    override fun onViewInflated() {
        binding.setViewModel(viewModel)
        observeDialogs(viewModel)

        // levelNo is not passed to the view model; it is only forwarded when navigating.
        viewModel.initialize(
            args.requestId,
            args.isGoalApproval,
            args.employeeId
        )

        showKeyboard()

        binding.recyclerView.setAdapter(
            SearchedRecommendedTemplateAdapter(listener)
        )

        // The list is veiled with the shimmer row layout until the first unVeil call below.
        binding.recyclerView.configure(
            R.layout.shimmer_inbox_list_item
        )
        // Observed only to keep the mediator active while the view is alive
        viewModel.searchQueryMediator.observe(viewLifecycleOwner) {}

        // Every emission lifts the veil, including an empty result. The items are not handed to
        // the adapter in this callback.
        viewModel.templatesLiveData.observe(viewLifecycleOwner) {
            binding.recyclerView.unVeil()
        }
    }

    /**
     * Built when the fragment is constructed, before onViewInflated hands it to the adapter. args
     * is a lazy delegate, so it is only read on click.
     */
    private val listener =
        object :
            OnItemClickListener<GoalRecommendedTemplate> {
            override fun onItemClick(item: GoalRecommendedTemplate) {
                // Hides the keyboard that showKeyboard opened when the dialog appeared.
                hideKeyboard()
                navController.safeNavigate(
                    SearchRecommendedTemplateDialogDirections.actionToGoalTemplateDialog(
                        item,
                        args.requestId,
                        args.employeeId,
                        args.levelNo,
                        args.isGoalApproval))
            }
        }
}
