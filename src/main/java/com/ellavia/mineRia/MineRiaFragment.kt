/*
 * Drives the short-leave screen by handing the employee id from its arguments to MineRiaVm and
 * mirroring the view model's date text into the date field. Tapping the field opens the picker,
 * and each loaded day navigates to the day dialog with that day, the same employee id and the
 * comment flag.
 */
package com.ellavia.mineRia

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.mineRia.databinding.FragmentShortLeaveBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The short-leave screen behind action_to_short_leave (the Request tab, attendance, the team
 * sheet): the day picked opens its dialog, MineRiaInfoDialog.
 */
@AndroidEntryPoint
class MineRiaFragment : Hilt_MineRiaFragment<FragmentShortLeaveBinding, MineRiaVm>() {

    override val layoutRes: Int
        get() = R.layout.fragment_short_leave

    private val viewModel by viewModels<MineRiaVm>()

    public override fun createViewModel() = viewModel

    private val args by navArgs<MineRiaFragmentArgs>()

    override fun onViewInflated() {
        title = getString(com.ellavia.domain.R.string.short_leave)
        // init must run before a day can load, since loadDay reads the stored employee id.
        viewModel.init(args.empId)
        viewModel.dateText.observe(viewLifecycleOwner) { binding.dateField.text = it }
        binding.dateField.setSafeOnClickListener { viewModel.showDatePicker() }
        viewModel.dayLoaded.observe(viewLifecycleOwner) { (day, showComment) ->
            navController.safeNavigate(
                R.id.action_to_short_leave_info,
                MineRiaInfoDialogArgs.Builder(day, args.empId, showComment).build().toBundle()
            )
        }
        observeDialogs(viewModel)
    }
}
