package app.listeners

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.ellavia.android.R
import com.ellavia.essentials.ui.dialog.BaseFullScreenDialog
import com.ellavia.expense.expense.report.CreateReportFragment
import com.ellavia.expense.expense.report.MileageFragment
import com.ellavia.request.expanseAdvanceReq.RequestExpanseAdvanceFragment
import com.ellavia.travel.approval.ZalbeNiaBookCardDetails
import com.ellavia.travel.travelRequest.TravelRequestFragment

/**
 * The type fixes the concrete dialog class that the dialog is cast to. A mismatched pair throws
 * ClassCastException on the first destination change. The amount form and the variable pay request
 * keep their own listeners.
 */
class DialogDestinationListener(private val dialog: BaseFullScreenDialog<*, *>, private val type: Int): NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (type) {
            // Each branch sets its flag true only while the controller sits on that dialog's own
            // destination. Navigating anywhere else sets it false again, so the flag follows every
            // change.
            1 -> {
                (dialog as CreateReportFragment).isCollecting = destination.id == R.id.fragment_create_report
            }
            2 -> {
                (dialog as MileageFragment).isFirstRun = destination.id == R.id.mileage_fragment
            }
            3 -> {
                (dialog as RequestExpanseAdvanceFragment).isEventsEnabled = destination.id == R.id.request_expanse_advance_fragment
            }
            4 -> {
                (dialog as ZalbeNiaBookCardDetails).mediaEnabled = destination.id == R.id.request_travel_fragment
            }
            5 -> {
                (dialog as TravelRequestFragment).isActive = destination.id == R.id.request_travel_fragment
            }
        }
    }
}
