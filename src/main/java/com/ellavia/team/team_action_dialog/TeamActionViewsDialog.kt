/*
 * Bottom sheet that lists team actions for one employee taken from the navigation arguments, and
 * navigates when a menu item is tapped. onViewInflated links the view model to the binding, calls
 * its init and installs a TeamMenuSelectionsAdapter wired to the click listener. The listener maps
 * the item's access right id to a navigation direction, passing the same employee to every
 * destination.
 */
package com.ellavia.team.team_action_dialog

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.widgets.MoreWidgetNavigation
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.team.databinding.TeamActionBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TeamActionViewsDialog : Hilt_TeamActionViewsDialog<TeamActionBottomSheetBinding, TeamSelectionVm>() {

    /**
     * Scoped to this dialog; createViewModel returns this same instance, so the base class and the
     * layout binding share one view model.
     */
    private val viewModelLazy: TeamSelectionVm by viewModels()
    /**
     * Read lazily on first access, so arguments are only parsed once a menu item is tapped.
     */
    private val navArgsLazy by navArgs<TeamActionViewsDialogArgs>()
    override val layoutRes: Int
        get() = R.layout.team_action_bottom_sheet

    override fun createViewModel(): TeamSelectionVm = viewModelLazy

    /**
     * Ids of zero or below are ignored entirely. Positive ids not matched below fall through to
     * the More fragment, e.g. id 999 navigates with MoreWidgetNavigation(999, employee).
     */
    private val listener = object : OnItemClickListener<TeamSelectionItems.MenusItem> {
        override fun onItemClick(item: TeamSelectionItems.MenusItem) {
            val accessRightId = item.accessRightId
            if (accessRightId > 0) {
                when (accessRightId) {
                    451 -> navController.safeNavigate(
                        TeamActionViewsDialogDirections.actionTeamsToAttendanceRegularisation(
                            navArgsLazy.employee
                        )
                    )

                    453 -> navController.safeNavigate(
                        TeamActionViewsDialogDirections.actionFromTeamsToLeave(
                            navArgsLazy.employee
                        )
                    )

                    919 -> navController.safeNavigate(
                        TeamActionViewsDialogDirections.actionTeamsToTransfer(
                            navArgsLazy.employee
                        )
                    )

                    454 -> navController.safeNavigate(
                        TeamActionViewsDialogDirections.actionFromTeamsToRestrictedHoliday(
                            navArgsLazy.employee
                        )
                    )

                    452 -> navController.safeNavigate(
                        TeamActionViewsDialogDirections.actionFromTeamsToOnDuty(
                            navArgsLazy.employee
                        )
                    )

                    497 -> navController.safeNavigate(
                        TeamActionViewsDialogDirections.actionFromTeamsToMineRia(
                            navArgsLazy.employee
                        )
                    )

                    197 -> navController.safeNavigate(
                        TeamActionViewsDialogDirections.actionFromTeamsToResignation(
                            navArgsLazy.employee
                        )
                    )

                    // These two dialogs take several employees as an IntArray, so the single
                    // employee is wrapped into a one-element array.
                    547 -> navController.safeNavigate(
                        TeamActionViewsDialogDirections.actionToMarkAttendanceDialog(
                            listOf(
                                navArgsLazy.employee
                            ).toIntArray()
                        )
                    )

                    546 -> navController.safeNavigate(
                        TeamActionViewsDialogDirections.actionToAssignShiftDialog(
                            listOf(
                                navArgsLazy.employee
                            ).toIntArray()
                        )
                    )

                    else -> navController.safeNavigate(
                        TeamActionViewsDialogDirections.actionFromTeamsToMoreFragment(
                            MoreWidgetNavigation(
                                accessRightId,
                                navArgsLazy.employee,
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * The adapter is built with viewLifecycleOwner so it follows the dialog's view lifecycle
     * rather than the dialog object, which can outlive its view.
     */
    override fun onViewInflated() {
        binding.viewModel = viewModelLazy
        viewModelLazy.init()
        binding.menuList.adapter =
            TeamMenuSelectionsAdapter(listener, viewLifecycleOwner)
    }

}
