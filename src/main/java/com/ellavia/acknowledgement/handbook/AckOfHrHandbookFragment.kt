package com.ellavia.acknowledgement.handbook

import android.graphics.Paint
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.navArgs
import com.ellavia.acknowledgement.AckSharedViewModel
import com.ellavia.acknowledgement.AckType
import com.ellavia.acknowledgement.databinding.FragmentAckOfHrHandbookBinding
import com.ellavia.android.R
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AckOfHrHandbookFragment : BaseBottomNavigationFragment<AckOfHrHandbookVm, FragmentAckOfHrHandbookBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val viewModel by viewModels<AckOfHrHandbookVm>()

    override val layoutRes: Int
        get() = R.layout.fragment_ack_of_hr_handbook

    private val navArgs by navArgs<AckOfHrHandbookFragmentArgs>()
    private val sharedViewModel by activityViewModels<AckSharedViewModel>()

    /**
     * Each lazy view is inflated once and reused by the getters below.
     */
    private val bottomView by lazy { inflateLayout(R.layout.inbox_detail_bottom_view, viewModel) }
    private val collapsedView by lazy { inflateLayout(R.layout.inbox_detail_collapsed_view, viewModel) }
    private val expandedView by lazy { inflateLayout(R.layout.inbox_detail_expand_view, viewModel) }

    override fun onViewInflated() {
        binding.viewModel = viewModel
        binding.details.configure(R.layout.shimmer_request_detail)
        viewModel.loaderState.observe(viewLifecycleOwner) { resp ->
            if (resp == false) handleViewType()
        }

        observeDialogs(viewModel)

        // Runs after the observers above are registered, in this same setup pass.
        viewModel.init(navArgs.taskItem)

        binding.attachmentValue.setSafeOnClickListener {
            // Taps before the handbook has loaded do nothing.
            viewModel.handbook?.let { handbook ->
                val fileName = handbook.companyPolicyUploadedFileName
                viewModel.openUploadedFile(fileName)
            }
        }
        // Underline the attachment name so it reads as a link
        binding.attachmentValue.paintFlags = binding.attachmentValue.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        viewModel.fileVirtualPath.observe(viewLifecycleOwner) { resp ->
            if (resp == null) return@observe
            with(binding.signatureImg) {
                setImageBitmap(resp)
                // A zero-width or zero-height bitmap is set but the image stays hidden; null
                // emissions are skipped entirely.
                isVisible = resp.height > 0 && resp.width > 0
            }
        }
        (bottomView.findViewById<View>(R.id.singleBtn) as View).setSafeOnClickListener {
            navController.safeNavigate(
                AckOfHrHandbookFragmentDirections.actionToSignatureDialog(
                    AckType.HR_HANDBOOK,
                    viewModel.handbook?.signatureFilePath.orEmpty(),
                    "",
                    null
                )
            )
        }

        sharedViewModel.ackNavigation.observe(viewLifecycleOwner) { resp ->
            if (resp == true && viewModel.canSubmit()) {
                viewModel.submitAck()
            }
        }

        viewModel.submitCompleted.observe(viewLifecycleOwner) { resp ->
            if (resp == true) {
                navController.navigateUp()
            }
        }
    }

    override fun getBottomView(): View = bottomView
    override fun getMiddleView(): View = collapsedView
    override fun getTopView(): View = expandedView
}
