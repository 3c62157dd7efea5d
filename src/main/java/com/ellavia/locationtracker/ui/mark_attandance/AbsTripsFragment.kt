package com.ellavia.locationtracker.ui.mark_attandance

import android.view.View
import androidx.databinding.ViewDataBinding
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.essentials.widget.EllaViaInputTextField2
import com.ellavia.locationtracker.model.MarkAttendanceTrip
import com.skydoves.androidveil.VeilRecyclerFrameView

/**
 * The trips lists' base (the trip check-in tab): the screen's view model, the date picker's callbacks, a row's
 * waypoints and the scroll after a row expands or collapses; T is the list's row type.
 */
abstract class AbsTripsFragment<B : ViewDataBinding, T, VM : BaseVm> : Hilt_TripsMarkAttendanceFragment<B, VM>() {

    protected abstract val viewModel: VM

    override fun createViewModel(): VM = viewModel

    protected fun selectionCallback(model: TripsMarkAttendanceViewModel): (Long) -> Unit = OnDateSelected(model)

    protected fun negativeCallback(model: TripsMarkAttendanceViewModel): () -> Unit = OnDismissRequest(model)

    protected suspend fun getWayPoints(model: TripsMarkAttendanceViewModel, trip: MarkAttendanceTrip) =
        model.getWayPoints(trip)

    protected fun onExpand(model: TripsMarkAttendanceViewModel) = model.onExpand()

    protected fun onCollapse(model: TripsMarkAttendanceViewModel) = model.onCollapse()

    /** The date field's tappable view. */
    protected val EllaViaInputTextField2.container: View get() = editText

    protected val VeilRecyclerFrameView.recyclerView get() = getRecyclerView()

    /** The list veiled while its next page loads. */
    protected fun VeilRecyclerFrameView.setLoadingMore(loading: Boolean) = if (loading) veil() else unVeil()
}
