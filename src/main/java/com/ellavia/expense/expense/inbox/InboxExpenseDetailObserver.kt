/*
 * Reacts to LiveData emissions for the inbox expense detail screen, where one observer class
 * handles several streams and the constructor's kind picks which branch runs and what type the
 * payload is cast to. A payload whose type doesn't match its kind throws ClassCastException. Each
 * branch reads and writes the fragment's binding views and view model fields. Some branches feed
 * each other through shared view model values: kind 4 writes amountInput and selectedPosition,
 * kind 5 turns selectedPosition into the primary button state, kind 6 writes amountError and calls
 * getCurrencyRate, and kind 7 formats the converted amount from amountInput.
 */
package com.ellavia.expense.expense.inbox

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.ellavia.domain.R
import com.ellavia.domain.model.expense.CategoryAmountLimit
import com.ellavia.domain.model.expense.CurrencyRate
import com.ellavia.domain.model.expense.inbox.InboxReceiptDetail
import com.ellavia.essentials.databinding.TextBindingAdapter
import com.ellavia.essentials.ext.isValidDecimal
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ext.textAppearance
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.expense.expense.InboxExpenseScreen
import com.ellavia.expense.expense.model.InboxMoreRemarkAction
import java.text.DecimalFormat

/**
 * Holds the fragment whose binding and view models every branch uses; kind is fixed per instance,
 * so a separate observer is needed for each stream.
 */
