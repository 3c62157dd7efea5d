package com.ellavia.talvovan.detail

import android.graphics.Paint
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.talvovan.DynamicFiledAdapter
import com.ellavia.talvovan.QuestionAdapter
import com.ellavia.talvovan.databinding.FragmentTalvoVanBinding
import com.ellavia.talvovan.model.EditTalvoVanType
import dagger.hilt.android.AndroidEntryPoint
import observer.talvovan.TalvoVanDetailObserver

@AndroidEntryPoint
class TalvoVanDetailFragment :
    BaseInboxDetailFragment<FragmentTalvoVanBinding, TalvoVanDetailVm>() {

    val args: TalvoVanDetailFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so this instance outlives the fragment's view and is shared with any
     * fragment of the same activity that also uses activityViewModels.
     */
    private val viewModel: TalvoVanDetailVm by activityViewModels()

    override fun createViewModel(): TalvoVanDetailVm = viewModel
    override fun getLayoutRes(): Int = R.layout.fragment_sollevex

    override fun onViewInflated() {
        binding.viewModel = viewModel

        binding.details.configure(R.layout.shimmer_request_detail)
        viewModel.loaderState.observe(viewLifecycleOwner, TalvoVanDetailObserver(this, 0))
        observeDialogs(viewModel)

        viewModel.init(args)

        binding.jobOrganizationView.questionBinding.questionList.adapter = QuestionAdapter()
        binding.jobOrganizationView.dynamicFieldList.adapter =
            DynamicFiledAdapter(viewLifecycleOwner)

        // Reading bottomView here inflates it lazily. In view-only mode the reject and approve bar
        // is hidden.
        bottomView.isGone = args.onlyView

        binding.jobDetailView.viewHistory.setSafeOnClickListener {
            navController.safeNavigate(
                TalvoVanDetailFragmentDirections.actionHistoryFragment(
                    args.positionId,
                    args.taskItem
                )
            )
        }
        // The same edit dialog serves detail, description and organization; the type picks the
        // section. It gets the detail as it is at click time, which is nullable.
        binding.jobDetailView.editDetail.setSafeOnClickListener {
            navController.safeNavigate(
                TalvoVanDetailFragmentDirections.actionEditTalvoVanDialog(
                    viewModel.talvoVanDetail,
                    EditTalvoVanType.DETAIL
                )
            )
        }

        viewModel.imageVirtualPath.observe(viewLifecycleOwner, TalvoVanDetailObserver(this, 1))

        // When the detail or its file name is null, an empty name is passed instead of null.
        binding.jobDesView.path.setSafeOnClickListener { viewModel.loadImageVirtualPath(viewModel.talvoVanDetail?.uploadedFileName ?: "") }
        // Adds the underline with a bitwise OR so the text's other paint flags are kept.
        binding.jobDesView.path.paintFlags =
            binding.jobDesView.path.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        viewModel.submitted.observe(viewLifecycleOwner, TalvoVanDetailObserver(this, 2))

        binding.jobDesView.editDescription.setSafeOnClickListener {
            navController.safeNavigate(
                TalvoVanDetailFragmentDirections.actionEditTalvoVanDialog(
                    viewModel.talvoVanDetail,
                    EditTalvoVanType.DESCRIPTION
                )
            )
        }

        expandedView.findViewById<View>(R.id.viewWorkflow).setSafeOnClickListener {
            navController.safeNavigate(
                TalvoVanDetailFragmentDirections.actionWorkflowFragment(
                    workFlowDetail = viewModel.workFlowDetail, taskItem = args.taskItem,
                    fromTrackRequest = false
                )
            )
        }
        binding.jobOrganizationView.editUnit.setSafeOnClickListener {
            navController.safeNavigate(
                TalvoVanDetailFragmentDirections.actionEditTalvoVanDialog(
                    viewModel.talvoVanDetail,
                    EditTalvoVanType.ORGANIZATION
                )
            )
        }

        // The first argument is true for reject and false for approve; both pass the task's
        // employee name.
        bottomView.findViewById<View>(R.id.reject).setSafeOnClickListener {
            navController.safeNavigate(
                TalvoVanDetailFragmentDirections.actionToActionTalvoVanDialog(
                    true,
                    employeeName = viewModel.taskInfo.employeeName
                )
            )
        }

        bottomView.findViewById<View>(R.id.approved).setSafeOnClickListener {
            navController.safeNavigate(
                TalvoVanDetailFragmentDirections.actionToActionTalvoVanDialog(
                    false,
                    employeeName = viewModel.taskInfo.employeeName
                )
            )
        }
    }


    /**
     * Lazy, so each layout is inflated on first access and then reused.
     */
    override val collapsedView: View by lazy {
        inflateLayout(R.layout.inbox_detail_collapsed_view, viewModel)
    }

    override val expandedView: View by lazy {
        inflateLayout(R.layout.inbox_detail_expand_view, viewModel)
    }

    override val bottomView: View by lazy {
        inflateLayout(R.layout.inbox_detail_bottom_view, viewModel)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
