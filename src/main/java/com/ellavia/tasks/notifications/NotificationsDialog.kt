/*
 * Dialog that lists notifications and opens the one the user picks. onViewInflated binds the view
 * model and starts loading notifications and their count. It then attaches the adapter and pushes
 * each emitted list into it through submitList. It also adds paging on scroll and wires the
 * clear-all button. Choosing a notification passes its route to the deeplink service and closes
 * the dialog.
 */
package com.ellavia.tasks.notifications

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellavia.android.R
import com.ellavia.domain.deeplink.IDeeplinkService
import com.ellavia.domain.model.tasks.Notification
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.pagination.PaginationListener
import com.ellavia.tasks.databinding.FragmentNotificationsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationsDialog : Hilt_NotificationsDialog<FragmentNotificationsBinding, NotificationsVm>() {

    @Inject
    lateinit var deeplinkService: IDeeplinkService

    private val viewModel: NotificationsVm by viewModels()

    override fun createViewModel() = viewModel

    /**
     * The routeId is handed over as a string together with its reference id. The dialog is
     * dismissed only after the deeplink service has been called.
     */
    private val listener = object : OnItemClickListener<Notification> {
        override fun onItemClick(data: Notification) {
            deeplinkService.onNotificationReceive(
                data.routeId.toString(), data.routeReferenceId)
            dismiss()
        }
    }

    override val layoutRes = R.layout.fragment_notifications

    override fun onViewInflated() {
        binding.setVm(viewModel)
        viewModel.loadNotifications()
        viewModel.loadNotificationCount(false)
        // This must run before the observer below. That observer's safe cast to
        // NotificationAdapter yields null when no such adapter is set, and the list would be
        // dropped without notice.
        binding.notificationsList.setAdapter(NotificationAdapter(listener))
        binding.notificationsList.configure(R.layout.shimmer_inbox_list_item)
        viewModel.notifications.observe(viewLifecycleOwner) {
            (binding.notificationsList.getRecyclerView().adapter as? NotificationAdapter)?.submitList(it)
        }
        (binding.notificationsList.getRecyclerView().layoutManager as? LinearLayoutManager)?.let { layoutManager ->
            binding.notificationsList.getRecyclerView().addOnScrollListener(
                PaginationListener(viewModel, layoutManager))
        }
        binding.clearAllButton.setSafeOnClickListener {
            viewModel.clearAllNotifications()
        }
        observeDialogs(viewModel)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
