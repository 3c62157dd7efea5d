/*
 * Data binding adapters that link layout attributes to list screens: each function takes the list
 * bound to an XML attribute and passes it to the adapter already attached to the target
 * RecyclerView, or to the RecyclerView inside a VeilRecyclerFrameView. None of them creates or
 * attaches an adapter, so the screen must set the matching adapter before the binding runs;
 * otherwise the as? cast yields null and that update is dropped. A null list is always replaced by
 * an empty one before submission. One further adapter loads a drawable resource into an image
 * view.
 */
package com.ellavia.more.databinding

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.domain.model.WorkFlowItem
import com.ellavia.domain.model.more.ActivityLogs
import com.ellavia.domain.model.more.Assets
import com.ellavia.domain.model.more.CompetencyDetail
import com.ellavia.domain.model.more.GeoLocation
import com.ellavia.domain.model.more.TalvoVan
import com.ellavia.domain.model.more.KeyPerformanceIndicatorDetail
import com.ellavia.domain.model.more.KeyResultAreaDetail
import com.ellavia.domain.model.more.LeaveBalanceYTD
import com.ellavia.domain.model.more.MonthlyLeaveLedger
import com.ellavia.domain.model.more.Request
import com.ellavia.domain.model.more.RequestWorkFlow
import com.ellavia.domain.model.more.Ticket
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.essentials.ui.adapter.SearchAdapter
import com.ellavia.essentials.ui.workflow.RequestWorkFlowDetailAdapter
import com.ellavia.more.MoreAdapter
import com.ellavia.more.MoreItem
import com.ellavia.more.adapter.kraInfoAdapter
import com.ellavia.more.attendance.AttendanceItem
import com.ellavia.more.attendance.AttendanceItemAdapter
import com.ellavia.more.geolocation.GeoLocationAdapter
import com.ellavia.more.galvotro.ActivityLogAdapter
import com.ellavia.more.galvotro.CompetencyAdapter
import com.ellavia.more.galvotro.InitiateCommentAdapter
import com.ellavia.more.galvotro.InitiativeAdapter
import com.ellavia.more.galvotro.InitiativeItem
import com.ellavia.more.galvotro.KraAdapter
import com.ellavia.more.holiday.HolidayAdapter
import com.ellavia.more.holiday.HolidayItem
import com.ellavia.more.jobOpenings.JobOpeningsAdapter
import com.ellavia.more.leave.LeaveAdapter
import com.ellavia.more.leave.LeaveDetailAdapter
import com.ellavia.more.letters.LetterAdapter
import com.ellavia.more.letters.LetterItem
import com.ellavia.more.myAssest.AssetsAdapter
import com.ellavia.more.offers.OfferItem
import com.ellavia.more.offers.OffersAdapter
import com.ellavia.more.payslip.PayslipAdapter
import com.ellavia.more.payslip.PayslipItem
import com.ellavia.more.request.MoreRequestAdapter
import com.ellavia.more.request.RequestWorkFlowAdapter
import com.ellavia.more.tickets.TicketsAdapter
import com.skydoves.androidveil.VeilRecyclerFrameView

/**
 * The as? cast turns this into a no-op when the RecyclerView has no adapter yet or holds another
 * adapter type, and a null list from the binding expression is passed on as an empty list; every
 * list setter below follows this pattern.
 */
@BindingAdapter("activityLogs")
fun setActivityLogs(recyclerView: RecyclerView, items: List<ActivityLogs>?) {
    (recyclerView.adapter as? ActivityLogAdapter)?.submitList(items ?: emptyList())
}

@BindingAdapter("initiatives")
fun setInitiatives(recyclerView: RecyclerView, items: List<InitiativeItem>?) {
    (recyclerView.adapter as? InitiativeAdapter)?.submitList(items ?: emptyList())
}

/**
 * Takes the same ActivityLogs element type as setActivityLogs, so which adapter receives the data
 * depends only on the attribute used in the layout: "initiativeComment" targets
 * InitiateCommentAdapter.
 */
@BindingAdapter("initiativeComment")
fun setInitiativeComment(
    recyclerView: RecyclerView,
    items: List<ActivityLogs>?
) {
    (recyclerView.adapter as? InitiateCommentAdapter)?.submitList(items ?: emptyList())
}

@BindingAdapter("goalsKra")
fun setGoalsKra(recyclerView: RecyclerView, items: List<KeyResultAreaDetail>?) {
    (recyclerView.adapter as? KraAdapter)?.submitList(items ?: emptyList())
}

/**
 * Feeds KeyPerformanceIndicatorDetail rows to kraInfoAdapter, apart from the KeyResultAreaDetail
 * list that setGoalsKra sends to KraAdapter.
 */
@BindingAdapter("kraInfoList")
fun setKraInfoList(
    recyclerView: RecyclerView,
    items: List<KeyPerformanceIndicatorDetail>?
) {
    (recyclerView.adapter as? kraInfoAdapter)?.submitList(items ?: emptyList())
}

@BindingAdapter("goalsCompetency")
fun setGoalsCompetency(
    recyclerView: RecyclerView,
    items: List<CompetencyDetail>?
) {
    (recyclerView.adapter as? CompetencyAdapter)?.submitList(items ?: emptyList())
}

/**
 * The first parameter is a VeilRecyclerFrameView, so the adapter is looked up on the RecyclerView
 * it wraps via getRecyclerView(), not on the frame view itself; a plain RecyclerView carrying
 * "leaves" would not match this adapter.
 */
@BindingAdapter("leaves")
fun setLeaves(recyclerView: VeilRecyclerFrameView, items: List<LeaveBalanceYTD>?) {
    (recyclerView.getRecyclerView().adapter as? LeaveAdapter)?.submitList(items ?: emptyList())
}

