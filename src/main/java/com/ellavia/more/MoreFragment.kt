/*
 * Shows the More menu in a dismissible fragment and turns each chosen MoreAction into a
 * navigation, a logout or a deep link. When the nav arguments carry a moreType code,
 * onViewInflated jumps straight to the matching action. Otherwise list clicks go through
 * itemListener to the same navigateToAction. The activity-scoped MoreVm is bound to the layout and
 * records the selected menu id. Its logoutEvent closes the fragment.
 */
package com.ellavia.more

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs

import com.ellavia.android.R
import com.ellavia.domain.model.SurveyEventType
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.more.databinding.FragmentMoreBinding
import com.ellavia.notification.alarm.AlarmReceiver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoreFragment :
    Hilt_MoreFragment<FragmentMoreBinding, MoreVm>() {

    override val layoutRes: Int
        get() = R.layout.fragment_more

    /**
     * The view model is scoped to the activity, so the same MoreVm instance outlives this fragment
     * and is also what createViewModel returns.
     */
    private val vm: MoreVm by activityViewModels()

    override fun createViewModel(): MoreVm = vm

    private val itemListener = object : OnItemClickListener<MoreItem> {
        override fun onItemClick(item: MoreItem) {
            navigateToAction(item.action)
        }
    }

    private val navArgs by navArgs<MoreFragmentArgs>()

    override fun onViewInflated() {

        binding.setVm(vm)

        // Type codes not listed below fall through with no navigation. Mapped actions get their
        // employee id from moreType.empId inside navigateToAction.
        if (navArgs.moreType != null) {
            binding.constraintLayout.isVisible = false

            when (navArgs.moreType?.type) {
                906 -> navigateToAction(MoreAction.CLEARANCE)
                703 -> navigateToAction(MoreAction.BADGES_REWARDS)
                875 -> navigateToAction(MoreAction.CTC)
                550 -> navigateToAction(MoreAction.ATTENDANCE)
                702 -> navigateToAction(MoreAction.GOALS_INITIATIVE)
                897 -> navigateToAction(MoreAction.GEOLOCATIONS)
                549 -> navigateToAction(MoreAction.LEAVE_BALANCE)
                704 -> navigateToAction(MoreAction.PERFORMANCE_SCORE)
                1039 -> navigateToAction(MoreAction.ASSETS)
                1018 -> navigateToAction(MoreAction.SOLLEVEX)
                // Profile opens with isPost true only when profileEdit is true, and a null
                // profileEdit gives false. On the list path, isPost keeps its default of true.
                478 -> navigateToAction(MoreAction.PROFILE, navArgs.moreType?.profileEdit ?: false)
            }
        }

        binding.constraintLayout.isVisible = true


        binding.recyclerView.adapter = MoreAdapter(itemListener)
        // This runs after the adapter is attached, on every view inflation.
        vm.init()

        // Close the dialog on back press
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Only the back key-up is consumed and routed through dismissDialog. Other key
                // events return false and keep their default handling.
                dismissDialog()
                true
            } else {
                false
            }
        }

        vm.logoutEvent.observe(viewLifecycleOwner) {
            dismiss()
        }

        observeDialogs(vm)

        // The survey event is logged once per view inflation, not on each resume.
        vm.surveyService.logEvent(SurveyEventType.MORE_SCREEN)
    }

    override fun onResume() {
        super.onResume()
        // The view model is refreshed each time the fragment returns to the foreground.
        vm.update()
    }

    override fun dismissDialog() {
        // The selected menu id is cleared to the string "0" before closing. The back-key handler
        // also goes through here.
        vm.languageUseCase.setSelectedMenuID("0")
        dismiss()
    }

    private fun navigateToAction(action: MoreAction, withProfilePost: Boolean = true) {
        // The selected menu id is recorded before routing, for every action, including those that
        // reach the empty else branch.
        vm.updateSelectedMenu(action.menuId.toString())
        // A value of -1 means no employee id was passed. PROFILE then falls back to vm.employeeId,
        // while the other destinations receive -1 unchanged.
        val empId = navArgs.moreType?.empId ?: -1
        when(action) {
            MoreAction.SELECT_LANGUAGE -> navController.safeNavigate(ActionOnlyNavDirections(R.id.action_to_select_lang))
            MoreAction.ATTENDANCE -> navController.safeNavigate(MoreNavGraphDirections.actionToAttendanceFragment(empId))
            MoreAction.BADGES_REWARDS -> navController.safeNavigate(
                MoreNavGraphDirections.actionToBadgesRewardsFragment(empId)
            )
            MoreAction.GOALS_INITIATIVE -> navController.safeNavigate(
                MoreNavGraphDirections.actionToGoalInitiativeFragment(empId)
            )
            MoreAction.CTC -> navController.safeNavigate(MoreNavGraphDirections.actionToSalaryStructureFragment(empId))
            MoreAction.REQUEST -> navController.safeNavigate(ActionOnlyNavDirections(R.id.action_to_request_fragment))
            MoreAction.HOLIDAY_CALENDER -> navController.safeNavigate(ActionOnlyNavDirections(R.id.action_to_holiday_fragment))
            // The handbook destination always gets 0 as its argument, whatever empId holds.
            MoreAction.HR_HANDBOOK -> navController.safeNavigate(MoreNavGraphDirections.actionHandbookFragment(0))
            MoreAction.LEAVE_BALANCE -> navController.safeNavigate(MoreNavGraphDirections.actionToLeaveBalanceFragment(empId))
            MoreAction.LETTERS -> navController.safeNavigate(ActionOnlyNavDirections(R.id.action_letter_fragment))
            MoreAction.PAYSLIPS -> navController.safeNavigate(ActionOnlyNavDirections(R.id.action_payslip_fragment))
            MoreAction.OFFERS -> navController.safeNavigate(ActionOnlyNavDirections(R.id.action_offers_fragment))
            MoreAction.GEOLOCATIONS -> navController.safeNavigate(
                MoreNavGraphDirections.actionToGeoLocationsFragment(empId)
            )
            MoreAction.PROFILE -> navController.safeNavigate(
                MoreFragmentDirections.actionMoreFragmentToProfileNavGraph(
                    employeeId = if (empId == -1) vm.employeeId else empId,
                    isPost = withProfilePost
                )
            )
            MoreAction.PERFORMANCE_SCORE -> navController.safeNavigate(
                MoreFragmentDirections.actionMoreFragmentToPerformanceNavGraph(empId)
            )
            MoreAction.ASSETS -> navController.safeNavigate(
                MoreNavGraphDirections.actionToAssetsFragment(empId)
            )
            MoreAction.SOLLEVEX -> navController.safeNavigate(
                MoreNavGraphDirections.actionToJobFragment(empId)
            )
            MoreAction.TICKET -> navController.safeNavigate(ActionOnlyNavDirections(R.id.action_to_tickets_fragment))
            // MISCELLANEOUS and FAQ call navigate directly instead of safeNavigate.
            MoreAction.MISCELLANEOUS -> navController.navigate(ActionOnlyNavDirections(R.id.action_to_miscellaneous_notifications))
            MoreAction.FAQ -> navController.navigate(ActionOnlyNavDirections(R.id.action_to_faq_fragment))
            MoreAction.LOGOUT -> {
                val list = mutableListOf<PendingIntent>()
                // Builds six broadcast PendingIntents with request codes 0 to 5, using CHECK_IN
                // for even codes and CHECK_OUT for odd ones. For example, i = 3 gives request code
                // 3 with alarm_action_CHECK_OUT. Android matches a PendingIntent by request code
                // plus intent action and component, so each one equals only intents built with the
                // same pair.
                for (i in 0..5) {
                    val alarmIntent = Intent(context, AlarmReceiver::class.java).apply {
                        this.action =
                            if (i % 2 == 0) "alarm_action_CHECK_IN" else "alarm_action_CHECK_OUT"
                    }.let {
                        PendingIntent.getBroadcast(
                            context,
                            i,
                            it,
                            PendingIntent.FLAG_IMMUTABLE
                        )
                    }
                    list.add(alarmIntent)
                }
                // The six intents are handed to vm.logout, and closing happens in the logoutEvent
                // observer in onViewInflated.
                vm.logout(list)
            }
            MoreAction.TRIPS -> {
                val uri = Uri.parse(getString(com.ellavia.domain.R.string.trips_deep_link))
                // The fragment first leaves its current destination, then opens the trips deep
                // link parsed from the domain string resource.
                navController.navigateUp()
                navController.navigate(uri)
            }
            else -> {}
        }
    }

    companion object {
        private const val NONE = 0
    }
}
