/*
 * Turns a HelpdeskDetail into the ordered ContentItem rows of a detail card, always opened by a
 * top curve item and closed by a bottom one. toUiItems gives each field its own row, while
 * toUiWorkflowItems pairs fields two to a row. Both add the due-date row only when showSLAStatus
 * is true and the attachment row only when a file name exists. The due-date title and warning icon
 * both come from isOnTime on dueDate, so they are fixed at the moment the list is built.
 */
package com.ellavia.helpdesk.ext

import com.ellavia.android.R
import com.ellavia.domain.model.helpdesk.EmpChip
import com.ellavia.domain.model.helpdesk.HelpdeskDetail
import com.ellavia.essentials.model.ContentItem
import org.joda.time.DateTime

/**
 * Flat layout: ticket id, request date, status, priority, category and sub-category each get their
 * own InfoItem, in that order, before the assignee chips.
 */
fun HelpdeskDetail.toUiItems(showSLAStatus: Boolean): MutableList<ContentItem> {
    val list = mutableListOf<ContentItem>()
    list.add(ContentItem.TopCurveItem(R.string.details, true))

    list.add(
        ContentItem.InfoItem(
            titleRes = com.ellavia.domain.R.string.ticketId,
            desc = ticketCode
        )
    )

    list.add(
        ContentItem.InfoItem(
            titleRes = R.string.request_date,
            desc = date
        )
    )
    list.add(
        ContentItem.InfoItem(
            titleRes = com.ellavia.domain.R.string.helpdesk_status,
            desc = actionName
        )
    )
    list.add(
        ContentItem.InfoItem(
            titleRes = com.ellavia.domain.R.string.priority,
            desc = priorityName
        )
    )
    list.add(
        ContentItem.InfoItem(
            titleRes = com.ellavia.domain.R.string.category,
            desc = categoryName
        )
    )
    list.add(
        ContentItem.InfoItem(
            titleRes = com.ellavia.domain.R.string.sub_category,
            desc = subcategoryName
        )
    )

    // Each owner in currentTaskOwnerList becomes one EmpChip; an empty list still adds the
    // ChipItem, just with no chips.
    list.add(ContentItem.ChipItem(titleRes = com.ellavia.domain.R.string.assigned_to,
        chipsItems = currentTaskOwnerList
            .map {
                EmpChip(it)
            }))
    if (showSLAStatus) {
        // Example: a due date one hour ago makes isOnTime false, so the row gets the red title and
        // the warning icon; a future date gives the plain title and icon 0. The escalation date
        // always sits in the second half of this row.
        list.add(
            ContentItem.InfoTwoItem(
                desc2 = escalationDate,
                titleRes2 = com.ellavia.domain.R.string.escalation_date,
                titleRes1 = if (dueDate.isOnTime()) com.ellavia.domain.R.string.due_dat else com.ellavia.domain.R.string.due_date_red,
                desc1 = dateDue,
                icon = if (dueDate.isOnTime()) 0 else R.drawable.ic_warning
            )
        )
    }
    list.add(
        ContentItem.InfoItem(
            titleRes = com.ellavia.domain.R.string.description,
            desc = remarks
        )
    )
    // An empty file name skips the row; attachedFileDbName is passed on as the item's url.
    if (attachedFileName.isNotEmpty())
        list.add(
            ContentItem.FileItem(
                titleRes = com.ellavia.domain.R.string.attachment,
                name = attachedFileName,
                url = attachedFileDbName
            )
        )

    // Added after every optional row, so it always ends the list.
    list.add(ContentItem.BottomCurveItem)
    return list
}

/**
 * Compact layout: the six basic fields go into three InfoTwoItem rows, and the due date becomes a
 * single InfoItem placed before the assignee chips, with no escalation date.
 */
fun HelpdeskDetail.toUiWorkflowItems(showSLAStatus: Boolean): MutableList<ContentItem> {
    val list = mutableListOf<ContentItem>()
    list.add(ContentItem.TopCurveItem(R.string.details, true))

    list.add(
        ContentItem.InfoTwoItem(
            titleRes1 = com.ellavia.domain.R.string.ticketId,
            desc1 = ticketCode,
            titleRes2 = R.string.request_date,
            desc2 = date,
        )
    )
    list.add(
        ContentItem.InfoTwoItem(
            titleRes1 = com.ellavia.domain.R.string.helpdesk_status,
            desc1 = actionName,
            titleRes2 = com.ellavia.domain.R.string.priority,
            desc2 = priorityName,
        )
    )
    list.add(
        ContentItem.InfoTwoItem(
            titleRes1 = com.ellavia.domain.R.string.category,
            desc1 = categoryName,
            titleRes2 = com.ellavia.domain.R.string.sub_category,
            desc2 = subcategoryName,
        )
    )

    // Both values are computed even when showSLAStatus is false; bgColor holds the warning
    // drawable id when the item is overdue, else 0, and is used as the row's icon.
    val bgColor = if (dueDate.isOnTime()) 0 else R.drawable.ic_warning
    val startTitle = if (dueDate.isOnTime()) com.ellavia.domain.R.string.due_dat else com.ellavia.domain.R.string.due_date_red
    // The before flag comes from isBefore() on the detail, not from isOnTime.
    if (showSLAStatus)
        list.add(
            ContentItem.InfoItem(
                titleRes = startTitle,
                desc = dateDue,
                icon = bgColor,
                before = isBefore()
            )
        )

    list.add(ContentItem.ChipItem(titleRes = com.ellavia.domain.R.string.assigned_to,
        chipsItems = currentTaskOwnerList
            .map {
                EmpChip(it)
            }))

    list.add(
        ContentItem.InfoItem(
            titleRes = com.ellavia.domain.R.string.description,
            desc = remarks
        )
    )
    if (attachedFileName.isNotEmpty())
        list.add(
            ContentItem.FileItem(
                titleRes = com.ellavia.domain.R.string.attachment,
                name = attachedFileName,
                url = attachedFileDbName
            )
        )

    list.add(ContentItem.BottomCurveItem)
    return list
}

/**
 * True while the due date is not yet past (Joda's clock, as HelpdeskDetail.isBefore reads it).
 */
fun DateTime.isOnTime() = !isBeforeNow
