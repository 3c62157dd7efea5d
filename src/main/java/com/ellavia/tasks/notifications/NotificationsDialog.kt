package com.ellavia.tasks.notifications

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellavia.android.R
import com.ellavia.domain.deeplink.IDeeplinkService
import com.ellavia.domain.model.tasks.Notification
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.BaseBottomSheetDialogFragment
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.pagination.PaginationListener
import com.ellavia.tasks.databinding.FragmentNotificationsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationsDialog : BaseBottomSheetDialogFragment<FragmentNotificationsBinding>() {

    @Inject
    lateinit var deeplinkService: IDeeplinkService

    override val viewModel: NotificationsVm by viewModels()

    /**
     * Opens the target through the deeplink service, passing routeId as text, then closes the
     * sheet.
     */
    private val listener = object : OnItemClickListener<Notification> {
        override fun onItemClick(data: Notification) {
            deeplinkService.onNotificationReceive(
                data.routeId.toString(), data.routeReferenceId)
            dismiss()
        }
    }

    override fun getLayoutRes() = R.layout.fragment_notifications

    override fun onViewInflated() {
        binding.vm = viewModel
        // LiveData replays its latest value to a new observer, so results posted before the
        // observe call below are still submitted.
        viewModel.loadNotifications()
        viewModel.loadNotificationCount(false)
        binding.notification.setAdapter(NotificationAdapter(listener))
        binding.notification.configure(R.layout.shimmer_inbox_list_item)
        viewModel.notificationsLiveData.observe(viewLifecycleOwner) {
            (binding.notification.recyclerView.adapter as? NotificationAdapter)?.submitList(it)
        }
        (binding.notification.recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
            binding.notification.recyclerView.addOnScrollListener(
                PaginationListener(viewModel, layoutManager))
        }
        binding.clearAll.setSafeOnClickListener {
            viewModel.clearAllNotifications()
        }
        observeDialogs(this, viewModel)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
