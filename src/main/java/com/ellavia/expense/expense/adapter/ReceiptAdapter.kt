/*
 * Shows receipts in a RecyclerView and turns taps on each row into ReceiptAction values sent to
 * one OnItemClickListener. Each bind fills the row from the ReceiptItem at that position: its data
 * binding, the formatted date hint, header colors for invalid trips, the validation status badge
 * and the clone controls. The isSelectReceipt flag, fixed at construction, decides whether the
 * clone controls can appear at all. Item diffing is handed to ReceiptItemComparator through the
 * base adapter.
 */
package com.ellavia.expense.expense.adapter

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.databinding.TextBindingAdapter
import com.ellavia.essentials.ext.formatDate
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.toClearanceDateTime
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.expense.databinding.LayoutReceiptItemBinding
import com.ellavia.expense.expense.ReceiptItemComparator
import com.ellavia.expense.expense.model.ReceiptAction
import com.ellavia.expense.expense.model.ReceiptAction.ChooseAction
import com.ellavia.expense.expense.model.ReceiptAction.CloneAction
import com.ellavia.expense.expense.model.ReceiptAction.EditAction
import com.ellavia.expense.expense.model.ReceiptAction.ErrorAction
import com.ellavia.expense.expense.model.ReceiptAction.RemoveAction
import com.ellavia.expense.expense.model.ReceiptItem
import org.joda.time.DateTime

class ReceiptAdapter(
    private val listener: OnItemClickListener<ReceiptAction>,
    private val isSelectReceipt: Boolean = false
) : BaseRvAdapter<ReceiptItem>(ReceiptItemComparator()) {

    /**
     * The view type is itself a layout resource id, so this returns whatever getItemViewType
     * supplied; every row uses the same layout.
     */
    override fun getLayoutResForViewType(viewType: Int): Int {
        return viewType
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.layout_receipt_item
    }

    /**
     * Holders are recycled, so each setting below is made in every outcome (colors, icons,
     * visibility). Otherwise a row could keep state from the item it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as BaseVh) {
            val binding = binding as LayoutReceiptItemBinding
            val receiptItem = getItem(position) as ReceiptItem
            binding.receiptItem = receiptItem
            // Listeners are replaced on each bind and capture this position's receiptItem, so a
            // tap reports the item the row currently shows.
            binding.remove.setSafeOnClickListener {
                listener.onItemClick(RemoveAction(receiptItem))
            }
            binding.edit.setSafeOnClickListener {
                listener.onItemClick(EditAction(receiptItem))
            }
            binding.root.setSafeOnClickListener {
                listener.onItemClick(ChooseAction(receiptItem))
            }
            binding.ivCloneReceipt.setSafeOnClickListener {
                listener.onItemClick(CloneAction(receiptItem))
            }
            // Falls back to the current date when the receipt date cannot be parsed
            TextBindingAdapter.run {
                // run brings TextBindingAdapter's bindFormattedSmallHint into scope. The date is
                // shown as two-digit day, two-digit month and four-digit year.
                binding.date1.bindFormattedSmallHint(
                    formatDate(receiptItem.receipt.receiptDate.toClearanceDateTime() ?: DateTime(), "dd/MM/yyyy")
                )
            }
            // Invalid-trip receipts get an error-colored header and red receipt number texts.
            // Other receipts get the normal header and text colors.
            if (receiptItem.receipt.invalidTrip) {
                binding.clTopHeader.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.clTopHeader.context,
                        R.color.error_color
                    )
                )
                binding.tvReceiptNoTitle.setTextColor(
                    ContextCompat.getColor(
                        binding.clTopHeader.context,
                        R.color.red
                    )
                )
                binding.tvReceiptCode.setTextColor(
                    ContextCompat.getColor(
                        binding.clTopHeader.context,
                        R.color.red
                    )
                )
            } else {
                binding.clTopHeader.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.clTopHeader.context,
                        R.color.top_receipt_no_bg
                    )
                )
                binding.tvReceiptNoTitle.setTextColor(
                    ContextCompat.getColor(
                        binding.clTopHeader.context,
                        R.color.nav_bg
                    )
                )
                binding.tvReceiptCode.setTextColor(
                    ContextCompat.getColor(
                        binding.clTopHeader.context,
                        R.color.nav_bg
                    )
                )
            }
            // With no errors list, the status badge is hidden and the remove button shows the
            // delete icon. Any non-null list, even an empty one, shows a badge and the close icon.
            if (receiptItem.errors == null) {
                binding.successView.isVisible = false
                binding.remove.setImageResource(R.drawable.ic_delete_choose_receipt)
            } else {
                binding.remove.setImageResource(R.drawable.ic_close_expense)
                // errorStatus takes priority: a violation badge is shown whatever
                // exceptionalStatus is. exceptionalStatus only picks between the exceptional and
                // good-to-go badges.
                if (receiptItem.errorStatus) {
                    binding.successView.setBackgroundResource(R.drawable.bg_policy_violation)
                    binding.tvErrorStatus.setText(com.ellavia.domain.R.string.policy_violation)
                } else {
                    binding.successView.setBackgroundResource(
                        if (receiptItem.exceptionalStatus) R.drawable.bg_exceptional_expense
                        else R.drawable.bg_good_to_go
                    )
                    binding.tvErrorStatus.setText(
                        if (receiptItem.exceptionalStatus) R.string.exceptional_expense
                        else com.ellavia.domain.R.string.good_to_go
                    )
                }
                binding.successView.isVisible = true
                // The badge is tappable in every state but only forwards ErrorAction for a policy
                // violation.
                binding.successView.setSafeOnClickListener {
                    if (receiptItem.errorStatus) {
                        val mReceiptItem = receiptItem
                        listener.onItemClick(ErrorAction(mReceiptItem))
                    }
                }
            }
            // Outside selection mode both clone views are hidden.
            if(!isSelectReceipt){
                binding.cloneFromView.isVisible = false
                binding.ivCloneReceipt.isVisible = false
            }else{
                // A null or empty parent receipt code hides the clone-from view. The clone icon
                // needs both flags to be exactly true, so a null receipt also hides it.
                binding.cloneFromView.isVisible = binding.receiptItem?.receipt?.parentReceiptCode.orEmpty().isNotEmpty()
                binding.ivCloneReceipt.isVisible = binding.receiptItem?.receipt?.isReceiptRejectedOrSuspected() == true && binding.receiptItem?.receipt?.isCloneCreated == true
            }
        }
    }


}
