/*
 * Data-binding adapters that let layouts push lists into RecyclerViews and set a status label.
 * Each list attribute hands its list to submitList on the RecyclerView's adapter, but only when
 * that adapter is the matching type, and a null list is passed on as an empty one. setStatus loads
 * a string resource by id and, when a positive day count is given, fills that count into the
 * string as a format argument.
 */
package com.ellavia.expense.expense.databinding

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.domain.model.expense.ReceiptValidationError
import com.ellavia.domain.model.expense.inbox.InboxReceiptDetail
import com.ellavia.domain.model.expense.inbox.ReceiptHistory
import com.ellavia.domain.model.expense.inbox.TaxBifurcationDetailsItem
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.expense.expense.adapter.ChipsAdapter
import com.ellavia.expense.expense.adapter.DynamicFieldAdapter
import com.ellavia.expense.expense.adapter.InboxDynamicFieldAdapter
import com.ellavia.expense.expense.adapter.InboxReceiptAdapter
import com.ellavia.expense.expense.adapter.InboxReceiptHistoryAdapter
import com.ellavia.expense.expense.adapter.InboxReceiptTaxAdapter
import com.ellavia.expense.expense.adapter.ReceiptAdapter
import com.ellavia.expense.expense.adapter.ReceiptErrorAdapter
import com.ellavia.expense.expense.adapter.TaxAdapter
import com.ellavia.expense.expense.model.DynamicFieldItem
import com.ellavia.expense.expense.model.ReceiptItem
import com.ellavia.expense.expense.model.TaxItem

/**
 * The safe cast turns this into a no-op when the RecyclerView has no adapter yet or holds another
 * adapter type, so the layout must attach ReceiptAdapter before binding runs; every list attribute
 * below works the same way.
 */
@BindingAdapter("receipts")
fun setReceipts(recyclerView: RecyclerView, items: List<ReceiptItem>?) {
    (recyclerView.adapter as? ReceiptAdapter)?.submitList(items.orEmpty())
}


@BindingAdapter(value = ["chips"])
fun setChips(recyclerView: RecyclerView, items: List<EmployeeInfo>?) {
    (recyclerView.adapter as? ChipsAdapter)?.submitList(items.orEmpty())
}

@BindingAdapter(value = ["inboxReceiptItems"])
fun setInboxReceiptItems(recyclerView: RecyclerView, items: List<InboxReceiptDetail>?) {
    (recyclerView.adapter as? InboxReceiptAdapter)?.submitList(items.orEmpty())
}
@BindingAdapter(value = ["inboxReceiptTaxes"])
fun setInboxReceiptTaxes(recyclerView: RecyclerView, items: List<TaxBifurcationDetailsItem>?) {
    (recyclerView.adapter as? InboxReceiptTaxAdapter)?.submitList(items.orEmpty())
}
/**
 * DynamicFieldItem lists bind through two attributes: this one feeds InboxDynamicFieldAdapter,
 * while dynamicFieldItems feeds DynamicFieldAdapter.
 */
@BindingAdapter(value = ["inboxDynamicFieldItems"])
fun setInboxDynamicFieldItems(recyclerView: RecyclerView, items: List<DynamicFieldItem>?) {
    (recyclerView.adapter as? InboxDynamicFieldAdapter)?.submitList(items.orEmpty())
}

@BindingAdapter(value = ["inboxReceiptHistories"])
fun setInboxReceiptHistories(recyclerView: RecyclerView, items: List<ReceiptHistory>?) {
    (recyclerView.adapter as? InboxReceiptHistoryAdapter)?.submitList(items.orEmpty())
}
@BindingAdapter(value = ["dynamicFieldItems"])
fun setDynamicFieldItems(recyclerView: RecyclerView, items: List<DynamicFieldItem>?) {
    (recyclerView.adapter as? DynamicFieldAdapter)?.submitList(items.orEmpty())
}

@BindingAdapter(value = ["errors"])
fun setErrors(recyclerView: RecyclerView, items: List<ReceiptValidationError>?) {
    (recyclerView.adapter as? ReceiptErrorAdapter)?.submitList(items.orEmpty())
}
@BindingAdapter(value = ["taxItems"])
fun setTaxItems(recyclerView: RecyclerView, items: List<TaxItem>?) {
    (recyclerView.adapter as? TaxAdapter)?.submitList(items.orEmpty())
}

/**
 * requireAll = false lets a layout set either attribute alone, and the one left out then arrives
 * as null.
 */
@BindingAdapter(value = ["statusId", "dueDays"], requireAll = false)
fun setStatus(textView: AppCompatTextView, statusId: Int?, dueDays: Int?) {
    // Example: dueDays = 3 with a resource holding a %d placeholder puts 3 in that place, while a
    // dueDays of 0 or less shows the resource text as it is.
    if (dueDays!! > 0) {
        val format = textView.context.getString(statusId!!)
        textView.text = String.format(format, dueDays)
    } else {
        textView.text = textView.context.getString(statusId!!)
    }
}
