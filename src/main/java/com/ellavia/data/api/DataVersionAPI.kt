/*
 * Declares Retrofit suspend endpoints for app-wide setup data: contest status, menu permissions,
 * settings, data version details, feature validation, a page access refresh and a badge feed. Each
 * call returns a Retrofit Response, so HTTP error statuses arrive as values for the caller to
 * inspect rather than as exceptions. Request bodies and results are converted by whatever
 * converter the Retrofit instance is built with.
 */
package com.ellavia.data.api

import com.ellavia.data.model.SettingDto
import com.ellavia.data.model.VersionDetailsDto
import com.ellavia.data.model.hpl.ContestStatusDto
import com.ellavia.data.model.menu.GlobalMenuPermissionDto
import com.ellavia.data.model.menu.MenuPermissionDto
import com.ellavia.data.model.more.FeatureValidateDto
import com.ellavia.data.model.tasks.FeedItemDto
import com.ellavia.domain.model.menu.MenuPermissionRequest
import com.ellavia.domain.model.tasks.FeedRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface DataVersionAPI {

    /**
     * Empty companion so extension functions can be declared on DataVersionAPI.Companion.
     */
    companion object

    /**
     * The leading slash makes Retrofit resolve this path from the host root, discarding any path
     * segments of the base URL, unlike the relative paths below.
     */
    @GET("/api/Contest/ContestEnableDisable")
    suspend fun getContestStatus(): Response<ContestStatusDto>

    /**
     * Shares its path with getGlobalMenuPermissions but is a POST with a body and expects a list
     * rather than a single object.
     */
    @POST("api/core/MenuAccess")
    suspend fun postMenuPermissions(@Body request: MenuPermissionRequest): Response<List<MenuPermissionDto>>

    @GET("api/workforce/setup/Setting/All")
    suspend fun getSettings(): Response<List<SettingDto>>

    @GET("api/core/DataVersioning/VersionDetail")
    suspend fun getVersionDetails(): Response<List<VersionDetailsDto>>

    @GET("api/core/MenuAccess")
    suspend fun getGlobalMenuPermissions(): Response<GlobalMenuPermissionDto>

    @GET("api/core/feature/Validate")
    suspend fun getFeatureValidation(): Response<List<FeatureValidateDto>>

    /**
     * Takes no input; the result is a bare Boolean converted from the response body.
     */
    @GET("api/LogOnUser/refresh/LogOnUser/PageAccessRight/M")
    suspend fun refreshPageAccessRight(): Response<Boolean>

    /**
     * Sends FeedRequest as the POST body and expects a list of feed items back.
     */
    @POST("api/Engage/Badge/Feed")
    suspend fun getFeed(@Body feedRequest: FeedRequest): Response<List<FeedItemDto>>
}
