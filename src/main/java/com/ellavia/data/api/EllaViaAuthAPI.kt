/*
 * Declares the Retrofit endpoints for tokens: password login by user name or employee code, token
 * refresh for both, OTP resend and validation, and a single sign-on exchange. Every call carries
 * the static x-ellavia-auth-required header, and all but ssoLogin also carry the gateway header
 * and send form-encoded fields. The refresh and OTP calls add an Authorization header supplied by
 * the caller. Login and refresh share each of the two token paths, so only the grant_type and the
 * other fields sent tell them apart.
 */
package com.ellavia.data.api

import com.ellavia.data.model.TokenDto
import com.ellavia.data.model.ValidateOtpDto
import com.ellavia.data.model.ValidationResponseDto
import com.ellavia.essentials.ext.getDeviceName
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface EllaViaAuthAPI {

    /**
     * Empty companion so extensions can be declared on EllaViaAuthAPI.Companion; the trailing
     * semicolon has no effect.
     */
    companion object;

    @FormUrlEncoded
    @POST("oauth2/token")
    @Headers(
        "x-ellavia-auth-required:true",
        "x-ellavia-gateway-server-required:true"
    )
    suspend fun loginWithUsername(
        @Field("username") phoneNumber: String,
        @Field("password") password: String,
        @Field("companyDomainCode") companyName: String,
        @Field("isEncrypted") isEncrypted: Int,
        @Field("deviceId") deviceId: String,
        @Field("browserId") browserId: String,
        @Field("grant_type") grantType: String,
        @Field("loginType") loginType: String,
        @Field("validSource") validSource: String,
        @Field("deviceName") deviceName: String
    ): Response<TokenDto>

    @FormUrlEncoded
    @POST("employeecode/oauth2/token")
    @Headers(
        "x-ellavia-auth-required:true",
        "x-ellavia-gateway-server-required:true"
    )
    /**
     * Same keys as loginWithUsername in a different order; the order of parameters does not
     * matter, only the keys.
     */
    suspend fun loginWithEmployeeCode(
        @Field("companyDomainCode") companyName: String,
        @Field("username") userName: String,
        @Field("password") password: String,
        @Field("isEncrypted") isEncrypted: Int,
        @Field("deviceId") deviceId: String,
        @Field("browserId") browserId: String,
        @Field("grant_type") grantType: String,
        @Field("loginType") loginType: String,
        @Field("validSource") validSource: String,
        @Field("deviceName") deviceName: String
    ): Response<TokenDto>

    /**
     * Shares oauth2/token with loginWithUsername; here the form carries refreshId and a
     * capitalised Username key in place of credentials.
     */
    @FormUrlEncoded
    @POST("oauth2/token")
    @Headers(
        "x-ellavia-auth-required:true",
        "x-ellavia-gateway-server-required:true"
    )
    /**
     * The Authorization value is sent exactly as passed, so any scheme prefix must already be in
     * the string.
     */
    suspend fun refreshToken(
        @Header("Authorization") accessToken: String,
        @Field("companyDomainCode") companyName: String,
        @Field("refreshId") refreshId: String,
        @Field("Username") userName: String,
        @Field("grant_type") grantType: String
    ): Response<TokenDto>

    @FormUrlEncoded
    @POST("employeecode/oauth2/token")
    @Headers(
        "x-ellavia-auth-required:true",
        "x-ellavia-gateway-server-required:true"
    )
    /**
     * Employee-code counterpart of refreshToken, differing only in path.
     */
    suspend fun refreshEmployeeCodeToken(
        @Header("Authorization") accessToken: String,
        @Field("companyDomainCode") companyName: String,
        @Field("refreshId") refreshId: String,
        @Field("Username") userName: String,
        @Field("grant_type") grantType: String
    ): Response<TokenDto>

    @FormUrlEncoded
    @POST("oauth2/Otp/Resend")
    @Headers(
        "x-ellavia-auth-required:true",
        "x-ellavia-gateway-server-required:true"
    )
    /**
     * RefreshId and CommunicationId are capitalised while domainCode is not; keys are sent exactly
     * as declared.
     */
    suspend fun resendOtp(
        @Header("Authorization") accessToken: String,
        @Field("RefreshId") refreshId: String,
        @Field("domainCode") domainCode: String,
        @Field("CommunicationId") communicationId: Int
    ): Response<ValidationResponseDto>

    @FormUrlEncoded
    @POST("oauth2/Otp/Validate")
    @Headers(
        "x-ellavia-auth-required:true",
        "x-ellavia-gateway-server-required:true"
    )
    suspend fun validateOtp(
        @Header("Authorization") accessToken: String,
        @Field("RefreshId") refreshId: String,
        @Field("domainCode") domainCode: String,
        @Field("Otp") otp: String,
        @Field("Username") userName: String,
        @Field("browserId") deviceId: String?,
        @Field("CommunicationId") communicationId: Int
    ): Response<ValidateOtpDto>

    /**
     * Not form-encoded and has no body: every input travels as a request header, including the Int
     * logontype, which is sent in its string form. It carries only the auth-required marker,
     * without the gateway header.
     */
    @POST("api/sso2hrone/token")
    @Headers("x-ellavia-auth-required:true")
    suspend fun ssoLogin(
        @Header("domainCode") domainCode: String,
        @Header("logOnParam") logonParam: String,
        @Header("logontype") logonTYpe: Int,
        @Header("ssotoken") ssoToken: String,
        @Header("userprincipalname") userPrincipalName: String
    ): Response<TokenDto>
}

/**
 * Fills every fixed form field so callers supply only credentials and ids; deviceName is read
 * at call time. An extension, as Retrofit's proxy answers only the interface's endpoints.
 */
suspend fun EllaViaAuthAPI.loginWithDefaults(
    phoneNumber: String,
    password: String,
    companyName: String,
    deviceId: String,
    browserId: String
) = loginWithUsername(
    phoneNumber = phoneNumber,
    companyName = companyName,
    password = password,
    deviceId = deviceId,
    browserId = browserId,
    isEncrypted = 0,
    grantType = "password",
    loginType = "1",
    validSource = "Y",
    deviceName = getDeviceName().orEmpty()
)
