/*
 * Parcelable login result with access and refresh tokens, expiry data, user and client, MFA state
 * with its allowed ways, and a nullable gateway refresh token.
 */
package com.ellavia.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Token(
    val token: String,
    val tokenType: String,
    val expiresIn: Int,
    val refreshToken: String,
    val userName: String,
    val clientId: String,
    val issued: String,
    val expires: String,
    val mfaActive: Boolean,
    val mfaAuthWays: List<MFAAuthWay>,
    val refreshTokenGateway: String?,
    val disableRememberMe: Boolean,
) : Parcelable
