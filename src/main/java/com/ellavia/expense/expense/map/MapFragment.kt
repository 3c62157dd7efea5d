/*
 * Hosts a map screen where the user picks an origin and destination, sees the route between them,
 * and hands the chosen pair back to the previous screen. State lives in the fragment-scoped MapVm.
 * The map arrives asynchronously through onMapReady. Navigation arguments can prefill both ends.
 * LiveData observers and autocomplete listeners, each given this fragment and an index, react to
 * query, location and route changes. Submitting writes a LocationDetail to the activity-scoped
 * ActionVm and then navigates up.
 */
package com.ellavia.expense.expense.map

import android.content.res.Configuration
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.callbacks.MapObserver
import app.callbacks.PlaceItemClickListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.expense.databinding.FragmentMapBinding
import com.ellavia.expense.expense.ActionVm
import com.ellavia.expense.expense.model.LocationDetail
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class MapFragment : Hilt_MapFragment<FragmentMapBinding, MapVm>(), OnMapReadyCallback {

    /**
     * createViewModel returns this instance, so the base class and this fragment work on the same
     * MapVm.
     */
    private val mapVm: MapVm by viewModels()

    /**
     * Scoped to the activity so the result outlives this fragment and the previous screen can read
     * it.
     */
    private val actionVm by activityViewModels<ActionVm>()

    private val navArgs by navArgs<MapFragmentArgs>()

    /**
     * Stays null until onMapReady runs.
     */
    var googleMap: GoogleMap? = null

    override val useFullScreenLayout: Boolean
        get() = false

    override val layoutRes: Int
        get() = R.layout.fragment_map

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            val locale = Locale("en")
            // Changes the default locale for the whole process, not just this screen.
            Locale.setDefault(locale)
            val config = Configuration(it.resources.configuration)
            config.setLocale(locale)
            it.createConfigurationContext(config)
        }
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    public override fun createViewModel(): MapVm {
        return mapVm
    }

    override fun onViewInflated() {

        binding.vm = mapVm
        observeDialogs(this, mapVm)

        (childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment?)?.getMapAsync(
            this
        )

        // cancel any job still running from a previous view
        mapVm.predictionJob?.cancel(null)

        // isRouting is set before the queries and locations, so any observer of those values that
        // reads it sees it already true.
        navArgs.locationDetail?.let { locationDetail ->
            mapVm.isRouting = true
            mapVm.destinationQuery.value = locationDetail.destination.merchant
            mapVm.originQuery.value = locationDetail.origin.merchant
            mapVm.originLocation.value = locationDetail.origin
            mapVm.destinationLocation.value = locationDetail.destination

        }


        with(binding.submitButton) {
            setSafeOnClickListener {
                // If either location is missing, the click does nothing. Without a computed route,
                // the distance is 0.
                val detail = LocationDetail(
                    mapVm.originLocation.value ?: return@setSafeOnClickListener,
                    mapVm.destinationLocation.value ?: return@setSafeOnClickListener,
                    mapVm.routeDirection.value?.getDistance() ?: 0L
                )
                // Set before navigateUp so the value is in place when the previous screen resumes.
                actionVm.locationDetail.value = detail
                navController.navigateUp()
            }
        }
        with(binding.backIcon) {
            setSafeOnClickListener {
                navController.navigateUp()
            }
        }
        with(binding.layout) {
            setSafeOnClickListener {
                // Loading starts only when both ends are chosen. Otherwise a validation error is
                // posted.
                if (mapVm.originLocation.value != null && mapVm.destinationLocation.value != null) {
                    mapVm.isLoading.value = true
                } else {
                    mapVm.postValidationError(com.ellavia.domain.R.string.errorMap, "3")
                }
            }
        }

        // The index tells each MapObserver which source fired: 0 route trigger, 1 destination
        // query, 2 destination, 3 origin, 4 route.
        mapVm.routeTrigger.observe(
            viewLifecycleOwner,
            MapObserver(this, 0)
        ) // show route trigger
        mapVm.destinationQuery.observe(viewLifecycleOwner, MapObserver(this, 1))
        // Index 0 marks the origin field and 1 the destination field.
        binding.fromField.autoComplete.onItemClickListener =
            PlaceItemClickListener(this, 0)
        binding.toField.autoComplete.onItemClickListener =
            PlaceItemClickListener(this, 1)
        mapVm.destinationLocation.observe(viewLifecycleOwner, MapObserver(this, 2))
        mapVm.originLocation.observe(viewLifecycleOwner, MapObserver(this, 3))
        mapVm.routeDirection.observe(viewLifecycleOwner, MapObserver(this, 4))
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.uiSettings?.apply {
            isMapToolbarEnabled = true
            isZoomControlsEnabled = true
            isZoomGesturesEnabled = true
        }
    }

    fun showRoute() {
        // Route lookup needs both ends, so calls made before both are set are ignored.
        if (mapVm.destinationLocation.value != null && mapVm.originLocation.value != null) {
            mapVm.showRoute()
        }
    }
}