/**
 * Plain RecyclerView counterpart to setLeaves, taking MonthlyLeaveLedger rows for
 * LeaveDetailAdapter.
 */
@BindingAdapter("leaveDetails")
fun setLeaveDetails(recyclerView: RecyclerView, items: List<MonthlyLeaveLedger>?) {
    (recyclerView.adapter as? LeaveDetailAdapter)?.submitList(items ?: emptyList())
}

/**
 * icon is a drawable resource id of non-null Int type, so the binding expression must always yield
 * an id.
 */
@BindingAdapter("imageSrc")
fun setImageSrc(imageView: AppCompatImageView, icon: Int) {
    // ContextCompat.getDrawable throws Resources.NotFoundException for an id that does not
    // resolve, for example 0; the catch drops any such exception, leaving the view with whatever
    // drawable it already showed.
    try {
        val drawable = ContextCompat.getDrawable(imageView.context, icon)
        imageView.setImageDrawable(drawable)
    } catch (_: Exception) {
    }
}

@BindingAdapter("geoLocations")
fun setGeoLocations(
    recyclerView: VeilRecyclerFrameView,
    items: List<GeoLocation>?
) {
    (recyclerView.getRecyclerView().adapter as? GeoLocationAdapter)?.submitList(items ?: emptyList())
}

@BindingAdapter("attendance")
fun setAttendance(
    recyclerView: RecyclerView,
    items: List<AttendanceItem>?
) {
    (recyclerView.adapter as? AttendanceItemAdapter)?.submitList(items ?: emptyList())
}

/**
 * "items" is a generic attribute name; binding it only has an effect when the adapter is
 * MoreAdapter.
 */
@BindingAdapter("items")
fun setItems(recyclerView: RecyclerView, items: List<MoreItem>?) {
    (recyclerView.adapter as? MoreAdapter)?.submitList(items ?: emptyList())
}

/**
 * Like every VeilRecyclerFrameView setter here, this goes through the wrapped RecyclerView to
 * reach LetterAdapter.
 */
@BindingAdapter("letters")
fun setLetters(
    recyclerView: VeilRecyclerFrameView,
    items: List<LetterItem>?
) {
    (recyclerView.getRecyclerView().adapter as? LetterAdapter)?.submitList(items ?: emptyList())
}

@BindingAdapter("payslips")
fun setPayslips(
    recyclerView: VeilRecyclerFrameView,
    items: List<PayslipItem>?
) {
    (recyclerView.getRecyclerView().adapter as? PayslipAdapter)?.submitList(items ?: emptyList())
}

@BindingAdapter("holidays")
fun setHolidays(
    recyclerView: VeilRecyclerFrameView,
    items: List<HolidayItem>?
) {
    (recyclerView.getRecyclerView().adapter as? HolidayAdapter)?.submitList(items ?: emptyList())
}

@BindingAdapter("assets")
fun setAssets(
    recyclerView: VeilRecyclerFrameView,
    items: List<Assets>?
) {
    (recyclerView.getRecyclerView().adapter as? AssetsAdapter)?.submitList(items ?: emptyList())
}

@BindingAdapter("tickets")
fun setTicket(
    recyclerView: VeilRecyclerFrameView,
    items: List<Ticket>?
) {
    (recyclerView.getRecyclerView().adapter as? TicketsAdapter)?.submitList(items ?: emptyList())
}

@BindingAdapter("offers")
fun setOffers(
    recyclerView: VeilRecyclerFrameView,
    items: List<OfferItem>?
) {
    (recyclerView.getRecyclerView().adapter as? OffersAdapter)?.submitList(items ?: emptyList())
}

@BindingAdapter("requests")
fun setRequests(
    recyclerView: VeilRecyclerFrameView,
    items: List<Request>?
) {
    (recyclerView.getRecyclerView().adapter as? MoreRequestAdapter)?.submitList(items ?: emptyList())
}

/**
 * Pairs TalvoVan elements with JobOpeningsAdapter, so the attribute name and the adapter name
 * differ.
 */
@BindingAdapter("talvoVan")
fun setTalvoVan(
    recyclerView: VeilRecyclerFrameView,
    items: List<TalvoVan>?
) {
    (recyclerView.getRecyclerView().adapter as? JobOpeningsAdapter)?.submitList(items ?: emptyList())
}

/**
 * WorkFlowItem rows go to RequestWorkFlowAdapter from the request package, while setWorkFlowDetail
 * sends RequestWorkFlow rows to a different adapter.
 */
@BindingAdapter("workflow")
fun setWorkFlow(
    recyclerView: RecyclerView,
    items: List<WorkFlowItem>?
) {
    (recyclerView.adapter as? RequestWorkFlowAdapter)?.submitList(items ?: emptyList())
}

/**
 * SearchAdapter receives Employee results through the wrapped RecyclerView of the veil frame.
 */
@BindingAdapter("empSearches")
fun setEmpSearches(
    recyclerView: VeilRecyclerFrameView,
    items: List<Employee>?
) {
    (recyclerView.getRecyclerView().adapter as? SearchAdapter)?.submitList(items ?: emptyList())
}

/**
 * Uses a plain RecyclerView and RequestWorkFlowDetailAdapter; keep "workflowDetails" and
 * "workflow" apart in layouts, since each attribute only updates its own adapter type.
 */
@BindingAdapter("workflowDetails")
fun setWorkFlowDetail(
    recyclerView: RecyclerView,
    items: List<RequestWorkFlow>?
) {
    (recyclerView.adapter as? RequestWorkFlowDetailAdapter)?.submitList(items ?: emptyList())
}
