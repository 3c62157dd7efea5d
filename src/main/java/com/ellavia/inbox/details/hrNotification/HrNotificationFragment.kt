/*
 * Shows the detail screen for one HR notification task and drives it through a view model shared
 * with the host activity. The setup seeds the view model with the task item from the navigation
 * arguments, sets the button labels and employee header, and then starts the data fetch. LiveData
 * observers then veil or unveil the shimmer while loading, show the player when a video path
 * exists, and open a received virtual path in an external viewer. They also navigate up after a
 * completed action and reveal the footer once the details load. Footer clicks either submit the
 * action or navigate to the implement screen with the subject.
 */
package com.ellavia.inbox.details.hrNotification

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.R as DomainR
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.inbox.databinding.FragmentHrNotificationBinding

class HrNotificationFragment : Hilt_HrNotificationFragment<FragmentHrNotificationBinding, HrNotificationVm>() {
    /**
     * Scoped to the host activity, so its LiveData values carry over between openings of this
     * fragment and observers receive the last value on subscribe.
     */
    val viewModel: HrNotificationVm by activityViewModels()

    override fun createViewModel() = viewModel
    private val args by navArgs<HrNotificationFragmentArgs>()

    /**
     * Inflated only on the first getBottomView call; each of the three views is bound to the same
     * view model.
     */
    private val footerView by lazy {
        inflateLayout<FragmentHrNotificationBinding, HrNotificationVm>(
            R.layout.inbox_detail_bottom_view,
            viewModel
        )
    }

    private val collapsedView by lazy {
        inflateLayout<FragmentHrNotificationBinding, HrNotificationVm>(
            R.layout.inbox_detail_collapsed_view,
            viewModel
        )
    }

    private val expandedView by lazy {
        inflateLayout<FragmentHrNotificationBinding, HrNotificationVm>(
            R.layout.inbox_detail_expand_view,
            viewModel
        )
    }

    override val layoutRes get() = R.layout.fragment_hr_notification

    override fun getBottomView(): View = footerView

    override fun getMiddleView(): View = collapsedView

    override fun getTopView(): View = expandedView

    override fun onViewInflated() {

        binding!!.viewModel = viewModel
        // Hidden until detailsLoaded emits true, so its buttons cannot be tapped before the task
        // is loaded.
        getBottomView().visibility = View.GONE
        binding!!.details.configure(R.layout.shimmer_request_detail)
        viewModel.loaderState.observe(viewLifecycleOwner, this::onLoaderStateChange)
        observeDialogs(viewModel)

        val vm = viewModel
        val item = args.taskItem
        vm.taskItem = item
        // Clears any path left over from an earlier screen; without this, the observer at 82 would
        // immediately reopen a stale link.
        vm.virtualPath.value = ""
        // HR notifications offer "read it" and "implement this" as their actions
        vm.uiState = vm.uiState.copy(
            singleButton = DomainR.string.read_it,
            moreRightBtn = DomainR.string.implement_this
        )
        vm.updateUiState()
        vm.showEmployeeInfo(
            EmployeeInfo(employeeName = item.employeeName, employeeCode = item.employeeCode),
            DomainR.string.hr_notification
        )
        // Runs after taskItem is assigned, so the fetch works on this task rather than a previous
        // one.
        vm.fetchData()

        binding!!.webView.settings.defaultFontSize = 15

        binding!!.playerView.observeLifecycle(lifecycle)

        viewModel.videoPath.observe(viewLifecycleOwner, this::onVideoPathAvailable)
        viewModel.virtualPath.observe(viewLifecycleOwner, this::onVirtualPathAvailable)

        getBottomView().findViewById<View>(R.id.singleBtn).setSafeOnClickListener {
            // Both the single button and the more button submit the same empty, false action.
            viewModel.submitAction("", false)
        }

        getBottomView().findViewById<View>(R.id.btn_more).setSafeOnClickListener {
            viewModel.submitAction("", false)
        }

        getBottomView().findViewById<View>(R.id.btn_approval).setSafeOnClickListener {
            navController.safeNavigate(
                HrNotificationFragmentDirections.actionOnFeatureImplement(viewModel.subject.value.orEmpty())
            )
        }

        viewModel.actionCompleted.observe(
            viewLifecycleOwner,
            this::onActionCompleted
        )

        viewModel.detailsLoaded.observe(viewLifecycleOwner, this::onDetailsLoaded)

        binding!!.imageLink.setSafeOnClickListener {
            viewModel.getImageVirtualPath()
        }
    }

    private fun onLoaderStateChange(isLoading: Boolean) {
        if (isLoading) binding!!.details.veil() else binding!!.details.unVeil()
    }

    private fun onVideoPathAvailable(path: String?) {
        binding!!.playerView.visibility = if (path.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun onVirtualPathAvailable(path: String?) {
        // Null or empty values, including the reset at 64, do not launch an activity.
        if (path.isNullOrEmpty()) return
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(path)))
    }

    private fun onActionCompleted(completed: Boolean) {
        if (completed) navController.navigateUp()
    }

    private fun onDetailsLoaded(loaded: Boolean) {
        getBottomView().visibility = if (loaded) View.VISIBLE else View.GONE
        // The more-button row follows the same visibility as the footer that contains it.
        getBottomView().findViewById<View>(R.id.moreBtnView).visibility = if (loaded) View.VISIBLE else View.GONE
    }

}
