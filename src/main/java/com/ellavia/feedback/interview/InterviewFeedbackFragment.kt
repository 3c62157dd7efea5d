/*
 * Shows an interview feedback form as a dialog styled as a bottom sheet, built from this
 * fragment's layout plus three lazily inflated sections, all bound to an activity-scoped
 * InterviewFeedbackVm. When the view is inflated, it sets up the list adapters, resets the view
 * model and loads it with the task item from the navigation arguments. It then mirrors view model
 * LiveData onto the enabled and visible state of buttons. User actions either go to the view model
 * (skill actions, confirm) or navigate elsewhere (add skill, candidate profile, other feedback).
 * Attachments travel from the add button through the shared MediaVm back to onMediaSelected, which
 * checks the file before storing it on the view model.
 */
package com.ellavia.feedback.interview

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.candidateprofile.CandidateProfileFragmentArgs
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.domain.model.CandidateType
import com.ellavia.domain.model.feedback.SkillItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.ext.validExtension
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.feedback.CommonFeedbacksAdapter
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.feedback.databinding.FragmentInterviewFeedbackBinding
import dagger.hilt.android.AndroidEntryPoint
import com.ellavia.domain.R as DomainR

@AndroidEntryPoint
class InterviewFeedbackFragment : Hilt_InterviewFeedbackFragment<FragmentInterviewFeedbackBinding, InterviewFeedbackVm>(),
    MediaSelectionListener {

    /**
     * Because the instance is scoped to the activity, it outlives this fragment and is shared with
     * other fragments of the same activity that ask for it, so values from an earlier visit stay
     * until reset.
     */
    private val viewModel: InterviewFeedbackVm by activityViewModels()

    private val args by navArgs<InterviewFeedbackFragmentArgs>()

    val mediaViewModel by activityViewModels<MediaVm>()

    /**
     * Each lazy view is inflated on first access and kept for the fragment instance, so the
     * getters and later findViewById lookups all reach the same View.
     */
    @get:JvmName("collapsedViewLazy") val collapsedView: View by lazy {
        inflateLayout<ViewDataBinding, InterviewFeedbackVm>(R.layout.inbox_detail_collapsed_view, viewModel)
    }

    @get:JvmName("expandedViewLazy") val expandedView: View by lazy {
        inflateLayout<ViewDataBinding, InterviewFeedbackVm>(R.layout.inbox_detail_expand_view, viewModel)
    }

    @get:JvmName("bottomViewLazy") val bottomView: View by lazy {
        inflateLayout<ViewDataBinding, InterviewFeedbackVm>(R.layout.survey_feedback_bottom_view, viewModel)
    }

    override val layoutRes = R.layout.fragment_interview_feedback

    /**
     * Hands the base class the activity-scoped instance instead of building a new one.
     */
    public override fun createViewModel() = viewModel

    override fun getTopView(): View = expandedView

    override fun getMiddleView(): View = collapsedView

    override fun getBottomView(): View = bottomView

    /**
     * Both skill adapters share this listener, so every row action in either list reaches
     * onSkillItemAction.
     */
    private val listener = OnItemClickListener<SkillItemAction> {
        viewModel.onSkillItemAction(it)
    }

    override fun onViewInflated() {
        binding.viewModel = viewModel
        observeDialogs(this, viewModel)
        binding.questionList.adapter = CommonFeedbacksAdapter(null, viewLifecycleOwner)
        binding.loaderRecycler.configure(R.layout.shimmer_inbox_list_item)
        // The two skill lists use the same adapter type and listener and differ only in the
        // boolean flag.
        binding.secondList.adapter = InterviewSkillsAdapter(listener, false)
        binding.firstList.adapter = InterviewSkillsAdapter(listener, true)
        // resetState runs before init, so the shared instance is reset before the task item from
        // the arguments is loaded.
        viewModel.resetState()
        viewModel.init(args.taskItem)
        binding.labelEight.paint?.isUnderlineText = true
        binding.attachment.paint?.isUnderlineText = true
        binding.otherFeedback.paint?.isUnderlineText = true
        // Each close event pops this screen off the back stack.
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            navController.popBackStack()
        }

        binding.tvAdd.setSafeOnClickListener {
            // Start a new, empty candidate skill before opening the add-skill screen
            with(viewModel) {
                isNewSkill = true
                skillName.value = ""
                skillDescription.value = ""
                selectedSkill = SkillItem(skillType = "Candidate")
            }
            navController.navigate(R.id.action_add_skill)
        }

        // the bottom view holds no reject button: its submit shows once the form has loaded
        viewModel.isRejectVisible.observe(viewLifecycleOwner) {
            (bottomView.findViewById<View>(R.id.btnSubmit) as EllaViaButton).isVisible = it
        }

        // The add-skill link is enabled only while isSkillEnabled is true.
        viewModel.isSkillEnabled.observe(viewLifecycleOwner) {
            binding.tvAdd.isEnabled = it
        }

        (bottomView.findViewById<View>(R.id.btnSubmit) as EllaViaButton).setSafeOnClickListener {
            viewModel.confirm()
        }

        (bottomView.findViewById<View>(R.id.btnIgnore) as EllaViaButton).isVisible = false

        // the option picked in the image options' sheet opens its source; the picked file comes back
        // through onMediaSelected
        mediaViewModel.imageSelected.observe(viewLifecycleOwner, FeedbackObserver(this, 3))
        // Sets the media loading flag before the options sheet opens.
        binding.addDownload.setSafeOnClickListener {
            mediaViewModel.isLoading.value = true
            showImageOptions()
        }

        // Every new file name refreshes the file text, the error view's visibility and both click
        // handlers.
        viewModel.fileName.observe(viewLifecycleOwner) {
            setFileError(it)
        }
        binding.attachment.setSafeOnClickListener {
            openUrl(viewModel.attachmentVirtualPath.value.toString())
            // After the attachment is opened, the question list is disabled.
            binding.questionList.isEnabled = false
        }
        binding.tvNameValue.setSafeOnClickListener {
            // When the candidate profile feature is unsupported, tapping the name does nothing.
            if(viewModel.featureUseCase.isSupportedCandidateProfile)
            navController.navigate(
                R.id.candidate_profile_nav_graph,
                CandidateProfileFragmentArgs.Builder(
                    viewModel.candidateId, viewModel.requestId, CandidateType.INTERVIEW
                ).build().toBundle()
            )
        }

        // Passes the original task item along with the candidate id and request id text.
        binding.otherFeedback.setSafeOnClickListener {
            navController.safeNavigate(
                InterviewFeedbackFragmentDirections.actionOtherFeedback(
                    args.taskItem, viewModel.candidateId, viewModel.requestIdText
                )
            )
        }

        viewModel.isSubmitEnabled.observe(viewLifecycleOwner) {
            (bottomView.findViewById<View>(R.id.btnSubmit) as EllaViaButton).isEnabled = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    // Both file views open the uploaded file when tapped
    private fun setFileError(fileName: String?) {
        // fileError shows only for a non-empty name, so a null or empty name hides it. A null
        // filePath is opened as an empty string.
        with(binding) {
            fileNameText.text = fileName
            fileNameText.setSafeOnClickListener {
                openUrl(viewModel.filePath.value ?: "")
            }
            fileError.isVisible = !fileName.isNullOrEmpty()
            fileError.setSafeOnClickListener {
                openUrl(viewModel.filePath.value ?: "")
            }
        }
    }

    /** Opens the candidate's resume (the file the basic information names). */
    fun resumePreview() = openUrl(viewModel.filePath.value ?: "")

    override fun onMediaSelected(media: Media) {
        when {
            // Size is checked before extension. A file whose sizeValue is 6 gets max_file_size
            // even if its extension is valid, and a file of size 2 with a valid extension is
            // stored. A file that fails only the extension check gets file_allowed.
            media.file.sizeValue() > 5 -> viewModel.postValidationError(
                DomainR.string.max_file_size,
                "3"
            )
            // An accepted file's name goes into the attachment's name, and the file itself is kept
            // on the view model.
            media.file.validExtension() -> {
                viewModel.attachmentName.value = media.file.name
                viewModel.attachmentFile = media.file
            }
            else -> viewModel.postValidationError(DomainR.string.file_allowed, "3")
        }
    }

}
