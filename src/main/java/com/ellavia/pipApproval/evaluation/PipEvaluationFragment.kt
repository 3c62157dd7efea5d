/*
 * Shows a PIP evaluation request and lets the user approve, reject, open attachments or pick a
 * file. State lives in an activity-scoped PipEvaluationVm and MediaVm, so it is shared with the
 * other screens of the same activity. onViewInflated sets up the adapter and click handlers, then
 * sets the loader, stores the task item and requests details. Observers react to success, close,
 * loader and approve-enabled events. The picked media comes back through onMediaSelected, which
 * checks its size before its extension.
 */
package com.ellavia.pipApproval.evaluation

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.ext.validExtension
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.pip.databinding.PipEvaluationBinding
import dagger.hilt.android.AndroidEntryPoint
import pip.PipEvaluationObserver

@AndroidEntryPoint
class PipEvaluationFragment :
    Hilt_PipEvaluationFragment<PipEvaluationBinding, PipEvaluationVm>(),
    MediaSelectionListener {

    private val viewModel: PipEvaluationVm by activityViewModels()

    override fun createViewModel() = viewModel
    private val args: PipEvaluationFragmentArgs by navArgs()
    val mediaVm by activityViewModels<MediaVm>()

    override val layoutRes: Int = R.layout.pip_evaluation

    /**
     * The getter is renamed because a property named bottomView would compile to getBottomView(),
     * clashing with the override below. Lazy inflation means getBottomView and onViewInflated use
     * the same instance.
     */
    @get:JvmName("bottomViewLazy") val bottomView: View by lazy {
        inflateLayout<ViewDataBinding, PipEvaluationVm>(R.layout.inbox_detail_bottom_view, viewModel)
    }

    @get:JvmName("collapsedViewLazy") private val collapsedView: View by lazy {
        inflateLayout<ViewDataBinding, PipEvaluationVm>(R.layout.inbox_detail_collapsed_view, viewModel)
    }

    @get:JvmName("expandedViewLazy") private val expandedView: View by lazy {
        inflateLayout<ViewDataBinding, PipEvaluationVm>(R.layout.inbox_detail_expand_view, viewModel)
    }

    override fun getBottomView() = bottomView
    override fun getMiddleView() = collapsedView
    override fun getTopView() = expandedView

    /**
     * Only ViewAction items open anything; other actions are ignored. Any exception from openUrl
     * is printed and swallowed, so a bad attachment link does not crash the screen.
     */
    private val listener = object : OnItemClickListener<EvaluationAttachmentsItemAction> {
        override fun onItemClick(item: EvaluationAttachmentsItemAction) {
            try {
                if (item is EvaluationAttachmentsItemAction.ViewAction) openUrl(item.attachment)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewInflated() {
        binding.setViewModel(viewModel)
        // The view model outlives this view, so the attachment name from an earlier visit is
        // cleared on each inflation.
        viewModel.attachmentName.setValue("")
        binding.attachmentsRecycler.adapter =
            PipEvaluationAttachmentAdapter(listener)
        binding.feedbackRadioGroup.setOnCheckedChangeListener { _, _ ->
        }
        binding.fileNameText.setSafeOnClickListener {
            // A missing approvalData or path falls back to an empty string, which is still passed
            // to openUrl.
            var fileUrl = viewModel.approvalData.getValue()?.virtualUploadedFilePath ?: ""
            openUrl(fileUrl)
        }
        binding.submitButton.setSafeOnClickListener {
            mediaVm.isLoading.setValue(true)
            showImageOptions()
        }

        // Approve and reject buttons live in the bottom view, which starts hidden
        val rejectView = bottomView.findViewById<View>(R.id.reject) as EllaViaButton
        val approvedView = bottomView.findViewById<View>(R.id.approved) as EllaViaButton
        // Only the isApproveEnabled observer reveals it again.
        bottomView.visibility = View.GONE
        viewModel.successEvent.observe(viewLifecycleOwner) {
            dismiss()
        }
        viewModel.loaderState.observe(viewLifecycleOwner) {
            if (it) binding.loadingVeil.veil() else binding.loadingVeil.unVeil()
        }
        binding.loadingVeil.configure(R.layout.shimmer_request_detail)
        val item = args.taskItem
        // The loader observer is already registered, so setting true here veils the layout before
        // the details request starts.
        viewModel.loaderState.asMutable().setValue(true)
        // Must be set before the actions below, since every navigation click reads
        // viewModel.taskItem rather than args.
        viewModel.taskItem = item
        viewModel.setupHeader(item.employeeInfo(), com.ellavia.domain.R.string.pip_evaluation_request)
        viewModel.action(PipApiAction.PipDetails)

        observeDialogs(viewModel)
        // Approve and reject open the same comment dialog; only the first argument differs, true
        // here and false for reject.
        approvedView.setSafeOnClickListener {
            navController.safeNavigate(
                PipEvaluationFragmentDirections.actionPipApprovalCommentDialog(
                    true,
                    true,
                    viewModel.taskItem,
                )
            )
        }

        rejectView.setSafeOnClickListener {
            navController.safeNavigate(
                PipEvaluationFragmentDirections.actionPipApprovalCommentDialog(
                    false,
                    true,
                    viewModel.taskItem,
                )
            )
        }

        // flowId is read at click time, so this relies on pipDetails having been loaded by then.
        binding.improvementLabel.setSafeOnClickListener {
            navController.safeNavigate(
                PipEvaluationFragmentDirections.actionActivityWorkflowDialog(
                    viewModel.taskItem,
                    this.viewModel.pipDetails.flowId
                )
            )
        }

        binding.scopeLabel.setSafeOnClickListener {
            navController.safeNavigate(
                PipEvaluationFragmentDirections.actionPipEvaluationDetailFragment(viewModel.taskItem)
            )
        }

        viewModel.closeEvent.observe(viewLifecycleOwner) {
            dismiss()
        }

        binding.extensionDateField.editText.setSafeOnClickListener {
            viewModel.showPicker(it)
        }
        // Once true, the bar stays visible even if the value later turns false; only the approve
        // button's enabled state follows each value. The reject button is never disabled here.
        viewModel.isApproveEnabled.observe(viewLifecycleOwner) {
            approvedView.isEnabled = it
            // the buttons' bar shows once the details are in (as pip's PipEvaluationObserver mode 2 does)
            if (it) bottomView.visibility = View.VISIBLE
        }

        // The option picked in the image options' sheet opens its source.
        mediaVm.imageSelected.observe(viewLifecycleOwner, PipEvaluationObserver(this, 3))
    }

    override fun onMediaSelected(media: Media) {
        // Size is checked first, so an oversized file with an allowed extension reports
        // max_file_size. A rejected file leaves the previously attached file and name unchanged.
        if (media.file.sizeValue()>5.0){
            viewModel.postValidationError(com.ellavia.domain.R.string.max_file_size,"3")
        }else if (media.file.validExtension()){
            viewModel.attachedFile=media.file
            viewModel.attachmentName.setValue(media.file.name)
        }else{
            viewModel.postValidationError(com.ellavia.domain.R.string.file_allowed,"3")
        }
    }
}
