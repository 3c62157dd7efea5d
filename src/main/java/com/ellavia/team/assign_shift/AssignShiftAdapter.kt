/*
 * Shows AssignShiftItem rows in a single layout and turns taps on each row into AssignShiftTypes
 * events for the listener. Item comparison comes from AssignShiftComparator, which is handed to
 * BaseRvAdapter.
 */
package com.ellavia.team.assign_shift

import androidx.lifecycle.LifecycleOwner
import com.ellavia.android.R
import com.ellavia.domain.model.AssignShiftItem
import com.ellavia.domain.model.AssignShiftTypes
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.team.AssignShiftComparator
import com.ellavia.team.databinding.ItemAssignShiftBinding

class AssignShiftAdapter(
    val listener: OnItemClickListener<AssignShiftTypes>,
    lifecycleOwner: LifecycleOwner
) : BaseRvAdapter<AssignShiftItem>(
    AssignShiftComparator(), lifecycleOwner
) {

    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_assign_shift
    }

    /**
     * The casts assume every holder is a BaseVh whose binding is an ItemAssignShiftBinding;
     * getLayoutResForViewType returns that one layout for any view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as BaseVh).binding as ItemAssignShiftBinding).apply {
            item = getItem(position)
            // Three click targets map to three events: the root layout updates the selected shift,
            // the content layout updates the week off, and the checkbox selects the shift. Each
            // lambda reads the binding's item when clicked, so it sends whatever item the holder
            // last bound.
            rootLayout.setSafeOnClickListener {
                listener.onItemClick(AssignShiftTypes.UpdateSelectedShift(item!!))
            }
            contentLayout.setSafeOnClickListener {
                listener.onItemClick(AssignShiftTypes.UpdateSelectedWeekOff(item!!))
            }
            checkBox.setSafeOnClickListener {
                listener.onItemClick(AssignShiftTypes.SelectShift(item!!))
            }
        }
    }
}
