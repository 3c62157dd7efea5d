/*
 * Shows a bottom sheet of social actions and hands the tapped action to the activity-scoped
 * TasksVm through moreFeedAction, then closes itself. The binding and the list adapter share that
 * same view model, and observeDialogs lets it raise dialogs from this sheet.
 */
package com.ellavia.tasks.action

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ui.dialog.BaseBottomSheetDialogFragment
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.tasks.TasksVm
import com.ellavia.tasks.databinding.FragmentMoreFeedActionBinding
import com.ellavia.tasks.model.SocialAction

class MoreFeedActionFragment : BaseBottomSheetDialogFragment<FragmentMoreFeedActionBinding, TasksVm>() {

    /**
     * Activity scope means the sheet and the screen that opened it hold one TasksVm, so the host
     * sees the chosen action.
     */
    private val tasksVm by activityViewModels<TasksVm>()

    override val layoutRes: Int
        get() = R.layout.fragment_more_feed_action

    override fun createViewModel(): TasksVm {
        return tasksVm
    }

    override fun onViewInflated() {
        with(binding as FragmentMoreFeedActionBinding) {
            setViewModel(tasksVm)
            actionList.adapter = MoreFeedActionAdapter(listener)
        }
        observeDialogs(tasksVm)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the custom bottom sheet theme applies.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    /**
     * Initialized when the fragment is constructed, so it is ready by the time onViewInflated
     * passes it to the adapter.
     */
    private val listener = object : OnItemClickListener<SocialAction> {
        override fun onItemClick(item: SocialAction) {
            tasksVm.moreFeedAction(item)
            // Each tap forwards exactly one action and then closes the sheet.
            dismiss()
        }
    }
}
