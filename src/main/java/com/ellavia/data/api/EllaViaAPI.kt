/*
 * Declares Retrofit suspend endpoints for logout, for looking up the log-on type from a user name
 * or an employee code, and for the forgot-password calls that generate an OTP, verify it and
 * generate a password. Each forgot-password call comes in a plain and an employee-code variant
 * that differ only in path. Every call except logout carries two static x-ellavia headers, which
 * Retrofit sends verbatim; nothing in this interface gives them meaning. Logout and
 * forgot-password bodies are plain string maps, so the keys the server expects are chosen by
 * callers and are not checked here.
 */
package com.ellavia.data.api

import com.ellavia.data.model.LogonTypeDto
import com.ellavia.data.model.ValidationResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface EllaViaAPI {

    /**
     * Empty companion so extension functions can be declared on EllaViaAPI.Companion.
     */
    companion object

    /**
     * Uses PUT with a string-map body and, unlike every other call here, has no static headers.
     */
    @PUT("api/LogOnUser/Logout")
    suspend fun logout(@Body parameters: Map<String, String>): Response<ValidationResponseDto>

    @GET("api/Default/EmployeeCode/LogOnType")
    @Headers(
        "x-ellavia-auth-required:true",
        "x-ellavia-auth-server-required:true"
    )
    /**
     * Both arguments go into the URL query string, URL-encoded by Retrofit.
     */
    suspend fun getEmployeeCodeLogOnType(
        @Query("employeeCode") employeeCode: String,
        @Query("domainCode") domainCode: String
    ): Response<LogonTypeDto>

    @Headers(
        "x-ellavia-auth-required:true",
        "x-ellavia-auth-server-required:true"
    )
    @POST("api/ForgotPassword/Generate/OTP")
    suspend fun generateOtp(@Body params: Map<String, String>): Response<ValidationResponseDto>

    @Headers(
        "x-ellavia-auth-required:true",
        "x-ellavia-auth-server-required:true"
    )
    /**
     * Employee-code counterpart of generateOtp, differing only in path.
     */
    @POST("api/ForgotPassword/employeeCode/Generate/OTP")
    suspend fun generateEmployeeCodeOtp(@Body params: Map<String, String>): Response<ValidationResponseDto>

    @Headers(
        "x-ellavia-auth-required:true",
        "x-ellavia-auth-server-required:true"
    )
    @POST("api/ForgotPassword/employeeCode/Verify/OTP")
    suspend fun verifyEmployeeCodeOtp(@Body params: Map<String, String>): Response<ValidationResponseDto>

    @Headers(
        "x-ellavia-auth-required:true",
        "x-ellavia-auth-server-required:true"
    )
    @POST("api/ForgotPassword/Verify/OTP")
    suspend fun verifyOtp(@Body params: Map<String, String>): Response<ValidationResponseDto>

    @Headers(
        "x-ellavia-auth-required:true",
        "x-ellavia-auth-server-required:true"
    )
    /**
     * The path is sent exactly as written, so it must match the server route character for
     * character.
     */
    @POST("api/ForgotPassword/employeeCode/Generate/Passowrd")
    suspend fun generateEmployeeCodePassword(@Body params: Map<String, String>): Response<ValidationResponseDto>

    @Headers(
        "x-ellavia-auth-required:true",
        "x-ellavia-auth-server-required:true"
    )
    @POST("api/ForgotPassword/Generate/Passowrd")
    suspend fun generatePassword(@Body params: Map<String, String>): Response<ValidationResponseDto>

    @Headers(
        "x-ellavia-auth-required:true",
        "x-ellavia-auth-server-required:true"
    )
    /**
     * The Kotlin parameter is userName, but the query key sent is logOnParam.
     */
    @GET("api/Default/LogOnType")
    suspend fun getLogOnType(@Query(value = "logOnParam") userName: String): Response<LogonTypeDto>
}
