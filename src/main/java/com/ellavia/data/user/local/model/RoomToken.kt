package com.ellavia.data.user.local.model

import androidx.room.Entity
import com.ellavia.domain.model.Token

@Entity
data class RoomToken(
    val token: String,
    val tokenType: String,
    val expiresIn: Int,
    val refreshToken: String,
    val userName: String,
    val clientId: String,
    val issued: String,
    val expires: String,
    val refreshTokenGateway: String?,
    val disableRememberMe: Boolean
) {

    /**
     * Fields are passed by position. The two Token values that have no column here are always set
     * to false and an empty list, so they are lost on a trip through the database.
     */
    fun toDomain() = Token(
        token,
        tokenType,
        expiresIn,
        refreshToken,
        userName,
        clientId,
        issued,
        expires,
        false,
        emptyList(),
        refreshTokenGateway,
        disableRememberMe
    )

    companion object
}
