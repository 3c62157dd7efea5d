/*
 * Shows an employee's geo locations as a paged, refreshable list and opens a tapped location in
 * the Google Maps app. onPreBind wires everything once: it picks the employee, attaches the
 * adapter and a PaginationListener driven by the view model, and ties pull-to-refresh and the
 * loading flags to the veil and the swipe spinner.
 */
package com.ellavia.more.geolocation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellavia.android.R
import com.ellavia.domain.model.more.GeoLocation
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.pagination.PaginationListener
import com.ellavia.more.databinding.FragmentGeoLocationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GeoLocationFragment : Hilt_GeoLocationFragment<FragmentGeoLocationBinding, GeoLocationVm>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override val viewModel: GeoLocationVm by viewModels()

    private val navArgs: GeoLocationFragmentArgs by navArgs()

    private val listener = object : OnItemClickListener<GeoLocation> {
        override fun onItemClick(item: GeoLocation) {
            // Rows without markAttendanceDetail do nothing on tap.
            item.markAttendanceDetail?.run {
                // Opens the location in the Google Maps app
                try {
                    // For latitude 12.5 and longitude 77.6 this yields geo:12.5,77.6?zoom=16L.
                    val geoUri =
                        "geo:${latitude},${longitude}?zoom=16L"
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(geoUri))
                    // Pinning the package means a device without that app throws
                    // ActivityNotFoundException, which is turned into an error message below.
                    intent.setPackage("com.google.android.apps.maps")
                    startActivity(intent)
                } catch (ex: ActivityNotFoundException) {
                    viewModel.postMessage(getString(com.ellavia.domain.R.string.google_map_error))
                }
            }
        }
    }

    override val layoutRes: Int
        get() = R.layout.fragment_geo_location

    override fun onPreBind() {
        binding.setVm(viewModel)
        with(viewModel) {
            // -1 means no employee was passed, so the current user is fetched instead of loading
            // locations here.
            if (navArgs.empId != -1) {
                employeeId = navArgs.empId
                loadGeoLocations()
            } else {
                fetchCurrentUser()
            }
        }
        with(binding.veilRecyclerView) {
            setAdapter(GeoLocationAdapter(listener))
            configure(R.layout.item_geo_location)
            (getRecyclerView().layoutManager as? LinearLayoutManager)?.let {
                getRecyclerView().addOnScrollListener(PaginationListener(viewModel, it))
            }
        }

        observeDialogs(viewModel)

        binding.backIcon.setSafeOnClickListener {
            navController.popBackStack()
        }

        binding.swipeLayout.setOnRefreshListener {
            // The callback clears the spinner once the refresh ends.
            viewModel.pullToRefresh {
                binding.swipeLayout.isRefreshing = false
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) { show ->
            if (show) binding.veilRecyclerView.veil() else binding.veilRecyclerView.unVeil()
        }
        // Next-page loading reuses the same spinner, so it can also end the one started by
        // pull-to-refresh.
        viewModel.nextPageLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeLayout.isRefreshing = isLoading
        }
    }
}
