/*
 * Shows one profile inbox task. On inflation it copies the task from the navigation arguments into
 * the view model, sets loading, button and header state, and starts the detail requests. It then
 * wires the shimmer list, the workflow link and the bottom buttons. Because the view model comes
 * from activityViewModels, it outlives this fragment, and every fragment of the same activity that
 * asks for it gets the same instance. A finished archive leaves the screen by navigating up.
 */
package com.ellavia.inbox.details.profile

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.JobType
import com.ellavia.domain.model.inbox.InboxRequestType
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.inbox.InboxItem
import com.ellavia.inbox.InboxVm
import com.ellavia.inbox.databinding.FragmentVelteLinBinding
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VelteLinFragment : Hilt_VelteLinFragment<FragmentVelteLinBinding, VelteLinVm>() {

    /**
     * The JvmName is needed because the property's default getter would be called getBottomView
     * and clash with the override below on the JVM.
     */
    @get:JvmName("bottomViewLazy")
    val bottomView by lazy { inflateLayout<FragmentVelteLinBinding, VelteLinVm>(R.layout.inbox_detail_bottom_view, viewModel) }
    override fun getBottomView() = bottomView
    private val collapsedView by lazy { inflateLayout<FragmentVelteLinBinding, VelteLinVm>(R.layout.inbox_detail_collapsed_view, viewModel) }
    override fun getMiddleView(): View = collapsedView
    private val expandedView by lazy { inflateLayout<FragmentVelteLinBinding, VelteLinVm>(R.layout.inbox_detail_expand_view, viewModel) }
    /**
     * Renamed for the same reason as bottomView: its default getter would otherwise clash with
     * getTopView.
     */
    @get:JvmName("topViewLazy")
    val topView: View get() = expandedView
    override fun getTopView(): View = expandedView

    override val layoutRes: Int get() = R.layout.fragment_profile_approval

    override fun createViewModel(): VelteLinVm = viewModel

    private val viewModel: VelteLinVm by activityViewModels()

    private val navArgs by navArgs<VelteLinFragmentArgs>()

    private val inboxViewModel: InboxVm by activityViewModels()

    /**
     * The task and UI flags are written to the view model before performAction is called, so they
     * are already in place when the requests start.
     */
    override fun onViewInflated() {
        (binding as FragmentVelteLinBinding).viewModel = viewModel
        observeDialogs(viewModel)
        viewModel.apply {
            taskItem = navArgs.taskItem
            currentTask.value = navArgs.taskItem
            isLoading.value = true
            isRejectVisible.value = false
            // Buttons start enabled only when isMissedTat is true; for any other task they start
            // disabled.
            buttonsEnabled.value = navArgs.taskItem.isMissedTat
            uiState = uiState.copy(
                leftBtn = com.ellavia.domain.R.string.reject,
                rightBtn = com.ellavia.domain.R.string.approve
            )

            // A missed-TAT task also shows the cancel control and sets the single-button label to
            // archive_request, while keeping the reject and approve labels set above.
            if (navArgs.taskItem.isMissedTat) {
                isCancelVisible.value = true
                uiState = uiState.copy(singleButton = com.ellavia.domain.R.string.archive_request)
            }

            val employeeInfo = navArgs.taskItem.employeeInfo()
            val titleRes = resolveTitleRes(navArgs.taskItem)
            setupHeader(employeeInfo, titleRes)


            // DOCUMENT requests load type details, and every other request type loads remarks; in
            // both cases EmployeeDetailsApi follows, so each opening makes two performAction
            // calls.
            if (navArgs.taskItem.inboxRequestType == InboxRequestType.DOCUMENT) {
                performAction(ProfileApiCode.ProfileTypeDetails)
            } else {
                performAction(ProfileApiCode.ProfileRemark)
            }
            performAction(ProfileApiCode.EmployeeDetailsApi)
        }

        // Keep only the inbox tasks of the same type as the opened one
        viewModel.taskItems = inboxViewModel.items.value
            ?.filterIsInstance<InboxItem.InboxListItem>()
            ?.filter { it.taskItem.inboxTypeId == viewModel.taskItem.inboxTypeId }
            ?.map { it.taskItem } ?: emptyList()


        (binding as FragmentVelteLinBinding).details.apply {
            // listener is a property initialised when the fragment is constructed, so it is
            // already set when the adapter is created here.
            setAdapter(VelteLinItemAdepter(listener))
            configure(R.layout.shimmer_inbox_list_item)
        }

        // isLoading was set to true above, so the list stays veiled behind the shimmer until the
        // view model reports false.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                (binding as FragmentVelteLinBinding).details.veil()
            } else {
                (binding as FragmentVelteLinBinding).details.unVeil()
            }
        }

        topView.findViewById<View>(R.id.viewWorkflow).setSafeOnClickListener {
            // workFlowDetail is read at click time, so the dialog receives whatever the view model
            // holds when the user taps.
            navController.navigate(
                R.id.sollevex_nav_graph,
                EmptyTalvoVanDialogFragmentArgs.Builder(
                    InboxWorkflowUiItem(
                        navArgs.taskItem,
                        jobType = JobType.WORKFLOW,
                        workFlowDetail = viewModel.workFlowDetail
                    )
                ).build().toBundle()
            )
        }

        bottomView.findViewById<View>(R.id.reject).setSafeOnClickListener {
            // Reject and approve open the same comment dialog; the boolean argument is false here
            // and true for approve.
            navController.safeNavigate(VelteLinFragmentDirections.actionProfileCommentDialog(false))
        }

        bottomView.findViewById<View>(R.id.approved).setSafeOnClickListener {
            navController.safeNavigate(VelteLinFragmentDirections.actionProfileCommentDialog(true))
        }

        bottomView.findViewById<View>(R.id.singleBtn).setSafeOnClickListener {
            viewModel.archiveRequest()
        }

        viewModel.archiveCompleted.observe(viewLifecycleOwner) {
            // Any emission of archiveCompleted leaves this screen, whatever its value.
            navController.navigateUp()
        }
    }

    /**
     * Empty strings from the list are ignored, and any other string is passed to openUrl.
     */
    private val listener = OnItemClickListener<String> { item ->
        if (item.isNotEmpty()) {
            openUrl(item)
        }
    }
}
