/*
 * Runs a dialog that assigns shifts to the employees passed in its navigation arguments. On
 * inflation it seeds the view model's pending list from those arguments, loads the team shift list
 * and binds the shift adapter to a click listener that edits the view model's shift items.
 * Observers on a shared activity-scoped view model and on this dialog's own view model react to
 * tab, selection and refresh events. The base class and this dialog use one view model instance.
 */
package com.ellavia.team.assign_shift

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.AssignShiftTypes
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.widget.calendar.CalenderType
import com.ellavia.team.TeamSharedViewModel
import com.ellavia.team.databinding.AssignShiftDilaogBinding
import dagger.hilt.android.AndroidEntryPoint
import team.assignshift.listeners.AssignShiftClickListener
import team.assignshift.listeners.AssignShiftObserver
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AssignShiftDialog : Hilt_AssignShiftDialog<AssignShiftDilaogBinding, AssignShiftVm>() {

    override val layoutRes: Int
        get() = R.layout.assign_shift_dilaog

    override val shouldShowCloseButton: Boolean
        get() = false

    /**
     * Scoped to this dialog, while teamSharedVm is scoped to the host activity so its events can
     * come from other screens.
     */
    private val assignShiftVm: AssignShiftVm by viewModels()
    private val teamSharedVm by activityViewModels<TeamSharedViewModel>()
    private val args: AssignShiftDialogArgs by navArgs()

    override val isTripDetailDialog: Boolean
        get() = true


    override fun onViewInflated() {
        binding.viewModel = viewModel
        title = getString(com.ellavia.domain.R.string.assign_shift)
        observeDialogs(this, viewModel)
        // The employees from the arguments are stored as a list before the shift list is loaded.
        viewModel.weeklyOffPending.asMutable().value = args.employees.toList()
        // Launched on the view lifecycle scope, so the load is cancelled when the dialog's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.getTeamShiftList() }
        binding.rvShifts.adapter = AssignShiftAdapter(listener, viewLifecycleOwner)
        binding.clFromDate.setSafeOnClickListener {
            viewModel.showDatePicker(CalenderType.FROM_DATE)
        }
        // The same observer class serves all three event sources, told apart by the index passed
        // with this dialog.
        teamSharedVm.selectTabEvents.observe(
            viewLifecycleOwner,
            AssignShiftObserver(this, 0)
        )
        viewModel.isShiftSelected.observe(
            viewLifecycleOwner,
            AssignShiftObserver(this, 1)
        )
        teamSharedVm.refreshEvents.observe(
            viewLifecycleOwner,
            AssignShiftObserver(this, 2)
        )
        binding.btnIgnore.setOnClickListener(AssignShiftClickListener(this, 0))
        binding.clToDate.setSafeOnClickListener {
            viewModel.showDatePicker(CalenderType.TO_DATE)
        }
        binding.cbSelectAll.setOnClickListener(AssignShiftClickListener(this, 1))
        binding.btnSubmit.setOnClickListener(AssignShiftClickListener(this, 2))
    }

    private val listener = object : OnItemClickListener<AssignShiftTypes> {
        override fun onItemClick(item: AssignShiftTypes) {
            when (item) {
                is AssignShiftTypes.UpdateSelectedShift -> {
                    // The flag is true only for the first item in shiftItems, matched by equality;
                    // a null list gives false.
                    viewModel.showShiftsDropDown(
                        item.assignShiftItem.id,
                        viewModel.shiftItems.value?.indexOf(item.assignShiftItem) == 0
                    )
                }

                is AssignShiftTypes.UpdateSelectedWeekOff -> {
                    viewModel.showWeeklyOffDropDown(item.assignShiftItem.id)
                }

                is AssignShiftTypes.SelectShift -> {
                    // Maps to a new list with a copied item, flipping selection only for the
                    // matching id.
                    viewModel.shiftItems.asMutable().value = viewModel.shiftItems.value?.map {
                        if (it.id == item.assignShiftItem.id) {
                            it.copy(isSelectShift = !it.isSelectShift)
                        } else {
                            it
                        }
                    }
                    // True only when every item is selected, including when the list is empty;
                    // null if shiftItems is null.
                    viewModel.isShiftDropDownEnabled.value =
                        viewModel.shiftItems.value?.all { it.isSelectShift }
                }
            }
        }
    }

    val viewModel: AssignShiftVm
        get() = assignShiftVm

    /**
     * Returns the same fragment-scoped instance that viewModel exposes.
     */
    public override fun createViewModel(): AssignShiftVm = assignShiftVm

}
