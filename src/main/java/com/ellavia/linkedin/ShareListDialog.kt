/*
 * Share dialog shown as a bottom sheet. Close dismisses it. Share opens the badge post dialog when
 * a feed item was passed, and otherwise opens the post dialog for the team id.
 */
package com.ellavia.linkedin

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.linkedin.databinding.FragmentShareListDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShareListDialog : Hilt_ShareListDialog<FragmentShareListDialogBinding, BaseVm>() {
    override val layoutRes: Int get() = R.layout.fragment_share_list_dialog
    override fun createViewModel(): BaseVm = viewModel
    private val viewModel by viewModels<BadgeDialogViewModel>()
    private val navArgs :ShareListDialogArgs by navArgs()
    override fun onViewInflated() {
        binding.close.setSafeOnClickListener {
            dismiss()
        }
        binding.tvShare.setSafeOnClickListener {

            if(null!=navArgs.feedItem)
                // The non-null assertion relies on the check above; only the feed item is passed
                // on, and the team id is not used.
                navController.safeNavigate(ShareListDialogDirections.actionToLinkedInPostBadgeDialog(feedItem = navArgs.feedItem!!))
            else navController.safeNavigate(ShareListDialogDirections.actionToLinkedInPostDialog(teamId = navArgs.teamId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so the style is set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeWithoutFloating)
    }

}
