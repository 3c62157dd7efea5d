/*
 * Shows a work plan list for a share request and keeps two activity-scoped view models in step. On
 * inflation the request view model is reset, given the navigation task and seeded with the share
 * view model's items. The add-request button copies the edited list back before asking for the
 * date picker. A request status update or the back icon dismisses the screen.
 */
package com.ellavia.workplan

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.workplan.databinding.FragmentSharePlanBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SharWorkPlanFragment : Hilt_SharWorkPlanFragment<FragmentSharePlanBinding, RequestWorkPlanVm>() {

    private val shareViewModel by activityViewModels<ShareWorkPlanRequestVm>()
    /**
     * Activity-scoped, so this instance is also returned by createViewModel and keeps its state
     * after the screen is dismissed.
     */
    val requestVm: RequestWorkPlanVm by activityViewModels()
    private val args: WorkPlanFragmentArgs by navArgs()

    override val layoutRes: Int
        get() = R.layout.fragment_share_plan

    override val useFullScreenLayout: Boolean
        get() = false

    public override fun createViewModel() = requestVm

    override fun onViewInflated() {
        // Clearing first matters because the shared instance still holds data from any earlier
        // opening.
        requestVm.clearAll()
        requestVm.taskItem = args.taskItem
        requestVm.fetchCurrentUser(false)
        binding.recyclerView.adapter = WorkPlanRequestAdapter(listener)
        requestVm.workPlanItems.asMutable().value = shareViewModel.workPlanItems.value
        // Reads back the list just assigned, so a null share list becomes an empty list here.
        requestVm.setOnDutyItems(requestVm.workPlanItems.value ?: emptyList())
        binding.requestHeader.backIcon.setSafeOnClickListener {
            dismiss()
        }
        binding.clAddRequest.setSafeOnClickListener {
            // Edits must be copied back before dismissing, or removed rows would reappear on the
            // share side.
            shareViewModel.workPlanItems.asMutable().value = requestVm.workPlanItems.value
            shareViewModel.showDatePicker()
            dismiss()
        }
        // Once the plan went through, the share screen's rows are redrawn and the sheet closes
        requestVm.requestStatus.observe(viewLifecycleOwner) {
            shareViewModel.messageEvent.asMutable().value = ""
            dismiss()
        }
        binding.titleText.setSafeOnClickListener {
            requestVm.clearAll()
        }
        observeDialogs(requestVm)
    }

    private val listener = object : OnItemClickListener<AddWorkRequestItemAction> {
        override fun onItemClick(item: AddWorkRequestItemAction) {
            // Only RemoveAction is handled.
            val action = item
            if (action is AddWorkRequestItemAction.RemoveAction) {
                requestVm.removeItem(action.requestTimeItem)
            }
        }
    }

}
