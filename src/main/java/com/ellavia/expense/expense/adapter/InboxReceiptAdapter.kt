/*
 * Binds each inbox receipt row of a RecyclerView list: the item goes into the data-binding layout,
 * and its fields decide whether the invalid-trip badge, radio button, policy-violation label,
 * exceptional button and divider are shown. Each tap is turned into an InboxExpenseAction and
 * passed to the single listener given at construction, so the screen decides what happens.
 * exceptionalMode is fixed for the adapter's lifetime and gates the exceptional button and divider
 * for every row.
 */
package com.ellavia.expense.expense.adapter

import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.expense.inbox.InboxReceiptDetail
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.expense.databinding.ItemInboxExpenseReceiptBinding
import com.ellavia.expense.expense.InboxReceiptItemComparator
import com.ellavia.expense.expense.model.InboxExpenseAction

class InboxReceiptAdapter(
    private val exceptionalMode: Boolean,
    private val clickListener: OnItemClickListener<InboxExpenseAction>,
    context: Context?
) : BaseRvAdapter<InboxReceiptDetail>(InboxReceiptItemComparator()) {
  /**
   * Every row uses the same layout, whatever view type is passed in.
   */
  override fun getLayoutResForViewType(viewType: Int): Int {
    return R.layout.item_inbox_expense_receipt
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The casts assume the holder is a BaseVh whose binding came from the layout above; any other
    // binding type throws ClassCastException.
    val baseVh = holder as BaseVh
    val item = getItem(position)
    val binding = baseVh.binding as ItemInboxExpenseReceiptBinding
    binding.receiptDetail = item
    // Both branches are written on every bind because row views are recycled; a null
    // receiptAmountDetails is treated like a valid trip and hides the badge.
    if (item.receiptAmountDetails?.invalidTrip == true) {
      binding.invalidTripStatus.show()
    } else {
      binding.invalidTripStatus.hide()
    }
    binding.invalidTripStatus.setSafeOnClickListener {
      clickListener.onItemClick(InboxExpenseAction.InvalidTripAction)
    }
    // Fills the amount label's format string with the header currency, falling back to "INR" only
    // when the code is an empty string.
    binding.amountLabelText.text =
      String.format(
        binding.amountLabelText.context.getString(com.ellavia.domain.R.string.amount_with_br),
        item.headerCurrencyCode.ifEmpty { "INR" }
      )

    // Receipt action ids: 2 rejected, 32 suspected, 90908787 approved
    when (item.receiptActionId) {
      2 -> {
        binding.statusText.setText(com.ellavia.domain.R.string.rejected)
        binding.radioButton.isVisible = false
      }
      // Approved rows keep a half-transparent radio button; the else branch resets alpha to 1 so a
      // recycled approved row does not stay dimmed.
      90908787 -> {
        binding.statusText.setText(com.ellavia.domain.R.string.approved)
        binding.radioButton.isVisible = true
        binding.radioButton.alpha = 0.5f
      }
      32 -> {
        binding.statusText.setText(com.ellavia.domain.R.string.suspected)
        binding.radioButton.isVisible = false
      }
      else -> {
        binding.statusText.setText(com.ellavia.domain.R.string.double_dash)
        binding.radioButton.isVisible = true
        binding.radioButton.alpha = 1f
      }
    }
    // Only whether a matching error exists is used here; the click below passes the whole item,
    // not the error.
    val error = item.errors.firstOrNull {
      it.messageType == "POV"
    }

    binding.tvPolicyViolation.isVisible = error != null
    // Button and divider share one condition, e.g. exceptionalMode true with isLimitExceptional
    // true shows both, while exceptionalMode false hides both for any item.
    binding.exceptionalButton.isVisible = exceptionalMode && (item.isExceptionalCategory || item.isLimitExceptional)
    binding.dividerView.isVisible = exceptionalMode && (item.isExceptionalCategory || item.isLimitExceptional)

    binding.tvPolicyViolation.setSafeOnClickListener {
      clickListener.onItemClick(InboxExpenseAction.PolicyViolationAction(item))
    }

    binding.radioButton.setSafeOnClickListener {
      // Taps on an approved row's radio button send nothing, matching its dimmed look.
      if (item.receiptActionId != 90908787) {
        clickListener.onItemClick(InboxExpenseAction.CheckChangeAction(item))
      }
    }

    binding.root.setSafeOnClickListener {
      clickListener.onItemClick(InboxExpenseAction.ChooseAction(item))
    }
  }


}
