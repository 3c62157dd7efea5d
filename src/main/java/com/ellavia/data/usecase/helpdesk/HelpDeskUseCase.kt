/*
 * Wraps InboxService behind the IHelpDeskUseCase interface, so helpdesk callers reach chat
 * attachments, messages, settings, categories, notifications, ticket details, actions, employee
 * search, due dates, undo and reopen through one object. Every method is a suspend one-line
 * delegation with no state or call order of its own. Each result type is inferred from the
 * matching service call, so changing a service signature changes the contract here.
 */
package com.ellavia.data.usecase.helpdesk

import com.ellavia.data.service.InboxService
import com.ellavia.domain.model.MediaContentType
import com.ellavia.domain.model.helpdesk.ActionHelpdesk
import com.ellavia.domain.model.helpdesk.ActionHelpdeskReopen
import com.ellavia.domain.model.helpdesk.ActionHelpdeskUndo
import com.ellavia.domain.model.helpdesk.ActionNotification
import com.ellavia.domain.model.helpdesk.ActionRequestHelpdesk
import com.ellavia.domain.model.inbox.ShowDueDateRequest
import com.ellavia.domain.usecase.helpdesk.IHelpDeskUseCase
import java.io.File

/**
 * Holds only the injected InboxService and keeps no cache or state, so calls do not affect one
 * another through this class.
 */
class HelpDeskUseCase constructor(private val inboxService: InboxService) : IHelpDeskUseCase {

    override suspend fun getFileVirtualUrl(fileUri: String) =
        inboxService.fetchFileVirtualUrl(fileUri)

    /**
     * Every attachment uploaded here is tagged MediaContentType.REQUEST, and callers cannot choose
     * another content type through this method.
     */
    override suspend fun uploadChatAttachment(file: File) =
        inboxService.uploadChatAttachment(file, MediaContentType.REQUEST)

    override suspend fun postMessage(actionNotification: ActionNotification) =
        inboxService.postMessage(actionNotification)

    override suspend fun getHelpdeskSetting() =
        inboxService.getHelpdeskSetting()

    override suspend fun getCategories() =
        inboxService.getCategories()

    override suspend fun getNotifications(status: Int, page: Int) =
        inboxService.getNotifications(
            unreadFlag = status,
            helpdeskType = page
        )

    override suspend fun getHelpdeskDetail(id: Int, index: Int) =
        inboxService.getHelpdeskDetail(
            id = id,
            ticketId = index
        )

    override suspend fun getActions() =
        inboxService.getActions()

    override suspend fun searchEmployees(keyword: String) =
        inboxService.helpdeskSearchEmployees(keyword)

    override suspend fun actionRequestSubmit(request: ActionRequestHelpdesk) =
        inboxService.actionRequestSubmit(request)

    override suspend fun actionSubmit(request: ActionHelpdesk) =
        inboxService.submitHelpdeskAction(request)

    /**
     * The id argument is forwarded as the category whose sub-categories are fetched.
     */
    override suspend fun getSubCategories(id: Int) =
        inboxService.getSubCategories(categoryId = id)

    override suspend fun getPriorities() =
        inboxService.getPriorities()

    override suspend fun actionDueDate(showDueDateRequest: ShowDueDateRequest) =
        inboxService.actionDueDate(showDueDateRequest)

    override suspend fun helpdeskUndo(undo: ActionHelpdeskUndo) =
        inboxService.helpdeskUndo(undo)

    override suspend fun helpdeskReopen(reopen: ActionHelpdeskReopen) =
        inboxService.helpdeskReopen(reopen)

}
