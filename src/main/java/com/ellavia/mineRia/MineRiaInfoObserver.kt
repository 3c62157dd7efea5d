/*
 * Handles the dialog's view-model streams in one class, branching on the type number given at
 * construction. A submit emission navigates to the request screen and closes the dialog. A
 * reason-text change sets leaveTypeIndexLive to a validation string resource or to 0. A balance
 * emission fills the limit box and wires the done button. All view-model access goes through the
 * dialog's createViewModel, and the balance branch needs the dialog's binding to be non-null.
 */
package com.ellavia.mineRia

import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.domain.model.request.LimitBalance
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import org.joda.time.DateTime

/**
 * Shared observer for the dialog's view-model streams; [type] selects the stream:
 * 0 = submit result, 1 = reason text, anything else = balance limit.
 */
class MineRiaInfoObserver(private val dialog: MineRiaInfoDialog, private val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // The emitted value is ignored, so any emission counts as success; navigation is
                // started before the dialog is dismissed.
                dialog.navController.safeNavigate(R.id.action_to_request)
                dialog.dismiss()
            }

            1 -> {
                // The branch reads reasonText from the view model rather than the value parameter,
                // and a null text counts as empty.
                if ((dialog.createViewModel().reasonText.value
                                ?: "").isNotEmpty() && !dialog.createViewModel().reasonText.value.orEmpty().isValidComment()
                ) {
                    dialog.createViewModel().leaveTypeIndexLive.value = R.string.special_invalid_field
                } else if ((dialog.createViewModel().reasonText.value
                                ?: "").isNotEmpty()
                ) {
                    // A non-empty, valid reason clears the error state with 0.
                    dialog.createViewModel().leaveTypeIndexLive.value = 0
                } else if (dialog.createViewModel().leaveTypeIndexLive.value != -1) {
                    dialog.createViewModel().leaveTypeIndexLive.value = R.string.error_blank_field
                }
            }

            else -> {
                val balance = value as LimitBalance?

                if (balance != null) {
                    // The box is hidden first and shown again only when requestApplicability is
                    // non-empty. For example, availableRequestLimit 3 with requestApplicability
                    // "5" displays "3/5".
                    dialog.binding!!.balanceLimitBox.hide()
                    if (balance.requestApplicability.isNotEmpty() == true) {
                        dialog.binding!!.balanceLimitBox.show()
                        dialog.binding!!.checkOutText.text = "${balance.availableRequestLimit}/${balance.requestApplicability}"
                    }
                }

                // The listener is set on every balance emission, including a null balance.
                dialog.binding!!.doneBtn.setSafeOnClickListener {
                    // A from-date after the to-date opens the date picker instead of submitting.
                    if (DateTime(dialog.createViewModel().fromDateMillis).isAfter(DateTime(dialog.createViewModel().toDateMillis))) {
                        dialog.createViewModel().isDatePickerOpen.asMutable().value = true
                    } else {
                        dialog.createViewModel().submit()
                    }
                }

                // This runs on each balance emission, null included.
                dialog.observeDialogs(dialog.createViewModel())
            }
        }
    }
}
