/*
 * Binds each MarkAttendanceTrip to an item_mark_attendance row that has a collapsible waypoint
 * list. A header tap does not change any state here; it only emits a Collapse or Expand action
 * carrying the item and its position. The row then shows the item's itemState as given in the
 * submitted list, which decides the spinner, the arrow and the body.
 */
package com.ellavia.locationtracker.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.locationtracker.comparator.MarkAttendanceTripDiffComparator
import com.ellavia.locationtracker.databinding.ItemMarkAttendanceBinding
import com.ellavia.locationtracker.model.MarkAttendanceTrip
import com.ellavia.locationtracker.model.RecyclerViewState
import com.ellavia.locationtracker.model.TripMarkAttendanceAction

internal class TripsMarkAttendanceAdapter(
    private val listener: OnItemClickListener<TripMarkAttendanceAction>
) : BaseRvAdapter<MarkAttendanceTrip>(MarkAttendanceTripDiffComparator()) {

    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.item_mark_attendance

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BaseVh).binding as ItemMarkAttendanceBinding
        val item = (getItem(position)) as MarkAttendanceTrip
        binding.apply {

            executePendingBindings()
            // With a single trip the header is hidden and the title left blank; with more trips,
            // rows are titled Trip 1, Trip 2 and so on by position.
            topHeader.isVisible = itemCount > 1
            titleText.text =
                if (itemCount == 1) {
                    ""
                } else
                    "Trip ${position.plus(1)}"


            // A new TripsWayPointAdapter is created on every bind, so a recycled row starts from
            // an empty waypoint adapter; a null waypoint list is submitted as empty.
            waypointsRecycler.adapter = TripsWayPointAdapter()
            (waypointsRecycler.adapter as TripsWayPointAdapter).submitList(item.wayPointList.orEmpty())

            topHeader.setSafeOnClickListener {
                // Any state other than EXPAND, including INTERMEDIATE, produces an ExpandAction.
                val action =
                    if (item.itemState == RecyclerViewState.EXPAND) {
                        TripMarkAttendanceAction.CollapseAction(
                            item,
                            position
                        )
                    } else {
                        TripMarkAttendanceAction.ExpandAction(
                            item,
                            position
                        )
                    }

                listener.onItemClick(action)
            }

            viewOnMapText.setSafeOnClickListener {
                listener.onItemClick(TripMarkAttendanceAction.ViewMapAction(item, position))
            }

            // INTERMEDIATE swaps the arrow for the progress bar; only EXPAND shows bottomLayout
            // and turns the arrow 180 degrees, and every other state resets the rotation to 0 for
            // recycled rows.
            progressBar.isVisible = item.itemState == RecyclerViewState.INTERMEDIATE
            downIcon.isVisible = item.itemState != RecyclerViewState.INTERMEDIATE
            bottomLayout.isVisible = item.itemState == RecyclerViewState.EXPAND
            downIcon.rotation = if (item.itemState == RecyclerViewState.EXPAND) 180F else 0F
        }
    }
}
