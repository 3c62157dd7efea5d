/*
 * Binds each RequestTimeItem to an editable row of the add-time-request form. Taps on the row's
 * fields and buttons are sent to the click listener as AddTimeRequestItemAction values that carry
 * the row's item. Which fields are shown depends on the item's flags and on the row's position.
 * Every bind re-creates the listeners and re-applies visibility, so a recycled row never keeps the
 * previous item's state.
 */
package com.ellavia.timesheet.timeRequest

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.request.RequestTimeItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.timesheet.databinding.ItemAddTimeRequestBinding

/**
 * The diff comparator lets submitList work out which rows changed, and the lifecycle owner is
 * passed on to the base adapter.
 */
class AddTimeRequestAdapter(private val itemClickListener: OnItemClickListener<AddTimeRequestItemAction>,
                            lifecycleOwner: LifecycleOwner) :
    BaseRvAdapter<RequestTimeItem>(
        AddTimeRequestDiffComparator(),
        lifecycleOwner) {

    @LayoutRes
    override fun getLayoutResForViewType(viewType: Int) = R.layout.item_add_time_request

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts assume the holder was inflated from item_add_time_request, the only layout
        // that getLayoutResForViewType returns.
        val binding = (holder as BaseVh).binding as ItemAddTimeRequestBinding
        binding.setItem(getItem(position))
        // Running pending bindings now makes a recycled row show the new item at once, not on the
        // next frame.
        if (binding.hasPendingBindings()) {
            binding.executePendingBindings()
        }

        binding.removeImage.setSafeOnClickListener {
            // Each listener reads binding.mItem when the click happens, not the item at bind time,
            // so it acts on whatever item the recycled holder shows now.
            itemClickListener.onItemClick(AddTimeRequestItemAction.RemoveAction(binding.mItem!!))
        }

        binding.projectLayout.setSafeOnClickListener {
            // Project taps pass only for new entries or items that allow multiple projects. For
            // example, with isUpdate true and allowMultiple false, the tap is ignored.
            if (!binding.mItem!!.isUpdate || binding.mItem!!.allowMultiple) {
                itemClickListener.onItemClick(AddTimeRequestItemAction.ProjectAction(binding.mItem!!))
            }
        }

        // The task's tile is the binding's categoryLayout (slot 13, with the task's label and value),
        // the category's its taskLayout (slot 16)
        binding.categoryLayout.setSafeOnClickListener {
            itemClickListener.onItemClick(AddTimeRequestItemAction.TaskAction(binding.mItem!!))
        }

        binding.taskLayout.setSafeOnClickListener {
            itemClickListener.onItemClick(AddTimeRequestItemAction.CategoryAction(binding.mItem!!))
        }

        // Clicks on the from-date field are consumed without any action
        binding.fromDateLayout.setSafeOnClickListener { }

        binding.toDateLayout.setSafeOnClickListener {
            itemClickListener.onItemClick(AddTimeRequestItemAction.ToDateAction(binding.mItem!!))
        }

        binding.checkInLayout.setSafeOnClickListener {
            itemClickListener.onItemClick(AddTimeRequestItemAction.CheckInAction(binding.mItem!!))

        }

        binding.checkOutLayout.setSafeOnClickListener {
            itemClickListener.onItemClick(AddTimeRequestItemAction.CheckOutAction(binding.mItem!!))
        }

        binding.addEntryButton.setSafeOnClickListener {
            itemClickListener.onItemClick(AddTimeRequestItemAction.AddSameDate(binding.mItem!!))
        }

        binding.addSameButton.setSafeOnClickListener {
            itemClickListener.onItemClick(AddTimeRequestItemAction.CopyToOther(binding.mItem!!))

        }

        binding.resetButton.setSafeOnClickListener {
            itemClickListener.onItemClick(AddTimeRequestItemAction.ResetAll(binding.mItem!!))
        }

        (binding.commentsField.editText.tag as? TextWatcher)?.let {
            // Removes the watcher that the previous bind stored in the tag, so recycled rows do
            // not pile up watchers that still point at old items.
            binding.commentsField.editText.removeTextChangedListener(it)
        }
        val commentsWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any typing clears the comments field's error.
                binding.commentsField.setError(0)
            }
        }
        binding.commentsField.editText.addTextChangedListener(commentsWatcher)
        // The tag keeps this watcher so the next bind of this holder can remove it.
        binding.commentsField.editText.tag = commentsWatcher

        // Clears any error left on the comments field by the item this row showed before.
        binding.commentsField.setError(0)

        // In punchMode the check-in, check-out and date fields are hidden and the burn-hour field
        // is shown; otherwise it is the reverse.
        binding.checkInLayout.visibility = if (getItem(position).punchMode) View.GONE else View.VISIBLE

        binding.burnHourLayout.visibility = if (getItem(position).punchMode) View.VISIBLE else View.GONE

        binding.checkOutLayout.visibility = if (getItem(position).punchMode) View.GONE else View.VISIBLE

        binding.fromDateLayout.visibility = if (getItem(position).punchMode) View.GONE else View.VISIBLE

        binding.toDateLayout.visibility = if (getItem(position).punchMode) View.GONE else View.VISIBLE

        // Updates cannot add another entry for the same date.
        binding.addEntryButton.visibility = if (getItem(position).isUpdate) View.GONE else View.VISIBLE

        // Reset shows only on the first row, and only when showClose is set. For example,
        // showClose true at position 2 hides reset but shows remove and copy.
        binding.resetButton.visibility = if (getItem(position).showClose && (position == 0)) View.VISIBLE else View.GONE

        binding.removeImage.visibility = if (getItem(position).showClose) View.VISIBLE else View.GONE

        binding.addSameButton.visibility = if (getItem(position).showClose) View.VISIBLE else View.GONE

        // This only dims the project field; whether the field responds to taps is decided by the
        // check in its click listener. Position 0 always stays at full opacity.
        binding.projectLayout.alpha = if (!getItem(position).allowMultiple && position != 0) 0.5f else 1f

    }
}
