/*
 * Shows the minutes of a one-to-one meeting. The base class inflates layoutRes, and
 * createViewModel hands it the screen's MinuteOfMeetVm. onViewInflated then binds that view model
 * to the layout, loads data from the navigation arguments and observes the view model's dialogs.
 */
package com.ellavia.performance

import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.R as DR
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.performance.databinding.FragmentOneToOneMinuteOfMeetingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MinutesOfMeetingFragment : Hilt_MinutesOfMeetingFragment<FragmentOneToOneMinuteOfMeetingBinding, BaseVm>() {

    private val viewModel: MinuteOfMeetVm by viewModels()

    private val navArgs: MinutesOfMeetingFragmentArgs by navArgs()

    @get:LayoutRes
    override val layoutRes: Int = R.layout.fragment_one_to_one_minute_of_meeting

    /**
     * Returns the same by-viewModels instance that the layout binds, so the base class and the
     * layout share one view model.
     */
    override fun createViewModel(): BaseVm = viewModel

    override fun onViewInflated() {
        (binding!! as FragmentOneToOneMinuteOfMeetingBinding).viewModel = viewModel
        viewModel.getOneOnOneData(navArgs)
        observeDialogs(viewModel)
        title = getString(DR.string.title_minutes_of_meeting)
    }

}
