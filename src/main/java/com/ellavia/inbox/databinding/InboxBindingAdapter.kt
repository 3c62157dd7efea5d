/*
 * Data binding adapters that push lists into the adapter already installed on a RecyclerView, or
 * on the RecyclerView inside a VeilRecyclerFrameView; one more adapter formats a status string.
 * Each list adapter is found with a safe cast, so if the view has no adapter or one of another
 * type, the call does nothing. A null list is replaced by an empty one, so the adapter is cleared
 * rather than left showing stale items. These run whenever the bound expression changes, so the
 * adapter has to be installed before that binding pass or that list is dropped.
 */
package com.ellavia.inbox.databinding

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ellavia.domain.model.ItemIdText
import com.ellavia.domain.model.feedback.CommonFeedbackItems
import com.ellavia.domain.model.inbox.AssignRecruiterItem
import com.ellavia.domain.model.inbox.ExpenseActivityLogs
import com.ellavia.domain.model.inbox.VelteLinItem
import com.ellavia.domain.model.talvovan.Candidates
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.essentials.ui.adapter.SearchAdapter
import com.ellavia.essentials.ui.feedback.CommonFeedbacksAdapter
import com.ellavia.inbox.bulkaction.InboxSearchAdapter
import com.ellavia.inbox.bulkaction.InboxSearchItem
import com.ellavia.inbox.details.CheckboxAdapter
import com.ellavia.inbox.details.assign_recruiter.AssignRecruiterAdapter
import com.ellavia.inbox.details.checklist.BoardingAdapter
import com.ellavia.inbox.details.checklist.ClearanceAdapter
import com.ellavia.inbox.details.expanse.ExpenseActivityLogAdapter
import com.ellavia.inbox.details.finalcClearance.FinalClearanceAdapter
import com.ellavia.inbox.details.profile.VelteLinItemAdepter
import com.ellavia.inbox.details.resume_shortlist.CandidateResumeAdapter
import com.ellavia.inbox.details.resume_shortlist.ResumeShortlistingStatusAdapter
import com.ellavia.inbox.details.transferApproval.TransferApprovalUpdateAdapter
import com.ellavia.inbox.model.BoardingItem
import com.ellavia.inbox.model.ClearanceItem
import com.ellavia.inbox.model.ShortcutData
import com.skydoves.androidveil.VeilRecyclerFrameView

/**
 * The adapter is looked up on every call rather than cached, so replacing the RecyclerView's
 * adapter takes effect on the next list change.
 */
@BindingAdapter("assignRecruiterItems")
fun assignRecruiterItems(recyclerView: RecyclerView, items: List<AssignRecruiterItem>?) {
    val adapter = recyclerView.adapter as? AssignRecruiterAdapter
    adapter?.submitList(items.orEmpty())
}

@BindingAdapter("resumeItems")
fun resumeItems(recyclerView: RecyclerView, items: List<Candidates>?) {
    val adapter = recyclerView.adapter as? CandidateResumeAdapter
    adapter?.submitList(items.orEmpty())
}

@BindingAdapter("resumeStatusItems")
fun resumeStatusItems(recyclerView: RecyclerView, items: List<ItemIdText>?) {
    val adapter = recyclerView.adapter as? ResumeShortlistingStatusAdapter
    adapter?.submitList(items.orEmpty())
}

@BindingAdapter("searchesRecruiter")
fun searchesRecruiter(recyclerView: VeilRecyclerFrameView, items: List<Employee>?) {
    // VeilRecyclerFrameView wraps a RecyclerView, so the adapter is read from getRecyclerView()
    // and not from the frame itself.
    val adapter = recyclerView.getRecyclerView().adapter as? SearchAdapter
    adapter?.submitList(items.orEmpty())
}

@BindingAdapter("boardingChecklist")
fun setBoardingChecklist(recyclerView: VeilRecyclerFrameView, items: List<BoardingItem>?) {
    val adapter = recyclerView.getRecyclerView().adapter as? BoardingAdapter
    adapter?.submitList(items.orEmpty())
}

@BindingAdapter("clearance")
fun setClearance(recyclerView: VeilRecyclerFrameView, items: List<ClearanceItem>?) {
    val adapter = recyclerView.getRecyclerView().adapter as? ClearanceAdapter
    adapter?.submitList(items.orEmpty())
}

@BindingAdapter("confirmationItems")
fun setConfirmationItems(
    recyclerView: VeilRecyclerFrameView,
    items: List<CommonFeedbackItems>?
) {
    val adapter = recyclerView.getRecyclerView().adapter as? CommonFeedbacksAdapter
    adapter?.submitList(items.orEmpty())
}

@BindingAdapter("expanseLogs")
fun setExpanseLogs(recyclerView: VeilRecyclerFrameView, items: List<ExpenseActivityLogs>?) {
    val adapter = recyclerView.getRecyclerView().adapter as? ExpenseActivityLogAdapter
    adapter?.submitList(items.orEmpty())
}

/**
 * Takes the same ClearanceItem list type as clearance. The attribute chosen in the layout decides
 * whether a ClearanceAdapter or a FinalClearanceAdapter must be installed, since with the other
 * attribute the cast yields null.
 */
@BindingAdapter("finalClearance")
fun setFinalClearance(recyclerView: VeilRecyclerFrameView, items: List<ClearanceItem>?) {
    val adapter = recyclerView.getRecyclerView().adapter as? FinalClearanceAdapter
    adapter?.submitList(items.orEmpty())
}

@BindingAdapter("velteLin")
fun setVelteLinItems(
    recyclerView: VeilRecyclerFrameView,
    items: List<VelteLinItem>?
) {
    val adapter = recyclerView.getRecyclerView().adapter as? VelteLinItemAdepter
    adapter?.submitList(items.orEmpty())
}

@BindingAdapter("search")
fun setSearch(recyclerView: VeilRecyclerFrameView, items: List<InboxSearchItem>?) {
    val adapter = recyclerView.getRecyclerView().adapter as? InboxSearchAdapter
    adapter?.submitList(items.orEmpty())
}

@BindingAdapter("shortcuts")
fun setShortcuts(recyclerView: RecyclerView, items: List<ShortcutData>?) {
    // ShortcutData items go to a CheckboxAdapter on a plain RecyclerView, not on a
    // VeilRecyclerFrameView.
    val adapter = recyclerView.adapter as? CheckboxAdapter
    adapter?.submitList(items.orEmpty())
}

/**
 * requireAll = false lets a layout set only one of the two attributes; an unset Int attribute
 * arrives as 0.
 */
@BindingAdapter("statusId", "dueDays", requireAll = false)
fun setStatus(textView: AppCompatTextView, statusId: Int, dueDays: Int) {
    // For positive dueDays the statusId string is used as a format pattern; for example, a pattern
    // with %d and dueDays 3 puts 3 into the text. Zero or negative dueDays shows the string
    // unformatted, so its placeholder is never filled with 0.
    if (dueDays > 0) {
        val text = textView.context.getString(statusId)
        textView.text = String.format(text, dueDays)
    } else {
        textView.text = textView.context.getString(statusId)
    }
}

/**
 * Same VelteLinItem list as velteLin, but only a TransferApprovalUpdateAdapter
 * receives it.
 */
@BindingAdapter("transferApproval")
fun setTransferApprovalItems(
    recyclerView: VeilRecyclerFrameView,
    items: List<VelteLinItem>?
) {
    val adapter = recyclerView.getRecyclerView().adapter as? TransferApprovalUpdateAdapter
    adapter?.submitList(items.orEmpty())
}
