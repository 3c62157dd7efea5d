/*
 * Data binding adapters that push list attributes from layouts into the RecyclerView adapters
 * already attached to those views. Each function casts the current adapter to its expected type
 * and submits the list, with null submitted as an empty list. If the adapter is missing or of
 * another type, nothing happens. VeilRecyclerFrameView targets are unwrapped to their inner
 * RecyclerView first.
 */
package com.ellavia.team.databinding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.domain.model.AssignShiftItem
import com.ellavia.domain.model.widgets.WidgetItem
import com.ellavia.team.MyTeamAdapter
import com.ellavia.team.MyTeamItem
import com.ellavia.team.TeamWidgetAdapter
import com.ellavia.team.assign_shift.AssignShiftAdapter
import com.ellavia.team.team_action_dialog.TeamMenuSelectionsAdapter
import com.ellavia.team.team_action_dialog.TeamSelectionItems
import com.skydoves.androidveil.VeilRecyclerFrameView

/**
 * If binding runs before the adapter is assigned, the safe cast yields null and this update is
 * skipped.
 */
@BindingAdapter("directItems")
fun setDirectItems(recyclerView: VeilRecyclerFrameView, items: List<MyTeamItem>?) {
    (recyclerView.getRecyclerView().adapter as? MyTeamAdapter)?.submitList(items ?: listOf())
}

@BindingAdapter("shiftItems")
fun setShiftItems(recyclerView: RecyclerView, items: List<AssignShiftItem>?) {
    (recyclerView.adapter as? AssignShiftAdapter)?.submitList(items ?: listOf())
}

@BindingAdapter("teamMenusItems")
fun setTeamMenuItems(recyclerView: RecyclerView, items: List<TeamSelectionItems>?) {
    (recyclerView.adapter as? TeamMenuSelectionsAdapter)?.submitList(items ?: listOf())
}

@BindingAdapter("teamWidgets")
fun setTeamWidgets(recyclerView: VeilRecyclerFrameView, items: List<WidgetItem>?) {
    (recyclerView.getRecyclerView().adapter as? TeamWidgetAdapter)?.submitList(items ?: listOf())
}
