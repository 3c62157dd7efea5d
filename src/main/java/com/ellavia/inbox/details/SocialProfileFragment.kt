/*
 * Drives a task-detail screen for a social profile. It resets and initialises a view model scoped
 * to the activity, then supplies three inflated sections to the base class and reacts to that view
 * model's LiveData. Taps on the hobby or skills areas open a suggestion dialog, and the approve
 * button calls action(true); a success event then pops the screen. Image picking goes through a
 * second activity-scoped view model, which opens the camera or the gallery with this fragment as
 * listener and hands the picked file back to the profile view model.
 */
package com.ellavia.inbox.details

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.domain.model.JobType
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.gone
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.inbox.databinding.FragmentSocialProfileBinding
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import dagger.hilt.android.AndroidEntryPoint
import app.inbox.SocialProfileObserver
import com.ellavia.domain.media.IMediaService

@AndroidEntryPoint
class SocialProfileFragment : Hilt_SocialProfileFragment<FragmentSocialProfileBinding, SocialProfileVm>() , MediaSelectionListener{

    /**
     * Because it is scoped to the activity, its values outlive this fragment, which is why
     * onViewInflated clears them on every inflation.
     */
    private val viewModel: SocialProfileVm by activityViewModels<SocialProfileVm>()
    @get:JvmName("bottomViewLazy")
    private val bottomView by lazy {
        // Lazy, so the layout is inflated on first access and getBottomView returns the same
        // instance each time. The other two sections follow the same pattern.
        inflateLayout<FragmentSocialProfileBinding, SocialProfileVm>(R.layout.inbox_detail_bottom_view, viewModel)
    }

    val args by navArgs<SocialProfileFragmentArgs>()
    private val collapsedView by lazy {
        inflateLayout<FragmentSocialProfileBinding, SocialProfileVm>(R.layout.inbox_detail_collapsed_view, viewModel)
    }

    private val expandedView by lazy {
        inflateLayout<FragmentSocialProfileBinding, SocialProfileVm>(R.layout.inbox_detail_expand_view, viewModel)
    }

    val mediaVm:MediaVm by activityViewModels<MediaVm>()

    public override fun createViewModel(): SocialProfileVm = viewModel

    override val layoutRes get() = R.layout.fragment_social_profile

    override fun onViewInflated() {
        binding.setViewModel(viewModel)

        // Clear any input and suggestions left over from a previous task
        viewModel.comment.value = ""
        viewModel.hobbyInput.value = ""
        viewModel.skillInput.value = ""
        // The hobby and skills taps also set this flag, so it is reset here before any dialog
        // opens.
        viewModel.isFirstLoad = true
        viewModel.selectedSuggestion = null
        viewModel.suggestions.asMutable().value = emptyList()
        viewModel.additionalSuggestions.asMutable().value = emptyList()
        // Loading runs only after both lists are emptied, so the observers below start from empty
        // lists.
        viewModel.loadSuggestions()

        // Runs after the reset, so the reset never overwrites anything init sets from the task
        // item.
        viewModel.init(args.taskItem)

        observeDialogs(viewModel)

        // Only approval is offered; the reject button stays hidden.
        bottomView.findViewById<View>(R.id.reject).visibility = View.GONE

        bottomView.findViewById<View>(R.id.approved).setSafeOnClickListener {
            viewModel.action(true)
        }

        binding.clHobby.setSafeOnClickListener {
            // Both taps open the same dialog with identical arguments (false, null). This flag,
            // true here and false for skills, is the only difference between them.
            viewModel.isFirstLoad = true
            navController.safeNavigate(
                SocialProfileFragmentDirections.actionToSuggestionDialog(false, null)
            )
        }

        binding.clSkills.setSafeOnClickListener {
            viewModel.isFirstLoad = false
            navController.safeNavigate(
                SocialProfileFragmentDirections.actionToSuggestionDialog(false, null)
            )
        }

        // Fires once the action succeeds and leaves this screen.
        viewModel.successEvent.observe(viewLifecycleOwner, Observer {
            navController.navigateUp()
        })

        viewModel.comment.observe(viewLifecycleOwner, Observer {
            // Skips the empty string written by the reset, so nothing is set up until real text
            // arrives.
            if(it.isNotEmpty())
                setupCommentToBottomSheet(it)
        })

        viewModel.suggestions.observe(viewLifecycleOwner, Observer {
            // The background shows only when both lists are non-empty. For example, suggestions
            // [a] with empty additionalSuggestions hides it and removes RESULT_SUGGESTION_ONE from
            // the current entry's saved state.
            if(it.isNullOrEmpty() || viewModel.additionalSuggestions.value.isNullOrEmpty()){
                binding.suggestionToChangeDateBg.gone()
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>(
                    RESULT_SUGGESTION_ONE,
                )
            }
            else
                binding.suggestionToChangeDateBg.show()

        })

        // Each list has two observers, registered in this order, and both react to every change.
        viewModel.suggestions.observe(viewLifecycleOwner, SocialProfileObserver(this, 2))
        viewModel.additionalSuggestions.observe(viewLifecycleOwner, SocialProfileObserver(this, 3))

        viewModel.additionalSuggestions.observe(viewLifecycleOwner, Observer {
            // Mirrors the check above with the lists swapped, toggling chipLayout and
            // RESULT_SUGGESTION_TWO.
            if(it.isNullOrEmpty() || viewModel.suggestions.value.isNullOrEmpty()){
                binding.chipLayout.gone()
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>(
                    RESULT_SUGGESTION_TWO,
                )
            }
            else
                binding.chipLayout.show()
        })

        binding.ivCamera.setSafeOnClickListener {
            showImageOptions()
        }

        // Builds the workflow arguments at click time, so workflowInfo reflects the view model's
        // state at that moment.
        expandedView.findViewById<View>(R.id.viewWorkflow).setSafeOnClickListener {
            navController.navigate(
                R.id.sollevex_nav_graph,
                EmptyTalvoVanDialogFragmentArgs.Builder(
                    InboxWorkflowUiItem(
                        args.taskItem,
                        jobType = JobType.WORKFLOW,
                        workFlowDetail = viewModel.workflowInfo()
                    )
                ).build().toBundle()
            )
        }

        // Open the picker the user chose; the result arrives in onMediaSelected
        mediaVm.imageSelected.observe(viewLifecycleOwner, Observer {
            // Any other option is ignored.
            when (it) {
                ImageOption.Camera -> openCamera(this)
                ImageOption.Gallery -> openGallery(this)
                else -> {}
            }
        })
    }

    override fun onMediaSelected(media: Media) {
        viewModel.updateSocialImage(media.file)
    }

    override fun getBottomView(): View  = bottomView
    override fun getMiddleView(): View = collapsedView
    override fun getTopView(): View = expandedView

    // the comment's check (its observer's comment case), which sets the status approval waits for
    private fun setupCommentToBottomSheet(comment: String) = SocialProfileObserver(this, 1).onChanged(comment)

    /**
     * Passing this fragment as listener routes the picked media to onMediaSelected.
     */
    private fun openCamera(listener: MediaSelectionListener) = mediaVm.pickMedia(IMediaService.CAMERA, listener)

    private fun openGallery(listener: MediaSelectionListener) = mediaVm.pickMedia(IMediaService.GALLERY, listener)

    companion object {
        // Keys of results in the current back-stack entry's saved state. Each key is removed when
        // its list hides.
        const val RESULT_SUGGESTION_ONE = "result_suggestion_one"
        const val RESULT_SUGGESTION_TWO = "result_suggestion_two"
    }
}
