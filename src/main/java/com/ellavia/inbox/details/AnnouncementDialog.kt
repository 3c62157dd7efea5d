/*
 * Shows an announcement as a Hilt-injected fragment with a view-model-backed layout.
 * onViewInflated binds the view model, hands it the task item from the navigation arguments, shows
 * the sender header, starts the fetch and wires the loader, video path, image path and action
 * result streams to AnnouncementObserver instances that differ only by index. Three extra views,
 * inflated lazily from separate layouts, are the top, middle and bottom views the base class asks
 * for. The footer's single button triggers the view model's action.
 */
package com.ellavia.inbox.details

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.R as DomainR
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.inbox.databinding.FragmentAnnouncementBinding
import dagger.hilt.android.AndroidEntryPoint
import app.inbox.AnnouncementObserver

@AndroidEntryPoint
internal class AnnouncementDialog :
  Hilt_AnnouncementDialog<FragmentAnnouncementBinding, AnnouncementVm>() {
  
  private val viewModel by viewModels<AnnouncementVm>()
  private val navArgs by navArgs<AnnouncementDialogArgs>()
  
  override fun createViewModel() = viewModel
  
  override val layoutRes get() = R.layout.fragment_announcement
  
  override fun getTopView(): View {
    return expandedView
  }
  
  override fun getBottomView(): View {
    return footerView
  }
  
  override fun getMiddleView(): View {
    return collapsedView
  }
  
  /**
   * Lazy inflation makes getBottomView and the click listener set in onViewInflated use the same
   * footer instance.
   */
  private val footerView: View by lazy {
    inflateLayout<FragmentAnnouncementBinding, AnnouncementVm>(R.layout.inbox_detail_bottom_view, viewModel)
  }
  
  private val collapsedView: View by lazy {
    inflateLayout<FragmentAnnouncementBinding, AnnouncementVm>(R.layout.inbox_detail_collapsed_view, viewModel)
  }
  
  private val expandedView: View by lazy {
    inflateLayout<FragmentAnnouncementBinding, AnnouncementVm>(R.layout.inbox_detail_expand_view, viewModel)
  }
  
  override fun onViewInflated() {
    binding.viewModel = viewModel
    binding.details.configure(R.layout.shimmer_request_detail)
    // Each stream gets its own observer, told apart by the index (0 to 3) passed with this
    // fragment.
    viewModel.loader.observe(viewLifecycleOwner, AnnouncementObserver(this, 0))
    observeDialogs(viewModel)
    
    // Hand the task item to the view model, show the sender as header and load the announcement
    val taskItem = navArgs.taskItem
    // The task item is assigned before onTaskItemSet, showEmployeeInfo and fetchData run, so each
    // of these calls comes after the view model holds it.
    viewModel.taskItem = taskItem
    viewModel.onTaskItemSet()
    viewModel.showEmployeeInfo(
      EmployeeInfo(employeeName = taskItem.employeeName, employeeCode = taskItem.employeeCode),
      DomainR.string.new_announcement
    )
    viewModel.fetchData()
    binding.webView.settings.defaultFontSize = 15
  
    binding.playerView.observeLifecycle(lifecycle)
    viewModel.videoPath.observe(viewLifecycleOwner, AnnouncementObserver(this, 1))
    viewModel.imageVirtualPath.observe(viewLifecycleOwner, AnnouncementObserver(this, 2))
    
    // The button is looked up in the lazily inflated footer, not in the main binding.
    footerView.findViewById<View>(R.id.singleBtn).setSafeOnClickListener {
      viewModel.action()
    }
    viewModel.actionDone.observe(viewLifecycleOwner, AnnouncementObserver(this, 3))
    
    binding.imageLink.setSafeOnClickListener {
      viewModel.getImageVirtualPath()
    }
  }
  
  private companion object {
    const val DEFAULT_VALUE = 0
  }
}
