/*
 * Declares the helpdesk operations callers can suspend on: lookups of categories, subcategories,
 * actions, priorities and settings, reads of one request's detail and notifications, submissions
 * that act on a request, and employee search, file upload and file URL lookup. Every method is a
 * suspend function that returns its outcome wrapped in RequestResult rather than as a bare value.
 * The interface holds no state, and no call order is set by its signatures.
 */
package com.ellavia.domain.usecase.helpdesk

import com.ellavia.domain.model.ItemIdText
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.helpdesk.ActionHelpdesk
import com.ellavia.domain.model.helpdesk.ActionHelpdeskReopen
import com.ellavia.domain.model.helpdesk.ActionHelpdeskUndo
import com.ellavia.domain.model.helpdesk.ActionNotification
import com.ellavia.domain.model.helpdesk.ActionRequestHelpdesk
import com.ellavia.domain.model.helpdesk.HelpdeskCategory
import com.ellavia.domain.model.helpdesk.HelpdeskDetail
import com.ellavia.domain.model.helpdesk.HelpdeskNotification
import com.ellavia.domain.model.helpdesk.HelpdeskSetting
import com.ellavia.domain.model.helpdesk.HelpdeskSubCategory
import com.ellavia.domain.model.inbox.FileVirtualUrl
import com.ellavia.domain.model.inbox.ShowDueDateRequest
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.util.RequestResult
import java.io.File
import java.util.Date

interface IHelpDeskUseCase {

    suspend fun getCategories(): RequestResult<List<HelpdeskCategory>>

    suspend fun getSubCategories(categoryId: Int): RequestResult<List<HelpdeskSubCategory>>

    suspend fun getActions(): RequestResult<List<ItemIdText>>

    suspend fun getPriorities(): RequestResult<List<ItemIdText>>

    suspend fun getHelpdeskSetting(): RequestResult<HelpdeskSetting>

    /**
     * Both ids are plain Ints, and the interface puts no range or check on either of them.
     */
    suspend fun getNotifications(
        requestId: Int,
        employeeId: Int
    ): RequestResult<List<HelpdeskNotification>>

    suspend fun getHelpdeskDetail(
        requestId: Int,
        employeeId: Int
    ): RequestResult<HelpdeskDetail>

    /**
     * There are two submit entry points, one taking ActionHelpdesk and one taking
     * ActionRequestHelpdesk, and both answer with a ValidationResponse.
     */
    suspend fun actionSubmit(actionHelpdesk: ActionHelpdesk): RequestResult<ValidationResponse>

    suspend fun actionRequestSubmit(actionHelpdesk: ActionRequestHelpdesk): RequestResult<ValidationResponse>

    /**
     * Unlike the other action calls, this one yields a java.util.Date rather than a
     * ValidationResponse.
     */
    suspend fun actionDueDate(actionHelpdesk: ShowDueDateRequest): RequestResult<Date>

    suspend fun helpdeskReopen(actionHelpdeskReopen: ActionHelpdeskReopen): RequestResult<ValidationResponse>

    suspend fun helpdeskUndo(
        actionHelpdeskReopen: ActionHelpdeskUndo
    ): RequestResult<ValidationResponse>

    suspend fun postMessage(actionNotification: ActionNotification): RequestResult<ValidationResponse>

    suspend fun searchEmployees(query: String): RequestResult<List<Employee>>

    /**
     * The parameter is a java.io.File, so the caller must hand over a file rather than bytes or a
     * stream.
     */
    suspend fun uploadChatAttachment(file: File): RequestResult<ImageResponse>

    /**
     * The path comes in as a String, not a File.
     */
    suspend fun getFileVirtualUrl(filePath: String): RequestResult<FileVirtualUrl>
}
