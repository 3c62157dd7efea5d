/*
 * Runs a dialog, styled with CustomBottomSheetDialogTheme, where the user searches for a city and
 * picks one. Results from the view model's cityItems feed the list adapter. Tapping a row marks it
 * selected in the view model, posts the city to the activity-scoped TravelRequestVm's
 * messageEvent, and closes the dialog. Any later change to the query disables Done again.
 */
package com.ellavia.travel.travelRequest

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.hideKeyboard
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.travel.databinding.FragmentTravelCityDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TravelCityDialogFragment : Hilt_TravelCityDialogFragment<FragmentTravelCityDialogBinding, TravelCityDialogViewModel>() {

    /**
     * viewModels() ties this instance to the dialog fragment, so search state does not outlive the
     * dialog once it is destroyed.
     */
    private val viewModel: TravelCityDialogViewModel by viewModels()

    public override fun createViewModel() = viewModel
    
    // Activity ViewModel for communication
    private val travelRequestVm: TravelRequestVm by activityViewModels()
    
    // City click listener
    private val listener = object : OnItemClickListener<TravelCityModel> {
        // The item posted to messageEvent is the tapped model as received, not the remapped copy
        // that citySelected builds, so its selected flag is whatever the adapter passed in.
        override fun onItemClick(item: TravelCityModel) {
            // Mark the selected city in the list
            viewModel.citySelected(item)
            
            // Send selected city back to parent
            travelRequestVm.messageEvent.asMutable().value = item
            binding.btnDone.setEnable(true)
            hideKeyboard()

            // Closing on tap means Done is not needed after a choice, since messageEvent already
            // holds the city.
            dismiss()
        }
    }

    override val layoutRes: Int get() = R.layout.fragment_travel_city_dialog

    override fun onViewInflated() {
        // Done starts disabled on every inflation, and only a row tap enables it.
        binding.btnDone.setEnable(false)

        val adapter = CityTravelAdapter(listener, true)
        binding.rvCities.adapter = adapter

        // Observe ViewModel data
        viewModel.cityItems.observe(viewLifecycleOwner) { cityItems ->
            adapter.submitList(cityItems)
        }

        // Observe search text changes
        viewModel.searchQuery.observe(viewLifecycleOwner) {
            // Any query change, including clearing it, disables Done, because the rows shown no
            // longer match the earlier tap.
            binding.btnDone.setEnable(false)
        }

        // Observing keeps the search mediator active
        viewModel.searchTrigger.observe(viewLifecycleOwner) {
        }

        // Done and close both dismiss the dialog
        binding.btnDone.setSafeOnClickListener {
            // Done only closes the dialog and posts nothing; the choice was already sent on tap.
            dismiss()
        }

        binding.ivClose.setSafeOnClickListener {
            dismiss()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, or the theme is not applied.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    fun isFullScreen(): Boolean = false
}
