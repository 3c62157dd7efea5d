/*
 * Shows one item's detail screen by binding an activity-scoped view model to data-bound sections
 * and three lazily inflated header and footer views. Navigation args go into the view model
 * through init. The same args also choose the history and workflow targets and whether the approve
 * and reject bar shows. Three LiveData streams report back through TalvoVanDetailObserver, told
 * apart by an integer. Every click goes through safeNavigate to history, workflow, an edit dialog
 * for one of three sections, or an action dialog.
 */
package com.ellavia.talvovan.detail

import android.graphics.Paint
import android.view.View
import androidx.core.view.isGone
import androidx.databinding.ViewDataBinding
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
    Hilt_TalvoVanDetailFragment<FragmentTalvoVanBinding, TalvoVanDetailVm>() {

    val args: TalvoVanDetailFragmentArgs by navArgs()

    /**
     * Scoped to the host activity, so the instance outlives this fragment and is shared with any
     * fragment of that activity that asks for it the same way.
     */
    private val viewModel: TalvoVanDetailVm by activityViewModels()

    public override fun createViewModel(): TalvoVanDetailVm = viewModel
    override val layoutRes: Int get() = R.layout.fragment_sollevex

    override fun onViewInflated() {
        binding.setViewModel(viewModel)

        binding.openingList.configure(R.layout.shimmer_request_detail)
        // The second argument tells the observer which stream it gets: 0 here for loader state, 1
        // for the image path and 2 for the submitted flag.
        viewModel.loaderState.observe(viewLifecycleOwner, TalvoVanDetailObserver(this, 0))
        observeDialogs(viewModel)

        // The view model receives the whole args object, not single fields.
        viewModel.init(args)

        binding.organizationBinding.view8.recyclerView.adapter = QuestionAdapter()
        binding.organizationBinding.dynamicFieldList.adapter =
            DynamicFiledAdapter(viewLifecycleOwner)

        // This first access inflates the bottom view. In view-only mode the bar is removed from
        // layout, not just hidden.
        bottomView.isGone = args.onlyView

        binding.detailBinding.root.findViewById<View>(R.id.viewHistory).setSafeOnClickListener {
            navController.safeNavigate(
                TalvoVanDetailFragmentDirections.actionHistoryFragment(
                    args.positionId,
                    args.taskItem
                )
            )
        }
        binding.detailBinding.ivEdit1.setSafeOnClickListener {
            navController.safeNavigate(
                TalvoVanDetailFragmentDirections.actionEditTalvoVanDialog(
                    viewModel.talvoVanDetail,
                    EditTalvoVanType.DETAIL
                )
            )
        }

        viewModel.imageVirtualPath.observe(viewLifecycleOwner, TalvoVanDetailObserver(this, 1))

        // Requests a virtual path for the uploaded file, passing an empty name when the detail or
        // its file name is null. The result arrives through the observer registered just above.
        binding.descriptionBinding.linkValue.setSafeOnClickListener { viewModel.loadImageVirtualPath(viewModel.talvoVanDetail?.uploadedFileName ?: "") }
        // OR keeps the existing paint flags and only adds underlining.
        binding.descriptionBinding.linkValue.paintFlags =
            binding.descriptionBinding.linkValue.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        viewModel.submitted.observe(viewLifecycleOwner, TalvoVanDetailObserver(this, 2))

        binding.descriptionBinding.iconView.setSafeOnClickListener {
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
        binding.organizationBinding.iconView.setSafeOnClickListener {
            navController.safeNavigate(
                TalvoVanDetailFragmentDirections.actionEditTalvoVanDialog(
                    viewModel.talvoVanDetail,
                    EditTalvoVanType.ORGANIZATION
                )
            )
        }

        // The first argument is true for reject here and false for approve below. Both dialogs get
        // the task's employee name.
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
     * Each lazy view is inflated once per fragment instance against the same view model, then
     * reused.
     */
    val collapsedView: View by lazy {
        inflateLayout<ViewDataBinding, TalvoVanDetailVm>(R.layout.inbox_detail_collapsed_view, viewModel)
    }

    val expandedView: View by lazy {
        inflateLayout<ViewDataBinding, TalvoVanDetailVm>(R.layout.inbox_detail_expand_view, viewModel)
    }

    /**
     * Renamed on the JVM because the property's default getter would clash with the overridden
     * getBottomView function.
     */
    @get:JvmName("bottomViewLazy") val bottomView: View by lazy {
        inflateLayout<ViewDataBinding, TalvoVanDetailVm>(R.layout.inbox_detail_bottom_view, viewModel)
    }

    // The expand/collapse base's slots: the expanded header on top, the collapsed one in the middle, the
    // reject and approve bar below
    override fun getTopView(): View = expandedView

    override fun getMiddleView(): View = collapsedView

    override fun getBottomView(): View = bottomView

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
