package com.ellavia.workplan

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.travel.travelRequest.RequestObserver
import com.ellavia.workplan.databinding.FragmentSharePlanBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SharWorkPlanFragment : BottomSheetFragment<RequestWorkPlanVm, FragmentSharePlanBinding>() {

    private val shareViewModel by activityViewModels<ShareWorkPlanRequestVm>()
    override val requestVm: RequestWorkPlanVm by activityViewModels()
    private val args: WorkPlanFragmentArgs by navArgs()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_share_plan
    }

    override fun useFullScreenLayout(): Boolean {
        return false
    }

    override fun onViewInflated() {
        // requestVm is activity-scoped and keeps state from earlier sheets. clearAll runs before
        // the task item and items are set.
        requestVm.clearAll()
        requestVm.taskItem = args.taskItem
        requestVm.fetchCurrentUser(false)
        binding.recyclerView.adapter = WorkPlanRequestAdapter(listener)
        // The list is seeded from the shared view model. If it is null, setItems receives an empty
        // list.
        requestVm.items.asMutable().value = shareViewModel.workPlanItems.value
        requestVm.setItems(requestVm.items.value ?: emptyList())
        binding.header.backIcon.setSafeOnClickListener {
            dismiss()
        }
        binding.clAddRequest.setSafeOnClickListener {
            // Edits are copied back to the activity-scoped shareViewModel before dismiss, so the
            // list outlives this sheet and is visible when the date picker opens.
            shareViewModel.workPlanItems.asMutable().value = requestVm.items.value
            shareViewModel.showDatePicker()
            dismiss()
        }
        requestVm.requestResult.observe(viewLifecycleOwner, RequestObserver(this, 4))
        binding.tvDeleteAll.setSafeOnClickListener {
            requestVm.clearAll()
        }
        observeDialogs(requestVm)
    }

    private val listener = object : OnItemClickListener {
        override fun onItemClick(item: Any) {
            // Any item that is not an AddWorkRequestItemAction throws ClassCastException. Only
            // RemoveAction is handled.
            val action = item as AddWorkRequestItemAction
            if (action is AddWorkRequestItemAction.RemoveAction) {
                requestVm.removeItem(action.requestTimeItem)
            }
        }
    }

}
