package com.ellavia.onduty

import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.onduty.databinding.ItemAddRequestBinding
import com.ellavia.onduty.model.AddRequestItemAction

/**
 * Adapter for on-duty request rows, all drawn from one layout. Every tap is passed to the listener
 * as an AddRequestItemAction that carries the row's item.
 */
class AddRequestAdapter(
    private val listener: OnItemClickListener<AddRequestItemAction>,
    lifecycleOwner: LifecycleOwner
) : BaseRvAdapter<RequestOnDutyItem>(
    diffCallback = AddRequestDiffComparator(),
    lifeCycleOwner = lifecycleOwner
) {

    @LayoutRes
    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.item_add_request

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts expect the holder built by BaseRvAdapter from item_add_request. Any other
        // holder or binding type throws ClassCastException.
        val binding = (holder as BaseVh).binding as ItemAddRequestBinding
        // Runs on every bind, so whichever row was bound last takes the input focus.
        binding.inputField.requestFocus()
        // The click handlers below read binding.item when tapped, not the position at bind time. A
        // recycled holder therefore reports the item it currently shows.
        binding.item = getItem(position)
        binding.removeImage.setSafeOnClickListener {
            listener.onItemClick(AddRequestItemAction.RemoveAction(item = binding.item!!))
        }
        binding.clRequestType.setSafeOnClickListener {
            listener.onItemClick(AddRequestItemAction.TypeAction(item = binding.item!!))
        }
        binding.clRequestProject.setSafeOnClickListener {
            listener.onItemClick(AddRequestItemAction.ProjectAction(item = binding.item!!))
        }
        binding.clRequestProjectTask.setSafeOnClickListener {
            listener.onItemClick(AddRequestItemAction.TaskAction(item = binding.item!!))
        }
        binding.clRequestProjectCategory.setSafeOnClickListener {
            listener.onItemClick(AddRequestItemAction.CategoryAction(item = binding.item!!))
        }
        binding.clFromDate.setSafeOnClickListener {
            listener.onItemClick(AddRequestItemAction.FromDateAction(item = binding.item!!))
        }
        binding.clToDate.setSafeOnClickListener {
            listener.onItemClick(AddRequestItemAction.ToDateAction(item = binding.item!!))
        }
        binding.clCheckIn.setSafeOnClickListener {
            listener.onItemClick(AddRequestItemAction.CheckInAction(item = binding.item!!))
        }
        binding.clCheckOut.setSafeOnClickListener {
            listener.onItemClick(AddRequestItemAction.CheckOutAction(item = binding.item!!))
        }
        binding.clWorkPlan.setSafeOnClickListener {
            listener.onItemClick(AddRequestItemAction.WorkPlanAction(item = binding.item!!))
        }
        binding.clWorkPlace.setSafeOnClickListener {
            listener.onItemClick(AddRequestItemAction.WorkPlaceAction(item = binding.item!!))
        }
        binding.text.setSafeOnClickListener{
            listener.onItemClick(AddRequestItemAction.ShowOrUploadAction(item = binding.item!!))
        }
        binding.uploadRemove.setSafeOnClickListener{
            listener.onItemClick(AddRequestItemAction.DeleteOrUploadAction(item = binding.item!!))
        }
    }
}
