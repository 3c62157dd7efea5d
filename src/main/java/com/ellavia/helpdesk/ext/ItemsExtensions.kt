package com.ellavia.helpdesk.ext

import com.ellavia.android.R
import com.ellavia.domain.model.helpdesk.EmpChip
import com.ellavia.domain.model.helpdesk.HelpdeskDetail
import com.ellavia.essentials.model.ContentItem

/**
 * Rows render in list order, framed by the top and bottom curve items.
 */
fun HelpdeskDetail.toUiItems(showSLAStatus: Boolean): MutableList<ContentItem> {
    val list = mutableListOf<ContentItem>()
    list.add(ContentItem.TopCurveItem(R.string.details, true))

    list.add(
        ContentItem.InfoItem(
            title = com.ellavia.domain.R.string.ticketId,
            content = ticketCode
        )
    )

    list.add(
        ContentItem.InfoItem(
            title = R.string.request_date,
            content = date
        )
    )
    list.add(
        ContentItem.InfoItem(
            title = com.ellavia.domain.R.string.helpdesk_status,
            content = actionName
        )
    )
    list.add(
        ContentItem.InfoItem(
            title = com.ellavia.domain.R.string.priority,
            content = priorityName
        )
    )
    list.add(
        ContentItem.InfoItem(
            title = com.ellavia.domain.R.string.category,
            content = categoryName
        )
    )
    list.add(
        ContentItem.InfoItem(
            title = com.ellavia.domain.R.string.sub_category,
            content = subcategoryName
        )
    )

    // The chip row is added even when currentTaskOwnerList is empty, giving an empty chip list.
    list.add(ContentItem.ChipItem(title = com.ellavia.domain.R.string.assigned_to,
        list = currentTaskOwnerList
            .map {
                EmpChip(it)
            }))
    // SLA row appears only when requested; isOnTime() picks the title and uses icon 0 when on
    // time, the warning drawable otherwise.
    if (showSLAStatus) {
        list.add(
            ContentItem.InfoTwoItem(
                endContentTitle = escalationDate,
                endTitle = com.ellavia.domain.R.string.escalation_date,
                startTitle = if (dueDate.isOnTime()) com.ellavia.domain.R.string.due_dat else com.ellavia.domain.R.string.due_date_red,
                startContent = dateDue,
                startIcon = if (dueDate.isOnTime()) 0 else R.drawable.ic_warning
            )
        )
    }
    list.add(
        ContentItem.InfoItem(
            title = com.ellavia.domain.R.string.description,
            content = remarks
        )
    )
    // The attachment row is skipped when there is no file name; originalName carries
    // attachedFileDbName alongside the shown name.
    if (attachedFileName.isNotEmpty())
        list.add(
            ContentItem.FileItem(
                title = com.ellavia.domain.R.string.attachment,
                content = attachedFileName,
                originalName = attachedFileDbName
            )
        )

    // Always last, closing the card opened by TopCurveItem.
    list.add(ContentItem.BottomCurveItem)
    return list
}

/**
 * Workflow layout pairs fields two per row; here the SLA row comes before the assignees, whereas
 * toUiItems puts it after them.
 */
fun HelpdeskDetail.toUiWorkflowItems(showSLAStatus: Boolean): MutableList<ContentItem> {
    val list = mutableListOf<ContentItem>()
    list.add(ContentItem.TopCurveItem(R.string.details, true))

    list.add(
        ContentItem.InfoTwoItem(
            startTitle = com.ellavia.domain.R.string.ticketId,
            startContent = ticketCode,
            endTitle = R.string.request_date,
            endContentTitle = date,
        )
    )
    list.add(
        ContentItem.InfoTwoItem(
            startTitle = com.ellavia.domain.R.string.helpdesk_status,
            startContent = actionName,
            endTitle = com.ellavia.domain.R.string.priority,
            endContentTitle = priorityName,
        )
    )
    list.add(
        ContentItem.InfoTwoItem(
            startTitle = com.ellavia.domain.R.string.category,
            startContent = categoryName,
            endTitle = com.ellavia.domain.R.string.sub_category,
            endContentTitle = subcategoryName,
        )
    )

    // Both values are computed even when showSLAStatus is false and the row is not added.
    val bgColor = if (dueDate.isOnTime()) 0 else R.drawable.ic_warning
    val startTitle = if (dueDate.isOnTime()) com.ellavia.domain.R.string.due_dat else com.ellavia.domain.R.string.due_date_red
    if (showSLAStatus)
        list.add(
            ContentItem.InfoItem(
                title = startTitle,
                content = dateDue,
                icon = bgColor,
                isStar = isBefore()
            )
        )

    list.add(ContentItem.ChipItem(title = com.ellavia.domain.R.string.assigned_to,
        list = currentTaskOwnerList
            .map {
                EmpChip(it)
            }))

    list.add(
        ContentItem.InfoItem(
            title = com.ellavia.domain.R.string.description,
            content = remarks
        )
    )
    if (attachedFileName.isNotEmpty())
        list.add(
            ContentItem.FileItem(
                title = com.ellavia.domain.R.string.attachment,
                content = attachedFileName,
                originalName = attachedFileDbName
            )
        )

    list.add(ContentItem.BottomCurveItem)
    return list
}
