/*
 * Shows one dispense-loan inbox item. When its view is inflated, it binds the activity-scoped
 * DispenseLoanVm, starts the details request and wires the attachment, approve and reject
 * controls. Three lazily inflated layouts supply the bottom, middle and top views that the base
 * class asks for, and all of them bind the same view model. Approve and reject both build a
 * request from the view model and navigate to the edit dialog, differing only in the code passed
 * and in isApprove. LiveData observers handle the loader, success and dialog events and show or
 * enable the action buttons.
 */
package com.ellavia.inbox.details.dispanseloan

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.fullimageview.FullImageViewDialog
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.inbox.InboxItem
import com.ellavia.inbox.InboxVm
import com.ellavia.inbox.databinding.FragmentDispenseLoanBinding
import app.inbox.observers3.DispenseLoanObserver

class DispenseLoanFragment : Hilt_DispenseLoanFragment<FragmentDispenseLoanBinding, DispenseLoanVm>() {

  companion object {
    const val NO_ID = 0
  }

  /**
   * Scoped to the activity, so each createViewModel call returns the same instance, which other
   * fragments of that activity share.
   */
  private val dispenseLoanVm by activityViewModels<DispenseLoanVm>()
  val args: DispenseLoanFragmentArgs by navArgs()
  val inboxVm by activityViewModels<InboxVm>()

  public override fun createViewModel() = dispenseLoanVm

  override fun getBottomView(): View {
    return bottomView
  }

  override fun getMiddleView(): View {
    return collapsedView
  }

  override fun getTopView(): View {
    return expandedView
  }

  /**
   * The property's default getter would also be named getBottomView and clash on the JVM with the
   * override above, so the getter is renamed.
   */
  @get:JvmName("bottomViewLazy")
  val bottomView by lazy {
    inflateLayout<FragmentDispenseLoanBinding, DispenseLoanVm>(
      R.layout.inbox_detail_bottom_view,
      createViewModel()
    )
  }

  private val collapsedView by lazy {
    inflateLayout<FragmentDispenseLoanBinding, DispenseLoanVm>(
      R.layout.inbox_detail_collapsed_view,
      createViewModel()
    )
  }

  private val expandedView by lazy {
    inflateLayout<FragmentDispenseLoanBinding, DispenseLoanVm>(
      R.layout.inbox_detail_expand_view,
      createViewModel()
    )
  }

  override val layoutRes get() = R.layout.fragment_dispense_loan

  override fun onViewInflated() {
    binding.dispenseLoanVm = createViewModel()

    binding.details.configure(R.layout.shimmer_request_detail)

    // Hidden until buttonsVisible emits true.
    bottomView.visibility = View.GONE
    val rejectButton = bottomView.findViewById<View>(R.id.reject) as EllaViaButton
    val approveButton = bottomView.findViewById<View>(R.id.approved) as EllaViaButton
    createViewModel().loaderState.observe(viewLifecycleOwner, DispenseLoanObserver(this, 0))
    createViewModel().successEvent.observe(viewLifecycleOwner, DispenseLoanObserver(this, 1))
    val vm = createViewModel()
    // Marks the details as not loaded and turns the loader on before the request starts; taskItem
    // is set from the navigation arguments first.
    vm.isDetailLoaded.value = false
    vm.loaderState.asMutable().value = true
    vm.taskItem = args.taskItem
    vm.callApi(DispenseLoanApiCode.DispenseLoanDetails)
    // Keeps the task items of inbox list rows whose inboxTypeId matches this task. For example, if
    // three rows are present and two share this type, those two are kept. A null inbox list gives
    // an empty list.
    createViewModel().taskItems =
      inboxVm.items.value?.filterIsInstance<InboxItem.InboxListItem>()
        ?.filter {
          it.taskItem.inboxTypeId == createViewModel().taskItem.inboxTypeId
        }?.map {
          it.taskItem
        } ?: emptyList()
    binding.viewAttachment.setSafeOnClickListener {
      // A missing or empty file name makes the tap do nothing.
      if ((createViewModel().loanDetail.value?.uploadedFileName
          ?: "").isNotEmpty()
      ) {
        // The check is case-sensitive, so a name such as "scan.jpg" opens the full-image dialog
        // while "scan.JPG" or a PDF goes to openUrl.
        if (createViewModel().loanDetail.value?.uploadedFileName?.endsWith(
            "jpg"
          ) == true
        ) {
          FullImageViewDialog.newInstance(
            arrayListOf(
              createViewModel().loanDetail.value?.uploadedFilePath
                ?: ""
            )
          ).show(
            childFragmentManager,
            FullImageViewDialog::class.simpleName
          )
        } else {
          openUrl(createViewModel().loanDetail.value?.uploadedFilePath ?: "")
        }
      }
    }
    rejectButton.setSafeOnClickListener {
      // Rejection passes 2 to the builder and approval passes 1; in both cases the built request
      // travels to the edit dialog as payRequest.
      val payRoleRequest = createViewModel().buildDispenseLoanRequest(2)
      val action =
        DispenseLoanFragmentDirections.actionDispenseLoanEditDialog(
          isApprove = false,
          payRequest = payRoleRequest,
          type = null
        )
      navController.safeNavigate(action)
    }
    approveButton.setSafeOnClickListener {
      val payRoleRequest = createViewModel().buildDispenseLoanRequest(1)
      val action =
        DispenseLoanFragmentDirections.actionDispenseLoanEditDialog(
          isApprove = true,
          payRequest = payRoleRequest,
          type = null
        )
      navController.safeNavigate(action)
    }
    createViewModel().dialogEvent.observe(viewLifecycleOwner, DispenseLoanObserver(this, 2))
    // One flag controls both visibility and enabled state; null counts as false, which hides and
    // disables both buttons.
    createViewModel().buttonsVisible.observe(viewLifecycleOwner) {
      bottomView.visibility = if (it == true) View.VISIBLE else View.GONE
      approveButton.isEnabled = it == true
      rejectButton.isEnabled = it == true
    }
    createViewModel().submitEnabled.observe(viewLifecycleOwner) {
      // no UI update; observing keeps the source active
    }
    observeDialogs(createViewModel())
  }
}
