/*
 * Shows the details of one inbox request and lets the user archive, reject, approve, verify or
 * ignore it. It fills its Hilt base's top, middle and bottom slots with lazily inflated views
 * bound to an activity-scoped InboxDetailVm, so that view model's state is shared with other
 * fragments of the host activity. Once the base inflates, onViewInflated wires the list adapter,
 * LiveData observers and button handlers, clears and initialises the view model from the nav args,
 * and then collects submit events from MainActivityVm. Approving an attendance regularization or
 * on-duty request that has day-wise attendance goes through MainActivityVm's date request first,
 * and a later INBOX_AR or INBOX_OD event opens the action dialog here.
 */
package com.ellavia.inbox.details

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.JobType
import com.ellavia.domain.model.SubmitEventType
import com.ellavia.domain.model.inbox.InboxRequestType
import com.ellavia.essentials.MainActivityVm
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.model.ContentItem
import com.ellavia.essentials.ui.adapter.ContentListAdapter
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imagedownloadview.ImagePreviewDownloadDialog
import com.ellavia.inbox.databinding.FragmentInboxDetailBinding
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.inbox.InboxDetailObserver

@AndroidEntryPoint
class InboxDetailFragmentDialog :
    Hilt_InboxDetailFragmentDialog<FragmentInboxDetailBinding, InboxDetailVm>() {
    override val layoutRes = R.layout.fragment_inbox_detail
    /**
     * Scoped to the activity rather than this dialog, so its values outlive each opening; this is
     * why onCreateView clears fields and calls reset before init.
     */
    val vm by activityViewModels<InboxDetailVm>()
    val detailArgs: InboxDetailFragmentDialogArgs by navArgs()

    private val mainActivityVm by activityViewModels<MainActivityVm>()

    /**
     * Inflated on first access and then reused, so the handlers and visibility set in onCreateView
     * act on the same instance that getBottomView returns.
     */
    val footerView: View by lazy { inflateLayout<FragmentInboxDetailBinding, InboxDetailVm>(R.layout.inbox_detail_bottom_view, vm) }

    val collapsedView: View by lazy { inflateLayout<FragmentInboxDetailBinding, InboxDetailVm>(R.layout.inbox_detail_collapsed_view, vm) }

    val expandedView: View by lazy { inflateLayout<FragmentInboxDetailBinding, InboxDetailVm>(R.layout.inbox_detail_expand_view, vm) }

    // the base's slots: the footer is the bottom view
    override fun getTopView() = expandedView
    override fun getMiddleView() = collapsedView
    override fun getBottomView() = footerView
    public override fun createViewModel() = vm
    /**
     * The order matters: the base inflates first, then the views are wired and the view model is
     * set up, and only then does event collection begin.
     */
    override fun onViewInflated() {
        super.onViewInflated()
        onCreateView()
        observeData()
    }

    fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so no events are handled here while the dialog is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    mainActivityVm.submitEventFlow.collect {
                        // Waits 300 ms before acting on each event, and collect takes the next
                        // event only after this block returns.
                        delay(300L)
                        if (it == SubmitEventType.INBOX_AR || it == SubmitEventType.INBOX_OD) {
                            openActionDialog(this@InboxDetailFragmentDialog)
                        }
                    }
                }
            }
        }
    }

    fun onCreateView() {
        binding.setViewModel(vm)
        observeDialogs(vm)
        binding.details.setAdapter(ContentListAdapter(
            infoItemClickListener = listener,
            compOffItemClickListener = compOffListener
        ))
        binding.details.configure(R.layout.shimmer_request_detail)
        vm.loaderState.observe(viewLifecycleOwner, InboxDetailObserver(this, 0))
        vm.successEvent.observe(viewLifecycleOwner, InboxDetailObserver(this, 1))
        vm.remarks.observe(
            viewLifecycleOwner,
            InboxDetailObserver(this, 2)
        )
        // These are reset by hand because the shared view model may still hold the remarks, error
        // or overtime flag from a previously opened request.
        with(vm) {
            isOvertime.value = false
            remarks.value = ""
            commentErrorRes.value = 0
            isCommentMandatory.value = false
        }
        vm.reset()
        // Called after reset so that the data loaded for this request is not wiped.
        vm.init(detailArgs)

        vm.isLoading.observe(viewLifecycleOwner, InboxDetailObserver(this, 3))

        // The two verification types show the row with the more, approval and ignore buttons, and
        // every other type shows the row with the archive, reject and approve buttons.
        when (detailArgs.taskItem.inboxRequestType) {
            InboxRequestType.VERIFY_OVERTIME, InboxRequestType.VERIFY_COMPENSATORY -> {
                footerView.findViewById<View>(R.id.normalBtnView).visibility = View.GONE
                footerView.findViewById<View>(R.id.moreBtnView).visibility = View.VISIBLE
            }

            else -> {
                footerView.findViewById<View>(R.id.moreBtnView).visibility = View.GONE
                footerView.findViewById<View>(R.id.normalBtnView).visibility = View.VISIBLE
            }
        }


        // The workflow info is read at click time, so it reflects whatever the view model holds by
        // then.
        expandedView.findViewById<View>(R.id.viewWorkflow).setSafeOnClickListener {
            navController.navigate(
                R.id.sollevex_nav_graph,
                EmptyTalvoVanDialogFragmentArgs.Builder(
                    InboxWorkflowUiItem(detailArgs.taskItem, false, JobType.WORKFLOW, vm.getWorkflowInfo())
                ).build().toBundle()
            )
        }
        footerView.findViewById<View>(R.id.singleBtn).setSafeOnClickListener {
            vm.archiveRequest()
        }
        footerView.findViewById<View>(R.id.reject).setSafeOnClickListener {
            // isReject is set to true here, while openActionDialog sets it to false; both go to
            // the same destination, which tells the two actions apart by this flag.
            val heading = getString(vm.lastModel.heading).lowercase()
            vm.isReject.value = true
            vm.requestTypeName.value = heading
            navController.navigate(R.id.detail_action_dialog)
        }
        // For attendance regularization and on-duty requests, non-null day-wise attendance is sent
        // to MainActivityVm tagged with the matching event type. When it is null, or for any other
        // type, the action dialog opens at once.
        footerView.findViewById<View>(R.id.approved).setSafeOnClickListener {
            when (detailArgs.taskItem.inboxRequestType) {
                InboxRequestType.ATTENDANCE_REGULARIZATION -> {
                    val item = vm.dayWiseAttendance
                    if (item != null) {
                        mainActivityVm.showArOdDatesRequest(
                            mutableListOf(item), SubmitEventType.INBOX_AR
                        )
                    } else {
                        openActionDialog(this@InboxDetailFragmentDialog)
                    }
                }

                InboxRequestType.ON_DUTY -> {
                    val item = vm.dayWiseAttendance
                    if (item != null) {
                        mainActivityVm.showArOdDatesRequest(
                            mutableListOf(item), SubmitEventType.INBOX_OD
                        )
                    } else {
                        openActionDialog(this@InboxDetailFragmentDialog)
                    }
                }

                else -> openActionDialog(this@InboxDetailFragmentDialog)
            }
        }

        footerView.findViewById<View>(R.id.btn_more).setSafeOnClickListener {
            navController.navigate(R.id.detail_to_more_sheet_dialog)
        }
        // validateComment is expected to set commentErrorRes, and 0 counts as no error, so
        // submission happens only when the comment passes.
        footerView.findViewById<View>(R.id.btn_approval).setSafeOnClickListener {
            with(vm) {
                validateComment()
                if (commentErrorRes.value == 0) {
                    submitVerification(21)
                }
            }
        }
        // Unlike approval, this path skips comment validation.
        footerView.findViewById<View>(R.id.btnIgnore).setSafeOnClickListener {
            vm.submitVerification(16)
        }
    }

    companion object {

        /**
         * Takes the fragment as a parameter so both the approve click and the event collector can
         * call it. It marks the action as not a rejection before navigating.
         */
        private fun openActionDialog(fragmentDialog: InboxDetailFragmentDialog) {
            with(fragmentDialog) {
                val heading = getString(vm.lastModel.heading).lowercase()
                vm.isReject.value = false
                vm.requestTypeName.value = heading
                navController.navigate(R.id.detail_action_dialog)
            }

        }
    }

    /**
     * Opens a preview for the tapped attachment; a null URL or name is passed on as an empty
     * string.
     */
    private val listener = object : OnItemClickListener<ContentItem.InfoItem> {
        override fun onItemClick(data: ContentItem.InfoItem) {
            data as ContentItem.InfoItem
            ImagePreviewDownloadDialog.newInstance(data.attachmentUrl.orEmpty(), data.attachment.orEmpty()).show(childFragmentManager,"ImagePreviewDownloadDialog")
        }
    }

    /**
     * Shows the comp-off alert text in an info bottom dialog, or an empty message if that text is
     * null.
     */
    private val compOffListener = object : OnItemClickListener<ContentItem.CompOffInfoItem> {
        override fun onItemClick(data: ContentItem.CompOffInfoItem) {
            data as ContentItem.CompOffInfoItem
            vm.showDialog(
                DialogConfig.InfoBottomConfig(
                    titleStringRes = com.ellavia.domain.R.string.heading_comp_off_generate_from,
                    message = data.compOffsAlertInfo.orEmpty(),
                    buttonStringRes = com.ellavia.domain.R.string.okay
                )
            )
        }
    }


}
