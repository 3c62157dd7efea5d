/*
 * Shows one tracked trip in a dialog fragment, with a map, the drawn route, a marker for the
 * current position, summary labels and an optional expense claim. Data loading waits for the map:
 * getMapAsync leads to onMapReady, which stores the map and asks the view model for the trip,
 * whose LiveData streams then fill the map and labels. The activity-scoped trip and report view
 * models are shared with the wider screen, and the dismiss event and report close event pass
 * through them. While a trip is active, leaving the screen switches the activity to
 * picture-in-picture unless the dialog was closed by the back button.
 */
package com.ellavia.locationtracker.ui.detail

import android.app.PictureInPictureParams
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.util.Rational
import android.view.KeyEvent
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.ellavia.android.R
import com.ellavia.domain.R as DomainR
import com.ellavia.domain.model.location.TripSource
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ext.toLatLng
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.expense.expense.report.CreateReportVm
import com.ellavia.locationtracker.BuildConfig
import com.ellavia.locationtracker.databinding.FragmentLocationDetailBinding
import com.ellavia.locationtracker.utils.toLocalTime
import com.ellavia.locationtracker.ui.TripsSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment, and its view models come from the viewModels and activityViewModels
 * delegates.
 */
@AndroidEntryPoint
class LocationDetailFragment :
    Hilt_LocationDetailFragment<FragmentLocationDetailBinding, LocationDetailViewModel>(),
    OnMapReadyCallback {
    /**
     * Scoped to this fragment, and createViewModel hands the same instance to the base class.
     */
    private val viewModel by viewModels<LocationDetailViewModel>()
    private val args: LocationDetailFragmentArgs by navArgs()
    /**
     * Stays null until onMapReady, so each map observer below does nothing before then.
     */
    var googleMap: GoogleMap? = null
    var startMarker: Marker? = null
    var currentMarker: Marker? = null
    var endMarker: Marker? = null
    private val sharedTripViewModel: TripsSharedViewModel by activityViewModels()
    private val reportVM: CreateReportVm by activityViewModels()
    // the shared view models under the names the detail's observer calls them
    val tripsSharedVm get() = sharedTripViewModel
    val createReportVm get() = reportVM
    // the detail's end button closes the app's screen too (LocationDetailClickListener); the detail sets it nowhere
    var finishActivityOnEnd = false
    /**
     * Set only in onPictureInPictureModeChanged and read by the dialog key listener.
     */
    private var isInPictureInPictureMode = false

    override val layoutRes: Int get() = R.layout.fragment_location_detail

    public override fun createViewModel(): LocationDetailViewModel = viewModel

    // the trip's data again (the observer, back from the expense claim)
    fun observeTripDataBlock() = viewModel.getTripDetails(args.trip)

    /**
     * repeatOnLifecycle collects alertEvents only while the view is STARTED, restarting the
     * collection after each stop; a true event navigates up.
     */
    override fun onPostInflate() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.alertEvents.collect {
                        if (it) {
                            navController.navigateUp()
                        }
                    }
                }
            }
        }
    }

    override fun onViewInflated() {
        observeDialogs(viewModel)
        binding.apply {
            // Attendance trips carry no expense claim, so the claim question and its divider are
            // hidden.
            if (args.trip.tripSource == TripSource.MARK_ATTENDANCE) {
                radioGroupLD.hide()
                expenseQuestion.hide()
                saperator.hide()
            }
            (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)?.getMapAsync(this@LocationDetailFragment)
            backIcon.setOnClickListener {
                dismiss()
            }
            // The listener returns true, so the dialog reports every key as handled; back on key
            // up dismisses only in picture-in-picture.
            dialog?.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    if (isInPictureInPictureMode) {
                        dialog.dismiss()
                    }
                }
                true
            })

            activity?.let {
                // The callback disables itself and sets dismissedFromBackPress before dismissing,
                // so the onPause that follows does not enter picture-in-picture.
                it.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                    isEnabled = false
                    dismissedFromBackPress = true
                    dismiss()
                }
            }

            // The share button is shown only for the "staging" build type.
            if (BuildConfig.BUILD_TYPE == "staging") {
                shareButton.show()
            } else {
                shareButton.hide()
            }

            // These placeholders stay until tripInfo or tripItem supply values.
            distanceLabel.text = getString(DomainR.string.not_available)
            timeTakenLabel.text = getString(DomainR.string.not_available)
            startTimeLabel.text = getString(DomainR.string.not_available)
            endTimeLabel.text = getString(DomainR.string.not_available)


            viewModel.closeScreenSignal.observe(viewLifecycleOwner) { shouldClose ->
                if (shouldClose) dismiss()
            }

            // Draw the tracked route on the map
            viewModel.trackedLocationsLiveData.observe(viewLifecycleOwner) { locations ->
                googleMap?.addPolyline(PolylineOptions().addAll(locations.map { it.toLatLng() }))
            }

            // tripInfo has two observers: this one fills the labels and the one registered next
            // handles the rest.
            viewModel.tripInfo.observe(viewLifecycleOwner) { info ->
                info?.let {
                    distanceLabel.text = getString(R.string.distance_km, it.distanceKm)
                    timeTakenLabel.text = getString(R.string.time_taken, it.timeTakenMin)
                }
            }
            viewModel.tripInfo.observe(viewLifecycleOwner, LocationDetailObserver(3, this@LocationDetailFragment))

            // The camera moves only when both the map and the bounds exist, with 100 px of padding
            // around the route.
            viewModel.bounds.observe(viewLifecycleOwner) { bounds ->
                googleMap?.let { map ->
                    bounds?.let { b ->
                        map.setPadding(0, 5, 0, 0)
                        map.animateCamera(CameraUpdateFactory.newLatLngBounds(b, 100))
                    }
                }
            }

            // The old marker is removed first, so only one current-position marker is ever on the
            // map.
            viewModel.currentLocation.observe(viewLifecycleOwner) { location ->
                googleMap?.let { map ->
                    currentMarker?.remove()
                    currentMarker = map.addMarker(MarkerOptions().position(location))
                }
            }

            // tripActiveState is observed further down; LiveData gives a late observer the latest
            // value, so this early call loses nothing.
            viewModel.isTripActive()
            viewModel.tripItem.observe(viewLifecycleOwner) {
                it?.let { item ->
                    reportVM.tripDistance = item.distance
                    startTimeValue.text = item.startTime.toLocalTime()
                }
            }
            viewModel.reportData.observe(viewLifecycleOwner) {
                showTripSummary()
                // the claim: the report's projects and cards, then the expense graph
                LocationDetailObserver(6, this@LocationDetailFragment).onChanged(it)
                // Select the "no" option after a short delay
                viewLifecycleOwner.lifecycleScope.launch {
                    // The job runs in the view's lifecycle scope, so it is cancelled if the view
                    // is destroyed within the 2000 ms.
                    delay(2000)
                    binding.noButton.isChecked = true
                }
            }
            // Closing the report triggers receipt processing again.
            reportVM.closeEvent.observe(viewLifecycleOwner) {
                viewModel.processReceiptData()
            }

            viewModel.tripEnded.observe(viewLifecycleOwner) { ended ->
                if (ended) {
                    updateOngoingTripUi()
                }
            }

            startTrip.setOnClickListener {
                viewModel.showTripIdEnableDialog()
            }

            shareButton.setOnClickListener {
                val item = viewModel.tripItem.value
                val shareIntent = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, item?.trackedLocations?.joinToString("\n").orEmpty())
                startActivity(Intent.createChooser(shareIntent, null))
            }
            // Only the "yes" id starts processing, so the delayed check of noButton does not.
            radioGroupLD.setOnCheckedChangeListener { _, i ->
                if (i == R.id.yes) {
                    viewModel.processReceiptData()
                }
            }

            viewModel.tripActiveState.observe(viewLifecycleOwner) { isActive ->
                if (isActive) {
                    updateOngoingTripUi()
                }
            }
        }


    }

    /**
     * Swaps the bottom actions for the summary block and retitles the dialog.
     */
    fun showTripSummary() {
        binding.startTrip.hide()
        binding.title.text = getString(DomainR.string.trip_summary)
        binding.bottomLayout.hide()
        binding.tripSummaryData.show()
    }

    /**
     * Marks the trip on-going, and the start button appears only for trips that are not attendance
     * trips.
     */
    fun updateOngoingTripUi() {
        binding.tripStatus.text = getString(DomainR.string.on_going)
        if (args.trip.tripSource != TripSource.MARK_ATTENDANCE) {
            binding.startTrip.show()
        } else {
            binding.startTrip.hide()
        }
    }

    override val useFullScreenLayout = false

    /**
     * Set only by the back callback, and it keeps onPause from entering picture-in-picture.
     */
    var dismissedFromBackPress = false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Posting to the activity-scoped dismissEvent tells the shared view model's observers that
        // the detail has closed.
        sharedTripViewModel.dismissEvent.asMutable().postValue(Unit)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Loading waits for the map, so the route, bounds and marker observers find a map when
        // data arrives.
        viewModel.getTripDetails(args.trip)
    }

    override fun onPause() {
        super.onPause()
        // A null tripActiveState counts as inactive, because null == true is false.
        if (!dismissedFromBackPress && viewModel.tripActiveState.value == true) {
            val sourceRectHint = Rect()
            // The map's on-screen rectangle becomes the hint for the picture-in-picture
            // transition.
            binding.mapLayout.getGlobalVisibleRect(sourceRectHint)
            val params = PictureInPictureParams.Builder()
                .setAspectRatio(Rational(3, 4))
                .setSourceRectHint(sourceRectHint)
                .build()
            // The 3:4 ratio gives a portrait window.
            activity?.setPictureInPictureParams(params)
            activity?.enterPictureInPictureMode(params)
        }
    }

    /**
     * Hides the title, back icon and bottom actions in the small window and restores them
     * afterwards.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        if (isInPictureInPictureMode) {
            this.isInPictureInPictureMode = true
            binding.apply {
                title.hide()
                backIcon.hide()
                bottomLayout.hide()
            }
        } else {
            this.isInPictureInPictureMode = false
            binding.apply {
                title.show()
                backIcon.show()
                bottomLayout.show()
            }
        }
    }
}
