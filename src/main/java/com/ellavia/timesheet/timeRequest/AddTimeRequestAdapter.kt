package com.ellavia.timesheet.timeRequest

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import com.ellavia.android.R
import com.ellavia.domain.model.request.RequestTimeItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.timesheet.databinding.ItemAddTimeRequestBinding

/**
 * Binds each RequestTimeItem to one item_add_time_request row and reports every field tap to the
 * listener as an AddTimeRequestItemAction.
 */
class AddTimeRequestAdapter(private val itemClickListener: OnItemClickListener<AddTimeRequestItemAction>,
                            lifecycleOwner: LifecycleOwner) :
    BaseRvAdapter<RequestTimeItem, BaseVh>(
        AddTimeRequestDiffComparator(),
        lifecycleOwner) {

    @LayoutRes
    override fun getLayoutResForViewType(viewType: Int) = R.layout.item_add_time_request

    override fun onBindViewHolder(holder: BaseVh, position: Int) {
        val binding = holder.binding as ItemAddTimeRequestBinding
        binding.item = getItem(position)
        // Binds the item now rather than on the next frame, so the views hold this row's values
        // before the listeners and visibility below are set.
        if (binding.hasPendingBindings()) {
            binding.executePendingBindings()
        }

        binding.removeImage.setSafeOnClickListener {
            // Listeners read binding.item when tapped, so they act on whichever item the recycled
            // holder shows at that moment.
            itemClickListener.onItemClick(AddTimeRequestItemAction.RemoveAction(binding.item!!))
        }

        binding.clRequestProject.setSafeOnClickListener {
            // A project can be picked on new entries, and on updates only when the item allows
            // multiple.
            if (!getItem(position).isUpdate || getItem(position).allowMultiple) {
                itemClickListener.onItemClick(AddTimeRequestItemAction.ProjectAction(binding.item!!))
            }
        }

        binding.clRequestProjectTask.setSafeOnClickListener {
            itemClickListener.onItemClick(AddTimeRequestItemAction.TaskAction(binding.item!!))
        }

        binding.clRequestProjectCategory.setSafeOnClickListener {
            itemClickListener.onItemClick(AddTimeRequestItemAction.CategoryAction(binding.item!!))
        }

        // Clicks on the from-date field are consumed without any action
        binding.clFromDate.setSafeOnClickListener { }

        binding.clToDate.setSafeOnClickListener {
            itemClickListener.onItemClick(AddTimeRequestItemAction.ToDateAction(binding.item!!))
        }

        binding.clCheckIn.setSafeOnClickListener {
            itemClickListener.onItemClick(AddTimeRequestItemAction.CheckInAction(binding.item!!))

        }

        binding.clCheckOut.setSafeOnClickListener {
            itemClickListener.onItemClick(AddTimeRequestItemAction.CheckOutAction(binding.item!!))
        }

        binding.addEntry.setSafeOnClickListener {
            itemClickListener.onItemClick(AddTimeRequestItemAction.AddSameDate(binding.item!!))
        }

        binding.addSame.setSafeOnClickListener {
            itemClickListener.onItemClick(AddTimeRequestItemAction.CopyToOther(binding.item!!))

        }

        binding.tvReset.setSafeOnClickListener {
            itemClickListener.onItemClick(AddTimeRequestItemAction.ResetAll(binding.item!!))
        }

        binding.commentsField.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing clears any validation error shown on the comments field.
                binding.commentsField.error = ""
                binding.commentsField.isErrorEnabled = false
            }
        })

        // Cleared on every bind so a recycled row does not keep an earlier item's error.
        binding.commentsField.error = ""
        binding.commentsField.isErrorEnabled = false

        // Punch mode swaps the check-in, check-out and date fields for the burn-hour input.
        binding.clCheckIn.visibility = if (getItem(position).punchMode) View.GONE else View.VISIBLE

        binding.burnHourLayout.visibility = if (getItem(position).punchMode) View.VISIBLE else View.GONE

        binding.clCheckOut.visibility = if (getItem(position).punchMode) View.GONE else View.VISIBLE

        binding.clFromDate.visibility = if (getItem(position).punchMode) View.GONE else View.VISIBLE

        binding.clToDate.visibility = if (getItem(position).punchMode) View.GONE else View.VISIBLE

        binding.addEntry.visibility = if (getItem(position).isUpdate) View.GONE else View.VISIBLE

        // Reset shows only on the first row, and only when showClose is set.
        binding.tvReset.visibility = if (getItem(position).showClose && (position == 0)) View.VISIBLE else View.GONE

        binding.removeImage.visibility = if (getItem(position).showClose) View.VISIBLE else View.GONE

        binding.addSame.visibility = if (getItem(position).showClose) View.VISIBLE else View.GONE

        // Rows after the first are dimmed when the item disallows multiple, while the first row
        // always stays fully opaque.
        binding.clRequestProject.alpha = if (!getItem(position).allowMultiple && position != 0) 0.5f else 1f

    }
}
