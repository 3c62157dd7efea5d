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
import com.ellavia.essentials.ui.imageoption.MediaVm
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpdeskChatFragment : Hilt_HelpdeskChatFragment(),
    MediaSelectionListener {

    private val listener = object : OnItemClickListener<HelpdeskNotification> {
        override fun onItemClick(item: HelpdeskNotification) {
            viewModel.showAttachment(item)
        }

    }

    private val navArgs by navArgs<HelpdeskChatFragmentArgs>()

    private val viewModel by viewModels<HelpdeskChatVm>()

    /**
     * This is activity-scoped, so a selection made through the shared image picker reaches this
     * fragment's observer.
     */
    private val mediaViewModel by activityViewModels<MediaVm>()
    override fun getLayoutRes(): Int {
        return com.ellavia.android.R.layout.fragment_helpdesk_chat
    }

    override fun createViewModel(): HelpdeskChatVm {
        return viewModel
    }

    override fun onCreateView() {
        val helpdeskDetails = navArgs.helpdeskDetail
        binding.vm = viewModel
        mediaViewModel.isLoading.value = true
        // Without helpdesk details, no notifications are loaded and the input hint stays unset.
        if (helpdeskDetails != null) {
            viewModel.apply {
                setHelpdeskDetails(helpdeskDetails)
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
            // Expanded flags are cleared on the current items first, because submitting null
            // empties the list and leaves nothing to reset afterwards.
            notificationAdapter.submitList(null)
            notificationAdapter.notifyDataSetChanged()
        }

        val attachmentIcon = binding.ivAttachment

        attachmentIcon.setSafeOnClickListener {
            showImageOptions()
        }
        viewModel.fileUrl.observe(viewLifecycleOwner) {
            it?.let { url ->
                if (url != "")
                    postRequest(viewModel, url)
                else viewModel.postDefaultValidationError(com.ellavia.domain.R.string.file_format_valid)
            }
        }
        mediaViewModel.imageSelected.observe(viewLifecycleOwner) {
            it?.let { md ->
                onMediaSelected(md)
            }
        }

        binding.backIcon.setSafeOnClickListener {
            dismiss()
        }

        // The hideChat argument removes the message input area, leaving the thread read-only.
        if (navArgs.hideChat)
            binding.bottomView.hide()
        else binding.bottomView.show()

        viewModel.messageText.observe(viewLifecycleOwner) {
            it?.let(::sendRequest)
        }
    }

    override fun onMediaSelected(media: Media) {
        viewModel.apply {
            // Only files whose extension is in IMAGE_TYPES are considered; any other file gets the
            // file-format error and is not posted.
            if (viewModel.hasFileExtension(media, IMAGE_TYPES)) {
                if (media.file.sizeValue() > 5.0) {
                    postValidationError(com.ellavia.domain.R.string.max_file_size, "3")
                } else {
                    postMedia(media)
                }
            } else postDefaultValidationError(com.ellavia.domain.R.string.file_format_valid)
        }
    }

    override fun useFullScreenLayout(): Boolean {
        return false
    }

}
