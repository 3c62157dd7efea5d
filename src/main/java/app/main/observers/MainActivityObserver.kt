/*
 * Routes the main screen's LiveData events to the activity. The type given at construction picks
 * one branch of the when in onChanged, so the activity registers one instance per source with a
 * different number. A branch that reads the value casts it to what its source posts. The dialog
 * branch builds a DialogUiDataModel from a DialogModel and opens the dialog graph. The logout
 * branch replaces the task with the login screen. The task and request branches switch the bottom
 * tab before they open the detail.
 */
package app.main.observers

import android.content.Intent
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.android.app.LoginActivity
import com.ellavia.android.app.MainActivity
import com.ellavia.dialog.base.EmptyDialogFragmentArgs
import com.ellavia.dialog.ext.setToastText
import com.ellavia.domain.model.DialogModel
import com.ellavia.domain.model.DialogType
import com.ellavia.domain.model.DialogUiDataModel
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.more.Request
import com.ellavia.essentials.ext.show

/**
 * type selects the LiveData of the main screen it handles: 0 a sync message, 1 a dialog to show,
 * 2 the network back, 3 logout, 4 a running trip, 5 the AI button of the home feed, 6 an inbox task
 * and 7 a request opened from a notification, 8 the AI licence.
 */
class MainActivityObserver(
    private val activity: MainActivity,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            // The unchecked cast means a null or non-String value throws here instead of showing
            // an empty toast.
            0 -> activity.binding.toastDetail.run {
                findViewById<AppCompatTextView>(R.id.messageTxt).setToastText(value as String)
                show()
            }

            1 -> {
                // Only the failed-requests dialog carries extra text; every other dialog type
                // passes null messages, and the pending approvals are turned into strings with
                // toString.
                val model = value as DialogModel
                // The failed approvals come with the SignalR message, not with the dialog.
                val messages = if (model.dialogType == DialogType.FAILED_REQUESTS) {
                    activity.pendingApprovals.map { it.toString() }
                } else null
                // navController is nullable, so while the activity has none this event is dropped
                // and no dialog opens.
                activity.navController?.navigate(
                    R.id.dialog_nav_graph,
                    EmptyDialogFragmentArgs.Builder(
                        DialogUiDataModel(
                            moodSetting = model.moodSettings,
                            dialogType = model.dialogType,
                            appInfo = model.appInfo,
                            helpdeskTickets = model.helpDeskTickets,
                            hplContest = model.hplContest,
                            fenreTixEvents = model.fenreTixEvents,
                            hrNpsData = model.hrNpsData,
                            taxRegime = model.taxRegimeShow,
                            messages = messages,
                            arOdDate = model.arOdDates,
                            ellaViaTripDetail = model.ellaViaTripDetail,
                            tripTitle = model.tripTile
                        )
                    ).build().toBundle()
                )
            }

            // The dialogs that waited for the network are shown now.
            2 -> activity.viewModel.processDialogs()

            3 -> {
                activity.startActivity(Intent(activity, LoginActivity::class.java).apply {
                    // NEW_TASK together with CLEAR_TASK empties the current task, so after logout
                    // the login screen is the only activity in it and Back cannot return to the
                    // main screen.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    setPackage(activity.packageName)
                })
                // finish runs after startActivity, so the main screen is closed even if the flags
                // leave it alive.
                activity.finish()
            }

            4 -> activity.handleNewIntent()

            5 -> activity.navController?.navigate(R.id.oneai_nav_graph)

            // The safe cast makes a null or non-TaskItem value a no-op rather than a crash; the
            // same holds for Request in branch 7.
            6 -> (value as? TaskItem)?.let {
                // The bottom bar moves to the inbox tab before the detail action runs, so the
                // detail opens from that tab's screen.
                activity.binding.bottomNavigationView.selectedItemId = R.id.inbox_nav_graph
                activity.navController?.navigate(R.id.action_to_fragment_inbox_detail, bundleOf("taskItem" to it))
            }

            7 -> (value as? Request)?.let {
                activity.binding.bottomNavigationView.selectedItemId = R.id.more_nav_graph
                activity.navController?.navigate(R.id.action_to_workflow, bundleOf("request" to it))
            }

            else -> activity.updateFabVisibility()
        }
    }
}
