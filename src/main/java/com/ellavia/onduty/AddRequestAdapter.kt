/*
 * Binds each RequestOnDutyItem row of an add-request list into its layout and turns taps on the
 * row's controls into AddRequestItemAction events for the listener. Row identity and change
 * detection come from AddRequestDiffComparator, which is handed to the base adapter. The adapter
 * remembers the RecyclerView it is attached to, so binding can check whether the list already
 * holds focus. Each tap builds its action from the item held by the binding when the tap happens.
 */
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

class AddRequestAdapter(
    private val listener: OnItemClickListener<AddRequestItemAction>,
    lifecycleOwner: LifecycleOwner
) : BaseRvAdapter<RequestOnDutyItem>(
    comparator = AddRequestDiffComparator(),
    lifecycleOwner = lifecycleOwner
) {

    /**
     * Every view type maps to the same layout, so all rows share one binding class.
     */
    @LayoutRes
    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.item_add_request

    /**
     * Non-null only between attach and detach; while null, the focus check in onBindViewHolder
     * treats the list as unfocused.
     */
    private var attachedRecyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Clearing the field stops the adapter from keeping a RecyclerView it no longer serves.
        attachedRecyclerView = null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts rely on the single layout above, so every holder carries an
        // ItemAddRequestBinding.
        val binding = (holder as BaseVh).binding as ItemAddRequestBinding
        // Takes the input focus only while no view inside the list holds it.
        if (attachedRecyclerView?.hasFocus() != true) {
            binding.inputField.requestFocus()
        }
        // The click handlers read binding.item when tapped, so a recycled holder reports the item
        // it was last bound to.
        binding.item = getItem(position)
        // Handlers are set again on every bind and replace the earlier ones; the !! relies on the
        // item being set just above.
        binding.removeImage.setSafeOnClickListener {
            listener.onItemClick(AddRequestItemAction.RemoveAction(binding.item!!))
        }
        binding.clRequestType.setSafeOnClickListener {
            listener.onItemClick(AddRequestItemAction.TypeAction(binding.item!!))
        }
        binding.clRequestProject.setSafeOnClickListener {
            listener.onItemClick(AddRequestItemAction.ProjectAction(binding.item!!))
        }
        binding.clRequestProjectTask.setSafeOnClickListener {
            listener.onItemClick(AddRequestItemAction.TaskAction(binding.item!!))
        }
        binding.clRequestProjectCategory.setSafeOnClickListener {
            listener.onItemClick(AddRequestItemAction.CategoryAction(binding.item!!))
        }
        binding.clFromDate.setSafeOnClickListener {
            listener.onItemClick(AddRequestItemAction.FromDateAction(binding.item!!))
        }
        binding.clToDate.setSafeOnClickListener {
            listener.onItemClick(AddRequestItemAction.ToDateAction(binding.item!!))
        }
        binding.clCheckIn.setSafeOnClickListener {
            listener.onItemClick(AddRequestItemAction.CheckInAction(binding.item!!))
        }
        binding.clCheckOut.setSafeOnClickListener {
            listener.onItemClick(AddRequestItemAction.CheckOutAction(binding.item!!))
        }
        binding.clWorkPlan.setSafeOnClickListener {
            listener.onItemClick(AddRequestItemAction.WorkPlanAction(binding.item!!))
        }
        binding.clWorkPlace.setSafeOnClickListener {
            listener.onItemClick(AddRequestItemAction.WorkPlaceAction(binding.item!!))
        }
        binding.text.setSafeOnClickListener{
            listener.onItemClick(AddRequestItemAction.ShowOrUploadAction(binding.item!!))
        }
        binding.uploadRemove.setSafeOnClickListener{
            listener.onItemClick(AddRequestItemAction.DeleteOrUploadAction(binding.item!!))
        }
    }
}
