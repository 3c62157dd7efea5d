/*
 * Shows the notification thread of one helpdesk ticket and lets the user attach images to it. When
 * the view is inflated, it reads the navigation arguments and passes the ticket detail to the
 * fragment-scoped view model, which then loads the notifications. It also wires up a list adapter
 * whose item clicks go back to that view model. Media picks arrive through onMediaSelected, where
 * they are checked by extension and size before being posted or rejected. The activity-scoped
 * MediaVm is shared across fragments of the same activity, and its image selection feeds an
 * observer registered here.
 */
package com.ellavia.helpdesk.chat

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.domain.IMAGE_TYPES
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.domain.model.helpdesk.HelpdeskNotification
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.helpdesk.databinding.FragmentHelpdeskChatBinding
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.AndroidEntryPoint
import observer.helpdesk.HelpdeskChatObserver

@AndroidEntryPoint
class HelpdeskChatFragment : Hilt_HelpdeskChatFragment<FragmentHelpdeskChatBinding, HelpdeskChatVm>(),
    MediaSelectionListener {

    /**
     * Row clicks go straight to the view model, so the adapter itself holds no attachment logic.
     */
    private val listener = object : OnItemClickListener<HelpdeskNotification> {
        override fun onItemClick(item: HelpdeskNotification) {
            viewModel.showAttachment(item)
        }

    }

    private val navArgs by navArgs<HelpdeskChatFragmentArgs>()

    private val viewModel by viewModels<HelpdeskChatVm>()

    val mediaViewModel by activityViewModels<MediaVm>()
    override val layoutRes: Int
        get() = com.ellavia.android.R.layout.fragment_helpdesk_chat

    /**
     * Returns the same lazily created instance that the delegate holds, so the base class and this
     * fragment work on one view model.
     */
    override fun createViewModel(): HelpdeskChatVm {
        return viewModel
    }

    override fun onViewInflated() {
        val helpdeskDetails = navArgs.helpdeskDetail
        binding.setVm(viewModel)
        mediaViewModel.isLoading.value = true
        // With no ticket detail in the arguments, no notifications are requested and the input
        // hint stays unset.
        if (helpdeskDetails != null) {
            viewModel.apply {
                helpdeskDetail = helpdeskDetails
                inputHint.value = helpdeskDetails.ticketCode
                getNotifications()
            }
        }

        observeDialogs(this@HelpdeskChatFragment, viewModel)

        val notificationAdapter =
            HelpdeskNotificationAdapter(
                listener,
                navArgs.employee
            )
        binding.notificationList.adapter = notificationAdapter

        viewModel.dialogDismissEvent.observe(viewLifecycleOwner) {
            notificationAdapter.currentList.forEach { notification ->
                notification.isExpanded = false
            }
            // Expanded flags are cleared on the current items first; the list then goes in again
            // from empty, so every row is drawn anew, collapsed.
            notificationAdapter.submitList(null)
            notificationAdapter.submitList(viewModel.notifications.value)
            notificationAdapter.notifyDataSetChanged()
        }

        val attachmentIcon = binding.attachmentIcon

        attachmentIcon.setSafeOnClickListener {
            showImageOptions()
        }
        // The three observers share one class, told apart by the integer index, and are bound to
        // viewLifecycleOwner so they stop when the view is destroyed.
        viewModel.fileUrl.observe(viewLifecycleOwner, HelpdeskChatObserver(this, 0))
        mediaViewModel.imageSelected.observe(viewLifecycleOwner, HelpdeskChatObserver(this, 1))

        binding.backIcon.setSafeOnClickListener {
            dismiss()
        }

        // The hideChat argument only toggles the bottom area; notifications still load either way.
        if (navArgs.hideChat)
            binding.bottomView.hide()
        else binding.bottomView.show()

        viewModel.messageText.observe(viewLifecycleOwner, HelpdeskChatObserver(this, 2))
    }

    override fun onMediaSelected(media: Media) {
        viewModel.apply {
            // A file that is not an image gets the format error. An image whose sizeValue is above
            // 5.0 gets the size error. For example, an image of 4.2 reaches postMedia.
            if (BaseVm.hasFileExtension(media, IMAGE_TYPES)) {
                if (media.file.sizeValue() > 5.0) {
                    postValidationError(com.ellavia.domain.R.string.max_file_size, "3")
                } else {
                    postMedia(media)
                }
            } else postDefaultValidationError(com.ellavia.domain.R.string.file_format_valid)
        }
    }

    override val useFullScreenLayout = false

}
