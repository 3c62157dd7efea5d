/*
 * Dialog that shows badge feed details for the arguments it was opened with. On inflate it binds
 * the view model and hooks its dialog events to this dialog. It then sets the title from the
 * chosen tab and asks the view model to load details for the arguments. Last, it attaches a list
 * adapter whose row taps open each feed's uploaded file path.
 */
package com.ellavia.badge.detail

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.badge.databinding.DialogBadgeDetailsBinding
import com.ellavia.domain.model.more.FeedDetail
import com.ellavia.domain.model.more.FilterType
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BadgeDetailDialog : Hilt_BadgeDetailDialog<DialogBadgeDetailsBinding, BadgeDetailVm>() {

    private val viewModelLazy = viewModels<BadgeDetailVm>()

    private val argsLazy = navArgs<BadgeDetailDialogArgs>()

    override fun createViewModel() = viewModelLazy.value

    override val layoutRes: Int
        get() = R.layout.dialog_badge_details

    private val listener = object : OnItemClickListener<FeedDetail> {
        override fun onItemClick(item: FeedDetail) {
            openUrl(item.virtualBadgeUploadedFilePath)
        }
    }

    override fun onViewInflated() {
        binding.vm = viewModelLazy.value
        observeDialogs(viewModelLazy.value)
        // Any tab value other than Given's value gets the received title.
        title = if (argsLazy.value.tabSelection == FilterType.Given.value) getString(com.ellavia.domain.R.string.comments_given)
        else getString(com.ellavia.domain.R.string.comments_received)
        // The whole argument object is passed on, so the view model decides which fields select
        // the badge.
        viewModelLazy.value.getBadgeDetails(argsLazy.value)
        binding.feedsRecyclerView.adapter = BadgesEmployeeAdapter(listener)
    }
}
