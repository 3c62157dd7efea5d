/*
 * Declares Retrofit endpoints for helpdesk tickets: reading a ticket with its actions, priorities,
 * categories, subcategories, settings and due date; changing status, raising, undoing and
 * reopening tickets; and a message thread plus file upload. Ids travel in the path or query, and
 * actions travel as payload objects that the configured converter turns into JSON. Each suspend
 * method returns retrofit2.Response, so callers check status and body themselves.
 */
package com.ellavia.data.api

import com.ellavia.data.model.ValidationResponseDto
import com.ellavia.data.model.helpdesk.HelpdeskCategoryDto
import com.ellavia.data.model.helpdesk.HelpdeskDetailDto
import com.ellavia.data.model.helpdesk.HelpdeskNotificationDto
import com.ellavia.data.model.helpdesk.HelpdeskSettingDto
import com.ellavia.data.model.helpdesk.HelpdeskSubCategoryDto
import com.ellavia.data.model.inbox.IdTextDto
import com.ellavia.data.model.tasks.EmployeeDto
import com.ellavia.data.model.tasks.ImageResponseDto
import com.ellavia.domain.model.helpdesk.ActionHelpdesk
import com.ellavia.domain.model.helpdesk.ActionHelpdeskReopen
import com.ellavia.domain.model.helpdesk.ActionHelpdeskUndo
import com.ellavia.domain.model.helpdesk.ActionNotification
import com.ellavia.domain.model.helpdesk.ActionRequestHelpdesk

import java.util.Date

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface EllaViaHelpdeskAPI {
    @GET("api/helpdesk/ticket/Request/{requestId}/{employeeId}")
    suspend fun getHelpdeskDetail(
        @Path("requestId") requestId: Int, @Path("employeeId") employeeId: Int
    ): Response<HelpdeskDetailDto>

    @GET("api/helpdesk/ticket/Actions")
    suspend fun getActions(): Response<List<IdTextDto>>

    /**
     * actionSubmit and helpdeskUndo send a PUT to the same path. The only difference on the wire
     * is the JSON body built from ActionHelpdesk or ActionHelpdeskUndo.
     */
    @PUT("api/helpdesk/ticket/Change/Status")
    suspend fun actionSubmit(@Body actionHelpdesk: ActionHelpdesk): Response<ValidationResponseDto>

    @PUT("api/helpdesk/ticket/Change/Status")
    suspend fun helpdeskUndo(@Body actionHelpdeskReopen: ActionHelpdeskUndo): Response<ValidationResponseDto>

    /**
     * This is the same endpoint as the expense API's searchEmployees, but here the reply is parsed
     * into the tasks EmployeeDto type.
     */
    @POST("api/core/EmployeeAutoSearch")
    suspend fun searchEmployees(
        @Body params: Map<String, String>,
    ): Response<List<EmployeeDto>>

    @POST("api/helpdesk/ticket/Request")
    suspend fun actionRequestSubmit(@Body actionHelpdesk: ActionRequestHelpdesk): Response<ValidationResponseDto>

    @GET("api/helpdesk/setting/policy/Category")
    suspend fun getCategories(): Response<List<HelpdeskCategoryDto>>

    /**
     * A category id is needed, so subcategories can only be fetched after a category is known. It
     * is sent as "?categoryId=...".
     */
    @GET("api/helpdesk/setting/policy/Subcategory")
    suspend fun getSubCategories(
        @Query("categoryId") categoryId: Int,
    ): Response<List<HelpdeskSubCategoryDto>>

    @GET("api/helpdesk/ticket/Priority")
    suspend fun getPriorities(): Response<List<IdTextDto>>

    @PUT("api/helpdesk/ticket/Request/Reopen")
    suspend fun helpdeskReopen(
        @Body actionHelpdeskReopen: ActionHelpdeskReopen,
    ): Response<ValidationResponseDto>


    @GET("api/helpdesk/setting/policy/Helpdesk/Setting")
    suspend fun getHelpdeskSetting(): Response<HelpdeskSettingDto>

    /**
     * The four ids go out as query parameters. The body is converted straight into java.util.Date,
     * so the configured converter must read the server's date format, and a conversion failure is
     * thrown from this call.
     */
    @GET("api/helpdesk/ticket/ShowDueDate")
    suspend fun getDueDate(
        @Query("employeeId") employeeId: Int,
        @Query("categoryId") categoryId: Int,
        @Query("subcategoryId") subcategoryId: Int,
        @Query("priorityId") priorityId: Int,
    ): Response<Date>

    /**
     * Reading and posting notifications share one path. GET with the two query ids returns the
     * thread, and postMessage sends a POST with a body.
     */
    @GET("api/helpdesk/Notification")
    suspend fun getNotifications(
        @Query("feedbackRequestId") feedbackRequestId: Int,
        @Query("employeeId") employeeId: Int
    ): Response<List<HelpdeskNotificationDto>>

    @POST("api/helpdesk/Notification")
    suspend fun postMessage(@Body actionNotification: ActionNotification): Response<ValidationResponseDto>

    /**
     * This is the same upload path and part layout as the feedback API's uploadImage, with the
     * folder, file and an Int extension part converted by Retrofit.
     */
    @Multipart
    @POST("api/core/File/Upload")
    suspend fun uploadImage(
        @Part("FolderName") folderName: RequestBody,
        @Part file: MultipartBody.Part,
        @Part("FileExtensionsAllow") extension: Int,
    ): Response<ImageResponseDto>

    companion object
}
