/*
 * Fragment that shows a one-to-one inbox task with approve and reject buttons. It shares an
 * activity-scoped OneToOneVm with its three lazily inflated views and the last one-on-one dialog.
 * It reads the activity's InboxVm to collect tasks of the same inbox type. On inflation it hides
 * the buttons, shows a shimmer placeholder, passes the navigation task to the view model, wires
 * the buttons and then observes the view model's LiveData.
 */
package com.ellavia.inbox.details.one_to_one

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.inbox.observers3.DispenseLoanButtonObserver
import app.inbox.observers2.ButtonEnableObserver
import app.inbox.observers2.OneToOneObserver
import com.ellavia.android.R
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.inbox.InboxItem
import com.ellavia.inbox.InboxVm
import com.ellavia.inbox.databinding.OneToOneBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OneToOneFragment : Hilt_OneToOneFragment<OneToOneBinding, OneToOneVm>() {

  val viewModel by activityViewModels<OneToOneVm>()
  private val navArgs by navArgs<OneToOneFragmentArgs>()

  //inbox VM to recover tasks from inbox
  val inboxViewModel = activityViewModels<InboxVm>()

  override fun getTopView() : View = expandedView
  override fun getMiddleView() : View = collapsedView
  override fun getBottomView() : View = bottomView

  /**
   * Renames the JVM getter so it does not clash with the getBottomView override declared above.
   */
  @get:JvmName("bottomViewLazy")
  val bottomView by lazy {
    // Each lazy view is inflated on first access and bound to the same shared view model as the
    // main binding.
    inflateLayout<OneToOneBinding, OneToOneVm>(R.layout.inbox_detail_bottom_view, createViewModel())
  }
  private val collapsedView by lazy {
    inflateLayout<OneToOneBinding, OneToOneVm>(R.layout.inbox_detail_collapsed_view, createViewModel())
  }
  private val expandedView by lazy {
    inflateLayout<OneToOneBinding, OneToOneVm>(R.layout.inbox_detail_expand_view, createViewModel())
  }

  override val layoutRes get() = R.layout.one_to_one

  public override fun createViewModel(): OneToOneVm = viewModel

  override fun onViewInflated() {
    binding.viewModel = createViewModel()
    val approve = getBottomView().findViewById<View>(R.id.approved) as EllaViaButton
    val reject = getBottomView().findViewById<View>(R.id.reject) as EllaViaButton

    // The bottom bar starts hidden, and the details area is set to the shimmer layout before any
    // data is observed.
    getBottomView().isVisible = false
    binding.details.configure(R.layout.shimmer_request_detail )
    // Each OneToOneObserver gets this fragment and a distinct index for the LiveData it watches.
    viewModel.loaderState.observe(viewLifecycleOwner, OneToOneObserver(this, 0))
    viewModel.completionEvent.observe(viewLifecycleOwner, OneToOneObserver(this, 1))

    viewModel.showTaskItem(navArgs.taskItem)
    // Keeps only inbox list entries whose task has the same inboxTypeId as the current task; if
    // the inbox holds no items, taskItems becomes an empty list.
    viewModel.taskItems = inboxViewModel.value.items.value?.filterIsInstance<InboxItem.InboxListItem>()?.filter {
      it.taskItem.inboxTypeId == viewModel.taskItem.inboxTypeId }?.map {
      it.taskItem
    } ?: emptyList()
    // Both buttons send OneToOneApprove; they differ only in the integer argument.
    approve.setSafeOnClickListener { viewModel.performAction(OneToOneApiCode.OneToOneApprove, 28 ) }
    reject.setSafeOnClickListener { viewModel.performAction(OneToOneApiCode.OneToOneApprove, 16 ) }

    binding.viewShowOneToOne.setSafeOnClickListener {
      navController.navigate(R.id.action_last_one_on_one)
    }


    viewModel.oneToOneDetails.observe(viewLifecycleOwner, OneToOneObserver(this, 2))
    // submitEnabled drives only the approve button.
    viewModel.submitEnabled.observe(viewLifecycleOwner,ButtonEnableObserver(approve, 0))
    viewModel.progress.observe(viewLifecycleOwner,OneToOneObserver(this, 3))
    viewModel.plan.observe(viewLifecycleOwner,OneToOneObserver(this, 4))
    viewModel.problems.observe(viewLifecycleOwner,OneToOneObserver(this, 5))
    viewModel.otherMinutes.observe(viewLifecycleOwner,OneToOneObserver(this, 6))
    viewModel.refreshEvent.observe(viewLifecycleOwner,OneToOneObserver(this, 7))
    viewModel.buttonVisible.observe(viewLifecycleOwner,DispenseLoanButtonObserver(this,reject,approve, 2))
    observeDialogs(viewModel)


  }

  companion object{
    const val DEFAULT_POSITION = 0
  }

}
