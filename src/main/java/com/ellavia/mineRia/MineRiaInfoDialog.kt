/*
 * Shows the details of one request in a dialog. It titles the dialog with the attendance date in
 * dd/MM/yyyy form and initializes the view model from the navigation arguments. It then attaches
 * one MineRiaInfoObserver to each of three view-model streams, and each observer's number picks
 * the branch that handles it.
 */
package com.ellavia.mineRia

import android.annotation.SuppressLint
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.util.DateTimeUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MineRiaInfoDialog : Hilt_MineRiaInfoDialog() {

    override val layoutRes: Int
        get() = R.layout.dialog_short_leave_info

    private val viewModel by viewModels<InfoMineRiaVm>()

    private val args: MineRiaInfoDialogArgs by navArgs()

    @SuppressLint("SetTextI18n")
    override fun onViewInflated() {

        title = getString(com.ellavia.domain.R.string.request_formatted).format(
                DateTimeUtil.formatDate(args.info.attendanceDate, "dd/MM/yyyy")
        )

        viewModel.apply {
            init(args.info, args.empId, args.showComment)
        }

        // Tags 0, 1 and 2 route to the submit, reason-text and balance-limit branches of
        // MineRiaInfoObserver; any tag other than 0 or 1 also lands in the balance branch.
        createViewModel().submitSuccess.observe(viewLifecycleOwner, MineRiaInfoObserver(this, 0))

        createViewModel().reasonText.observe(viewLifecycleOwner, MineRiaInfoObserver(this, 1))

        createViewModel().balanceLimit.observe(viewLifecycleOwner, MineRiaInfoObserver(this, 2))
    }

    /**
     * Hands back the same viewModel instance, so the dialog and its observers read and write
     * shared state.
     */
    override fun createViewModel() = viewModel

    companion object

}