class InboxExpenseDetailObserver(val fragment: InboxExpenseDetailFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                val it = o as CategoryAmountLimit?
                fragment.run {
                    // Both views are hidden first, so a null emission clears a limit shown by an
                    // earlier value.
                    binding.tvLimit.hide()
                    binding.tvLimitValue.hide()
                    it?.let {
                        binding.tvLimit.show()
                        binding.tvLimitValue.show()
                        binding.tvLimitValue.text =
                            getString(R.string.limit_amount_approval).format(
                                it.categoryLimit, it.categoryFrequencyType
                            )
                    }
                }
            }

            1 -> {
                val it = o as InboxMoreRemarkAction
                fragment.run {
                    // Only events for the DETAIL screen act; events tagged for other screens are
                    // ignored.
                    if (it.screen == InboxExpenseScreen.DETAIL) {
                        // The action id is stored before opening the remark dialog, so kind 2 can
                        // read it when the remark comes back.
                        createViewModel().actionId = it.actionId
                        navController.safeNavigate(
                            InboxExpenseDetailFragmentDirections.actionInboxExpenseDetailFragmentToRemarkDialog(
                                InboxExpenseScreen.DETAIL
                            )
                        )
                    }
                }
            }

            2 -> {
                val it = o as InboxMoreRemarkAction
                fragment.run {
                    if (it.screen == InboxExpenseScreen.DETAIL) {
                        createViewModel().comments = it.remark
                        val vm = createViewModel()
                        // Any action id other than 90908787, including null, goes to takeAction.
                        // For 90908787 the current detail is marked unselected, given that action
                        // id and re-posted.
                        if (vm.actionId == null || vm.actionId != 90908787) {
                            vm.takeAction()
                        } else {
                            vm.receiptDetail.value?.run {
                                selected = false
                            }
                            vm.receiptDetail.value?.run {
                                // In this branch vm.actionId already equals 90908787, so the elvis
                                // fallback yields the same value.
                                receiptActionId = vm.actionId ?: 90908787
                            }
                            // The same mutated object is re-emitted, so observers of
                            // receiptDetailEvent see the changed selected and receiptActionId
                            // fields.
                            vm.receiptDetailEvent.value = vm.receiptDetail.value
                        }
                    }
                }
            }

            3 -> {
                // True puts the screen in edit mode; each input is enabled only when the flag is
                // true and its own condition also holds.
                val it = o as Boolean
                fragment.run {
                    binding.etAmount.editText.isEnabled =
                        (it && createViewModel().receiptDetail.value!!.categoryType == "AT")
                    // A null showOdoMeterRatings counts as not true, so distance stays editable in
                    // edit mode.
                    binding.etDistance.editText.isEnabled =
                        (it && createViewModel().receiptDetail.value?.receiptAmountDetails?.showOdoMeterRatings != true)
                    binding.checkBox.isEnabled =
                        (it && createViewModel().receiptDetail.value!!.isReimbursableEnable)

                    TextBindingAdapter.setHint(
                        binding.etAmount,
                        getString(if (it) R.string.amount_required else R.string.amount)
                    )
                    TextBindingAdapter.setHint(
                        binding.etDistance,
                        getString(if (it) R.string.distance else R.string.distance_non_required)
                    )
                    // The secondary button is disabled while editing, and the primary label
                    // switches between save and edit.
                    binding.bottomView.secondaryButton.setEnable(!it)
                    binding.bottomView.primaryButton.setText(getString(if (it) R.string.save else R.string.edit))
                }
            }

            4 -> {
                val it = o as String?
                fragment.run {
                    createViewModel().receiptDetail.value?.run {
                        // Only "KM" receipts turn the distance text into an amount; other
                        // categories leave amountInput untouched.
                        if (categoryType == "KM") {
                            if (it!!.isNotEmpty()) {
                                if (it.isValidDecimal()) {
                                    val toDouble = it.toDoubleOrNull() ?: 0.0
                                    // Amount is distance times rate, formatted to at most two
                                    // decimals: 12.5 with rate 8 gives 100.0, shown as "100"; 3
                                    // with rate 0.333 gives 0.999, shown as "1".
                                    createViewModel().amountInput.value =
                                        DecimalFormat("0.##").format(
                                            toDouble * createViewModel().receiptDetail.value?.receiptAmountDetails?.rate!!
                                        )

                                    // -1 means no error
                                    createViewModel().selectedPosition.value = -1
                                } else {
                                    // The error string id goes into selectedPosition, which kind 5
                                    // treats as an error because it isn't -1.
                                    createViewModel().selectedPosition.value = R.string.invalid_number
                                    createViewModel().amountInput.value = "0"
                                }
                            } else {
                                // Empty input resets the amount to "0" but leaves selectedPosition
                                // as it was.
                                createViewModel().amountInput.value = "0"
                            }
                        }
                    }
                }
            }

            5 -> {
                val it = o as Int?
                fragment.run {
                    // Only -1 enables the button; null or any error string id disables it.
                    binding.bottomView.primaryButton.setEnable(it == -1)
                }
            }

            6 -> {
                val it = o as String?
                fragment.run {
                    createViewModel().receiptDetail.value?.run {
                        if (categoryType == "AT") {
                            // The first blank value, while amountError is still null, records -1
                            // so an untouched field shows no error; later blank values produce the
                            // empty-field error.
                            if (it.isNullOrBlank()) {
                                if (createViewModel().amountError.value == null) {
                                    createViewModel().amountError.value = -1
                                } else {
                                    createViewModel().amountError.value = R.string.errorEmptyField
                                }
                            } else if (it.isValidDecimal(8)) {
                                createViewModel().amountError.value = -1
                            } else {
                                createViewModel().amountError.value = R.string.invalid_number
                            }
                            // The rate is requested after every "AT" amount change, whether the
                            // amount was valid or not.
                            createViewModel().getCurrencyRate()
                        }
                    }
                }
            }

            7 -> {
                val it = o as CurrencyRate?
                fragment.run {
                    if (it != null) {
                        val value = it.rate
                        // A missing amount, or one failing isValidDecimal(8), counts as 0.0.
                        val toDouble = createViewModel().amountInput.value?.takeIf { input ->
                            input.isValidDecimal(8)
                        } ?.toDoubleOrNull() ?: 0.0
                        val decimalFormat = DecimalFormat("0.##")
                        // Setting zero fraction digits overrides the pattern's two decimals, so
                        // the result is rounded to a whole number with half-even rounding: 2.5
                        // times rate 1 shows "2", 10.5 times 2 shows "21". A null rate gives 0.
                        decimalFormat.maximumFractionDigits = 0
                        binding.tvConvertedAmount.text = "${getString(R.string.converted_amount)} ${decimalFormat.format(toDouble * (value ?: 0.0))}"
                    }else{
                        // With no rate object at all, the label still shows, with 0.
                        binding.tvConvertedAmount.text = "${getString(R.string.converted_amount)} 0"
                    }

                }
            }

            8 -> {
                val detail = o as InboxReceiptDetail
                fragment.run {
                    binding.btnExceptional.text =
                        getString(
                            when {
                                // Label priority: a "POV" error wins, then an exceptional
                                // category, otherwise the amount label.
                                detail.errors.any { error -> error.messageType == "POV" } -> R.string.policy_violation
                                detail.isExceptionalCategory -> R.string.category_exceptional
                                else -> R.string.amount_exceptional
                            }
                        )

                    // The button is only made visible here, never hidden, so without these
                    // conditions it keeps its layout visibility.
                    if (detail.errors.any { error -> error.messageType == "POV" } || detail.isExceptionalCategory || detail.isLimitExceptional) {
                        binding.btnExceptional.visibility = View.VISIBLE
                    }
                    // Receipts with action id 90908787, 2 or 32 lose both bottom buttons; nothing
                    // here makes them visible again.
                    if (detail.receiptActionId == 90908787 || detail.receiptActionId == 2 || detail.receiptActionId == 32) {
                        binding.bottomView.primaryButton.visibility = View.INVISIBLE
                        binding.bottomView.secondaryButton.visibility = View.INVISIBLE
                    }
                    if (detail.errors.any { error -> error.messageType == "POV" }) {
                        binding.btnExceptional.textAppearance(com.ellavia.android.R.style.Btn_Exceptional_Red)
                    }

                    // The status comes from the view model's receiptDetail, not from the emitted
                    // detail. In the fallback, a levelNo that is null or non-zero picks
                    // approvedBy.
                    binding.textTotal.text = getText(
                        when (createViewModel().receiptDetail.value?.status) {
                            "Rejected" -> R.string.rejectedBy
                            "Paid" -> R.string.paidBy
                            "Suspected" -> R.string.suspectedBy
                            else -> if (createViewModel().receiptDetail.value?.levelNo != 0) R.string.approvedBy else R.string.reportedBy
                        }
                    )

                    // Colors need a Context, so background and text colors are skipped while the
                    // fragment has none.
                    context?.let { ctx ->
                        binding.contentLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                ctx, when (createViewModel().receiptDetail.value?.status) {
                                    "Rejected" -> com.ellavia.android.R.color.rejected_red_lite
                                    "Paid" -> com.ellavia.android.R.color.exceptional_orange_lite
                                    "Suspected" -> com.ellavia.android.R.color.exceptional_orange_lite
                                    else -> if (createViewModel().receiptDetail.value?.levelNo != 0) com.ellavia.android.R.color.approved_green_lite else com.ellavia.android.R.color.exceptional_orange_lite
                                }
                            )
                        )

                        binding.textTotal.setTextColor(
                            ContextCompat.getColor(
                                ctx, when (createViewModel().receiptDetail.value?.status) {
                                    "Rejected" -> com.ellavia.android.R.color.rejected_red
                                    "Paid" -> com.ellavia.android.R.color.exceptional_orange
                                    "Suspected" -> com.ellavia.android.R.color.exceptional_orange
                                    else -> if (createViewModel().receiptDetail.value?.levelNo != 0) com.ellavia.android.R.color.approved_green else com.ellavia.android.R.color.exceptional_orange
                                }
                            )
                        )

                    }

                    // Only an empty documentFileName shows the placeholder; a null name is not
                    // empty and goes to the file branch.
                    val showImgPlaceholder = detail.receiptAmountDetails?.documentFileName?.isEmpty() == true

                    if (showImgPlaceholder) {
                        binding.ivReceipt.setImageResource(com.ellavia.android.R.drawable.ic_image_place_holder)
                        binding.tvAttachmentLabel.text = getText(R.string.attachment)
                        binding.statusIcon.visibility = View.VISIBLE
                    } else {
                        binding.statusIcon.visibility = View.GONE
                        // The text after the last dot is compared case-sensitively, so "JPG" is
                        // not treated as an image, and a name with no dot is compared whole.
                        val isImgType = detail.receiptAmountDetails?.uploadedFileName?.split(".")?.last().orEmpty() in listOf("jpeg", "jpg", "png")
                        if (isImgType) {

                            context?.let { ctx ->
                                val url = detail.receiptAmountDetails?.fileVirtualPath
                                // The placeholder drawable is used both while loading and on
                                // failure.
                                Glide.with(ctx).load(url).placeholder(com.ellavia.android.R.drawable.ic_image_place_holder).error(com.ellavia.android.R.drawable.ic_image_place_holder).into(binding.ivReceipt)
                            }
                            binding.tvFile.visibility = View.GONE
                            binding.tvAttachmentHint.visibility = View.GONE
                            binding.tvAttachmentLabel.text = getText(R.string.receipt)
                        } else {
                            binding.tvAttachmentHint.visibility = View.GONE
                            // For non-image files the image view is hidden and the document name
                            // is shown as text instead.
                            binding.ivReceipt.visibility = View.GONE
                            binding.tvFile.text = detail.receiptAmountDetails?.documentFileName
                            binding.tvAttachmentLabel.text = getText(R.string.attachment)
                        }
                    }

                }
            }

            else -> {
                // Every kind outside 0 to 8 lands here and expects a non-null InboxReceiptDetail.
                val it = o as InboxReceiptDetail
                fragment.run {
                    if (it.receiptActionId == 90908787 || it.receiptActionId == 2 || it.receiptActionId == 32) {
                        binding.bottomView.primaryButton.visibility = View.INVISIBLE
                        binding.bottomView.secondaryButton.visibility = View.INVISIBLE
                    }
                    // The bottom buttons are hidden first for the same action ids as kind 8, then
                    // the detail is handed to actionVm.
                    actionVm.receiptDetail.value = it
                }

            }
        }
    }
}
