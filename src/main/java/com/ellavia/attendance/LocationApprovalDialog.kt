/*
 * Fragment dialog that collects a location-approval request (current device coordinates, approval
 * days, remarks, work plan and workplace) and submits it through LocationApprovalVm with the
 * check-in settings from navigation arguments. onViewInflated does all the wiring in one pass. It
 * binds the view model, attaches observers, sets up the option group from the settings, adds click
 * handlers and starts a coroutine that fetches the location. The view model holds the shared
 * state, and the dialog writes the location fields into it.
 */
package com.ellavia.attendance

import android.location.Location
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.ellavia.attendance.databinding.DialogLocationApprovalBinding
import com.ellavia.domain.R
import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.location.LocationService
import com.ellavia.domain.model.UserLocation
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ui.dialog.observeDialogs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import attendance.callbacks.LocationApprovalObserver
import org.joda.time.DateTime

@AndroidEntryPoint
class LocationApprovalDialog : Hilt_LocationApprovalDialog<DialogLocationApprovalBinding, LocationApprovalVm>() {

    private val navArgs: LocationApprovalDialogArgs by navArgs()

    override val layoutRes: Int
        get() = com.ellavia.android.R.layout.dialog_location_approval

    @Inject
    lateinit var locationService: LocationService

    override fun onViewInflated() {
        val b = binding as DialogLocationApprovalBinding
        b.vm = viewModel
        // This is set before the observer is attached, so the observer gets this value as soon as
        // it starts observing.
        viewModel.approverText.value= getString(R.string.specific)
        viewModel.approverText.observe(viewLifecycleOwner, LocationApprovalObserver(this, 0))
        viewModel.approvalDaysText.observe(
            viewLifecycleOwner,
            LocationApprovalObserver(this, 1)
        )
        viewModel.dismissSignal.observe(viewLifecycleOwner, LocationApprovalObserver(this, 2))
        b.backIcon.setSafeOnClickListener {
            dismiss()
        }
        // Only the specific (temporary) approval option is offered when restricted
        if (navArgs.checkInSetting.restrictOnlyTempLocationApproval) {
            b.statusGroup.defaultOption.hide()
            // With the default option hidden, the specific option is preselected so that one
            // choice stays selected.
            b.statusGroup.setSelected(getString(R.string.specific))
        } else {
            b.statusGroup.defaultOption.show()
        }
        b.btnSubmit.setSafeOnClickListener {
            val specificLocationApprovalDays = navArgs.checkInSetting.specificLocationApprovalDays
            // Submission is blocked only when default approval days are in use and the entered
            // days exceed the configured limit. For example, with a limit of 7, entering 10 posts
            // the formatted error, while 7 or fewer submits.
            if (viewModel.useDefaultApprovalDays && viewModel.approvalDaysText.value.toSafeInt() > specificLocationApprovalDays) {
                viewModel.postErrorMessage(
                    String.format(
                        getString(R.string.specific_value_error),
                        specificLocationApprovalDays
                    ),
                    "3"
                )
            } else viewModel.submit(navArgs.checkInSetting)
        }
        viewModel.remarks.observe(viewLifecycleOwner, LocationApprovalObserver(this, 3))
        b.etWorkPlan.setSafeOnClickListener {
            viewModel.showWorkPlanOptions(resources.getStringArray(R.array.work_plan_options))
        }
        b.etWorkPlace.setSafeOnClickListener {
            viewModel.showMasterOptions()
        }
        lifecycleScope.launch {
            // On success, the view model gets the fix stamped with the current time, and the text
            // shows it as "latitude, longitude", for example "12.5, 77.25". On failure, no
            // location is stored and addressLookupDone is set to true.
            val userLocation = locationService.getCurrentLocation()
            when (userLocation.succeeded) {
                true -> {
                    val location = userLocation.data as Location
                    viewModel.userLocation =
                        UserLocation(location, DateTime())
                    viewModel.setUserUpdatedLocation(location)
                    viewModel.locationText.value =
                        "${location.latitude}, ${location.longitude}"
                }
                else -> {
                    viewModel.addressLookupDone.value = true
                }
            }
        }
        observeDialogs(viewModel)
    }

    override fun isFullScreen(): Boolean = false

    /**
     * createViewModel returns this same lazily created instance, so the base class and the binding
     * share one view model.
     */
    val viewModel: LocationApprovalVm by viewModels()

    public override fun createViewModel(): LocationApprovalVm = viewModel

}
