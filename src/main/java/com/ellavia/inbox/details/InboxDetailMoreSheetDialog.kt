/*
 * Shows a bottom sheet of three verification actions, each sending a fixed code to the
 * activity-scoped InboxDetailVm and then closing the sheet. The sheet's own base view model is a
 * fragment-scoped AddBuddyVm.
 */
package com.ellavia.inbox.details

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.BaseBottomSheetDialogFragment
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.inbox.databinding.ViewBottomSheetMoreBinding

class InboxDetailMoreSheetDialog : BaseBottomSheetDialogFragment<ViewBottomSheetMoreBinding, BaseVm>() {

    override val layoutRes = R.layout.view_bottom_sheet_more

    private val addBuddyViewModel by viewModels<AddBuddyVm>()
    /**
     * Being activity-scoped, this is the host screen's instance, so submissions reach the detail
     * screen.
     */
    private val inboxDetailViewModel by activityViewModels<InboxDetailVm>()

    override fun createViewModel(): BaseVm = addBuddyViewModel

    override fun onViewInflated() = with(binding as ViewBottomSheetMoreBinding) {
        btnSendForApproval.setSafeOnClickListener {
            with(inboxDetailViewModel) {
                // This runs first so commentErrorRes holds the current result when it is checked
                // below.
                validateComment()
                // Only submit when the comment validation reported no error
                if (commentErrorRes.value == 0) {
                    submitVerification(21)
                }
            }
            // The sheet closes even when validation fails and nothing was submitted.
            dismiss()
        }
        btnIgnore.setSafeOnClickListener {
            inboxDetailViewModel.submitVerification(16)
            dismiss()
        }

        btnRegenerate.setSafeOnClickListener {
            inboxDetailViewModel.submitVerification(22)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate, before the dialog is built, so the theme applies to it.
        setStyle(
            STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme
        )
    }
}
